/*
 * Saves the fragment's orderId into a Bundle under the key "OrderId" and reads it back on restore
 * through InjectionHelper; no other field of MyOrdersFragment is kept.
 */
package com.weltanix.presentation.scene.profile.myorders

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

class `MyOrdersFragment$$StateSaver`<T : MyOrdersFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putString(state, "OrderId", target.orderId)
    }

    override fun restore(target: T, state: Bundle) {
        target.orderId = HELPER.getString(state, "OrderId")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is keyed by this saver's class name and holds no custom bundlers.
         */
        private val HELPER = InjectionHelper(
            "com.weltanix.presentation.scene.profile.myorders.MyOrdersFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
