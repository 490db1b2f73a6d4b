/*
 * Stores the selectedProducts list of a ComboUpsaleDialogFragment in a Bundle under
 * "selectedProducts" on save and puts it back into the field on restore. A single helper serves
 * both calls. Its bundler map is given a Parcelable-list bundler for that key when the companion
 * first initializes, before either call can use it.
 */
package com.weltanix.presentation.scene.snackbar

import android.os.Bundle
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.evernote.android.state.bundlers.BundlerListParcelable

class `ComboUpsaleDialogFragment$$StateSaver`<T : ComboUpsaleDialogFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putWithBundler(state, "selectedProducts", target.selectedProducts)
    }

    override fun restore(target: T, state: Bundle) {
        target.selectedProducts = HELPER.getWithBundler(state, "selectedProducts") as List<ProductVM>
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.snackbar.ComboUpsaleDialogFragment\$\$StateSaver", BUNDLERS) //NON-NLS

        init {
            BUNDLERS["selectedProducts"] = BundlerListParcelable()
        }
    }
}
