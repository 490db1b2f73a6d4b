/*
 * Uppercases the first letter of the given text and returns it as a CharSequence; an empty string
 * comes back unchanged.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

private object ProductCategoryListFragmentDisplayNoSnackbarCineSelected1: Function1<String, CharSequence> {
        override fun invoke(noSnackBarCineSelectedText: String): CharSequence {
            return noSnackBarCineSelectedText.capitalize()
        }
    }
