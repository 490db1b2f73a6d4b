/*
 * Dialog callback tied to one fragment: it dismisses the dialog, then ticks checkBoxTos if the
 * fragment's view contains it.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment

import android.widget.CheckBox

import com.weltanix.R
import com.weltanix.presentation.common.custom.RoundedCornersDialog

//lambda para fechar o dialog e marcar o checkbox das tos
internal class OnViewCreated5DismissAndCheckTos(val instance: MyWeltanixPlanPaymentFragment) : (RoundedCornersDialog) -> Unit {
    override fun invoke(it: RoundedCornersDialog) {
        it.dismiss()
        // requireView() throws when the fragment has no view, so this must run only while the view
        // exists.
        if(instance.requireView().findViewById<CheckBox>(R.id.checkBoxTos) != null) {
            instance.requireView().findViewById<CheckBox>(R.id.checkBoxTos).isChecked = true
        }
    }
}
