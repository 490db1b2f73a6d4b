/*
 * Uppercases the first letter of a category name; an empty name comes back unchanged.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

private object ProductCategoryListFragmentDisplayCategories2: Function1<String, CharSequence> {
        override fun invoke(categoryName: String): CharSequence {
            return categoryName.capitalize()
        }
    }
