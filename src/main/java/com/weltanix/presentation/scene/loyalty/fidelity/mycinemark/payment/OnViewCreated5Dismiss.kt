/*
 * Callback object that only dismisses the dialog it is given.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment

import com.weltanix.presentation.common.custom.RoundedCornersDialog

internal object OnViewCreated5Dismiss : (RoundedCornersDialog) -> Unit {
    override fun invoke(it: RoundedCornersDialog) {
        it.dismiss()
    }

}
