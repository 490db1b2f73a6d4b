/*
 * Stateless singleton callback that dismisses whichever DialogOrderPrepare it is given, so one
 * instance serves every call.
 */
package com.weltanix.presentation.scene.myorder.myorder

import com.weltanix.presentation.common.custom.DialogOrderPrepare

internal object NotInCinemaDialogDismiss : (DialogOrderPrepare) -> Unit {
    override fun invoke(dialogNotInCinema: DialogOrderPrepare) {
        dialogNotInCinema.dismiss()
    }
}
