/*
 * Close action for a RoundedCornersDialog that only dismisses the dialog it is given.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import com.weltanix.presentation.common.custom.RoundedCornersDialog

private object ProductCategoryListFragmentShowShoppingCartNotEmptyDeeplinkDialog1: Function1<RoundedCornersDialog, Unit> {
        override fun invoke(closeDialog: RoundedCornersDialog) {
            closeDialog.dismiss()
        }
    }
