/*
 * Closes whichever permission-message alert it is given, as a stateless callback taking the dialog
 * and returning Unit.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import com.weltanix.presentation.common.custom.DialogAlertNormalBold

internal object DismissPermissionMessageDialog : Function1<DialogAlertNormalBold, Unit> {
    override fun invoke(dialog: DialogAlertNormalBold) {
        dialog.dismiss()
    }
}
