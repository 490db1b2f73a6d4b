package com.weltanix.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.UserActs.awaitScene
import com.weltanix.jobs.UserActs.tap
import com.weltanix.jobs.UserActs.texts
import com.weltanix.jobs.UserActs.views
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.ProfileFlowFragment
import com.weltanix.presentation.scene.profile.coupons.couponslist.DiscountCouponFragment
import com.weltanix.presentation.scene.shoppingcart.order.OrderAdapter
import com.weltanix.presentation.scene.shoppingcart.order.OrderFragment
import com.weltanix.presentation.scene.profile.coupons.details.DiscountCouponDetailFragment
import com.weltanix.presentation.scene.snackbar.cineselect.cineselect.CineListSnackBarFragment
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coupons: the coupons of the chosen cinema, a coupon's detail, the coupon added to the cart. */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {

    /** The coupons from the "more" tab, for the cinema chosen on the way. */
    private fun coupons(main: MainActivity): RecyclerView {
        CityUi.pickCity("São Paulo")
        tap(UserActs.profileMenu(main, R.id.layoutProfileLogged).requireView().findViewById(R.id.rltlayoutDiscountCouponProfileLogged))
        val coupons = awaitScene<DiscountCouponFragment>(main, ProfileFlowFragment.className)
        tap(coupons.requireView().findViewById(R.id.buttonSnackbarSelectCine))
        val picker = TestApp.followFlow(main)
        val cines = UserActs.awaitScene<CineListSnackBarFragment>(picker).requireView().findViewById<RecyclerView>(R.id.recyclerViewCineSelect)
        TestApp.idleUntil("the cinemas") { texts(cines).contains("Weltanix Paulista") }
        tap(views(cines).first { it.id == R.id.rltlayoutCineSelectMainLayout && texts(it.parent as View).contains("Weltanix Paulista") })
        TestApp.back(picker, main)
        val list = coupons.requireView().findViewById<RecyclerView>(R.id.couponsContentRecyclerView)
        TestApp.idleUntil("the coupons") { texts(list).contains("Ofertas da semana") }
        return list
    }

    /** Taps the picture of a coupon (they show no text): the first of the category's list. */
    private fun openCoupon(main: MainActivity, list: RecyclerView, category: Int): DiscountCouponDetailFragment {
        tap(views(list).filter { it.id == R.id.imageViewGenericHorizontalRecyclerViewPoster }[category])
        val detail = awaitScene<DiscountCouponDetailFragment>(main, ProfileFlowFragment.className)
        TestApp.idleUntil("the coupon") { detail.requireView().findViewById<TextView>(R.id.couponProductName).text.isNotEmpty() }
        return detail
    }

    @Test
    fun aCouponGoesToTheCartOnlyOnce() {
        UserActs.login()
        val main = TestApp.start()
        val detail = openCoupon(main, coupons(main), 0)
        assertEquals(listOf("Pipoca Média", "R$ 15,00"), listOf(R.id.couponProductName, R.id.couponProductPrice).map { detail.requireView().findViewById<TextView>(it).text.toString().replace("\u00a0", " ") })
        tap(detail.requireView().findViewById(R.id.proceedToCartButton))

        val cart = TestApp.followFlow(main)
        val lines = UserActs.awaitScene<OrderFragment>(cart).requireView().findViewById<RecyclerView>(R.id.rclviewShoppingCartOrder)
        TestApp.idleUntil("the coupon in the cart") { (0 until lines.adapter!!.itemCount).any { texts(UserActs.row(lines, it)).contains("Pipoca Média") } }
        cart.onBackPressed()
        TestApp.back(cart, main)

        // the same coupon a second time
        tap(detail.requireView().findViewById(R.id.proceedToCartButton))
        UserActs.dialogWith("Já existe um cupom no carrinho.")
    }


    @Test
    fun aRefusedCodeShowsTheServersReason() {
        val (_, _, cart) = ShopUi.ticketsAndPopcornInCart("208")
        val list = cart.requireView().findViewById<RecyclerView>(R.id.rclviewShoppingCartOrder)
        ShopUi.until("the coupon section") { ShopUi.views(ShopUi.laidOut(list)).any { it.id == R.id.couponHeaderLayout } }
        ShopUi.views(ShopUi.laidOut(list)).first { it.id == R.id.couponHeaderLayout }.performClick()
        ShopUi.until("the coupon field") { ShopUi.views(ShopUi.laidOut(list)).any { it.id == R.id.couponEditText && it.isShown } }
        (ShopUi.views(list).first { it.id == R.id.couponEditText } as EditText).setText("NAOEXISTE")
        ShopUi.views(ShopUi.laidOut(list)).first { it.id == R.id.addCouponTextView }.performClick()
        val field = ShopUi.views(list).first { it.id == R.id.couponInputLayout } as TextInputLayout
        ShopUi.until("the code refused") { field.error != null }
        assertEquals("Cupom NAOEXISTE inválido.", field.error)
    }
}
