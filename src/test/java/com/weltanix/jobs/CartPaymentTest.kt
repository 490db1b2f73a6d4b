package com.weltanix.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.ShopUi.laidOut
import com.weltanix.jobs.ShopUi.shown
import com.weltanix.jobs.ShopUi.texts
import com.weltanix.jobs.ShopUi.until
import com.weltanix.jobs.ShopUi.views
import com.weltanix.jobs.ShopUi.waitScene
import com.weltanix.presentation.common.custom.ButtonPrice
import com.weltanix.presentation.scene.myorder.myorder.MyOrderFragment
import com.weltanix.presentation.scene.shoppingcart.order.OrderFragment
import com.weltanix.presentation.scene.shoppingcart.payment.PaymentFragment
import com.weltanix.presentation.scene.shoppingcart.payment.PixPaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Cart and payment: tickets and a popcorn in the cart, a coupon on it, a new credit card, and the order placed. */
@RunWith(RobolectricTestRunner::class)
class CartPaymentTest {

    @Test
    fun paysTheCartWithACouponAndACard() {
        val (_, flow, cart) = ShopUi.ticketsAndPopcornInCart("201", "202")
        val total = cart.requireView().findViewById<ButtonPrice>(R.id.btnShoppingCartPayment)
        until("the cart total") { total.value > 0 }
        val before = total.value
        val list = cart.requireView().findViewById<RecyclerView>(R.id.rclviewShoppingCartOrder)
        applyCoupon(cart, "PIPOCA10")
        until("the coupon taken") { texts(cart.requireView()).contains("10% de desconto na bombonière") }
        // the coupon's line and "Remover" in place of the field, no discount left over; "Remover" brings the field back
        assertTrue(shown(list, R.id.couponEditText).isEmpty() && shown(list, R.id.couponExpandedValueWarningLayout).isEmpty())
        shown(list, R.id.removeCouponTextView).single().performClick()
        until("the coupon off") { shown(list, R.id.couponEditText).isNotEmpty() && shown(list, R.id.removeCouponTextView).isEmpty() }
        addCoupon(list, "PIPOCA10")
        until("the coupon taken again") { texts(cart.requireView()).contains("10% de desconto na bombonière") }
        // 10% off the R$ 24,00 popcorn
        assertEquals(before - 2.40, total.value, 0.001)

        val order = waitScene<MyOrderFragment>(ShopUi.placeOrder(flow, cart)).requireView()
        until("the order") { texts(order).contains("1x Pipoca Grande") }
        assertTrue(texts(order).toString(), texts(order).containsAll(listOf("O Farol do Norte", "Use esta tela para entrar na sala.")))
        assertTrue(texts(order).any { it.contains("B 1") && it.contains("B 2") })
    }

    @Test
    fun aMistypedCardNumberIsRefused() {
        val (_, flow, cart) = ShopUi.ticketsAndPopcornInCart("205")
        val (pay, form) = ShopUi.newCard(flow, cart, "4111111111111112")
        val number = form.findViewById<TextInputLayout>(R.id.txtlayoutCreditCardNumber)
        until("the number refused") { number.error != null }
        assertEquals("Número de cartão inválido.", number.error)
        ShopUi.tapPriceButton(pay.requireView(), R.id.btnPaymentFinish)
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains("Confirmar o pagamento?") })
    }

    @Test
    fun pointsTakenTwiceShowThePaymentWaysOnce() {
        val (_, flow, cart) = ShopUi.ticketsAndPopcornInCart("206")
        until("the cart total") { cart.requireView().findViewById<ButtonPrice>(R.id.btnShoppingCartPayment).value > 0 }
        ShopUi.tapPriceButton(cart.requireView(), R.id.btnShoppingCartPayment)
        val ways = waitScene<PaymentFragment>(flow).requireView().findViewById<RecyclerView>(R.id.rclviewPayment)
        fun remaining() = (shown(ways, R.id.clubPaymentRemainText).single() as TextView).text.toString()
        until("the points and payment ways") { texts(ways).contains("2400") && shown(ways, R.id.llMenuCreditCard).isNotEmpty() }
        // 100 points, then 200 a moment later: the list is rebuilt for each, and shows its payment ways once
        for (points in listOf("100", "200")) {
            val before = remaining()
            (views(ways).first { it.id == R.id.clubPointsEdit } as TextView).text = points
            check(views(ways).first { it.id == R.id.clubPointsApplyButton }.performClick())
            until("$points points taken") { remaining() != before }
        }
        ShopUi.later(1500)
        assertEquals(1, shown(ways, R.id.llMenuCreditCard).size)
    }

    @Test
    fun thePopcornTakenOutLeavesTheTicketsTotal() {
        val (_, _, cart) = ShopUi.ticketsAndPopcornInCart("207")
        val total = cart.requireView().findViewById<ButtonPrice>(R.id.btnShoppingCartPayment)
        until("the cart total") { total.value > 0 }
        val before = total.value
        val list = cart.requireView().findViewById<RecyclerView>(R.id.rclviewShoppingCartOrder)
        ShopUi.tapIn(list, "Pipoca Grande", R.id.imgViewTrashButton)
        ShopUi.tap(ShopUi.dialogSaying("Deseja remover este item"), "Remover")
        until("the popcorn out") { !texts(list).contains("Pipoca Grande") }
        // the tickets' R$ 42,00 left, without the R$ 24,00 popcorn
        assertEquals(before - 24.0, total.value, 0.001)
    }

    /** Pix: its screen shows the QR code and the total, still does after a rotation, and "paid" opens the order. */
    @Test
    fun thePixScreenKeepsItsPaymentWhenRecreated() {
        val (_, flow, cart) = ShopUi.ticketsAndPopcornInCart("209")
        val button = cart.requireView().findViewById<ButtonPrice>(R.id.btnShoppingCartPayment)
        until("the cart total") { button.value > 0 }
        val cartTotal = String.format("%.2f", button.value).replace('.', ',')
        ShopUi.tapPriceButton(cart.requireView(), R.id.btnShoppingCartPayment)
        val ways = waitScene<PaymentFragment>(flow).requireView().findViewById<RecyclerView>(R.id.rclviewPayment)
        until("pix among the payment ways") { shown(ways, R.id.llMenuPix).isNotEmpty() }
        shown(ways, R.id.llMenuPix).single().performClick()
        ShopUi.tap(ShopUi.dialogSaying("Confirmar o pagamento"), "Confirmar")
        val pix = waitScene<PixPaymentFragment>(flow).requireView()
        val total = pix.findViewById<TextView>(R.id.txtPixTotal).text.toString()
        assertTrue(total, total.contains(cartTotal) && pix.findViewById<View>(R.id.ivPixQRCode).isShown)

        val rotated = TestApp.recreate(flow)
        val again = waitScene<PixPaymentFragment>(rotated).requireView()
        assertEquals(total, again.findViewById<TextView>(R.id.txtPixTotal).text.toString())
        assertTrue(again.findViewById<View>(R.id.ivPixQRCode).isShown)
        ShopUi.click(again, R.id.btnPixPaymentCompleted)
        val order = waitScene<MyOrderFragment>(TestApp.followFlow(rotated)).requireView()
        until("the order") { texts(order).contains("1x Pipoca Grande") }
    }

    /** The cart's coupon section opened (no coupon yet: the field, no "Remover"), the code typed and added. */
    private fun applyCoupon(cart: OrderFragment, code: String) {
        val list = cart.requireView().findViewById<RecyclerView>(R.id.rclviewShoppingCartOrder)
        views(laidOut(list)).first { it.id == R.id.couponHeaderLayout }.performClick()
        until("the coupon field") { views(laidOut(list)).any { it.id == R.id.couponEditText && it.isShown } }
        assertTrue(shown(list, R.id.removeCouponTextView).isEmpty())
        addCoupon(list, code)
    }

    private fun addCoupon(list: RecyclerView, code: String) {
        val field = views(list).first { it.id == R.id.couponEditText } as EditText
        field.requestFocus()
        field.setText(code)
        views(laidOut(list)).first { it.id == R.id.addCouponTextView }.performClick()
    }
}
