package com.weltanix.jobs

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.model.LatLng
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.CityUi.awaitScene
import com.weltanix.jobs.CityUi.pickCity
import com.weltanix.jobs.CityUi.shown
import com.weltanix.jobs.CityUi.texts
import com.weltanix.jobs.CityUi.views
import com.weltanix.presentation.common.CineFlowFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.scene.cine.MapsActivity
import com.weltanix.presentation.scene.cine.cinehome.CinesHomeFragment
import com.weltanix.presentation.scene.cine.cinesessiontimelist.CineSessionTimeListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PickCinemaTest {

    private fun cinemaTab(main: MainActivity): View {
        main.findViewById<View>(R.id.llnavMenuCines).performClick()
        return awaitScene<CinesHomeFragment>(main, CineFlowFragment.className).requireView()
    }

    /** The name, then the favourite mark, of each cinema row shown. */
    private fun rows(list: View) = shown(list, R.id.rltlayoutCineSelectMainLayout).map { row ->
        val item = row.parent as View
        texts(item, R.id.txtviewCineSelectName).single() to (item.findViewById<View>(R.id.imgviewCineSelectFavorite).tag == R.drawable.ic_favorito_on)
    }

    private val saoPaulo = listOf("Weltanix Paulista" to false, "Weltanix Eldorado" to false)

    /**
     * The tab opens with the tutorial the first time: the user skips it and sees the city's cinemas. Back on the tab
     * with no cinema chosen, the app checks again 300 ms on and reloads them behind its loading dialog: the user waits.
     */
    private fun cinemasAfterTheTutorial(main: MainActivity, cinemas: List<Pair<String, Boolean>> = saoPaulo): View {
        val list = cinemaTab(main)
        val tutorial = TestApp.follow(main)
        views(tutorial.window.decorView).first { it.id == R.id.txtviewSkip }.performClick()
        TestApp.back(tutorial, main)
        ShopUi.later(300)
        TestApp.awaitLoaded()
        TestApp.idleUntil("the cinemas") { rows(list) == cinemas }
        return list
    }

    private fun restart(): MainActivity {
        TestApp.mainController.pause().stop().destroy()
        return TestApp.start()
    }

    /** Picking a cinema: the tutorial, the city changed in the tab, its cinemas, the user's favourite kept after a restart, a cinema's sessions and map. */
    @Test
    fun picksAFavouriteCinemaThatStaysAndSeesItsSessionsAndMap() {
        UserActs.login("kleber@example.com", "kleber12345")  // a seeded user whose favourites no other test changes
        var main = TestApp.start()
        pickCity("Rio de Janeiro")
        var list = cinemasAfterTheTutorial(main, listOf("Weltanix Botafogo" to false))
        list.findViewById<View>(R.id.toolbarTitleCity).performClick()
        pickCity("São Paulo")
        TestApp.idleUntil("São Paulo's cinemas") { rows(list) == saoPaulo }
        shown(list, R.id.imgviewCineSelectFavorite)[1].performClick()
        TestApp.idleUntil("the favourite first") { rows(list) == listOf("Weltanix Eldorado" to true, "Weltanix Paulista" to false) }

        main = restart()
        list = cinemaTab(main)
        TestApp.idleUntil("the favourite after the restart") { rows(list) == listOf("Weltanix Eldorado" to true, "Weltanix Paulista" to false) }

        shown(list, R.id.rltlayoutCineSelectMainLayout)[1].performClick()
        val sessions = awaitScene<CineSessionTimeListFragment>(main, CineFlowFragment.className).requireView()
        TestApp.idleUntil("the cinema's movies") { texts(sessions, R.id.txtviewCineMoviesName) == listOf("Corrida Estelar", "O Farol do Norte", "Sombras de Outono") }
        assertEquals(listOf("Weltanix Paulista"), texts(sessions, R.id.toolbarTitle))
        shown(sessions, R.id.txtviewCineMoviesMap).single().performClick()
        val map = TestApp.follow(main)
        assertTrue(map is MapsActivity && !map.isFinishing)
        assertEquals(LatLng(-23.5632, -46.6543), map.intent.getParcelableExtra<LatLng>("location"))
    }

    /** Eldorado asks which of its two buildings the user means, again when the user picks it a second time. */
    @Test
    fun eldoradoAsksForItsBuildingEachTimeItIsPicked() {
        val main = TestApp.start()
        pickCity("São Paulo")
        val list = cinemasAfterTheTutorial(main)
        repeat(2) {
            shown(list, R.id.rltlayoutCineSelectMainLayout)[1].performClick()
            TestApp.idleUntil("Eldorado's buildings") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btnDiologAri) != null } }
            ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<View>(R.id.btnDiologAri) != null }.cancel()
            TestApp.idle()
        }
    }

    /** A search that matches no cinema shows the empty search instead of the list. */
    @Test
    fun aSearchWithNoMatchShowsTheEmptySearch() {
        val main = TestApp.start()
        pickCity("São Paulo")
        val list = cinemasAfterTheTutorial(main)
        val search = list.findViewById<Toolbar>(R.id.fragmentToolbar).menu.findItem(R.id.search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("Recife", false)
        TestApp.idleUntil("the empty search") { list.findViewById<View>(R.id.layoutEmptySearch).isShown && rows(list).isEmpty() }
    }
}
