/*
 * Callback whose only action is to dismiss the DialogAccountDelete it is given.
 */
package com.weltanix.presentation.scene.profile.myprofile

import com.weltanix.presentation.common.custom.DialogAccountDelete

internal object MyProfileFragmentDisplayCheckAccountDelete2 :
    Function1<DialogAccountDelete, Unit> {
    override fun invoke(dialog: DialogAccountDelete) {
        dialog.dismiss()
    }
}
