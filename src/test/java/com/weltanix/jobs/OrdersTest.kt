package com.weltanix.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.ShopUi.texts
import com.weltanix.jobs.ShopUi.until
import com.weltanix.jobs.ShopUi.waitScene
import com.weltanix.presentation.scene.myorder.myorder.MyOrderFragment
import com.weltanix.presentation.scene.profile.menu.ProfileMenuFragment
import com.weltanix.presentation.scene.profile.myorders.MyOrdersFragment
import com.weltanix.presentation.scene.voucher.snackbar.SnackbarVoucherFragment
import com.weltanix.presentation.scene.voucher.tickets.TicketsVoucherFragment
import com.weltanix.presentation.scene.shoppingcart.order.OrderFragment
import com.weltanix.presentation.scene.tickets.TicketsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Orders and vouchers: an order placed, then from "more" > my orders: its detail, its ticket and snack vouchers, and cancelling it (first declined: it stays; then confirmed: the detail shows it cancelled). */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @Test
    fun showsTheVouchersOfAnOrderAndCancelsIt() {
        val (main, flow, cart) = ShopUi.ticketsAndPopcornInCart("301", "302")
        val placed = ShopUi.placeOrder(flow, cart)
        val code = waitScene<MyOrderFragment>(placed).let { o -> until("the order") { texts(o.requireView()).any { it.startsWith("Pedido:") } }; texts(o.requireView()).first { it.startsWith("Pedido:") }.removePrefix("Pedido:").trim() }
        ShopUi.closeFlow(placed)

        main.findViewById<View>(R.id.llnavMenuMore).performClick()
        ShopUi.click(waitScene<ProfileMenuFragment>(main).requireView(), R.id.rltlayoutProfileMyOrders)
        fun row(): View? = ShopUi.views(waitScene<MyOrdersFragment>(main).requireView()).filterIsInstance<RecyclerView>().first()
            .let { list -> ShopUi.views(ShopUi.laidOut(list)).firstOrNull { it.parent === list && texts(it).any { t -> t.contains(code) } } }
        until("the order in the list") { row() != null }
        ShopUi.views(row()!!).first { it.hasOnClickListeners() }.performClick()

        val order = waitScene<MyOrderFragment>(main).requireView()
        until("the order's items") { texts(order).contains("1x Pipoca Grande") }
        ShopUi.click(order, R.id.txtViewSeeMoreMyOrderTickets)
        val tickets = ShopUi.views(waitScene<TicketsVoucherFragment>(main).requireView()).filterIsInstance<RecyclerView>().first()
        until("the ticket vouchers") { texts(ShopUi.laidOut(tickets)).containsAll(listOf("C 1", "C 2")) }
        // the movie's age rating notice, a short text, shown on the voucher
        assertTrue(texts(ShopUi.laidOut(tickets)).any { it.trim() == "Não recomendado para menores de 12 anos" })
        TestApp.awaitLoaded()
        main.onBackPressed()
        ShopUi.click(waitScene<MyOrderFragment>(main).requireView(), R.id.txtViewSeeMoreOrderSnack)
        until("the snack voucher") { texts(waitScene<SnackbarVoucherFragment>(main).requireView()).contains("1x Pipoca Grande") }
        TestApp.awaitLoaded()
        main.onBackPressed()

        val again = waitScene<MyOrderFragment>(main).requireView()
        fun question() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnDialogAlertConfirm) != null }
        fun cancelButton() = again.findViewById<View>(R.id.txtViewCancelOrderButton)
        // the mistake: cancel tapped, then "don't cancel": the order stays as it was
        ShopUi.click(again, R.id.txtViewCancelOrderButton)
        until("the cancel question") { question() != null }
        question()!!.findViewById<View>(R.id.txtViewDontCancelOrderButton).performClick()
        until("the question closed") { question() == null }
        until("the order as it was") { cancelButton().isShown && again.findViewById<View>(R.id.txtViewSeeMoreMyOrderTickets).isShown }

        ShopUi.click(again, R.id.txtViewCancelOrderButton)
        until("the cancel question") { question() != null }
        question()!!.findViewById<View>(R.id.btnDialogAlertConfirm).performClick()
        until("the order shown cancelled") { !cancelButton().isShown && !again.findViewById<View>(R.id.txtViewSeeMoreMyOrderTickets).isShown }
        until("no dialog left showing") { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    /** The snack voucher of an order, opened from "more" > my orders, after the app went to the background and back: one tap on cancel asks once. */
    @Test
    fun theSnackVoucherAsksOnceToCancel() {
        val (main, flow, cart) = ShopUi.ticketsAndPopcornInCart("304")
        val placed = ShopUi.placeOrder(flow, cart)
        val code = waitScene<MyOrderFragment>(placed).let { o -> until("the order") { texts(o.requireView()).any { it.startsWith("Pedido:") } }; texts(o.requireView()).first { it.startsWith("Pedido:") }.removePrefix("Pedido:").trim() }
        ShopUi.closeFlow(placed)
        main.findViewById<View>(R.id.llnavMenuMore).performClick()
        ShopUi.click(waitScene<ProfileMenuFragment>(main).requireView(), R.id.rltlayoutProfileMyOrders)
        val list = ShopUi.views(waitScene<MyOrdersFragment>(main).requireView()).filterIsInstance<RecyclerView>().first()
        fun row(): View? = ShopUi.views(ShopUi.laidOut(list)).firstOrNull { it.parent === list && texts(it).any { t -> t.contains(code) } }
        until("the order in the list") { row() != null }
        ShopUi.views(row()!!).first { it.hasOnClickListeners() }.performClick()
        ShopUi.click(waitScene<MyOrderFragment>(main).requireView(), R.id.txtViewSeeMoreOrderSnack)
        val voucher = waitScene<SnackbarVoucherFragment>(main).requireView()
        until("the snack voucher") { texts(voucher).contains("1x Pipoca Grande") }
        TestApp.awaitLoaded()
        TestApp.mainController.pause().resume()
        TestApp.idle()
        ShopUi.shown(voucher, R.id.textViewOrderCancel).single().performClick()
        fun questions() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.btnDialogAlertConfirm) != null }
        until("the cancel question") { questions().isNotEmpty() }
        ShopUi.later(500)
        assertEquals(1, questions().size)
    }

    /** A prime session's order (seat 204, tomorrow's 19:00 of "Sombras de Outono" in the Paulista's prime room): its snack voucher, rebuilt by the system (a rotation), keeps the prime look. */
    @Test
    fun aPrimeOrdersSnackVoucherKeepsItsPrimeLookWhenRecreated() {
        val main = ShopUi.startLoggedIn()
        val (flow, seatMap) = ShopUi.seatMap(main, "Sombras de Outono", "19:00")
        ShopUi.tapSeats(seatMap, "204")
        ShopUi.click(seatMap.requireView(), R.id.buttonSeatsProceed)
        val tickets = waitScene<TicketsFragment>(flow)
        until("ticket types") { texts(ShopUi.laidOut(tickets.requireView().findViewById(R.id.rclviewTicket))).contains("Inteira") }
        ShopUi.addTicket(tickets, "Inteira")
        // a prime session offers no special combo: the cart opens at once
        ShopUi.tapPriceButton(tickets.requireView(), R.id.buttonTicketsProceed)
        val cartFlow = TestApp.followFlow(flow)
        waitScene<OrderFragment>(cartFlow)
        val (payFlow, cart) = ShopUi.snackToCart(TestApp.followFlow(cartFlow), "PIPOCAS", "Pipoca Grande")
        val placed = ShopUi.placeOrder(payFlow, cart)
        val order = waitScene<MyOrderFragment>(placed).requireView()
        until("the order's items") { texts(order).contains("1x Pipoca Grande") }
        ShopUi.click(order, R.id.txtViewSeeMoreOrderSnack)
        fun primeLook(voucher: View) = !voucher.findViewById<View>(R.id.containerBackground).isShown
        until("the prime snack voucher") { waitScene<SnackbarVoucherFragment>(placed).requireView().let { texts(it).contains("1x Pipoca Grande") && primeLook(it) } }
        TestApp.awaitLoaded()
        val rebuilt = TestApp.recreate(placed)
        val voucher = waitScene<SnackbarVoucherFragment>(rebuilt).requireView()
        until("the rebuilt snack voucher") { texts(voucher).contains("1x Pipoca Grande") }
        assertTrue("the rebuilt voucher lost its prime look", primeLook(voucher))
    }

    /** A plain subtitled session (no 3D, no Cine Materna): the order shows "Legendado", with no " / " left dangling. */
    @Test
    fun theOrderShowsItsSessionLanguageAlone() {
        val (_, flow, cart) = ShopUi.ticketsAndPopcornInCart("303")
        val order = waitScene<MyOrderFragment>(ShopUi.placeOrder(flow, cart)).requireView()
        until("the order") { texts(order).any { it.startsWith("Pedido:") } }
        assertEquals("Legendado", order.findViewById<TextView>(R.id.txtMyOrderLocalizationType).text.toString())
    }
}
