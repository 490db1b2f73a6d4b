/*
 * Writes the selectedProducts list of a ComboUpchargeDialogFragment into a Bundle under the key
 * "selectedProducts" and reads it back into the same field on restore. Both directions go through
 * one shared helper. When the companion is first initialized, the helper's bundler map gets a
 * Parcelable-list bundler for that key, ahead of any save or restore.
 */
package com.weltanix.presentation.scene.snackbar

import android.os.Bundle
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.evernote.android.state.bundlers.BundlerListParcelable

class `ComboUpchargeDialogFragment$$StateSaver`<T : ComboUpchargeDialogFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putWithBundler(state, "selectedProducts", target.selectedProducts)
    }

    override fun restore(target: T, state: Bundle) {
        target.selectedProducts = HELPER.getWithBundler(state, "selectedProducts") as List<ProductVM>
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.snackbar.ComboUpchargeDialogFragment\$\$StateSaver", BUNDLERS) //NON-NLS

        init {
            BUNDLERS["selectedProducts"] = BundlerListParcelable()
        }
    }
}
