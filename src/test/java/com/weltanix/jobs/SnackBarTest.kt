package com.weltanix.jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.ShopUi.laidOut
import com.weltanix.jobs.ShopUi.tapIn
import com.weltanix.jobs.ShopUi.texts
import com.weltanix.jobs.ShopUi.until
import com.weltanix.jobs.ShopUi.waitScene
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.custom.ButtonPrice
import com.weltanix.presentation.scene.auth.login.LoginFragment
import com.weltanix.presentation.scene.auth.loginmethod.LoginMethodFragment
import com.weltanix.presentation.common.custom.ProgressDialog
import com.weltanix.presentation.scene.home.HomeFragment
import com.weltanix.presentation.scene.profile.notifications.NotificationsFragment
import com.weltanix.presentation.scene.shoppingcart.order.OrderFragment
import com.weltanix.presentation.scene.snackbar.productcategorylist.ProductCategoryListFragment
import com.weltanix.presentation.scene.snackbar.productselection.comboselection.ComboSelectionFragment
import com.weltanix.presentation.scene.snackbar.productselection.productlist.ProductListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Snack bar: the snack bar tab at a cinema, a popcorn taken one size up (the upcharge offer), a combo with its accompaniments, the cart, the order charged what it showed. */
@RunWith(RobolectricTestRunner::class)
class SnackBarTest {

    @Test
    fun upgradesAPopcornAndAddsACombo() {
        val main = ShopUi.startLoggedIn("nina@example.com", "nina12345")  // a seeded user whose orders and notices no other test sees
        val categories = snackBarAt(main, "Weltanix Paulista")

        val popcorn = category(main, categories, "PIPOCAS")
        tapIn(products(popcorn, "Pipoca Pequena"), "Pipoca Pequena", R.id.moreNewProductButton)
        until("the upcharge offer") { popcorn.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val offer = popcorn.childFragmentManager.fragments.first { it is DialogFragment }.requireView()
        assertTrue(texts(offer).toString(), texts(offer).containsAll(listOf("Por mais R$ 5,00, leve a pipoca maior!", "Pipoca Média")))
        offer.findViewById<View>(R.id.buttonComboSuggestionDialogConfirm).performClick()
        until("the bigger popcorn in the cart") { texts(popcorn.requireView()).contains("1") }
        main.onBackPressed()

        val combos = category(main, waitScene(main), "COMBOS")
        tapIn(products(combos, "Combo Individual"), "Combo Individual", R.id.moreNewProductButton)
        val combo = waitScene<ComboSelectionFragment>(main)
        val items = combo.requireView().findViewById<RecyclerView>(R.id.rclviewComboList)
        until("accompaniments") { texts(laidOut(items)).contains("Refrigerante 700 ml") }
        tapIn(items, "Pipoca Média", R.id.moreProductSimpleButton)
        tapIn(items, "Refrigerante 700 ml", R.id.moreProductSimpleButton)
        ShopUi.tapPriceButton(combo.requireView(), R.id.comboListProceedToCartButton)
        val back = waitScene<ProductListFragment>(main)
        ShopUi.tapPriceButton(back.requireView(), R.id.productListProceedToCartButton)
        until("just these or more") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnDialogDeliciousJustThese)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDialogDeliciousJustThese).performClick()

        val flow = TestApp.followFlow(main)
        val order = waitScene<OrderFragment>(flow)
        val cart = ShopUi.cartTexts(order)
        assertTrue(cart.toString(), cart.containsAll(listOf("Pipoca Média", "Combo Individual", "+ Refrigerante 700 ml", "Snacks", "Total")))

        // paid: the order's notice tells the amount charged, the cart's total
        val total = order.requireView().findViewById<ButtonPrice>(R.id.btnShoppingCartPayment).value
        ShopUi.closeFlow(ShopUi.placeOrder(flow, order))
        main.findViewById<View>(R.id.teste).performClick()
        ShopUi.shown(waitScene<HomeFragment>(main).requireView(), R.id.llnotification).single().performClick()
        val notices = ShopUi.views(waitScene<NotificationsFragment>(TestApp.followFlow(main)).requireView()).filterIsInstance<RecyclerView>().first()
        until("the orders' notices") { texts(laidOut(notices)).contains("Pedidos") }
        tapIn(notices, "Pedidos", R.id.llNotificationTitle)
        val shown = texts(laidOut(notices))
        assertTrue(shown.toString(), shown.any { it.endsWith(" de R$ " + String.format(Locale.ROOT, "%.2f.", total)) })
    }

    @Test
    fun aComboGoesOnOnlyWithEveryChoiceMade() {
        val main = ShopUi.startLoggedIn()
        val combos = category(main, snackBarAt(main, "Weltanix Paulista"), "COMBOS")
        tapIn(products(combos, "Combo Individual"), "Combo Individual", R.id.moreNewProductButton)
        val combo = waitScene<ComboSelectionFragment>(main).requireView()
        val items = combo.findViewById<RecyclerView>(R.id.rclviewComboList)
        val proceed = combo.findViewById<View>(R.id.comboListProceedToCartButton)
        until("accompaniments") { texts(laidOut(items)).contains("Água Mineral") }
        tapIn(items, "Pipoca Média", R.id.moreProductSimpleButton)
        assertFalse(proceed.isShown)
        // one drink only: a second tap in the same choice is not taken
        tapIn(items, "Água Mineral", R.id.moreProductSimpleButton)
        tapIn(items, "Refrigerante 500 ml", R.id.moreProductSimpleButton)
        assertTrue(proceed.isShown)
        assertEquals(listOf("1", "1"), texts(laidOut(items)).filter { it == "1" })
    }

    @Test
    fun aCategoryTappedBeforeLoggingInOpensOnceLoggedIn() {
        val main = TestApp.start()
        waitScene<HomeFragment>(main)
        ShopUi.pickCity("São Paulo")
        val categories = snackBarAt(main, "Weltanix Paulista")
        val list = categories.requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories)
        until("categories") { texts(laidOut(list)).contains("PIPOCAS") }
        ShopUi.views(list).first { it.id == R.id.rltlayoutSnackbarCategoryMain && texts(it).contains("PIPOCAS") }.performClick()

        // the tap asks for a login first: e-mail and password, the fingerprint offer put off
        val flow = TestApp.followFlow(main)
        ShopUi.click(waitScene<LoginMethodFragment>(flow).requireView(), R.id.emailLoginLayout)
        val login = waitScene<LoginFragment>(flow).requireView()
        ShopUi.type(login, R.id.emailEditText, "ana@example.com")
        ShopUi.type(login, R.id.passwordEditText, "ana12345")
        ShopUi.click(login, R.id.loginButton)
        until("the fingerprint offer") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.txtUseBiometricNotNow) != null } }
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.txtUseBiometricNotNow) != null }.findViewById<View>(R.id.txtUseBiometricNotNow).performClick()
        TestApp.back(flow, main)

        // back in the snack bar, the category tapped opens
        products(waitScene(main), "Pipoca Pequena")
    }

    @Test
    fun theLastSnackTakenOutLeavesTheCartEmptyAndUsable() {
        val main = ShopUi.startLoggedIn()
        val popcorn = category(main, snackBarAt(main, "Weltanix Paulista"), "PIPOCAS")
        tapIn(products(popcorn, "Pipoca Grande"), "Pipoca Grande", R.id.moreNewProductButton)
        ShopUi.tapPriceButton(popcorn.requireView(), R.id.productListProceedToCartButton)
        until("just these or more") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnDialogDeliciousJustThese)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDialogDeliciousJustThese).performClick()
        val order = waitScene<OrderFragment>(TestApp.followFlow(main))
        assertTrue(ShopUi.cartTexts(order).contains("Pipoca Grande"))
        TestApp.awaitLoaded()
        ShopUi.tapIn(order.requireView().findViewById(R.id.rclviewShoppingCartOrder), "Pipoca Grande", R.id.imgViewTrashButton)
        ShopUi.tap(ShopUi.dialogSaying("Deseja remover este item"), "Remover")
        until("the empty cart") { order.requireView().findViewById<View>(R.id.layoutEmptyShoppingCart).isShown }
        // the loading the removal showed closes with it
        ShopUi.later(1000)
        assertFalse(ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing })
    }

    @Test
    fun aLinkedCategoryOpensOnceAndBackShowsAllCategories() {
        snackBarAt(ShopUi.startLoggedIn(), "Weltanix Paulista")
        val main = TestApp.start("weltanix://snackbar/product-categories/10")
        products(waitScene(main), "Pipoca Pequena")
        ShopUi.later(500)
        main.onBackPressed()
        val list = waitScene<ProductCategoryListFragment>(main).requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories)
        until("categories") { texts(laidOut(list)).contains("COMBOS") }
        ShopUi.later(1000)
        assertTrue(ShopUi.scene(main) is ProductCategoryListFragment)
    }

    /**
     * The snack bar shows an indoor-sale code's result a second after the check (what its presenter does); the app
     * closed within that second, the message is dropped and nothing fails.
     */
    @Test
    fun aCodesMessageDueAfterTheAppClosedIsDropped() {
        val main = ShopUi.startLoggedIn()
        main.findViewById<View>(R.id.llnavMenuSnackBar).performClick()
        val categories = waitScene<ProductCategoryListFragment>(main)
        categories.showSnackbarMessage("Código inválido para este cinema.")
        TestApp.mainController.pause().stop().destroy()
        ShopUi.later(1500)
        assertTrue(categories.activity == null)
    }

    /** The snack bar tab (São Paulo, chosen at the start), with the cinema picked from its cinema list (its first-time tutorial skipped). */
    private fun snackBarAt(main: MainActivity, cinema: String): ProductCategoryListFragment {
        main.findViewById<View>(R.id.llnavMenuSnackBar).performClick()
        ShopUi.click(waitScene<ProductCategoryListFragment>(main).requireView(), R.id.buttonSnackbarSelectCine)
        val cines = TestApp.followFlow(main)
        val list = ShopUi.views(waitScene<Fragment>(cines).requireView()).filterIsInstance<RecyclerView>().first()
        val tutorial = TestApp.followFlow(cines)
        ShopUi.click(waitScene<Fragment>(tutorial).requireView(), R.id.txtviewSkip)
        TestApp.back(tutorial, cines)
        until("cinemas") { texts(laidOut(list)).contains(cinema) }
        tapIn(list, cinema, R.id.rltlayoutCineSelectMainLayout)
        TestApp.back(cines, main)
        until("the cinema in the bar") { main.findViewById<TextView>(R.id.cineNameTextView)?.text == cinema.removePrefix("Weltanix ") }
        return waitScene(main)
    }

    private fun category(main: MainActivity, categories: ProductCategoryListFragment, name: String): ProductListFragment {
        val list = categories.requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories)
        until("categories") { texts(laidOut(list)).contains(name) }
        // the categories are tiles of a grid inside the list
        ShopUi.views(list).first { it.id == R.id.rltlayoutSnackbarCategoryMain && texts(it).contains(name) }.performClick()
        return waitScene(main)
    }

    private fun products(screen: ProductListFragment, name: String): RecyclerView {
        until(name) { ShopUi.views(screen.requireView()).filterIsInstance<RecyclerView>().any { texts(laidOut(it)).contains(name) } }
        return ShopUi.views(screen.requireView()).filterIsInstance<RecyclerView>().first { texts(it).contains(name) }
    }
}
