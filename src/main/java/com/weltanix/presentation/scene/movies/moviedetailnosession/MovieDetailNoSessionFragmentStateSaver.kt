/*
 * Saves and restores MovieDetailNoSessionFragment's movieId in a Bundle under the "MovieId" key,
 * using the state library's InjectionHelper.
 */
package com.weltanix.presentation.scene.movies.moviedetailnosession

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class MovieDetailNoSessionFragmentStateSaver<T : MovieDetailNoSessionFragment>: Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper gets the fragment's class name and an empty bundler map, and save and restore
         * use only its string methods.
         */
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.movies.moviedetailnosession.MovieDetailNoSessionFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) = HELPER.putString(state, "MovieId", target.movieId)
    override fun restore(target: T, state: Bundle) { target.movieId = HELPER.getString(state,"MovieId") }
}
