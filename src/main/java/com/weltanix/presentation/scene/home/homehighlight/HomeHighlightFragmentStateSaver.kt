/*
 * Saves homeHighlightParameters into the Bundle as a Parcelable and reads it back on restore,
 * through the state library's InjectionHelper. Both methods use the same key. restore casts to a
 * nullable type, so null parameters come back as null, and the BUNDLERS map has no custom
 * bundlers.
 */
package com.weltanix.presentation.scene.home.homehighlight

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `HomeHighlightFragment$$StateSaver`<T : HomeHighlightFragment> : Injector.Object<T>() {

    companion object {

        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper =
            InjectionHelper(
                "com.weltanix.presentation.scene.home.homehighlight.HomeHighlightFragment\$\$StateSaver",
                BUNDLERS
            )
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(
            state,
            "HomeHighlightParameters",
            target.homeHighlightParameters
        )
    }

    override fun restore(target: T, state: Bundle) {
        target.homeHighlightParameters = HELPER.getParcelable(
            state,
            "HomeHighlightParameters"
        ) as HomeHighlightParametersVM?
    }
}
