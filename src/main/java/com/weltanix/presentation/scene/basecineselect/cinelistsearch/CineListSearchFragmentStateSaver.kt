/*
 * Copies lastQuery into a Bundle under "LastQuery" on save and back onto the fragment on restore,
 * through an InjectionHelper keyed by this class's name with an empty bundler map.
 */
package com.weltanix.presentation.scene.basecineselect.cinelistsearch

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

class `CineListSearchFragment$$StateSaver`<T : CineListSearchFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchFragment\$\$StateSaver",
            BUNDLERS
        )
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putString(state, "LastQuery", target.lastQuery)

    }

    override fun restore(target: T, state: Bundle) {
        // Restoring before onCreateOptionsMenu makes the search view reopen with the saved query.
        target.lastQuery = HELPER.getString(state, "LastQuery")
    }
    
}
