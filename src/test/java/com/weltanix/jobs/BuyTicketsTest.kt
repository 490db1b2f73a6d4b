package com.weltanix.jobs

import android.view.View
import android.widget.TextView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.ShopUi.addTicket
import com.weltanix.jobs.ShopUi.tapPriceButton
import com.weltanix.jobs.ShopUi.texts
import com.weltanix.jobs.ShopUi.waitScene
import com.weltanix.presentation.scene.snackbar.productcategorylist.ProductCategoryListFragment
import com.weltanix.presentation.scene.tickets.TicketsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: a session of a movie, two seats on its map, a ticket type for each, and the tickets in the cart. */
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
}
