/*
 * Writes the fragment's categoryScreenParameters into a Bundle under a fixed key and reads them
 * back, through an InjectionHelper keyed by this saver's class name.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productdetail

import android.os.Bundle

import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

// Saves and restores the fragment's category parameters in its state bundle
class `ProductDetailFragment$$StateSaver`<T : ProductDetailFragment> : Injector.Object<T>() {

  override fun save(target: T, state: Bundle) {
    HELPER.putParcelable(state, "categoryScreenParameters", target.categoryScreenParameters)
  }

  /**
   * A missing or null entry leaves the field as it was, so the value from newInstance is not
   * overwritten.
   */
  override fun restore(target: T, state: Bundle) {
    (HELPER.getParcelable(state, "categoryScreenParameters") as CategoryScreenParametersVM?)?.let {
      target.categoryScreenParameters = it
    }
  }

  companion object {

    /**
     * No custom bundlers are registered.
     */
    private val BUNDLERS = HashMap<String, Bundler<*>>()
    private val HELPER = InjectionHelper("com.weltanix.presentation.scene.snackbar.productselection.productdetail.ProductDetailFragment\$\$StateSaver", BUNDLERS)
  }

}
