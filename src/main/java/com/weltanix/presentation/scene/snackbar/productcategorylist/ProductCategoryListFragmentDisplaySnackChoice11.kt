/*
 * Uppercases a product name's first letter; an empty name is returned as it is.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

private object ProductCategoryListFragmentDisplaySnackChoice11: Function1<String, CharSequence> {
        override fun invoke(productName: String): CharSequence {
            return productName.capitalize()
        }
    }
