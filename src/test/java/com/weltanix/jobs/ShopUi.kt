package com.weltanix.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import java.time.Duration
import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.custom.ButtonPrice
import com.weltanix.presentation.scene.home.HomeFragment
import com.weltanix.presentation.scene.shoppingcart.payment.PaymentFragment
import com.weltanix.presentation.scene.snackbar.productcategorylist.ProductCategoryListFragment
import com.weltanix.presentation.scene.snackbar.productselection.productlist.ProductListFragment
import android.webkit.WebView
import com.weltanix.presentation.scene.movies.moviesessiontimelist.MovieSessionTimeListFragment
import com.weltanix.presentation.scene.shoppingcart.order.OrderFragment
import com.weltanix.presentation.scene.tickets.TicketsFragment
import com.weltanix.presentation.scene.tickets.seatselection.SeatSelectionCustomView
import com.weltanix.presentation.scene.tickets.seatselection.SeatSelectionFragment
import com.weltanix.common.WeltanixApplication
import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.usecase.Login
import io.reactivex.schedulers.Schedulers
import android.widget.AutoCompleteTextView
import com.weltanix.presentation.common.custom.DialogCitySelect
import com.weltanix.presentation.scene.movies.moviecategories.MovieCategoriesFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/** What the buying, cart, snack bar and order tests share: finding views and screens as a user sees them. */
object ShopUi {

    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    fun shown(root: View, id: Int): List<View> = views(scrolled(root)).filter { it.id == id && it.isShown }.toList()

    /** The texts shown under the view (money's no-break spaces as plain ones). */
    fun texts(root: View): List<String> = views(scrolled(root)).filter { it is TextView && it.isShown }
        .map { (it as TextView).text.toString().replace('\u00A0', ' ') }.filter { it.isNotBlank() }.toList()

    /** The screen on top of the flow that the activity shows (the visible tab's, or a FlowContainerActivity's). */
    fun scene(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments
        .lastOrNull { it.isVisible && it.view?.findViewById<View>(R.id.sceneContainer) != null }
        ?.childFragmentManager?.findFragmentById(R.id.sceneContainer)?.let { inner(it) }

    /** A flow inside a flow (the snack bar's) shows its own top screen. */
    private fun inner(fragment: Fragment): Fragment =
        fragment.childFragmentManager.findFragmentById(R.id.sceneContainer)?.let { inner(it) } ?: fragment

    inline fun <reified T : Fragment> waitScene(activity: FragmentActivity): T {
        TestApp.idleUntil(T::class.java.simpleName) { (scene(activity) as? T)?.view != null }
        return scene(activity) as T
    }

    /** A list laid out tall enough that its rows exist (RecyclerView makes rows on layout). */
    fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list
    }

    /** The view with each list shown under it scrolled through as a user scrolls to a row (laid out tall, lists in rows too; a pager's pages are swiped, not scrolled). */
    fun scrolled(root: View): View {
        if (root is RecyclerView && root.isShown && root.parent !is ViewPager2) laidOut(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) scrolled(root.getChildAt(i))
        return root
    }

    /** The dialog shown last, once it is showing and holds the text. */
    fun dialogSaying(text: String): Dialog {
        TestApp.idleUntil("a dialog saying '$text'") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } } == true
        }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps the view of the dialog that shows this text (a button or a link). */
    fun tap(dialog: Dialog, text: String) {
        check(views(dialog.window!!.decorView).first { it is TextView && it.text.toString().equals(text, ignoreCase = true) }.performClick())
        TestApp.idle()
    }

    /** Lets the app's delayed main-thread work (postDelayed) run, as time passes for a user. */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Like TestApp.idleUntil, but the main looper's clock moves on with real time, so delayed posts run too. */
    fun until(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            later(50)
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun type(root: View, id: Int, text: String) {
        val field = root.findViewById<TextView>(id)
        field.requestFocus()
        field.text = text
        field.clearFocus()
    }

    fun click(root: View, id: Int) {
        check(root.findViewById<View>(id).performClick())
        TestApp.idle()
    }

    /**
     * The app started, the city chosen where the home asks for it at a first start (the other tabs read it), and
     * the seeded user logged in through the app's auth repository (what the login screen calls).
     */
    fun startLoggedIn(email: String = "ana@example.com", password: String = "ana12345"): MainActivity {
        val main = TestApp.start()
        waitScene<HomeFragment>(main)
        pickCity("São Paulo")
        val region = WeltanixApplication.daggerComponent.homeHighlightDataRepository()
        TestApp.idleUntil("the city stored") { region.getCitySelected().map { it.cityId }.onErrorReturnItem(0).blockingGet() == 9668 }
        WeltanixApplication.daggerComponent.authDataRepository()
            .login(Login.Request(email, WeltanixFunctions().encrypt(password), "", AppInfo("robolectric", "Android", "test-device", null, null, null), "", false))
            .subscribeOn(Schedulers.io()).blockingAwait()
        TestApp.idle()
        return main
    }

    /** The city picker a screen shows: the city typed and picked from its suggestions. */
    fun pickCity(city: String) {
        fun picker() = ShadowDialog.getShownDialogs().lastOrNull { it is DialogCitySelect && it.isShowing }
        until("city picker") { picker() != null }
        val field = picker()!!.findViewById<AutoCompleteTextView>(R.id.choiceCityEditText)
        field.setText(city)
        field.onItemClickListener.onItemClick(null, null, 0, 0)
        TestApp.idle()
    }

    /**
     * From the movies tab (of the city chosen at the start): the movie, tomorrow's first session (never past yet),
     * and the seat map it opens in a new flow, its page loaded (the page's script doesn't run here; the WebView
     * reports it loaded). A [hour] given is tapped instead of the first; a session of a cinema split between two venues
     * asks for its venue first, which the user confirms (the dialog saying [venue]).
     */
    fun seatMap(main: MainActivity, movie: String, hour: String? = null, venue: String? = null): Pair<FragmentActivity, SeatSelectionFragment> {
        main.findViewById<View>(R.id.llnavMenuMovies).performClick()
        val movies = waitScene<MovieCategoriesFragment>(main).requireView()
        until("$movie in the list") { shown(movies, R.id.frameLayoutMovie).any { texts(it).contains(movie) } }
        shown(movies, R.id.frameLayoutMovie).first { texts(it).contains(movie) }.performClick()
        val sessions = waitScene<MovieSessionTimeListFragment>(main).requireView()
        until("session days") { shown(sessions, R.id.linlayoutDay).size > 1 }
        shown(sessions, R.id.linlayoutDay)[1].performClick()
        fun hours() = shown(sessions, R.id.txtviewCineSessionHour).filter { hour == null || (it as TextView).text.toString() == hour }
        until("session times") { hours().isNotEmpty() }
        hours().first().performClick()
        venue?.let { dialogSaying(it).findViewById<View>(R.id.btnDiologAriOk).performClick() }
        val flow = TestApp.followFlow(main)
        val seatMap = waitScene<SeatSelectionFragment>(flow)
        val page = seatMap.requireView().findViewById<WebView>(R.id.webViewMap)
        until("seat map page") { shadowOf(page).lastLoadDataWithBaseURL != null }
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadDataWithBaseURL.baseUrl)
        until("the movie over the map") { seatMap.childFragmentManager.findFragmentById(R.id.framelayoutMovieInfo)?.view != null }
        return flow to seatMap
    }

    /** What the seat map page was given: seat code -> status ("0" free, "1" taken). */
    fun seatStatuses(seatMap: SeatSelectionFragment): Map<String, String> {
        val data = shadowOf(seatMap.requireView().findViewById<WebView>(R.id.webViewMap)).lastLoadDataWithBaseURL.data
        return Regex("\"status\":\"(\\d)\",\"code\":\"(\\d+)\"").findAll(data).associate { it.groupValues[2] to it.groupValues[1] }
    }

    /** Seats tapped on the map page: its script hands the chosen codes to the app's "Android" interface. */
    fun tapSeats(seatMap: SeatSelectionFragment, vararg codes: String) {
        val page = seatMap.requireView().findViewById<WebView>(R.id.webViewMap)
        (shadowOf(page).getJavascriptInterface("Android") as SeatSelectionCustomView.WebAppInterface).onSeatClick(arrayOf(*codes))
        TestApp.idle()
    }

    /** The row of a list (laid out) that shows the text. */
    fun row(list: RecyclerView, text: String): View = views(laidOut(list)).filter { it.parent === list }.first { texts(it).contains(text) }

    /** Taps the view [id] inside the row of the list that shows the text. */
    fun tapIn(list: RecyclerView, text: String, id: Int) {
        check(views(row(list, text)).first { it.id == id }.performClick())
        TestApp.idle()
    }

    /** A ButtonPrice (the app's price-and-label button) as a user taps it. */
    fun tapPriceButton(root: View, id: Int) = click(root.findViewById(id), R.id.rltlayoutButtonPrice)

    /** The ticket type rows, laid out; tapping "+" on the row named [type]. */
    fun addTicket(tickets: TicketsFragment, type: String) {
        val list = laidOut(tickets.requireView().findViewById(R.id.rclviewTicket))
        val row = views(list).filter { it.parent === list }.first { texts(it).contains(type) }
        views(row).first { it.id == R.id.imgviewTicketExpandAdd }.performClick()
        TestApp.idle()
        laidOut(list)
    }

    /** The cart, as the toolbar's cart icon opens it (in a new flow). */
    fun openCart(activity: FragmentActivity): Pair<FragmentActivity, OrderFragment> {
        until("cart icon") { views(activity.window.decorView).any { it.id == R.id.shoppingCart && it.isShown } }
        views(activity.window.decorView).first { it.id == R.id.shoppingCart && it.isShown }.performClick()
        val flow = TestApp.followFlow(activity)
        return flow to waitScene(flow)
    }

    fun cartTexts(cart: OrderFragment): List<String> {
        val list = cart.requireView().findViewById<RecyclerView>(R.id.rclviewShoppingCartOrder)
        until("cart lines") { (list.adapter?.itemCount ?: 0) > 1 }
        return texts(laidOut(list))
    }

    /** The ticket purchase's path: the seats at tomorrow's first session of the movie, a full ticket each; the snack bar the app goes on to. */
    fun ticketsThenSnackBar(main: MainActivity, movie: String, vararg seats: String): FragmentActivity {
        val (flow, seatMap) = seatMap(main, movie)
        tapSeats(seatMap, *seats)
        click(seatMap.requireView(), R.id.buttonSeatsProceed)
        val tickets = waitScene<TicketsFragment>(flow)
        until("ticket types") { texts(laidOut(tickets.requireView().findViewById(R.id.rclviewTicket))).contains("Inteira") }
        repeat(seats.size) { addTicket(tickets, "Inteira") }
        tapPriceButton(tickets.requireView(), R.id.buttonTicketsProceed)
        tap(dialogSaying("combo especial"), "Perder essas vantagens")
        val cart = TestApp.followFlow(flow)
        waitScene<OrderFragment>(cart)
        return TestApp.followFlow(cart).also { waitScene<ProductCategoryListFragment>(it) }
    }

    /** In the snack bar: one [product] of the [category] tile, "just these", and the cart that opens. */
    fun snackToCart(snacks: FragmentActivity, category: String, product: String): Pair<FragmentActivity, OrderFragment> {
        val tiles = waitScene<ProductCategoryListFragment>(snacks).requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories)
        until("categories") { texts(laidOut(tiles)).contains(category) }
        views(tiles).first { it.id == R.id.rltlayoutSnackbarCategoryMain && texts(it).contains(category) }.performClick()
        val products = waitScene<ProductListFragment>(snacks)
        fun list() = views(products.requireView()).filterIsInstance<RecyclerView>().firstOrNull { texts(laidOut(it)).contains(product) }
        until(product) { list() != null }
        tapIn(list()!!, product, R.id.moreNewProductButton)
        tapPriceButton(products.requireView(), R.id.productListProceedToCartButton)
        until("just these or more") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnDialogDeliciousJustThese)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDialogDeliciousJustThese).performClick()
        val flow = TestApp.followFlow(snacks)
        return flow to waitScene(flow)
    }

    /** The cart, payment and orders tests start here: logged in, the seats' tickets (tomorrow, O Farol do Norte) and a big popcorn in the cart. */
    fun ticketsAndPopcornInCart(vararg seats: String): Triple<MainActivity, FragmentActivity, OrderFragment> {
        val main = startLoggedIn()
        val (flow, cart) = snackToCart(ticketsThenSnackBar(main, "O Farol do Norte", *seats), "PIPOCAS", "Pipoca Grande")
        return Triple(main, flow, cart)
    }

    /** From the cart, once it shows its total: payment, and a new credit card typed into its form. */
    fun newCard(flow: FragmentActivity, cart: OrderFragment, number: String): Pair<PaymentFragment, View> {
        until("the cart total") { cart.requireView().findViewById<ButtonPrice>(R.id.btnShoppingCartPayment).value > 0 }
        tapPriceButton(cart.requireView(), R.id.btnShoppingCartPayment)
        val pay = waitScene<PaymentFragment>(flow)
        val ways = pay.requireView().findViewById<RecyclerView>(R.id.rclviewPayment)
        until("payment ways") { views(laidOut(ways)).any { it.id == R.id.llMenuCreditCard && it.isShown } }
        click(ways, R.id.llMenuCreditCard)
        val form = laidOut(ways).findViewById<View>(R.id.insertCreditCardPayment)
        type(form, R.id.edittxtCreditCardNumber, number)
        type(form, R.id.edittxtCreditCardName, "ANA SOUZA")
        type(form, R.id.edittxtCreditCardCpf, "52998224725")
        type(form, R.id.edittxtCreditCardDate, "12/30")
        type(form, R.id.edittxtCreditCardCvv, "123")
        return pay to form
    }

    /** The payment with a valid new card finished and confirmed; the flow that shows the order placed. */
    fun placeOrder(flow: FragmentActivity, cart: OrderFragment): FragmentActivity {
        tapPriceButton(newCard(flow, cart, "4111111111111111").first.requireView(), R.id.btnPaymentFinish)
        tap(dialogSaying("Confirmar o pagamento"), "Confirmar")
        return TestApp.followFlow(flow)
    }

    /** Backs out of a flow screen by screen (as the back key does) until its activity closes, then resumes MainActivity. */
    fun closeFlow(flow: FragmentActivity) {
        until("${flow.javaClass.simpleName} closed") { flow.onBackPressed(); flow.isFinishing }
        TestApp.back(flow, TestApp.mainController.get())
    }
}
