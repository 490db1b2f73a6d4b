/*
 * Writes the three @State flags of CancelOrderFragment into a Bundle when state is saved, and
 * reads them back on restore, through an InjectionHelper.
 */
package com.weltanix.presentation.common.custom

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

class `CancelOrderFragment$$StateSaver`<T : CancelOrderFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        val helper = HELPER
        // The keys drop the "is" prefix. Restore must read the same three keys, or that flag comes
        // back wrong.
        helper.putBoolean(state, "Prime", target.isPrime)
        helper.putBoolean(state, "VoucherDialog", target.isVoucherDialog)
        helper.putBoolean(state, "TicketTogetherClub", target.ticketTogetherClub)
    }

    override fun restore(target: T, state: Bundle) {
        val helper = HELPER
        // Restore overwrites all three fields, including isVoucherDialog, whose field default is
        // true.
        target.isPrime = helper.getBoolean(state, "Prime")
        target.isVoucherDialog = helper.getBoolean(state, "VoucherDialog")
        target.ticketTogetherClub = helper.getBoolean(state, "TicketTogetherClub")
    }

    companion object {
        /**
         * The map is empty because all three values are plain booleans written through putBoolean.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.common.custom.CancelOrderFragment\$\$StateSaver", BUNDLERS)
    }

}
