/*
 * Stores firstScreen as a Parcelable under the key firstScreen and reads it back on restore,
 * through an InjectionHelper that has no custom bundlers.
 */
package com.weltanix.presentation.common

import android.os.Bundle

import com.weltanix.presentation.common.navigator.Screen
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// Saves and restores the @State fields of GenericFlowContainerFragment.
class `GenericFlowContainerFragment$$StateSaver`<T : GenericFlowContainerFragment> : Injector.Object<T>() {
  override fun save(target: T, state: Bundle) {
    HELPER.putParcelable(state, "firstScreen", target.firstScreen)
  }

  override fun restore(target: T, state: Bundle) {
    // Restore needs the key written by save; a missing or null value fails the non-null cast.
    target.firstScreen = HELPER.getParcelable(state, "firstScreen") as Screen
  }

  companion object {
    private val BUNDLERS  = HashMap<String, Bundler<*>>()
    private val HELPER  = InjectionHelper("com.weltanix.presentation.common.GenericFlowContainerFragment\$\$StateSaver", BUNDLERS)
  }
}
