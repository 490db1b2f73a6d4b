package com.weltanix.jobs

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.ShopUi.addTicket
import com.weltanix.jobs.ShopUi.tapPriceButton
import com.weltanix.jobs.ShopUi.texts
import com.weltanix.jobs.ShopUi.waitScene
import com.weltanix.presentation.scene.cine.cinehome.CinesHomeFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.scene.cine.cinesessiontimelist.CineSessionTimeListFragment
import com.weltanix.presentation.scene.movies.moviecategories.MovieCategoriesFragment
import com.weltanix.presentation.scene.movies.moviesessiontimelist.MovieSessionTimeListFragment
import com.weltanix.presentation.scene.snackbar.productcategorylist.ProductCategoryListFragment
import com.weltanix.presentation.scene.tickets.TicketsFragment
import com.weltanix.presentation.scene.tickets.seatselection.SeatSelectionFragment
import com.weltanix.presentation.scene.tickets.seatselection.SplashPrimeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Buying tickets: a session of a movie, two seats on its map, a ticket type for each, and the tickets in the cart. */
@RunWith(RobolectricTestRunner::class)
class BuyTicketsTest {

    @Test
    fun takesTwoSeatsWithTwoTicketTypesIntoTheCart() {
        val main = ShopUi.startLoggedIn()
        val (flow, seatMap) = ShopUi.seatMap(main, "O Farol do Norte")
        ShopUi.tapSeats(seatMap, "103", "104")
        ShopUi.click(seatMap.requireView(), R.id.buttonSeatsProceed)

        val tickets = waitScene<TicketsFragment>(flow)
        ShopUi.until("ticket types") { texts(ShopUi.laidOut(tickets.requireView().findViewById(R.id.rclviewTicket))).contains("Meia-entrada") }
        addTicket(tickets, "Inteira")
        addTicket(tickets, "Meia-entrada")
        val total = tickets.requireView().findViewById<View>(R.id.buttonTicketsProceed).findViewById<TextView>(R.id.txtviewButtonValue).text.toString().replace('\u00A0', ' ')
        tapPriceButton(tickets.requireView(), R.id.buttonTicketsProceed)
        // the session's movie offers a combo; declined, the app opens the cart, which hands over to the snack bar
        ShopUi.tap(ShopUi.dialogSaying("combo especial"), "Perder essas vantagens")
        val cartFlow = TestApp.followFlow(flow)
        val cart = ShopUi.cartTexts(waitScene(cartFlow))
        assertTrue(cart.toString(), cart.containsAll(listOf("O Farol do Norte", "1x Inteira", "1x Meia-entrada", "Total", total)))
        assertTrue(cart.any { it.startsWith("Assentos") && it.contains("A 3") && it.contains("A 4") })
        waitScene<ProductCategoryListFragment>(TestApp.followFlow(cartFlow))
    }

    /**
     * Cinema 716 is split between two venues (rooms 1 to 8, and the mall's from 9 up): each choice of its dialog in the
     * cinemas tab lists that venue's sessions, on any day; from the movies tab, a session in the mall asks for its venue
     * before the seats, and its tickets (an L-rated movie) reach the cart.
     */
    @Test
    fun aSplitCinemasVenuesListTheirOwnSessionsAndAMallSeatReachesTheCart() {
        val main = ShopUi.startLoggedIn()
        main.findViewById<View>(R.id.llnavMenuCines).performClick()
        val tutorial = TestApp.followFlow(main)
        ShopUi.click(waitScene<Fragment>(tutorial).requireView(), R.id.txtviewSkip)
        TestApp.back(tutorial, main)
        fun venue(button: Int): RecyclerView {
            val cines = ShopUi.views(waitScene<CinesHomeFragment>(main).requireView()).filterIsInstance<RecyclerView>().first()
            ShopUi.until("the cinemas") { texts(cines).contains("Weltanix Eldorado") }
            ShopUi.tapIn(cines, "Weltanix Eldorado", R.id.rltlayoutCineSelectMainLayout)
            // the question, whichever dialog (a loading one) opened after it
            fun choice() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(button) != null }?.findViewById<View>(button)
            ShopUi.until("the venue question") { choice() != null }
            choice()!!.performClick()
            return waitScene<CineSessionTimeListFragment>(main).requireView().findViewById(R.id.rclviewCineMovies)
        }
        fun shown(list: RecyclerView, id: Int) = ShopUi.shown(list, id).map { (it as TextView).text.toString() }

        val interlar = venue(R.id.btnDiologInter)
        ShopUi.until("the sessions in rooms 1 to 8") { shown(interlar, R.id.txtviewCineMoviesName) == listOf("A Casa das Marés", "Corrida Estelar") }
        main.onBackPressed()
        val mall = venue(R.id.btnDiologAri)
        ShopUi.until("the mall's sessions") { shown(mall, R.id.txtviewCineMoviesName) == listOf("A Casa das Marés", "Sombras de Outono") }
        ShopUi.views(ShopUi.scrolled(mall)).filter { it.id == R.id.linlayoutDay }.elementAt(1).performClick()
        ShopUi.until("tomorrow's sessions in the mall") { shown(mall, R.id.txtviewCineSessionHour) == listOf("17:40", "21:10", "19:20") }

        val (flow, seatMap) = ShopUi.seatMap(main, "A Casa das Marés", "17:40", "SHOPPING ARICANDUVA")
        ShopUi.tapSeats(seatMap, "105")
        ShopUi.click(seatMap.requireView(), R.id.buttonSeatsProceed)
        val tickets = waitScene<TicketsFragment>(flow)
        ShopUi.until("ticket types") { texts(tickets.requireView().findViewById(R.id.rclviewTicket)).contains("Inteira") }
        addTicket(tickets, "Inteira")
        tapPriceButton(tickets.requireView(), R.id.buttonTicketsProceed)
        ShopUi.tap(ShopUi.dialogSaying("combo especial"), "Perder essas vantagens")
        val cart = ShopUi.cartTexts(waitScene(TestApp.followFlow(flow)))
        assertTrue(cart.toString(), cart.containsAll(listOf("A Casa das Marés", "1x Inteira", "Total")))
    }

    @Test
    fun aSeatTakenMeanwhileIsRefusedAndShownTaken() {
        val main = ShopUi.startLoggedIn()
        val (_, seatMap) = ShopUi.seatMap(main, "O Farol do Norte")
        assertEquals("0", ShopUi.seatStatuses(seatMap)["110"])
        // another customer takes A 10 while the map is open
        val session = seatMap.sessionId
        val body = """{"sessionId":"$session","seatCodes":["110"],"customerIdentification":"another-phone","step":1}"""
        OkHttpClient().newCall(Request.Builder().url(TestApp.backend.baseUrl() + "theater/v1/map/prebooking")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

        ShopUi.tapSeats(seatMap, "110", "111")
        ShopUi.click(seatMap.requireView(), R.id.buttonSeatsProceed)
        ShopUi.dialogSaying("acabou de ser reservado")
        ShopUi.until("the map reloaded") { ShopUi.seatStatuses(seatMap)["110"] == "1" }
        assertEquals("0", ShopUi.seatStatuses(seatMap)["111"])
    }

    /** The map reloaded after a refused seat drops the seats picked on it: they are no longer listed as chosen. */
    @Test
    fun theMapReloadedAfterARefusedSeatDropsThePickedSeats() {
        val main = ShopUi.startLoggedIn()
        val (_, seatMap) = ShopUi.seatMap(main, "O Farol do Norte")
        val body = """{"sessionId":"${seatMap.sessionId}","seatCodes":["108"],"customerIdentification":"another-phone","step":1}"""
        OkHttpClient().newCall(Request.Builder().url(TestApp.backend.baseUrl() + "theater/v1/map/prebooking")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

        ShopUi.tapSeats(seatMap, "108", "109")
        fun listed() = texts(seatMap.requireView()).filter { it.contains("A 8, A 9") }
        assertEquals(1, listed().size)
        ShopUi.click(seatMap.requireView(), R.id.buttonSeatsProceed)
        ShopUi.dialogSaying("acabou de ser reservado")
        ShopUi.until("the map reloaded") { ShopUi.seatStatuses(seatMap)["108"] == "1" }
        assertEquals(emptyList<String>(), listed())
    }

    /** Tomorrow's 19:00 of "Sombras de Outono" in the Paulista's prime room, tapped in the movies tab: the flow it opens. */
    private fun primeSession(main: MainActivity): FragmentActivity {
        main.findViewById<View>(R.id.llnavMenuMovies).performClick()
        val movies = waitScene<MovieCategoriesFragment>(main).requireView()
        fun movie() = ShopUi.shown(movies, R.id.frameLayoutMovie).firstOrNull { texts(it).contains("Sombras de Outono") }
        ShopUi.until("the movie") { movie() != null }
        movie()!!.performClick()
        val sessions = waitScene<MovieSessionTimeListFragment>(main).requireView()
        ShopUi.until("session days") { ShopUi.shown(sessions, R.id.linlayoutDay).size > 1 }
        ShopUi.shown(sessions, R.id.linlayoutDay)[1].performClick()
        fun hour() = ShopUi.shown(sessions, R.id.txtviewCineSessionHour).firstOrNull { (it as TextView).text.toString() == "19:00" }
        ShopUi.until("the prime session") { hour() != null }
        hour()!!.performClick()
        return TestApp.followFlow(main)
    }

    private fun movieOverTheMap(seatMap: SeatSelectionFragment) =
        seatMap.childFragmentManager.findFragmentById(R.id.framelayoutMovieInfo)?.view?.let { texts(it) }.orEmpty()

    /**
     * A prime session's screens rebuilt by the system (a rotation): the splash still opens the session's seat map,
     * and the seat map rebuilt in turn still shows the session's movie over it.
     */
    @Test
    fun aPrimeSessionsSplashAndSeatMapKeepTheirSessionWhenRecreated() {
        val main = ShopUi.startLoggedIn()
        val flow = primeSession(main)
        TestApp.idleUntil("the splash") { ShopUi.scene(flow) is SplashPrimeFragment }
        val rebuilt = TestApp.recreate(flow)
        val seatMap = waitScene<SeatSelectionFragment>(rebuilt)
        val page = seatMap.requireView().findViewById<WebView>(R.id.webViewMap)
        ShopUi.until("the seat map page") { shadowOf(page).lastLoadDataWithBaseURL != null }
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadDataWithBaseURL.baseUrl)
        ShopUi.until("the movie over the map") { movieOverTheMap(seatMap).contains("Sombras de Outono") }

        val again = waitScene<SeatSelectionFragment>(TestApp.recreate(rebuilt))
        ShopUi.until("the movie over the rebuilt map") { movieOverTheMap(again).contains("Sombras de Outono") }
    }
}
