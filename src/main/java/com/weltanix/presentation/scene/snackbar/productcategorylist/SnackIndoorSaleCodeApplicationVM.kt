/*
 * Sealed result of applying an indoor sale code, so a when over its two cases can be exhaustive.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

sealed class SnackIndoorSaleCodeApplicationVM {
    class ValidCode(val message: String) : SnackIndoorSaleCodeApplicationVM()
    class InvalidCode(val errorMessage: String) : SnackIndoorSaleCodeApplicationVM()
}
