/*
 * Shows the order list, or one order when orderId is set, and implements MyOrdersView for the
 * injected MyOrdersPresenter. Results arrive through displayMyOrders and the display*Error
 * methods, and user actions leave through the subjects and the adapter-backed observables. Each
 * display method records a ScreenStates value and keeps the last data in fields, so onViewCreated
 * can redraw the same state when the view is rebuilt. In single-order mode a Handler re-posts a
 * runnable every five seconds that asks for a refresh until the adapter reports the order
 * finished. Filtering pairs localized labels with adapter filter types and keeps the checkbox
 * selection across reloads. Navigation goes through the Cicerone router and a shared preference
 * that marks links to an order or to the orders menu.
 */
package com.weltanix.presentation.scene.profile.myorders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.inngage.sdk.InngageService

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.InngageConstants
import com.weltanix.common.prefs.Pref
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.utility.stringToDate
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.custom.checkboxdialog.CheckBoxDialog
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.MyOrderScreen
import com.weltanix.presentation.common.navigator.MyOrdersScreen
import com.weltanix.presentation.common.navigator.ProfileMenuScreen
import com.weltanix.presentation.scene.myorder.myorder.MyOrderScreenParametersVM
import com.weltanix.presentation.scene.shoppingcart.order.FlowsenseOrder
import com.weltanix.presentation.scene.shoppingcart.order.Purchase
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.util.Date

import javax.inject.Inject

import org.json.JSONObject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class MyOrdersFragment : BaseFragment(), MyOrdersView, BackButtonListener {

    /**
     * When non-null, the screen shows only the order with this id, uses the single-order title and
     * starts polling. It is public because the state saver in this package writes it back on
     * restore.
     */
    var orderId: String? = null
    /**
     * Set only by newInstance. A modal screen gets a closable toolbar and no cart menu, forces the
     * deep-link flag when opening an order, and exits on re-login.
     */
    private var isModal: Boolean = false
    private var flowOrder: FlowsenseOrder? = null
    /**
     * Purchase data for analytics. Logging needs both item tags to be non-null, and a modal screen
     * whose first order is NotAuthorized requires this to be set.
     */
    private var purchase: Purchase? = null
    private var isDeepLink: Boolean? = false

    /**
     * Handler() binds to the current thread's looper, so the poller runs on the thread that
     * created the fragment.
     */
    private val myHandler: Handler = Handler()
    /**
     * Delay between status polls: 5000 ms, which gives one refresh request every five seconds.
     */
    private var delayMillis = 5000L
    /**
     * Kept from the last displayMyOrders call so onViewCreated can redraw the list after the view
     * is rebuilt.
     */
    private var deviceUUID = ""
    private var userProfile: UserProfile? = null

    /**
     * Last state drawn. It stays null until the first result, and while it is null onViewCreated
     * redraws nothing.
     */
    private var screenState: ScreenStates? = null
    private var myOrders: List<OrderVM>? = null
    private var adapter: MyOrdersAdapter? = null

    /**
     * Used as the transaction id in the purchase logs and carried over when a swipe refresh
     * replaces this screen.
     */
    var externalId: String? = ""
    private var filterButton: MenuItem? = null

    /**
     * Each filter label paired with whether it is checked. It is empty until initFilter fills it,
     * after which the dialog's selections replace it.
     */
    private var filterBy: List<Pair<Any, Boolean>> = emptyList()

    /**
     * Built on first access with the filterBy list current at that moment. This is why
     * onViewCreated calls initFilter before touching it; later menu taps pass the latest list
     * through setItems.
     */
    private val checkBoxDialog: CheckBoxDialog by lazy {
        CheckBoxDialog(
            context,
            filterBy
        )
    }

    /**
     * Label-to-type table in insertion order, so the dialog lists the six filters in this order.
     * getString needs an attached fragment, which holds at its first use in onViewCreated.
     */
    private val filterMap by lazy {
        linkedMapOf<String, MyOrdersAdapter.FilterType>(
            Pair(getString(R.string.to_redeem_orders), MyOrdersAdapter.FilterType.TO_REDEEM),
            Pair(getString(R.string.canceled_orders), MyOrdersAdapter.FilterType.CANCELED),
            Pair(getString(R.string.expired_orders), MyOrdersAdapter.FilterType.EXPIRED),
            Pair(getString(R.string.redeemed_orders), MyOrdersAdapter.FilterType.REDEEMED),
            Pair(getString(R.string.paid), MyOrdersAdapter.FilterType.PAID),
            Pair(getString(R.string.completed), MyOrdersAdapter.FilterType.COMPLETED)
        )
    }

    /**
     * Called when the menu is created, which may happen after data has arrived. It therefore shows
     * the button only if the current state is SUCCESS, and it keeps the item for later state
     * changes.
     */
    private fun setFilterButton(element: MenuItem?) {
        element?.isVisible = screenState == ScreenStates.SUCCESS
        this.filterButton = element
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var myOrdersPresenter: MyOrdersPresenter

    /**
     * The adapter is created here, before injection, because the click and error observables below
     * dereference it with !!. Injection then fills cicerone and myOrdersPresenter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.adapter = MyOrdersAdapter(context)
        this.component?.inject(this)
    }

    /**
     * Built lazily on its first use in onAttach. It is null without a context, and the cast
     * assumes the parent fragment is a FlowContainerFragment; any other parent throws
     * ClassCastException.
     */
    val component: MyOrdersComponent? by lazy {
        context?.let {
            DaggerMyOrdersComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .myOrdersModule(MyOrdersModule(this, it))
                .build()
        }
    }

    override val analyticsScreen = AnalyticsTaggedScreen.MY_ORDER_LIST
    /**
     * Emitted after the try-again button hides the error layout.
     */
    override val onTryAgainClick: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Receives false from each poll and true after a voucher screen reports a changed status.
     */
    override val onRefresh: PublishSubject<Boolean> = PublishSubject.create()

    // Polls the order status until the adapter reports it as finished
    private val myRunnable: Runnable = object : Runnable {
        // onRefresh fires before the check, so each poll asks for fresh data and then reads the
        // adapter's current answer. Any result other than 2, including null when there is no
        // adapter, schedules the next run after delayMillis.
        override fun run() {
            onRefresh.onNext(false)
            when (adapter?.orderFinished()) {
                // On 2 the runnable is not posted again, so polling ends. If the status message
                // also contains "confirmado", the purchase log is sent.
                2 -> {
                    myHandler.removeCallbacks { }
                    if (adapter?.status?.message?.contains("confirmado") == true) {
                        purchaseLog()
                    }
                }

                else -> myHandler.postDelayed(this, delayMillis)
            }
        }
    }

    /**
     * Each read builds a new chain over the adapter's click stream, and every click also fires an
     * order-detail analytics call.
     */
    override val onOrderClick: Observable<String>
        get() = adapter?.getOrderClickObservable()!!
            .doOnNext {
                analyticsConductor.logOrderDetail(it).subscribe()
            }

    /**
     * Logs each purchase error using the purchase's own transactionId, unlike purchaseErrorLog,
     * and only when both item tags are present.
     */
    override val onOrderPurchaseError: Observable<Pair<Purchase, String>>
        get() = adapter?.getOrderPurchaseError()!!
            .doOnNext { (purchase, error) ->

                if (purchase?.movieItemTag != null && purchase?.snackItemTag != null) {
                    analyticsConductor.logViewPurchaseError(
                        currency = "BRL",
                        value = purchase.value,
                        transactionId = purchase.transactionId.toString(),
                        fee = purchase.fee,
                        cityName = purchase.cityName.toString(),
                        cineName = purchase.cineName.toString(),
                        userId = purchase.userId.toString(),
                        userIdMethod =  purchase.userIdMethod.toString(),
                        userIdAnonymous =  purchase.userIdAnonymous.toString(),
                        movieName = purchase.movieName.toString(),
                        movieId = purchase.movieId.toString(),
                        hasSnack = purchase.hasSnack,
                        isLogged = purchase.isLogged,
                        promoOrCoupon = purchase.promoOrCoupon,
                        clubName = purchase.clubName,
                        orderState = "",
                        paymentType = purchase.paymentType.toString(),
                        movieItemTag = purchase.movieItemTag!!,
                        snackItemTag = purchase.snackItemTag!!,
                    )
                        .subscribe()
                }
            }

    override val onConfirmOrderVisualizationCloseClick: Observable<String>
        get() = adapter?.getOrderVisualizationCloseClickObservable()!!
            .doOnNext {
                // Each close click is logged before it is passed on.
                analyticsConductor.logConfirmOrderVisualizationClose(it).subscribe()
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cart menu is enabled here and switched off again in onViewCreated for a modal
        // screen.
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_my_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isModal) {
            setToolbar(
                requireView().findViewById(R.id.fragmentToolbar),
                isClosable = true
            )
            setHasCartMenu(false)
        } else {
            setToolbar(
                requireView().findViewById(R.id.fragmentToolbar),
                true
            )
        }
        // The title follows orderId: the single-order title when it is set, the list title
        // otherwise.
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = if (orderId != null)
            getString(R.string.my_order) else getString(R.string.my_orders)


        requireView().findViewById<RecyclerView>(R.id.rclviewMyOrdersList).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rclviewMyOrdersList).adapter = adapter
        // The list stays hidden until displayMyOrders makes it visible.
        requireView().findViewById<RecyclerView>(R.id.rclviewMyOrdersList).visibility = View.GONE

        // Pull-to-refresh replaces this screen with a new MyOrdersScreen instead of reloading in
        // place, and externalId is carried over.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                cicerone.router.replaceScreen(MyOrdersScreen(null, false, null, null, true, externalId))
            }

        context?.let {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                .setColorSchemeColors(ContextCompat.getColor(it, R.color.swipeRefreshColor))
        }

        // Polling runs only in single-order mode; a null or empty orderId never starts it.
        if (!orderId.isNullOrEmpty()) {
            myHandler.postDelayed(myRunnable, delayMillis)
        }

        // initFilter must run before the first checkBoxDialog access below, because the lazy
        // dialog captures filterBy when it is built.
        initFilter()
        // Dialog results replace the selection and refilter at once. The subscription is disposed
        // with the fragment's disposables.
        checkBoxDialog.getSelectedItemsObservable().subscribe {
            this.filterBy = it
            applyFilter()
        }.addTo(disposables)

        requireView().findViewById<AppCompatButton>(R.id.buttonTryAgain).clicks().subscribe {
            requireView().findViewById<View>(R.id.layoutError).isVisible = false
            onTryAgainClick.onNext(Unit)
        }.addTo(disposables)

        // Redraws the last recorded state when the view is recreated. The fields already hold the
        // data, so no reload is needed.
        when (screenState) {
            ScreenStates.SUCCESS -> myOrders?.let {
                displayMyOrders(
                    myOrders = it,
                    userProfile = userProfile,
                    deviceUUID = deviceUUID
                )
            }

            ScreenStates.NO_INTERNET_ERROR -> displayBlockingNoInternetError()
            ScreenStates.EMPTY_STATE -> displayEmptyState()
            ScreenStates.GENERIC_ERROR -> displayNonBlockingGenericError()
            null -> return

        }
    }

    override fun onDestroyView() {
        // Stops polling together with the view. Otherwise the runnable, which holds the fragment,
        // would keep posting itself every five seconds.
        myHandler.removeCallbacks(myRunnable)
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for VOUCHER_REQUEST with EXTRA_STATUS_CHANGED set to true triggers a
        // refresh. Other results and a missing extra are ignored.
        if (requestCode == VOUCHER_REQUEST && data != null && data.hasExtra(EXTRA_STATUS_CHANGED)
            && data.getBooleanExtra(EXTRA_STATUS_CHANGED, false)
        ) {
            onRefresh.onNext(true)
        }
    }

    /**
     * Fills the list only once per fragment: six labels yield six (label, false) pairs. A
     * non-empty list from an earlier view is kept, so selections survive view recreation.
     */
    private fun initFilter() {
        if (filterBy.isEmpty())
            filterBy = (filterMap.keys.toList().zip(MutableList(filterMap.size) { false }))
    }

    /**
     * Sends the types of the checked labels to the adapter. For example, checking the canceled and
     * paid labels passes [CANCELED, PAID]. A label missing from filterMap falls back to TO_REDEEM.
     */
    private fun applyFilter() {
        adapter?.filter(
            filterBy.filter { it.second }
                .map {
                    filterMap[it.first] ?: MyOrdersAdapter.FilterType.TO_REDEEM
                })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
        menu.findItem(R.id.action_filter)?.let { setFilterButton(it) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home mirrors onBackPressed: the "orders-menu" marker sends the user to the profile menu
        // and is then cleared, so it applies only once; otherwise the router exits. The super
        // result is returned in every case.
        when (item.itemId) {
            android.R.id.home -> {
                if (Pref.getPreferenceString(context, "PREFS_LINK_ORDER_ID")
                        .equals("orders-menu")
                ) {
                    cicerone.router.navigateTo(ProfileMenuScreen())
                    Pref.setPreferenceString(context, "PREFS_LINK_ORDER_ID", "")
                } else {
                    cicerone.router.exit()
                }
            }

            R.id.action_filter -> {
                checkBoxDialog
                    .setItems(filterBy)
                    .setPositiveButton(getString(R.string.ok))
                    .show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Logs a completed purchase with externalId as the transaction id. Nothing is logged when
     * purchase or either item tag is null.
     */
    fun purchaseLog() {
        if (purchase?.movieItemTag != null && purchase?.snackItemTag != null) {
            analyticsConductor.logViewPurchase(
                currency = "BRL",
                value = purchase!!.value,
                transactionId = externalId.toString(),
                fee = purchase!!.fee,
                cityName = purchase!!.cityName.toString(),
                cineName = purchase!!.cineName.toString(),
                userId = purchase!!.userId.toString(),
                userIdMethod = purchase!!.userIdMethod.toString(),
                userIdAnonymous = purchase!!.userIdAnonymous.toString(),
                movieName = purchase!!.movieName.toString(),
                movieId = purchase!!.movieId.toString(),
                hasSnack = purchase!!.hasSnack,
                isLogged = purchase!!.isLogged,
                promoOrCoupon = purchase!!.promoOrCoupon,
                clubName = purchase!!.clubName,
                paymentType = purchase!!.paymentType.toString(),
                movieItemTag = purchase!!.movieItemTag!!,
                snackItemTag = purchase!!.snackItemTag!!,
            ).subscribe()
        }
    }

    fun purchaseErrorLog(purchaseError: Purchase, message: String) {
        val value = purchaseError.value
        val fee = purchaseError.fee
        val hasSnack = purchaseError.hasSnack
        val logPurchase = purchaseError.isLogged

        // The transaction id is externalId.
        if (purchaseError.movieItemTag != null && purchaseError.snackItemTag != null) {
            analyticsConductor.logViewPurchaseError(
                currency = "BRL",
                value = purchaseError.value,
                transactionId = externalId.toString(),
                fee = purchaseError.fee,
                cityName = purchaseError.cityName.toString(),
                cineName = purchaseError.cineName.toString(),
                userId = purchaseError.userId.toString(),
                userIdMethod = purchaseError.userIdMethod.toString(),
                userIdAnonymous = purchaseError.userIdAnonymous.toString(),
                movieName = purchaseError.movieName.toString(),
                movieId = purchaseError.movieId.toString(),
                hasSnack = purchaseError.hasSnack,
                isLogged = purchaseError.isLogged,
                promoOrCoupon = purchaseError.promoOrCoupon,
                clubName = purchaseError.clubName,
                orderState = "",
                paymentType = purchaseError.paymentType.toString(),
                movieItemTag = purchaseError.movieItemTag!!,
                snackItemTag = purchaseError.snackItemTag!!,
            ).subscribe()
        }
        // Removes the poller after logging, so no further status checks follow the error.
        myHandler.removeCallbacks(myRunnable)

    }

    override fun displayMyOrders(myOrders: List<OrderVM>, deviceUUID: String, userProfile: UserProfile?) {
        // A stored link order id other than the "orders-menu" marker opens that order at once,
        // while this list is still rendered below it.
        if (!Pref.getPreferenceString(context, "PREFS_LINK_ORDER_ID").isNullOrEmpty() &&
            !Pref.getPreferenceString(context, "PREFS_LINK_ORDER_ID").equals("orders-menu")
        ) {
            navigateToMyOrder(
                Pref.getPreferenceString(context, "PREFS_LINK_ORDER_ID"), isDeepLink
            )
        }

        this.userProfile = userProfile
        this.deviceUUID = deviceUUID

        // An empty list skips the flowsense event and the modal error log.
        if (myOrders.isNotEmpty()) flowOrder?.let { flowsenseOrderInfo(flowOrder = it, myOrders = myOrders.first(), user = userProfile) }

        // The error is logged only in modal mode, when the first order is NotAuthorized and has no
        // other items. purchase must then be non-null, or the !! throws.
        if (isModal && myOrders.isNotEmpty() && myOrders.first().status is OrderStatusVM.NotAuthorized) {
            if (myOrders.first().otherItems == null || myOrders.first().otherItems!!.isEmpty()) {
                purchaseErrorLog(purchaseError = this.purchase!!, message = myOrders.first().status.message.toString())
            }
        }
        // SUCCESS is recorded even for an empty list, but displayEmptyState below overwrites it
        // with EMPTY_STATE.
        screenState = ScreenStates.SUCCESS
        this.myOrders = myOrders
        if (myOrders.isNotEmpty()) {
            // The filter button is offered only in list mode.
            this.filterButton?.isVisible = this.orderId == null

            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isVisible =
                true
            requireView().findViewById<View>(R.id.layoutNoOrdersError).isVisible = false
            requireView().findViewById<View>(R.id.layoutError).isVisible = false
            // Single-order mode shows just the matching order and clears the PREFS_IS_PRIME flag.
            if (this.orderId != null) {
                adapter?.setData(myOrders.filter { it.id == orderId }, this.purchase)
                Pref.setPreferenceBoolean(context, "PREFS_IS_PRIME", false)
            } else {
                adapter?.setData(myOrders, this.purchase)
            }
            // Reapplies an active selection so the new data follows the checked filters.
            if (filterBy.any { it.second } ) applyFilter()
        } else {
            displayEmptyState()
        }
        // Made visible in both branches, because onViewCreated hid it.
        requireView().findViewById<RecyclerView>(R.id.rclviewMyOrdersList).isVisible = true
    }

    /**
     * Reports the latest order's details to InngageService, keyed by the user's cpf, or by an
     * empty string when there is no profile.
     */
    private fun flowsenseOrderInfo(flowOrder:FlowsenseOrder?, myOrders: OrderVM, user:UserProfile?) {

        var movieSessionDate:Date? = null
        // Keeps the first ten characters of the session date before parsing. A value shorter than
        // ten characters makes substring throw.
        if (flowOrder?.movieSessionDate.isNullOrEmpty().not()) {
            val date = flowOrder?.movieSessionDate.toString().substring(0, 10)
            movieSessionDate = stringToDate(date)
        }

        // Totals add the price of each item that is present. Tickets at 30.0 and snacks at 20.0
        // give orderTotal 50.0, ingressoSum 30.0 and snackPrice 20.0.
        var orderTotal = 0.0
        var snackPrice = 0.0
        var ingressoSum = 0.0
        var lastOrderId = ""
        // A present code requires a non-null price, since price!! throws otherwise.
        if (myOrders.ticketsItems?.code.isNullOrEmpty().not())
        {
            lastOrderId = myOrders.ticketsItems?.code.toString()
            orderTotal += myOrders.ticketsItems?.price!!
            ingressoSum += myOrders.ticketsItems?.price!!
        }

        // When the order has snacks, their code is reported as the last order id
        if (myOrders.snackItems?.code.isNullOrEmpty().not())
        {
            lastOrderId = myOrders.snackItems?.code.toString()
            orderTotal += myOrders.snackItems?.price!!
            snackPrice += myOrders.snackItems?.price!!
        }

        // org.json drops a key whose put value is null. Values built with toString() on null, such
        // as the quantities, are sent as the text "null" instead.
        val properties = JSONObject()

        properties.put("UP - Data do Último Pedido", flowOrder?.lastOrderDate)
        properties.put("UP - ID do Último Pedido", lastOrderId)
        properties.put("UP - Valor do Último Pedido", orderTotal)
        properties.put("UP - Nome do Cinema", flowOrder?.lastOrderCine)
        properties.put("UP - Comprou Ingresso", flowOrder?.purchasedTicket)
        properties.put("UP - Nome do Filme", flowOrder?.movieTitle)
        properties.put("UP - Gênero do Filme", flowOrder?.movieGenre)
        properties.put("UP - Data da Sessão", movieSessionDate)
        properties.put("UP - Quantidade de Ingresso", flowOrder?.ticketQuantity.toString())
        properties.put("UP - Cartão Pagamento", flowOrder?.paymentBrand)
        properties.put("UP - Tipo de Ingresso Bradesco", flowOrder?.ticketTypeBradesco)
        properties.put("UP - Tipo de Ingresso Meia Vivo", flowOrder?.ticketTypeVivo)
        properties.put("UP - Tipo de Ingresso Meia Elo", flowOrder?.ticketTypeElo)
        properties.put("UP - Valor da Última Compra Ingresso", ingressoSum)
        properties.put("UP - Comprou Snackbar", flowOrder?.purchasedSnack)
        properties.put("UP - Nome do Snack 1", flowOrder?.snackNameOne)
        properties.put("UP - Nome do Snack 2", flowOrder?.snackNameTwo)
        properties.put("UP - Nome do Snack 3", flowOrder?.snackNameThree)
        properties.put("UP - Nome do Snack 4", flowOrder?.snackNameFour)
        properties.put("UP - Nome do Snack 5", flowOrder?.snackNameFive)
        properties.put("UP - Quantidade itens de Snack", flowOrder?.snackQuantity.toString())
        properties.put("UP - Valor da última compra SnackBar", snackPrice)

        InngageService.sendEvent(
            InngageConstants.inngageAppToken,
            user?.cpf.orEmpty(),
            "ultimoPedidoSemSnack",
            properties
        )
    }

    /**
     * The swipe container is hidden as well, so pull-to-refresh is unavailable in this state.
     */
    private fun displayEmptyState() {
        screenState = ScreenStates.EMPTY_STATE
        this.filterButton?.isVisible = false
        requireView().findViewById<View>(R.id.layoutNoOrdersError).isVisible = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isVisible = false
        requireView().findViewById<View>(R.id.layoutError).isVisible = false
    }

    /**
     * Records the state for redraw and hides the filter and the empty layout. The base helper then
     * sets up the shared error layout, using the swipe container passed in.
     */
    override fun displayNonBlockingGenericError(message:String?) {
        screenState = ScreenStates.GENERIC_ERROR
        this.filterButton?.isVisible = false
        requireView().findViewById<View>(R.id.layoutNoOrdersError).isVisible = false
        setAndShowDefaultGenericErrorLayout(
            requireView().findViewById(R.id.layoutError),
            requireView().findViewById(R.id.txtviewErrorMessage),
            requireView().findViewById(R.id.imgviewErrorIcon),
            requireView().findViewById(R.id.swipeRefreshLayout)
        )
    }

    override fun displayBlockingNoInternetError() {
        // Records the state so onViewCreated can show this error again after the view is rebuilt.
        screenState = ScreenStates.NO_INTERNET_ERROR
        this.filterButton?.isVisible = false
        requireView().findViewById<View>(R.id.layoutNoOrdersError).isVisible = false
        setAndShowDefaultNoInternetLayout(
            requireView().findViewById(R.id.layoutError),
            requireView().findViewById(R.id.txtviewErrorMessage),
            requireView().findViewById(R.id.imgviewErrorIcon),
            requireView().findViewById(R.id.swipeRefreshLayout)
        )
    }

    override fun dismissLoading() {
        // Stops the pull-to-refresh spinner as well as the base loading indicator.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        super.dismissLoading()
    }

    /**
     * Always reports the back press as handled after the base call. The "orders-menu" marker
     * routes to the profile menu once and is then cleared.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        if (Pref.getPreferenceString(context, "PREFS_LINK_ORDER_ID").equals("orders-menu")) {
            cicerone.router.navigateTo(ProfileMenuScreen())
            Pref.setPreferenceString(context, "PREFS_LINK_ORDER_ID", "")
        } else {
            cicerone.router.exit()
        }
        return true
    }

    override fun navigateToMyOrder(orderId: String, isDeepLink: Boolean?) {
        // With a link order id stored, the order screen opens with true, false and the given
        // deep-link flag. Otherwise the first flag reflects single-order mode, the second is true,
        // and a modal screen forces the deep-link flag to true.
        if (!Pref.getPreferenceString(context, "PREFS_LINK_ORDER_ID").isNullOrEmpty()) {
            cicerone.router.navigateTo(
                MyOrderScreen(MyOrderScreenParametersVM(orderId, true), false, isDeepLink)
            )
        } else {
            cicerone.router.navigateTo(
                MyOrderScreen(
                    MyOrderScreenParametersVM(orderId, this.orderId != null),
                    true,
                    if (isModal) true else isDeepLink
                )
            )
        }
    }

    override fun displayLoginAgain() {
        if (isModal)
            cicerone.router.exit()
        else {
            // backTo returns to the profile menu first, so the login screen is pushed on top of
            // it.
            cicerone.router.backTo(FlowContainerScreen(ProfileMenuScreen()))
            cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
        }
    }

    override fun isModal(): Boolean {
        return isModal
    }

    override fun takeCode(): String {
        // Returns the text "null" when orderId is null, since toString is called on a nullable
        // value.
        return orderId.toString()
    }

    enum class ScreenStates {
        SUCCESS,
        NO_INTERNET_ERROR,
        GENERIC_ERROR,
        EMPTY_STATE
    }

    companion object {

        /**
         * Sets the fields directly rather than through arguments. Of these, only orderId is saved
         * and restored by the state saver in this package.
         */
        fun newInstance(
            orderId: String? = null,
            isModal: Boolean,
            flowsenseOrder: FlowsenseOrder? = null,
            purchase: Purchase? = null,
            isDeepLink: Boolean? = null,
            externalId: String?
        ) = MyOrdersFragment().apply {
            this.orderId = orderId
            this.isModal = isModal
            this.flowOrder = flowsenseOrder
            this.purchase = purchase
            this.isDeepLink = isDeepLink
            this.externalId = externalId
        }

        const val ORDER_ID = "ORDER_ID"
        /**
         * Request code matched in onActivityResult to refresh after a voucher screen.
         */
        const val VOUCHER_REQUEST = 57
        const val EXTRA_STATUS_CHANGED = "EXTRA_STATUS_CHANGED"
    }
}
