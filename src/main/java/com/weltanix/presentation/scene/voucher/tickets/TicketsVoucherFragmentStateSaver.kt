/*
 * Writes orderId and isPrime into a Bundle and reads them back through the android-state
 * InjectionHelper. restore sets the lateinit orderId, so a recreated fragment has its id before
 * onViewCreated emits it.
 */
package com.weltanix.presentation.scene.voucher.tickets

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `TicketsVoucherFragment$$StateSaver`<T : TicketsVoucherFragment> : Injector.Object<T>() {

    companion object {

        /**
         * Empty map: both fields are stored with the helper's built-in String and Boolean methods,
         * so no custom bundlers are needed.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.voucher.tickets.TicketsVoucherFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        // orderId and isPrime are saved, under the keys that restore also reads.
        HELPER.putString(state, "orderId", target.orderId)
        HELPER.putBoolean(state, "isPrime", target.isPrime)
    }

    override fun restore(target: T, state: Bundle) {
        target.orderId = HELPER.getString(state, "orderId")
        target.isPrime = HELPER.getBoolean(state, "isPrime")
    }

}
