/*
 * Saves the fragment's parameters object into a Bundle and reads it back, so the screen keeps its
 * title, items and request code across state loss; save and restore must use the same key.
 */
package com.weltanix.presentation.common.searchablelist

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

open class `SimpleSearchableListFragment$$StateSaver`<T : SimpleSearchableListFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.common.searchablelist.SimpleSearchableListFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "simpleSearchableListParametersVM", target.simpleSearchableListParametersVM)
    }

    override fun restore(target: T, state: Bundle) {
        // The cast throws if the bundle holds no value under this key.
        target.simpleSearchableListParametersVM = HELPER.getParcelable(state, "simpleSearchableListParametersVM") as SimpleSearchableListParametersVM
    }
}
