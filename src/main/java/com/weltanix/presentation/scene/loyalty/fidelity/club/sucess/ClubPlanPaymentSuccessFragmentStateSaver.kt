package com.weltanix.presentation.scene.loyalty.fidelity.club.sucess

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * Persists screenTitle and imageSucess, each under its own name as key. Save and restore must use
 * the same key strings, and other fragment fields are not kept.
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
        HELPER.putString(state, "imageSucess", target.imageSucess)
    }

    override fun restore(target: T, state: Bundle) {
        target.screenTitle = HELPER.getString(state, "screenTitle")
        target.imageSucess = HELPER.getString(state, "imageSucess")
    }
}
