/*
 * Saves and restores the fragment's two parameter objects in its state Bundle under fixed keys
 * through the state library's InjectionHelper; the flags and products travel in the fragment
 * arguments instead.
 */
package com.weltanix.presentation.scene.snackbar.productselection.comboselection

import android.os.Bundle

import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ComboSelectionScreenParametersVM
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// The state library finds this class by its generated name.
class `ComboSelectionFragment$$StateSaver`<T: ComboSelectionFragment>: Injector.Object<T>() {
    companion object {
        /**
         * Empty map: no custom bundlers are registered, so values go through the helper's plain
         * Parcelable calls.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.snackbar.productselection.comboselection.ComboSelectionFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "CategoryScreenParameters", target.categoryScreenParameters)
        HELPER.putParcelable(state, "ComboSelectionScreenParameters", target.comboSelectionScreenParameters)
    }

    override fun restore(target: T, state: Bundle) {
        // Keys must match those in save; a key missing from the Bundle restores as null.
        target.categoryScreenParameters = HELPER.getParcelable<CategoryScreenParametersVM>(state, "CategoryScreenParameters")
        target.comboSelectionScreenParameters = HELPER.getParcelable<ComboSelectionScreenParametersVM>(state, "ComboSelectionScreenParameters")
    }
}
