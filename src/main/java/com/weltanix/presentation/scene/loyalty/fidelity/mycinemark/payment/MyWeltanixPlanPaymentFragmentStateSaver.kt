/*
 * Saves the fragment's myWeltanixPlan into a Bundle and restores it, through the Android-State
 * InjectionHelper. save stores the plan as a Parcelable under "MyWeltanixPlan", and restore reads
 * the same key back and casts it to LoyaltyProgramPlanVM?. The key strings in both methods must
 * stay identical.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment

import android.os.Bundle

import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// StateSaver finds this class by name, so it has to keep the "$$StateSaver" suffix
class `MyWeltanixPlanPaymentFragment$$StateSaver`<T : MyWeltanixPlanPaymentFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "MyWeltanixPlan", target.myWeltanixPlan)
    }

    override fun restore(target: T, state: Bundle) {
        target.myWeltanixPlan = HELPER.getParcelable(state, "MyWeltanixPlan") as LoyaltyProgramPlanVM?
    }

    companion object {
        /**
         * Left empty, so no custom Bundler is registered for any field.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment.MyWeltanixPlanPaymentFragment\$\$StateSaver", BUNDLERS)
    }
}
