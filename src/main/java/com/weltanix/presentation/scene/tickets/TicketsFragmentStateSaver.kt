/*
 * Keeps the fragment's flag for the invalid indoor sale code message across saved instance state
 * through the state library's helper. save writes the boolean under one key and restore reads it
 * back under the same key, so the two strings must match.
 */
package com.weltanix.presentation.scene.tickets

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// Looked up by name by the state library, so the class name must stay as is.
class `TicketsFragment$$StateSaver`<T : TicketsFragment> : Injector.Object<T>() {

    companion object {
        /**
         * No custom bundlers are registered, so the map stays empty and is only handed to the
         * helper.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper(
            "com.weltanix.presentation.scene.tickets.TicketsFragment\$\$StateSaver",
            BUNDLERS
        )
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "ShouldShowInvalidIndoorSaleCodeMessage", target.shouldShowInvalidIndoorSaleCodeMessage)
    }

    override fun restore(target: T, state: Bundle) {
        target.shouldShowInvalidIndoorSaleCodeMessage = HELPER.getBoolean(state, "ShouldShowInvalidIndoorSaleCodeMessage")
    }
}
