/*
 * Contract between the movie categories screen and the code that drives it. User events arrive as
 * streams: movie picks, search text, city id, saved city and retry. Calls back into the view
 * render the grouped movies and city name, navigate, and show or hide the login box.
 */
package com.weltanix.presentation.scene.movies.moviecategories

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.home.CitySelectVM
import com.weltanix.presentation.scene.movies.MovieCategoryTypeVM
import com.weltanix.presentation.scene.movies.MovieVM
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface MovieCategoriesView : BaseView {
    /**
     * Typed as PublishSubject rather than Observable, so anything holding the view can also emit
     * selections.
     */
    val onMovieSelected: PublishSubject<MovieVM>

    val onSearchChange: PublishSubject<String>

    val onCityIdObtained: Observable<Int>

    val onSaveCitySelected: Observable<CitySelectVM>

    fun displayMovies(movieGroupedCategories: Map<MovieCategoryTypeVM, List<MovieVM>>, citySelected: String, deviceUUID: String)

    fun navigateToMovieSessionTimeList(movieId: String, cityId: Int, cityName: String)

    fun navigateToMovieDetailNoSession(movieId: String)

    val onTryAgain: Observable<Unit>

    fun showCitySelectDialog()

    fun displayCityName(cityName: String)

    fun showLoginBox()

    fun hideLoginBox()

    fun userId(id: String)
}
