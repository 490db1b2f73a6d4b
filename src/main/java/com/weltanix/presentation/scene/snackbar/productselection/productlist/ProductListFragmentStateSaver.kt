/*
 * Saves the fragment's category and exclusive-product parameters as parcelables in its state
 * bundle and restores them under the same keys.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.os.Bundle
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// The state library finds this class by the name "<Target>$$StateSaver".
class `ProductListFragment$$StateSaver`<T : ProductListFragment> : Injector.Object<T>() {
    companion object {
        /**
         * No custom bundlers are registered, so both fields go through the helper's parcelable
         * methods.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.snackbar.productselection.productlist.ProductListFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(injectionTarget: T, state: Bundle) {
        HELPER.putParcelable(state, "CategoryScreenParameters", injectionTarget.categoryScreenParameters)
        HELPER.putParcelable(state, "ExclusiveProductsParameters", injectionTarget.exclusiveProductsParameters)
    }

    /**
     * The keys here must match the ones used in save.
     */
    override fun restore(injectionTarget: T, state: Bundle) {
        injectionTarget.categoryScreenParameters = HELPER.getParcelable<CategoryScreenParametersVM>(state, "CategoryScreenParameters") as CategoryScreenParametersVM?
        injectionTarget.exclusiveProductsParameters = HELPER.getParcelable<ExclusiveProductsParametersVM>(state, "ExclusiveProductsParameters") as ExclusiveProductsParametersVM?
    }
}
