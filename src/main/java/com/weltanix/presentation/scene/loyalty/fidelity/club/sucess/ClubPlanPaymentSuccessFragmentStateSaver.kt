package com.weltanix.presentation.scene.loyalty.fidelity.club.sucess

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * Persists only screenTitle, under the key "screenTitle". Save and restore must use the same key
 * string, and other fragment fields are not kept.
 */
class `ClubPlanPaymentSuccessFragment$$StateSaver`<T : com.weltanix.presentation.scene.loyalty.fidelity.club.sucess.ClubPlanPaymentSuccessFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "com.weltanix.presentation.scene.loyalty.fidelity.club.sucess.ClubPlanPaymentSuccessFragment\$\$StateSaver",
            BUNDLERS
        )
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putString(state, "screenTitle", target.screenTitle)
    }

    override fun restore(target: T, state: Bundle) {
        target.screenTitle = HELPER.getString(state, "screenTitle")
    }
}
