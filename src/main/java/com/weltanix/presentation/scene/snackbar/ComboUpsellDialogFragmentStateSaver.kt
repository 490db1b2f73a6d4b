/*
 * Saves and restores ComboUpsellDialogFragment's selectedProducts through the android-state
 * library's Injector, writing the list into a Bundle under the key "selectedProducts" with a
 * bundler for Parcelable lists.
 */
package com.weltanix.presentation.scene.snackbar

import android.os.Bundle

import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.evernote.android.state.bundlers.BundlerListParcelable

class `ComboUpsellDialogFragment$$StateSaver`<T : ComboUpsellDialogFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putWithBundler(state, "selectedProducts", target.selectedProducts)
    }

    override fun restore(target: T, state: Bundle) {
        // The value comes back untyped and is cast unchecked to List<ProductVM>. productUpsellTo
        // is not saved here.
        target.selectedProducts = HELPER.getWithBundler<Any>(state, "selectedProducts") as List<ProductVM>
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.snackbar.ComboUpsellDialogFragment\$\$StateSaver",
                BUNDLERS)

        init {
            // Registering the bundler under this key lets HELPER pick it in both putWithBundler
            // and getWithBundler.
            BUNDLERS.put("selectedProducts", BundlerListParcelable())
        }
    }
}
