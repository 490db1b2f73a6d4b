/*
 * Saves two fragment fields into a Bundle and restores them for the com.evernote state library:
 * save writes the request-code string and the Boolean flag under fixed keys, and restore reads the
 * same keys back onto the fragment.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// The state library finds this class by the fragment's name plus "$$StateSaver".
class `ProductCategoryListFragment$$StateSaver`<T : ProductCategoryListFragment> : Injector.Object<T>() {
    companion object {
        /**
         * Stays empty because no field needs a custom Bundler, but the InjectionHelper constructor
         * takes the map.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
                "com.weltanix.presentation.scene.snackbar.productcategorylist.ProductCategoryListFragment\$\$StateSaver", BUNDLERS)

    }

    override fun save(target: T, state: Bundle) {
        HELPER.putString(state, "QrCodeReadingSuccessEventBusRequestCode", target.qrCodeReadingSuccessEventBusRequestCode)
        HELPER.putBoolean(state, "ShouldShowInvalidIndoorSaleCodeMessage", target.shouldShowInvalidIndoorSaleCodeMessage)
    }

    override fun restore(target: T, state: Bundle) {
        // Keys must match the strings used in save exactly, or restore reads a different entry
        // than the one written.
        target.qrCodeReadingSuccessEventBusRequestCode = HELPER.getString(state, "QrCodeReadingSuccessEventBusRequestCode")
        target.shouldShowInvalidIndoorSaleCodeMessage = HELPER.getBoolean(state, "ShouldShowInvalidIndoorSaleCodeMessage")
    }
}
