/*
 * Saves and restores four public fields of ProductListPageFragment through a Bundle, using the
 * Android-State Injector API. save writes categoryScreenParameters as a Parcelable and the three
 * names as Strings under fixed keys, and restore reads them back under the same keys. All other
 * fragment fields are left untouched by restore.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.os.Bundle

import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `ProductListPageFragment$$StateSaver`<T : ProductListPageFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "CategoryScreenParameters", target.categoryScreenParameters)
        HELPER.putString(state, "ProductUpgradeName", target.productUpgradeName)
        HELPER.putString(state, "SubCategoryName", target.subCategoryName)
        HELPER.putString(state, "SubSubCategoryName", target.subSubCategoryName)
    }

    override fun restore(target: T, state: Bundle) {
        // Keys must match the ones used in save exactly, or the value comes back null.
        target.categoryScreenParameters = HELPER.getParcelable(state, "CategoryScreenParameters") as CategoryScreenParametersVM?
        target.productUpgradeName = HELPER.getString(state, "ProductUpgradeName")
        target.subCategoryName = HELPER.getString(state, "SubCategoryName")
        target.subSubCategoryName = HELPER.getString(state, "SubSubCategoryName")
    }

    companion object {
        private val HELPER: InjectionHelper
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        init {
            // The helper is built from this class's name and an empty bundler map, so only the
            // built-in Parcelable and String handling is used.
            HELPER = InjectionHelper("com.weltanix.presentation.scene.snackbar.productselection.productlist.ProductListPageFragment\$\$StateSaver", BUNDLERS)
        }
    }
}
