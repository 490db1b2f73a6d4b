/*
 * Uppercases a category string's first letter and returns it as a CharSequence; empty strings stay
 * unchanged.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

private object ProductCategoryListFragmentDisplayInitialPage1: Function1<String, CharSequence> {
        override fun invoke(category: String): CharSequence {
            return category.capitalize()
        }
    }
