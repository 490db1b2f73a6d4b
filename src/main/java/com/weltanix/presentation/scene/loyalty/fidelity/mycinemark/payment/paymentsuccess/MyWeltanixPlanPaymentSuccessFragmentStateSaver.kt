/*
 * Saves screenTitle into the fragment's Bundle under the key "screenTitle" and writes it back on
 * restore, through an InjectionHelper registered under this class's name.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment.paymentsuccess

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

// The state library finds this class by its "$$StateSaver" name
open class `MyWeltanixPlanPaymentSuccessFragment$$StateSaver`<T : MyWeltanixPlanPaymentSuccessFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER: InjectionHelper =
            InjectionHelper("com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment.paymentsuccess.MyWeltanixPlanPaymentSuccessFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putString(state, "screenTitle", target.screenTitle)
    }

    override fun restore(target: T, state: Bundle) {
        // A missing or null value leaves the property untouched, so a lateinit screenTitle stays
        // unset.
        HELPER.getString(state, "screenTitle")?.let { target.screenTitle = it }
    }
}
