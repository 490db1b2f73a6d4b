/*
 * Saves WebViewFragment's url and toolbarTitleString into a Bundle and restores them, using the
 * android-state library's InjectionHelper. The save and restore keys must stay identical for a
 * field to come back.
 */
package com.weltanix.presentation.common

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

open class `WebViewFragment$$StateSaver`<T : com.weltanix.presentation.common.WebViewFragment> : Injector.Object<T>() {
  override fun save(target: T, state: Bundle) {
    HELPER.putString(state, "ToolbarTitleString", target.toolbarTitleString)
    HELPER.putString(state, "url", target.url)
  }

  override fun restore(target: T, state: Bundle) {
    target.toolbarTitleString = HELPER.getString(state, "ToolbarTitleString")
    target.url = HELPER.getString(state, "url")
  }

  companion object {
    private val BUNDLERS = HashMap<String, Bundler<*>>()

    /**
     * The bundler map stays empty because both fields are Strings, which InjectionHelper stores
     * directly.
     */
    private val HELPER = InjectionHelper("com.weltanix.presentation.common.WebViewFragment\$\$StateSaver", BUNDLERS)
  }
}
