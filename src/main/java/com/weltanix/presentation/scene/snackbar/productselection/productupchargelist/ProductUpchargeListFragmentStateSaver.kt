/*
 * Saves `selectedProducts` into the fragment's state bundle and sets it again on restore, using a
 * list-of-parcelables bundler. The state library calls `save` and `restore` with the fragment as
 * target.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist

import android.os.Bundle

import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.evernote.android.state.bundlers.BundlerListParcelable

import java.util.HashMap

// Looked up by name by the state library, so the class name must stay as is.
class `ProductUpchargeListFragment$$StateSaver`<T : ProductUpchargeListFragment> : Injector.Object<T>() {

    companion object {
        /**
         * The key "selectedProducts" must match in this map and in both calls below, or the
         * bundler is not found.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>().apply {
            put("selectedProducts", BundlerListParcelable())
        }

        /**
         * The helper is named with the full class name, which has to match this class exactly.
         */
        private val HELPER = InjectionHelper(
            "com.weltanix.presentation.scene.snackbar.productselection.productupchargelist.ProductUpchargeListFragment\$\$StateSaver",
            BUNDLERS
        )
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putWithBundler(state, "selectedProducts", target.selectedProducts)
    }

    override fun restore(target: T, state: Bundle) {
        // The cast is unchecked, so the stored list is trusted to hold `ProductVM` items.
        target.selectedProducts = HELPER.getWithBundler(state, "selectedProducts") as List<ProductVM>
    }
}
