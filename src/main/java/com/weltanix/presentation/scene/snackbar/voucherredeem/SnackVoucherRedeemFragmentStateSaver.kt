/*
 * Saves the fragment's voucher rows with a bundler for lists of Parcelables and its mode flag as a
 * plain boolean, then reads both back under the same keys. The bundler is registered once in the
 * companion's static init, so it exists before any save or restore call. Restoring replaces the
 * fragment's list reference outright.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.evernote.android.state.bundlers.BundlerListParcelable
import java.util.HashMap

/**
 * Saves and restores the fragment's state through a Bundle. Only inputList and isMyWeltanix go
 * through it.
 */
class `SnackVoucherRedeemFragment$$StateSaver`<T : SnackVoucherRedeemFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        /**
         * The helper is keyed by this class's binary name, including the $$ suffix.
         */
        private val HELPER : InjectionHelper = InjectionHelper("com.weltanix.presentation.scene.snackbar.voucherredeem.SnackVoucherRedeemFragment\$\$StateSaver", BUNDLERS)

        init {
            BUNDLERS["inputList"] = BundlerListParcelable()
        }
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putWithBundler(state, "inputList", target.inputList)
        // The key "MyWeltanix" must match the key read in restore.
        HELPER.putBoolean(state, "MyWeltanix", target.isMyWeltanix)
    }

    override fun restore(target: T, state: Bundle) {
        // An unchecked cast. The stored value must be a list whose elements are
        // SnackVoucherInputVM.
        target.inputList = HELPER.getWithBundler(state, "inputList") as kotlin.collections.MutableList<com.weltanix.presentation.scene.snackbar.voucherredeem.SnackVoucherInputVM>
        target.isMyWeltanix = HELPER.getBoolean(state, "MyWeltanix")
    }
}
