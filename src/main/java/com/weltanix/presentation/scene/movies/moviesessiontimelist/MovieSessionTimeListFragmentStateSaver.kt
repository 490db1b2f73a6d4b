/*
 * Saves cityId, cityName and movieId into a Bundle under fixed keys through the Android-State
 * library's InjectionHelper, and reads them back into the fragment on restore. The BUNDLERS map is
 * passed to the helper empty. Each restore assigns through the fragment's setters.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

class `MovieSessionTimeListFragment$$StateSaver`<T : MovieSessionTimeListFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        val helper = HELPER
        helper.putInt(state, "CityId", target.cityId)
        helper.putString(state, "CityName", target.cityName)
        helper.putString(state, "MovieId", target.movieId)
    }

    override fun restore(target: T, state: Bundle) {
        val helper = HELPER
        // Going through the setters re-emits each restored value into the fragment's matching
        // subject.
        target.cityId = helper.getInt(state, "CityId")
        target.cityName = helper.getString(state, "CityName")
        target.movieId = helper.getString(state, "MovieId")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "com.weltanix.presentation.scene.movies.moviesessiontimelist.MovieSessionTimeListFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
