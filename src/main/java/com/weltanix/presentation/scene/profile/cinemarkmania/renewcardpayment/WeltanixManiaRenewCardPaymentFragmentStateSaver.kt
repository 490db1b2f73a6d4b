/*
 * Saves and restores inactiveManiaCardVM as a Parcelable under the key "inactiveManiaCardVM"
 * through android-state's InjectionHelper, so the fragment gets the value back after recreation.
 * The BUNDLERS map passed to the helper is empty.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment

import android.os.Bundle
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardVM
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class `WeltanixManiaRenewCardPaymentFragment$$StateSaver`<T : WeltanixManiaRenewCardPaymentFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment.WeltanixManiaRenewCardPaymentFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        // Reads the lateinit field, so saving before it has a value throws.
        HELPER.putParcelable(state, "inactiveManiaCardVM", target.inactiveManiaCardVM)
    }

    override fun restore(target: T, state: Bundle) {
        (HELPER.getParcelable(state, "inactiveManiaCardVM") as? InactiveManiaCardVM)?.let {
            target.inactiveManiaCardVM = it
        }
    }
}
