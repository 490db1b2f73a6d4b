package com.weltanix.jobs

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.CityUi.awaitScene
import com.weltanix.jobs.CityUi.pickCity
import com.weltanix.jobs.CityUi.shown
import com.weltanix.jobs.CityUi.texts
import com.weltanix.jobs.CityUi.views
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.MoviesFlowFragment
import com.weltanix.presentation.common.navigator.MovieCategoriesScreen
import com.weltanix.presentation.scene.movies.YouTubeActivity
import com.weltanix.presentation.scene.movies.moviecategories.MovieCategoriesFragment
import com.weltanix.presentation.scene.movies.moviedetailnosession.MovieDetailNoSessionFragment
import com.weltanix.presentation.scene.movies.moviesessiontimelist.MovieSessionTimeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowseMoviesTest {

    private fun moviesTab(city: String = "São Paulo"): MovieCategoriesFragment {
        val main = TestApp.start()
        pickCity(city)
        main.findViewById<View>(R.id.llnavMenuMovies).performClick()
        return awaitScene(main, MoviesFlowFragment.className)
    }

    /** Browsing movies: the city's movies by category, a movie's session times and its trailer, an upcoming movie's detail. */
    @Test
    fun browsesTheCityMoviesToSessionsTrailerAndDetail() {
        val movies = moviesTab()
        val main = movies.requireActivity() as MainActivity
        TestApp.idleUntil("the categories") { views(movies.requireView()).filter { it.javaClass.simpleName == "TabView" }.size == 3 }
        TestApp.idleUntil("the movies on show") { texts(movies.requireView(), R.id.movieTitle).take(2) == listOf("O Farol do Norte", "Corrida Estelar") }

        shown(movies.requireView(), R.id.frameLayoutMovie).first().performClick()
        val sessions = awaitScene<MovieSessionTimeListFragment>(main, MoviesFlowFragment.className).requireView()
        TestApp.idleUntil("the session times") { texts(sessions, R.id.txtviewCineSessionHour) == listOf("15:10", "20:30") }
        assertEquals(listOf("O Farol do Norte"), texts(sessions, R.id.txtViewMovieTitle))
        assertEquals(listOf("Weltanix Paulista"), texts(sessions, R.id.txtViewCineName))

        shown(sessions, R.id.btnPlayTrailer).single().performClick()
        val trailer = TestApp.follow(main)
        assertTrue(trailer is YouTubeActivity)
        assertEquals("https://www.youtube.com/watch?v=wxTrailer001", trailer.intent.getStringExtra(YouTubeActivity.KEY_URL))
        assertFalse(trailer.isFinishing)
        trailer.onBackPressed()
        TestApp.back(trailer, main)

        main.onBackPressed()
        val categories = awaitScene<MovieCategoriesFragment>(main, MoviesFlowFragment.className).requireView()
        // a scroll in the window (the next frame tells its scroll listeners): the session list's is gone with its view
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(main.window.decorView.viewTreeObserver)
        categories.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        TestApp.idleUntil("the upcoming movies") { texts(categories, R.id.movieTitle) == listOf("Rota Final") }
        shown(categories, R.id.frameLayoutMovie).single().performClick()
        val detail = awaitScene<MovieDetailNoSessionFragment>(main, MoviesFlowFragment.className).requireView()
        TestApp.idleUntil("the movie detail") { texts(detail, R.id.txtviewNoSessionTitle) == listOf("Rota Final") }
        assertEquals(listOf("Dois caminhoneiros cruzam o país com uma carga que ninguém pode ver."), texts(detail, R.id.txtviewNoSessionSynopsis))
    }

    /** A city with no pre-sale movie: the tabs keep their places, the pre-sale one empty, the upcoming movies under "Em breve". */
    @Test
    fun aCityWithoutPreSaleShowsItsUpcomingMoviesUnderEmBreve() {
        val movies = moviesTab("Rio de Janeiro")
        val tabs = movies.requireView().findViewById<TabLayout>(R.id.tabLayout)
        TestApp.idleUntil("the movies on show") { texts(movies.requireView(), R.id.movieTitle) == listOf("O Farol do Norte", "A Casa das Marés") }
        assertEquals(listOf("Em cartaz", "Pré-venda", "Em breve"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        TestApp.idleUntil("no pre-sale movie") { shown(movies.requireView(), R.id.frameLayoutMovie).isEmpty() }
        tabs.getTabAt(2)!!.select()
        TestApp.idleUntil("the upcoming movies") { texts(movies.requireView(), R.id.movieTitle) == listOf("Pequenos Gigantes", "Rota Final") }
    }

    /** A title search that matches nothing leaves every category empty. */
    @Test
    fun aSearchWithNoMatchShowsNoMovie() {
        val movies = moviesTab()
        TestApp.idleUntil("the movies") { shown(movies.requireView(), R.id.frameLayoutMovie).isNotEmpty() }
        val search = movies.requireView().findViewById<Toolbar>(R.id.fragmentToolbar).menu.findItem(R.id.search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("Titanic", false)
        TestApp.idleUntil("the empty result") { shown(movies.requireView(), R.id.frameLayoutMovie).isEmpty() }
    }

    /** Back from a movie's session times, the movies show again with no error (nor its try-again button) over them. */
    @Test
    fun backFromAMoviesSessionsShowsTheMoviesWithoutAnError() {
        val movies = moviesTab()
        val main = movies.requireActivity() as MainActivity
        TestApp.idleUntil("the movies") { shown(movies.requireView(), R.id.frameLayoutMovie).isNotEmpty() }
        shown(movies.requireView(), R.id.frameLayoutMovie).first().performClick()
        awaitScene<MovieSessionTimeListFragment>(main, MoviesFlowFragment.className)
        main.onBackPressed()
        val categories = awaitScene<MovieCategoriesFragment>(main, MoviesFlowFragment.className).requireView()
        val error = categories.findViewById<View>(R.id.layoutError)
        TestApp.idleUntil("the movies without the error") { shown(categories, R.id.frameLayoutMovie).isNotEmpty() && !error.isShown }
    }

}
