/*
 * Writes the fragment's accompanimentPickerCategories into a Bundle and reads the value back into
 * the field on restore. Both directions go through one shared InjectionHelper. It is built once
 * from a map of field names to bundlers, here a Parcelable-list bundler for that single field.
 */
package com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.evernote.android.state.bundlers.BundlerListParcelable

// Saves and restores the @State fields of AccompanimentPickerFragment for android-state.
open class `AccompanimentPickerFragment$$StateSaver`<T : AccompanimentPickerFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putWithBundler(state, "accompanimentPickerCategories", target.accompanimentPickerCategories)
    }

    override fun restore(target: T, state: Bundle) {
        target.accompanimentPickerCategories = HELPER.getWithBundler(state, "accompanimentPickerCategories")
    }

    companion object {

        private val HELPER: InjectionHelper

        /**
         * The map key must match the key string used in save and restore, or the field's bundler
         * is not found.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        init {
            BUNDLERS["accompanimentPickerCategories"] = BundlerListParcelable()

            // The helper is given the saver's own fully qualified class name together with the
            // bundler map.
            HELPER = InjectionHelper(
                "com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker.AccompanimentPickerFragment\$\$StateSaver",
                BUNDLERS
            )
        }
    }
}
