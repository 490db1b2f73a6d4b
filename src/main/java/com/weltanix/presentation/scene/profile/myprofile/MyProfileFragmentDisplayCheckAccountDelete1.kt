/*
 * Callback that receives a DialogAccountDelete. When the check succeeded and hasOrdersPending
 * equals false, it emits on the fragment's onSendCodeAccountDelete stream. In every other case it
 * replaces the current screen with MyOrdersScreen. It then dismisses the dialog on both paths.
 */
package com.weltanix.presentation.scene.profile.myprofile

import com.weltanix.domain.model.CheckAccountDelete
import com.weltanix.presentation.common.custom.DialogAccountDelete
import com.weltanix.presentation.common.navigator.MyOrdersScreen

internal class MyProfileFragmentDisplayCheckAccountDelete1(
    private val check: CheckAccountDelete, private val fragment: MyProfileFragment) : Function1<DialogAccountDelete, Unit> {
    override fun invoke(dialog: DialogAccountDelete) {
        if ( check.success && (check.hasOrdersPending == false))
            fragment.onSendCodeAccountDelete.onNext(Unit)
        else
            fragment.cicerone.router.replaceScreen(MyOrdersScreen(null, false, null, null, null, null))
        dialog.dismiss()
    }
}
