/*
 * Saves the four @State fields of MovieCategoriesFragment into a Bundle under fixed keys and reads
 * them back. Boxed ints keep null for categoryTypeId and selectedTabIndex.
 */
package com.weltanix.presentation.scene.movies.moviecategories

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `MovieCategoriesFragment$$StateSaver`<T : MovieCategoriesFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putBoxedInt(state, "CategoryTypeId", target.categoryTypeId)
        HELPER.putInt(state, "CityId", target.cityId)
        HELPER.putString(state, "LastQuery", target.lastQuery)
        HELPER.putBoxedInt(state, "SelectedTabIndex", target.selectedTabIndex)
    }

    override fun restore(target: T, state: Bundle) {
        target.categoryTypeId = HELPER.getBoxedInt(state, "CategoryTypeId")
        // Assigning through the cityId setter re-emits the restored id on onCityIdObtained.
        target.cityId = HELPER.getInt(state, "CityId")
        target.lastQuery = HELPER.getString(state, "LastQuery")
        target.selectedTabIndex = HELPER.getBoxedInt(state, "SelectedTabIndex")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.movies.moviecategories.MovieCategoriesFragment\$\$StateSaver", BUNDLERS)
    }
}
