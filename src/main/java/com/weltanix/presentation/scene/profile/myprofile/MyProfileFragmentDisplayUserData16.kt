/*
 * Stateless callback whose only action is to dismiss the DialogAlertNormalBold passed to it.
 */
package com.weltanix.presentation.scene.profile.myprofile

import com.weltanix.presentation.common.custom.DialogAlertNormalBold

internal object MyProfileFragmentDisplayUserData16 :
    Function1<DialogAlertNormalBold, Unit> {
    override fun invoke(dialog: DialogAlertNormalBold) {
        dialog.dismiss()
    }
}
