/*
 * No-argument factory: each call builds a fresh IndoorSaleDiscountSuggestionDialog, and the
 * singleton object keeps no state between calls.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import com.weltanix.presentation.common.custom.qrcode.IndoorSaleDiscountSuggestionDialog

private object ProductCategoryListFragmentIndoorSaleDiscountSuggestionDialog2: Function0<IndoorSaleDiscountSuggestionDialog> {
        override fun invoke() = IndoorSaleDiscountSuggestionDialog()
    }
