/*
 * Callback that only closes the dialog it receives, doing nothing else when invoked.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import com.weltanix.presentation.common.custom.RoundedCornersDialog

internal object ClearTicketsDismissDialog : Function1<RoundedCornersDialog, Unit> {
    override fun invoke(dialog: RoundedCornersDialog) = dialog.dismiss()
}
