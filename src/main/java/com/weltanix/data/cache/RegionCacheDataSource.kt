/*
 * Caches region data in the Paper store through RxPaperBook, with states, the selected city and
 * the selectable cities each under their own key, while the cities of all states share one map
 * keyed by state id. A city write reads that map, replaces one entry and writes the whole map
 * back.
 */
package com.weltanix.data.cache

import com.weltanix.data.cache.model.CityCM
import com.weltanix.data.cache.model.CitySelectCM
import com.weltanix.data.cache.model.StateCM
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class RegionCacheDataSource @Inject constructor() {
    /**
     * Only the given state's entry is replaced; storing cities for state 3 leaves the list stored
     * for state 5 in the map untouched.
     */
    fun upsertCities(stateId: Int, cities: List<CityCM>): Completable = getCitiesHashMap()
        .flatMapCompletable {
            it[stateId] = cities
            upsertCitiesHashMap(it)
        }

    /**
     * Yields an empty list when the state has no entry or the map could not be read.
     */
    fun getCities(stateId: Int): Single<List<CityCM>> =
        getCitiesHashMap().map { it[stateId] ?: emptyList() }

    fun upsertStates(states: List<StateCM>): Completable =
        RxPaperBook.with().write(Keys.STATES, states)

    /**
     * A failed read gives an empty list instead of an error.
     */
    fun getStates(): Single<List<StateCM>> =
        RxPaperBook.with().read<List<StateCM>>(Keys.STATES)
            .onErrorReturn { emptyList() }

    fun citySelected(citySelect: CitySelectCM): Completable =
        RxPaperBook.with().write(Keys.CITY_SELECTED, citySelect)

    fun getCitySelected(): Single<CitySelectCM> =
        RxPaperBook.with().read(Keys.CITY_SELECTED)

    fun upsertCitiesToSelect(citiesToSelect: List<CitySelectCM>): Completable =
        RxPaperBook.with().write(Keys.CITIES_TO_SELECT, citiesToSelect)

    fun getCitiesToSelect(): Single<List<CitySelectCM>> =
        RxPaperBook.with().read(Keys.CITIES_TO_SELECT)

    private fun upsertCitiesHashMap(citiesHashMap: HashMap<Int, List<CityCM>>): Completable =
        RxPaperBook.with().write(Keys.CITIES, citiesHashMap)

    /**
     * A failed read becomes an empty map, so the first upsertCities builds a fresh map holding
     * just that state.
     */
    private fun getCitiesHashMap(): Single<HashMap<Int, List<CityCM>>> =
        RxPaperBook.with().read<HashMap<Int, List<CityCM>>>(Keys.CITIES)
            .onErrorReturn { hashMapOf() }

    private class Keys {
        companion object {
            const val STATES = "STATES"
            const val CITIES = "CITIES_HASH"
            const val CITIES_TO_SELECT = "CITIES_TO_SELECT"
            const val CITY_SELECTED = "CITY_SELECTED"
        }
    }
}
