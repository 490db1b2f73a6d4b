/*
 * Shows the shopping cart and turns its events into OrderView streams. Taps from OrderAdapter and
 * from the fragment's own buttons are pushed into PublishSubjects, and results come back through
 * the OrderView overrides such as displayCartProducts, the coupon methods, the dialogs and the
 * navigate methods. displayCartProducts stores the cart in orderVMAnalytics, hands it to the
 * adapter and rebuilds the flowsenseOrder snapshot that the payment and order screens receive. The
 * PREFS_IS_PAYMENT_FLOW preference and a delayed main-thread runnable resume a pending payment
 * once a cart is stored. Loading is reference counted, so overlapping requests hide the indicator
 * only when the last one ends, and isPrime() picks between two themes.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BasePrimeFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.getCurrentDateTime
import com.weltanix.presentation.common.movieCategoryString
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.common.ticketypeString
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.MyOrdersScreen
import com.weltanix.presentation.common.navigator.PaymentScreen
import com.weltanix.presentation.common.navigator.SnackbarScreen
import com.weltanix.presentation.scene.movies.MovieCategoryTypeVM
import com.weltanix.presentation.scene.tickets.seatselection.DivisionAlertVM
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_order.*
import kotlinx.android.synthetic.main.item_insert_coupon_section.*
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class OrderFragment : BasePrimeFragment(), OrderView {

    override val analyticsScreen = AnalyticsTaggedScreen.ORDER_SUMMARY

    companion object {
        /**
         * Builds the fragment with its start arguments. Null snack arguments leave the field
         * defaults: 0 for the ids and an empty string for the texts. A snackCategoryId of 0 later
         * makes navigateToSnackbar link no category.
         */
        fun newInstance(
            shouldShowSnackbarDialog: Boolean,
            isPrime: Boolean,
            snackCategoryIconUrl: String?,
            snackPartnerId: Int?,
            snackPromotionalMessage: String?,
            divisionAlert: DivisionAlertVM?,
            snackCategoryId: Int?
        ) =
            OrderFragment().apply {
                this.shouldShowSnackbarDialog = shouldShowSnackbarDialog
                this.setPrime(isPrime)
                snackCategoryIconUrl?.let { this.snackCategoryIconUrl = it }
                snackPartnerId?.let { this.snackPartnerId = it }
                snackPromotionalMessage?.let { this.snackPromotionalMessage = it }
                snackCategoryId?.let { this.snackCategoryId = it }
                // The alert set here is replaced in onViewCreated by one built from preferences.
                this.divisionAlert = divisionAlert
            }
    }

    /**
     * Created in onViewCreated. The OrderView methods that forward to it, such as
     * fillCouponTextFieldInput and changeAddCouponButtonState, need the view to exist first.
     */
    private lateinit var orderAdapter: OrderAdapter

    @Inject
    lateinit var orderPresenter: OrderPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Built once, on first access in onAttach. If there is no activity at that moment, lazy keeps
     * the null and injection is skipped for the fragment's whole life. The parent fragment must be
     * a FlowContainerFragment, because its flowComponent is the parent graph; any other parent
     * throws ClassCastException on the cast.
     */
    internal val component: OrderComponent? by lazy {
        if(this.activity != null) {
            val parentFragment = parentFragment as FlowContainerFragment
            DaggerOrderComponent
                .builder()
                .flowComponent(parentFragment.flowComponent)
                .orderModule(OrderModule(this, activity as Activity)).build()
        } else null
    }

    /**
     * Set to true in onRemoveSnackAlertDialog just before a remove-all request is emitted, and
     * read through isRemoveAllSnack. displayCartProducts puts it back to false on both its empty
     * and its filled path.
     */
    internal var removeAllSnack = false
    /**
     * Cleared once the suggestion dialog has been shown, so recreating the view does not suggest
     * again.
     */
    private var shouldShowSnackbarDialog = false
    /**
     * Number of displayLoading calls not yet matched by dismissLoading. It is never left below
     * zero.
     */
    private var loadingCount = 0
    /**
     * Set by cineIdForPayment and passed to PaymentScreen. It stays 0 until that call.
     */
    private var cineIdForPayment = 0

    override val isRemoveAllSnack: Boolean
        get() = removeAllSnack

    private var snackCategoryId: Int = 0
    private var snackPartnerId: Int = 0

    /**
     * Each subject is an OrderView output. Events are pushed from the wiring in onViewCreated,
     * from dialog buttons or from lifecycle callbacks such as onResume.
     */
    override val onTryAgainClick = PublishSubject.create<Unit>()
    override val onShouldSuggestSnackbarProduct = PublishSubject.create<Unit>()
    override val onNextStep = PublishSubject.create<Unit>()
    /**
     * Both ticket-clearing subjects always carry 0 in this fragment. onClearTickets fires on the
     * adapter's clear action, while onClearTicketsFinish fires only after the user confirms in one
     * of the clear dialogs.
     */
    override val onClearTickets = PublishSubject.create<Int>()
    override val onClearTicketsFinish = PublishSubject.create<Int>()
    override val onAddSuggestItemCartClick = PublishSubject.create<SuggestedSnackProductVM>()
    override val onAddSnack = PublishSubject.create<Int>()
    override val onRemoveSnack = PublishSubject.create<List<String>>()
    override val onAddSnackNoCoupon = PublishSubject.create<Int>()
    override val onRemoveSnackNoCoupon = PublishSubject.create<List<String>>()
    override val onCouponExpandToggle = PublishSubject.create<Boolean>()
    override val onCouponAdd = PublishSubject.create<String>()
    override val onCouponRemove = PublishSubject.create<String>()
    override val onCouponInputChanged = PublishSubject.create<String>()
    override val onRefreshToken = PublishSubject.create<Unit>()

    private var isPrimeComeSnack: Boolean? = false
    private var snackCategoryIconUrl: String = ""
    private var snackPromotionalMessage: String = ""

    /**
     * Chooses which coupon sub-layout changeExpandedCouponVisibilities shows: the added-coupon
     * info when true, the input form when false.
     */
    private var hasCouponAdded = false

    private var divisionAlert: DivisionAlertVM? = null

    /**
     * Copied from the latest displayCartProducts call and handed to the adapter together with the
     * cart.
     */
    private var isLoginExpired = false

    /**
     * The latest non-empty cart. It is read by the payment button analytics, the payment-flow
     * runnable, navigateToLogin and navigateToPayment, and it is null until the first such cart
     * arrives.
     */
    private var orderVMAnalytics: OrderVM? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills orderPresenter and cicerone from the component before any view code runs.
        component?.inject(this)
    }

    /**
     * Bound to the main looper, so the runnable and the navigation it starts run on the UI thread.
     */
    private val paymentFlowHandler = Handler(Looper.getMainLooper())
    // Navigates only once a cart is stored. displayCartProducts posts this again when one arrives.
    private val paymentFlowRunnable = Runnable {
        // The flag is checked again when the runnable fires, because navigateToPayment may have
        // cleared it in the meantime. Clearing it before navigating keeps a second queued run from
        // navigating twice.
        if (orderVMAnalytics != null && Pref.getPreferenceBoolean(this.context, "PREFS_IS_PAYMENT_FLOW")) {
            Pref.setPreferenceBoolean(this.context, "PREFS_IS_PAYMENT_FLOW", false)
            navigateToPayment(false, false)
        }
    }

    override fun onPause() {
        // Drops a pending payment navigation so it cannot fire while the fragment is not in the
        // foreground. onResume posts it again if the flag is still set.
        paymentFlowHandler.removeCallbacks(paymentFlowRunnable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Emitted on every resume, including the first one.
        onRefreshToken.onNext(Unit)
        if (Pref.getPreferenceBoolean(this.context, "PREFS_IS_PAYMENT_FLOW")) {
            // The runnable runs 200 ms later. If no cart has been stored by then it does nothing,
            // and displayCartProducts posts it again.
            val delay: Long = 200 //milliseconds

            paymentFlowHandler.postDelayed(paymentFlowRunnable, delay)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets onOptionsItemSelected receive the toolbar's home item.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_order, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(fragmentToolbar, isReturnable = true)


        toolbarTitle.text = getString(R.string.shopping_cart)

        // Replaces any divisionAlert passed to newInstance with values from preferences. The field
        // is therefore non-null from here on, and displayCartProducts reaches
        // orderAdapter.setData.
        this.divisionAlert = DivisionAlertVM(
            Pref.getPreferenceString(context, "PREFS_IS_DIVISION_MESSAGE"),
            Pref.getPreferenceString(context, "PREFS_IS_DIVISION_CINE")
        )

        val linearLayoutManager = LinearLayoutManager(context)
        rclviewShoppingCartOrder.layoutManager = linearLayoutManager

        orderAdapter =
            OrderAdapter(requireContext())
        rclviewShoppingCartOrder.adapter = orderAdapter

        // Marks the cine status as set. The Clear button in clearTicketsSnackDialog writes false
        // to the same key.
        Pref.setPreferenceBoolean(context, "PREFS_CINE_STATUS", true)

        // Each payment tap first logs a checkout listing every snack and ticket in
        // orderVMAnalytics, then is forwarded unchanged to onNextStep.
        btnShoppingCartPayment
            .onClick()
            .doOnNext {
                analyticsConductor.logPaymentSelected().subscribe()
                val loginType = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
                val movies = mutableListOf<FirebaseAnalyticsRecorder.MovieItemTag>()
                val products = mutableListOf<FirebaseAnalyticsRecorder.MovieItemTag>()

                // True only when a cart is stored and its snack list is non-empty.
                val hasSnack =
                    (orderVMAnalytics != null && orderVMAnalytics?.snackbarCartProductVMs != null && orderVMAnalytics?.snackbarCartProductVMs!!.isNotEmpty())

                orderVMAnalytics?.snackbarCartProductVMs?.forEach {
                    val productName = it.name
                    val productId = it.productId.toString()
                    val productPrice = it.price
                    val productQuantity = 0L
                    // Counts distinct product ids in the whole cart, so every row gets the same
                    // value. Snacks with ids 5, 5 and 9 give 2, while productQuantity is always 0.
                    val checkoutCartQuantity =
                        orderVMAnalytics!!.snackbarCartProductVMs?.groupBy { it.productId }!!.size.toLong()
                    products.add(
                        FirebaseAnalyticsRecorder.MovieItemTag(
                            productName,
                            productId,
                            productPrice,
                            "Weltanix",
                            "Snackbar",
                            "",
                            "",
                            "",
                            "",
                            "Snackbar",
                            "Snackbar",
                            "",
                            productQuantity,
                            checkoutCartQuantity,
                            "",
                            false,
                            it.convenience
                        )
                    )
                }

                // distributor and session are the same object. One supplies the movie details and
                // the other walks the tickets map, whose keys are session types.
                val distributor = orderVMAnalytics?.sessionCartProductVM
                val session = orderVMAnalytics?.sessionCartProductVM
                session?.tickets?.forEach { (sessionType, tickets) ->
                    tickets.forEach { ticket ->
                        val isPreSale =
                            distributor?.movieCategory.toString() == MovieCategoryTypeVM.PRE_SALE.name
                        val movieName = distributor?.movieTitle.toString()
                        val movieCode = distributor?.movieId.toString()
                        val ticketPrice = ticket.price
                        val ticketDistributor = distributor?.movieDistributor.toString()
                        val ticketSessionType = distributor?.movieSessionType.toString()
                        val ticketDateTime = distributor?.sessionDate.toString()
                        val ticketType = ticketypeString(requireContext(), ticket.ticketType)
                        val sessionCategory =
                            movieCategoryString(requireContext(), distributor?.movieCategory.toString())
                        val ticketNumbering = ticket.seatName
                        // Counts distinct ticket types within this session-type group. Two
                        // full-price tickets and one half-price ticket give 2.
                        val checkoutTicketQuantity =
                            tickets.groupBy { it.ticketType }.size.toLong()
                        val ticketGenre = distributor?.movieGenre.toString()
                        // The service share of a ticket: a total of 25.0 and a price of 22.0 give
                        // 3.0.
                        val ticketService = ticket.total - ticket.price
                        movies.add(
                            FirebaseAnalyticsRecorder.MovieItemTag(
                                movieName,
                                movieCode,
                                ticketPrice,
                                ticketDistributor,
                                "Movie ticket",
                                ticketSessionType,
                                ticketDateTime,
                                ticketType,
                                sessionCategory,
                                ticketNumbering,
                                "",
                                "",
                                0L,
                                checkoutTicketQuantity,
                                ticketGenre,
                                isPreSale,
                                ticketService
                            )
                        )
                    }
                }
                // The payment button's current value is used as the order total. The fields set by
                // analyticsParameters are empty strings until that method has been called.
                analyticsConductor.logBeginCheckout(
                    "BRL",
                    btnShoppingCartPayment.value,
                    cityName,
                    Pref.getPreferenceString(context, "PREFS_CINE"),
                    userId,
                    loginType,
                    deviceUUID,
                    distributor?.movieTitle.toString(),
                    distributor?.movieId.toString(),
                    hasSnack,
                    isLogged,
                    "",
                    "",
                    movies,
                    products
                ).subscribe()
            }
            .subscribe(onNextStep)

        // The error layout is hidden before the retry is requested, so the next result starts from
        // a clear screen.
        buttonTryAgain
            .clicks()
            .subscribe {
                layoutErrorOrder.visibility = View.GONE
                onTryAgainClick.onNext(Unit)
            }.addTo(disposables)

        // combineLatest emits only after both adapter streams have emitted once, and then on every
        // change to either. Tickets at 40.0 and snacks at 12.5 put 52.5 on the button. That value
        // is the total used for analytics and for PaymentScreen.
        Observable.combineLatest(
            orderAdapter.onTicketsPriceChanged,
            orderAdapter.onSnacksTotalPriceChanged,
            BiFunction { x, y -> x + y })
            .subscribe {
                btnShoppingCartPayment.value = it
            }.addTo(disposables)

        // These adapter streams feed the fragment's subjects directly, so adapter events reach
        // OrderView observers unchanged.
        orderAdapter.onCouponInputChanged.subscribe(onCouponInputChanged)

        orderAdapter.onAddSnack.subscribe(onAddSnack)

        orderAdapter.onRemoveSnack.subscribe(onRemoveSnack)

        orderAdapter.onAddSnackNoCoupon.subscribe(onAddSnackNoCoupon)

        orderAdapter.onRemoveSnackNoCoupon.subscribe(onRemoveSnackNoCoupon)

        // A remove-all tap opens a confirmation dialog first. Only confirming it emits on
        // onRemoveSnack.
        orderAdapter.onRemoveAllSnacks
            .subscribe(this::onRemoveSnackAlertDialog)
            .addTo(disposables)

        // The adapter's event value is dropped, and onClearTickets always receives 0.
        orderAdapter.onClearCartTickets
            .subscribe {
                onClearTickets.onNext(0)
            }
            .addTo(disposables)

        orderAdapter.onKeepBuying
            .subscribe {
                // The log subscription is kept in disposables, unlike the checkout log on the
                // payment button.
                analyticsConductor.logKeepBuyingCartButtonPressed().subscribe().addTo(disposables)
                navigateToSnackbar()
            }
            .addTo(disposables)

        orderAdapter.onSuggestedSnackProductAdded
            .subscribe {
                onAddSuggestItemCartClick.onNext(it)
            }
            .addTo(disposables)

        orderAdapter.onCouponExpandToggle
            .subscribe(onCouponExpandToggle)

        // The adapter's removal flags are cleared before the coupon event is emitted. Subject
        // delivery is synchronous, so any handler already sees the adapter in add mode. The
        // removal branch below does the opposite.
        orderAdapter.onCouponAdd
            .subscribe {
                orderAdapter.removeCouponTicket = false
                orderAdapter.removeCouponSnack = false
                onCouponAdd.onNext(it)
            }
            .addTo(disposables)

        orderAdapter.onCouponRemove
            .subscribe {
                orderAdapter.removeCouponTicket = true
                orderAdapter.removeCouponSnack = true
                onCouponRemove.onNext(it)
            }
            .addTo(disposables)

        // showAddedCoupon sets hasCouponAdded before touching the views. If the coupon views from
        // item_insert_coupon_section cannot be found, the NullPointerException is swallowed and
        // only the flag changes.
        orderAdapter.onCouponShow
            .subscribe {
                try{
                    showAddedCoupon()
                }
                catch(e: NullPointerException){

                }

            }
            .addTo(disposables)

        // A coupon warning tied to snacks leads to the snack screen.
        orderAdapter.onCouponWarningShowSnacks
            .subscribe {
                navigateToSnackbar()
            }
            .addTo(disposables)

        // The adapter's loading toggles go through the counted displayLoading and dismissLoading,
        // so they nest with the fragment's own requests.
        orderAdapter.onLoadingPoints.subscribe {
            if (it) {
                displayLoading()
            } else {
                dismissLoading()
            }
        }.addTo(disposables)

        // Emitted after all the wiring above. Being a PublishSubject, it reaches only observers
        // that are already subscribed.
        if (shouldShowSnackbarDialog) onShouldSuggestSnackbarProduct.onNext(Unit)
        // Runs last, so the theme colours reach the views and the adapter created above.
        if (isPrime()) setPrimeTheme() else setNormalTheme()
    }

    /**
     * Each call raises the count, and the base indicator is requested every time.
     */
    override fun displayLoading() {
        loadingCount++
        super.displayLoading()
    }

    /**
     * The indicator is hidden only when the count drops below 1. With two open requests, the first
     * dismiss leaves the count at 1 and loading stays visible; the second reaches 0 and hides it.
     * An unmatched dismiss at 0 goes to -1, is reset to 0 and hides again.
     */
    override fun dismissLoading() {
        loadingCount--
        if (loadingCount < 1) {
            loadingCount = 0
            super.dismissLoading()
        }
    }

    /**
     * The view's requests end with it and never dismiss what they counted, so the count starts
     * over and the base class closes the loading with the screen.
     */
    override fun onDestroyView() {
        loadingCount = 0
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun showAddedCoupon() {
        // The added state is recorded before the views are updated, so a later expand or reset
        // shows the right sub-layout.
        hasCouponAdded = true
        changeExpandedCouponVisibilities()
    }

    @SuppressLint("CheckResult")
    override fun resetCouponState() {
        // Besides returning to the input form, the reset also hides the coupon value warning.
        hasCouponAdded = false
        changeExpandedCouponVisibilities()
        hideCouponValueWarning()
    }

    @SuppressLint("CheckResult")
    override fun showRemoveSnackErrorToast(message: String) {
        // The duration is in milliseconds. maxLines is raised to 3 so longer messages are not cut
        // at the default line count.
        val snackbar = Snackbar.make(requireView(), message, 4000)
        val snackbarText = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackbarText.maxLines = 3
        snackbar.show()
    }

    override fun fillCouponTextFieldInput(coupon: String, enableAddButton: Boolean) {
        // Sends the coupon text and the add-button state to the adapter as a single pair.
        orderAdapter.onFillCouponTextFieldInput.onNext(Pair(coupon, enableAddButton))
    }

    @SuppressLint("CheckResult")
    override fun hideCouponValueWarning() {
        try {
            // Swallows the NullPointerException when the warning view from the coupon section is
            // not present.
            couponExpandedValueWarningLayout.visibility = false.toVisibility()
        } catch (e: NullPointerException) {
        }

    }

    @SuppressLint("CheckResult")
    override fun expandCouponLayout() {
        if (isPrime()) {
            imgViewExpand.setImageResource(R.drawable.ic_expand_minus_prime)
        } else {
            imgViewExpand.setImageResource(R.drawable.ic_expand_minus)
        }

        changeExpandedCouponVisibilities()

        val v = couponExpandedLayout

        // Measures at the parent's exact width with unbounded height, so measuredHeight is the
        // full height the content needs when open. That height is the animation's end point.
        v.measure(
            View.MeasureSpec.makeMeasureSpec(
                (v.parent as View).width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = v.measuredHeight

        // The layout starts at 1 px and visible, so the first frame grows from almost nothing.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        // Grows the layout from 1px up to its measured height
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // At the final frame the height becomes WRAP_CONTENT rather than the measured
                // number, so later content changes can still resize the open layout.
                v.layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }
        // One millisecond per dp of height: 300 px at density 2.0 gives 150 ms.
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()
        a.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Once fully open, the list scrolls to the last adapter row.
                rclviewShoppingCartOrder.smoothScrollToPosition(orderAdapter.itemCount - 1)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })

        v.startAnimation(a)
    }

    override fun collapseCouponLayout() {
        if (isPrime()) {
            imgViewExpand.setImageResource(R.drawable.ic_expand_plus_prime)
        } else {
            imgViewExpand.setImageResource(R.drawable.ic_expand_plus)
        }

        changeExpandedCouponVisibilities()

        val v = couponExpandedLayout
        // Starts from the height of the last measure pass, which the expand animation also used.
        val initialHeight = v.measuredHeight

        // Shrinks the layout from its current height and hides it at the end
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    // For example, 300 px at interpolatedTime 0.25 gives 225 px.
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }
        // Uses the same one millisecond per dp rule as expanding.
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()

        v.startAnimation(a)
    }

    @SuppressLint("CheckResult")
    private fun changeExpandedCouponVisibilities() {
        try {
            if (hasCouponAdded) {
                couponExpandedInfoCouponLayout.visibility = true.toVisibility()
                couponExpandedAddCouponLayout.visibility = false.toVisibility()
            } else {
                couponExpandedInfoCouponLayout.visibility = false.toVisibility()
                couponExpandedAddCouponLayout.visibility = true.toVisibility()
            }
        } catch (e: NullPointerException) {

        }
    }

    override fun changeAddCouponButtonState(isEnabled: Boolean) {
        // Forwards the enabled state to the adapter, which owns the coupon button.
        orderAdapter.onCouponAddButtonStateSubject.onNext(isEnabled)
    }

    override fun showCouponInputError(message: String?, coupon: String) {
        // A null message is shown as the generic coupon_error string, and the coupon text is sent
        // along with it.
        orderAdapter.onNewCouponInputErrorSubject.onNext(
            Pair(
                message ?: getString(R.string.coupon_error),
                coupon
            )
        )
    }

    /**
     * Analytics values filled in by analyticsParameters. isLogged can also become true in
     * displayCartProducts when a login type is stored.
     */
    private var cityName = ""
    private var isLogged = false
    private var userId = ""
    private var deviceUUID = ""
    /**
     * Does nothing without a context. Besides the colours it sets orderAdapter.isPrimeSession, so
     * it needs the adapter from onViewCreated.
     */
    override fun setPrimeTheme() {
        context?.let { context ->
            setToolbar(fragmentToolbar, isReturnable = true)
            toolbarTitle.text = getString(R.string.shopping_cart)
            setToolbarPrimeTheme()
            orderAdapter.isPrimeSession = true
            val primaryDark = ContextCompat.getColor(context, R.color.black)
            val primary = ContextCompat.getColor(context, R.color.white)
            val buttonTextColor = ContextCompat.getColor(context, R.color.prime_button_golden)

            cineInfoCustomView.setPrimeTheme()
            ivVaccination.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.prime_golden))
            llVaccination.setBackgroundResource(R.drawable.border_vaccination_message_prime)
            txtVaccinationMessage.setTextColor(primary)
            rltlayoutShoppingCartOrder.setBackgroundColor(primaryDark)
            rclviewShoppingCartOrder.setPrimeTheme(true)
            backgroundRounded.isVisible = false
            btnShoppingCartPayment.setPrimeTheme()

            fragmentToolbar.setBackgroundColor(primaryDark)
            toolbarTitle.setTextColor(buttonTextColor)
        }
    }

    /**
     * Restyles only the toolbar and the rounded background. displayEmptyCartState also uses it.
     */
    private fun setNormalTheme() {
        context?.let { context ->
            val white = ContextCompat.getColor(context, R.color.white)
            val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)

            backgroundRounded.isVisible = true
            fragmentToolbar.setBackgroundColor(colorPrimary)
            toolbarTitle.setTextColor(white)
            setToolbar(fragmentToolbar, isReturnable = true)
            toolbarTitle.text = getString(R.string.shopping_cart)
        }
    }

    /**
     * Runs the base handler, leaves the screen through the router and reports true.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    /**
     * The home item leaves the screen through the router, and the base handler's result is still
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Writes true to PREFS_IS_PRIME. emptyCart writes false to the same key.
     */
    override fun ticketOrProductPrimeInCart() = Pref.setPreferenceBoolean(context, "PREFS_IS_PRIME", true)

    override fun emptyCart() = Pref.setPreferenceBoolean(context, "PREFS_IS_PRIME", false)

    override fun cineIdForPayment(cineId: Int) {
        cineIdForPayment = cineId
    }

    /**
     * Called with each cart result. It resets the adapter's coupon-removal flags and treats a cart
     * with no snacks, no session and no coupon as empty. Otherwise it stores the cart, derives two
     * prices for the adapter, rebuilds flowsenseOrder, resumes a pending payment, sets up the
     * vaccination banner and logs the cart view. The snack and coupon lists must be non-null,
     * since they are read with !!.
     */
    override fun displayCartProducts(
        orderVM: OrderVM,
        isVaccinationShow: Boolean,
        vaccinationImageUrl: String,
        vaccinationMessage: String,
        isPrimeSession: Boolean,
        hasClubFanInCart: Boolean,
        isLoginExpired: Boolean
    ) {
        rltlayoutShoppingCartOrder.visibility = View.VISIBLE
        layoutEmptyShoppingCart.visibility = View.GONE
        orderAdapter.removeCouponTicket = false
        orderAdapter.removeCouponSnack = false

        // Empty path: shows the empty state and closes one loading count. It returns before the
        // cart is stored or the adapter is updated.
        if (orderVM.snackbarCartProductVMs!!.isEmpty() && orderVM.sessionCartProductVM == null && orderVM.couponCartProduct!!.isEmpty()) {
            displayEmptyCartState()
            removeAllSnack = false
            dismissLoading()
            return
        }

        orderVMAnalytics = orderVM

        // For each session-type group, keeps the tickets whose partnerId is 13 or 14. Groups with
        // none yield an empty list.
        val ticketDivisor = orderVM.sessionCartProductVM?.tickets?.map {
            it.value.filter { it.partnerId == 13 || it.partnerId == 14 }
        }

        var clubFanPrice = 0.0
        // map is used only for its side effect. clubFanPrice ends as the price of the last ticket
        // with partnerId 2 and a loyalty subscription, and stays 0.0 when hasClubFanInCart is
        // false or nothing matches.
        orderVM.sessionCartProductVM?.tickets?.map {
            it.value.map {
                if (it.partnerId == 2 && it.hasLoyaltyProgramSubscription && hasClubFanInCart) {
                    clubFanPrice = it.price
                }
            }
        }

        var divisorPrice = 0.0
        // Only the first session-type group is checked for emptiness. Each non-empty group's first divisor
        // ticket price is then assigned in turn, so the last non-empty group wins. For groups [[20.0],
        // [15.0]], divisorPrice is 15.0.
        if (ticketDivisor?.first()?.isNotEmpty() == true) {
            ticketDivisor?.map {
                it.firstOrNull()?.let { ticket -> divisorPrice = ticket.price }
            }
        }

        this.isLoginExpired = isLoginExpired

        divisionAlert?.let {
            // Both derived prices and the login-expired state reach the adapter together with the
            // cart.
            orderAdapter.setData(orderVM, it, divisorPrice, clubFanPrice, isLoginExpired)
        }

        // Rebuilt for every non-empty cart, so the payment and order screens get a snapshot of the
        // current contents.
        flowsenseOrder(orderVM)

        // Posts only while resumed; a paused fragment relies on onResume instead. The existing
        // callback is removed first, so at most one runnable is pending.
        if (isResumed && Pref.getPreferenceBoolean(this.context, "PREFS_IS_PAYMENT_FLOW")) {
            paymentFlowHandler.removeCallbacks(paymentFlowRunnable)
            paymentFlowHandler.postDelayed(paymentFlowRunnable, 200)
        }

        if (orderVM.needsPayment.not()) {
            btnShoppingCartPayment.text = getString(R.string.shopping_cart_trade)
        }

        if (isVaccinationShow) {
            val sb = SpannableStringBuilder(vaccinationMessage)
            val bold = StyleSpan(Typeface.BOLD)
            // The bold span covers characters 0 to 7. EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge from turning bold.
            sb.setSpan(bold, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            txtVaccinationMessage.text = sb
            llVaccination.visibility = View.VISIBLE
            // On failure Glide shows ic_alert_neutral. On success under isPrime(), the listener
            // adds the golden tint.
            Glide.with(requireContext())
                .load(vaccinationImageUrl)
                .error(R.drawable.ic_alert_neutral)
                .listener( object: RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                      if(isPrime()){
                          ivVaccination.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.prime_golden))
                      }
                        // Returning false lets Glide put the drawable into ivVaccination itself;
                        // the listener only adds the tint.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                       return false
                    }

                })
                .into(ivVaccination)
        }

        var loginType =Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
        // A stored login type marks the user as logged in. This branch never sets isLogged back to
        // false.
        if (loginType.isEmpty()) {
            loginType = ""
        } else {
            isLogged = true
        }

        // Same item tags as the payment click, except that ticket rows carry each ticket's own
        // quantity and the presentation category, not the distinct-type count.
        val movies = mutableListOf<FirebaseAnalyticsRecorder.MovieItemTag>()
        val itemOnCartList = mutableListOf<FirebaseAnalyticsRecorder.MovieItemTag>()

        orderVM.snackbarCartProductVMs?.forEach {
            val productName = it.name
            val productId = it.productId.toString()
            val productPrice = it.price
            val productQuantity = 0L
            val checkoutCartQuantity =
                orderVM.snackbarCartProductVMs.groupBy { it.productId }.size.toLong()

            itemOnCartList.add(
                FirebaseAnalyticsRecorder.MovieItemTag(
                    productName,
                    productId,
                    productPrice,
                    "Weltanix",
                    "Snackbar",
                    "",
                    "",
                    "",
                    "",
                    "Snackbar",
                    "Snackbar",
                    "",
                    productQuantity,
                    checkoutCartQuantity,
                    "",
                    false,
                    it.convenience
                )
            )
        }

        val distributor = orderVM.sessionCartProductVM
        val session = orderVM.sessionCartProductVM
        session?.tickets?.forEach { (sessionType, tickets) ->
            tickets.forEach { ticket ->
                val isPreSale =
                    distributor?.movieCategory.toString() == MovieCategoryTypeVM.PRE_SALE.name
                val movieName = distributor?.movieTitle.toString()
                val movieCode = distributor?.movieId.toString()
                val ticketPrice = ticket.price
                val ticketDistributor = distributor?.movieDistributor.toString()
                val ticketSessionType = distributor?.movieSessionType.toString()
                val ticketDateTime = distributor?.sessionDate.toString()
                val ticketType = ticketypeString(requireContext(), ticket.ticketType)
                val sessionCategory =
                    movieCategoryString(requireContext(), distributor?.movieCategory.toString())
                val ticketNumbering = ticket.seatName
                val presentation = movieCategoryString(requireContext(), distributor?.movieCategory.toString())
                val ticketQuantity = ticket.quantity.toLong()
                val ticketGenre = distributor?.movieGenre.toString()
                val ticketService = ticket.total - ticket.price
                movies.add(
                    FirebaseAnalyticsRecorder.MovieItemTag(
                        movieName,
                        movieCode,
                        ticketPrice,
                        ticketDistributor,
                        "Movie ticket",
                        ticketSessionType,
                        ticketDateTime,
                        ticketType,
                        sessionCategory,
                        ticketNumbering,
                        presentation,
                        "",
                        0L,
                        ticketQuantity,
                        ticketGenre,
                        isPreSale,
                        ticketService
                    )
                )
            }
        }

        // Logs the cart view with the button's total at this moment. hasSnack comes straight from
        // the snack list.
        analyticsConductor.logViewCart(
            "BRL",
            btnShoppingCartPayment.value,
            cityName,
            Pref.getPreferenceString(context, "PREFS_CINE"),
            userId,
            loginType,
            deviceUUID,
            distributor?.movieTitle.toString(),
            distributor?.movieGenre.toString(),
            orderVM.snackbarCartProductVMs?.isNotEmpty() == true,
            isLogged, "", "", movies, itemOnCartList
        ).subscribe()

        // The cart has been handled, so a pending remove-all request counts as finished.
        removeAllSnack = false

        // Balances a preceding displayLoading.
        dismissLoading()
    }

    override fun analyticsParameters(
        deviceUUID: String,
        userId: String,
        cityName: String,
        isLogged: Boolean
    ) {
        this.deviceUUID = deviceUUID
        this.userId = userId
        this.cityName = cityName
        this.isLogged = isLogged
    }

    private lateinit var flowsenseOrder: FlowsenseOrder
    /**
     * Flattens the cart into a FlowsenseOrder stored in the flowsenseOrder field. Fields without
     * data stay empty, 0 or false, and the totals passed as 0.0 are fixed.
     */
    private fun flowsenseOrder(cartSummary: OrderVM) {
        val orderDate = getCurrentDateTime()
        var cineName = ""
        var hasMovie = false
        var movieTitle = ""
        var movieGenre = ""
        var movieFormat = ""
        var movieSessionType = ""
        var ticketsTotalCount = 0
        var hasTicketHalfPriceBradesco = false
        var hasTicketHalfPriceElo = false
        var hasTicketHalfPriceVivo = false

        // Movie data is filled in only for a session with at least one session-type group.
        if (cartSummary.sessionCartProductVM != null && cartSummary.sessionCartProductVM?.tickets?.isNotEmpty() == true) {
            hasMovie = true
            cineName = cartSummary.sessionCartProductVM!!.cineName
            movieTitle = cartSummary.sessionCartProductVM!!.movieTitle
            movieGenre = cartSummary.sessionCartProductVM!!.movieGenre
            // movieFormat receives the session date formatted as dd/MM/yyyy - HH:mm, while
            // movieSessionType stays empty.
            movieFormat = cartSummary.sessionCartProductVM!!.sessionDate.parseToDateFormat(
                "dd/MM/yyyy - HH:mm"
            )
            // Counts session-type groups, meaning the entries of the tickets map, not single
            // tickets. Two groups of three tickets give 2.
            ticketsTotalCount = cartSummary.sessionCartProductVM!!.tickets?.size!!
            // Each half-price flag becomes true when any ticket in any group matches its
            // TicketProductTypeVM value.
            cartSummary.sessionCartProductVM!!.tickets?.forEach { (sessionTypeVM, ticketVMs) ->
                ticketVMs.forEach { ticketCartProductVM ->
                    if (ticketCartProductVM.ticketType == TicketProductTypeVM.HalfPriceBradescoTicketVM) {
                        hasTicketHalfPriceBradesco = true
                    }
                    if (ticketCartProductVM.ticketType == TicketProductTypeVM.HalfPriceEloTicketVM) {
                        hasTicketHalfPriceElo = true
                    }
                    if (ticketCartProductVM.ticketType == TicketProductTypeVM.HalfPriceVivoTicketVM(false)) {
                        hasTicketHalfPriceVivo = true
                    }
                }
            }
        }

        var hasSnack = false
        var snacksTotalCount = 0
        var snackFirst = ""
        var snackSecond = ""
        var snackThird = ""
        var snackFourth = ""
        var snackFifth = ""

        if (cartSummary.snackbarCartProductVMs != null && cartSummary.snackbarCartProductVMs.isNotEmpty()) {
            hasSnack = true
            snacksTotalCount = cartSummary.snackbarCartProductVMs.size
            // Names are kept in cart order. With 3 snacks the first three fields get names and the
            // other two stay empty. With 6 snacks all five stay empty while the count is 6.
            val snackNames = cartSummary.snackbarCartProductVMs.map { it.name }
            // Names are only reported for carts with up to five snacks
            if (snacksTotalCount <= 5) {
                snackFirst = if (snacksTotalCount >= 1) snackNames[0] else ""
                snackSecond = if (snacksTotalCount >= 2) snackNames[1] else ""
                snackThird = if (snacksTotalCount >= 3) snackNames[2] else ""
                snackFourth = if (snacksTotalCount >= 4) snackNames[3] else ""
                snackFifth = if (snacksTotalCount >= 5) snackNames[4] else ""
            }
        }

        flowsenseOrder = FlowsenseOrder(
            orderDate,
            "",
            0.0,
            cineName,
            hasMovie,
            movieTitle,
            movieGenre,
            movieFormat,
            movieSessionType,
            ticketsTotalCount,
            hasTicketHalfPriceBradesco,
            hasTicketHalfPriceElo,
            hasTicketHalfPriceVivo,
            0.0,
            hasSnack,
            snacksTotalCount,
            snackFirst,
            snackSecond,
            snackThird,
            snackFourth,
            snackFifth,
            0.0
        )
    }

    /**
     * Opens login inside a flow container with ticketPayment true, passing the stored cart's movie
     * and cine. These are null before any cart has arrived.
     */
    override fun navigateToLogin() {
        cicerone.router.navigateTo(
            FlowContainerScreen(
                LoginMethodScreen(
                    presentMyOrders = false,
                    ticketPayment = true,
                    movieTitle = orderVMAnalytics?.sessionCartProductVM?.movieTitle,
                    movieCode = orderVMAnalytics?.sessionCartProductVM?.movieId,
                    cineName = orderVMAnalytics?.sessionCartProductVM?.cineName,
                    cityName = cityName
                )
            )
        )
    }

    /**
     * Clears the payment-flow flag first, so a queued paymentFlowRunnable finds it false and does
     * not navigate again. flowsenseOrder must already have been set by a non-empty
     * displayCartProducts, or reading the lateinit field throws.
     */
    override fun navigateToPayment(isPrepareSnackAvailable: Boolean, isPrivateSession: Boolean) {
        Pref.setPreferenceBoolean(this.context, "PREFS_IS_PAYMENT_FLOW", false)
        cicerone.router.navigateTo(
            orderVMAnalytics?.let {
                // The button total is the price, and a total of exactly 0.0 marks the order as
                // paid only with mandatory points. Those points are read as an Int preference and
                // widened to Double.
                PaymentScreen(
                    totalPrice = btnShoppingCartPayment.value,
                    isPrepareSnackAvailable = isPrepareSnackAvailable,
                    isPrivateSession = isPrivateSession,
                    flowsenseOrder = flowsenseOrder,
                    cineIdForPayment = cineIdForPayment,
                    orderVMAnalytics = it,
                    deviceUUID = deviceUUID,
                    userId = userId,
                    cityName = cityName,
                    isLogged = isLogged,
                    mandatoryPoints = Pref.getPreferenceInt(context, "PREFS_MANDATORY_POINTS").toDouble(),
                    onlyMandatoryPoints = btnShoppingCartPayment.value == 0.0,
                    isPrimeTheme = isPrime()
                )
            }
        )
    }

    /**
     * Finishes the activity first, clears the courtesy and club cart preferences, then opens the
     * orders list for orderId. flowsenseOrder must already be set.
     */
    override fun navigateToOrders(orderId: String) {
        activity?.finish()
        Pref.setPreferenceBoolean(context, "PREFS_HAVE_TICKET_COURTESY_CART", false)
        Pref.setPreferenceInt(context, "PREFS_HAVE_TICKET_CLUB_CART", 0)
        cicerone.router.navigateTo(
            FlowContainerScreen(
                MyOrdersScreen(orderId, true, flowsenseOrder, null, null, null)
            )
        )
    }

    /**
     * Picks the icon, text and analytics label from three flags, and later blocks override earlier
     * ones. With all three flags true and snackPartnerId 7, the fourth block sets the plain logo
     * and snackPromotionalMessage as the text. The icon URL stays cleared by the third block.
     */
    override fun displaySnackbarSuggestionDialog(isBradesco: Boolean, isElo: Boolean, isPrime: Boolean) {
        var snackIcon = R.drawable.ic_alert_neutral
        var dialogText = getString(R.string.snackbar_suggestion_text1)
        var snackType = ""
        var shouldShowDialog = true

        // The third flag without the first opens the snack screen directly and shows no dialog.
        if (isPrime && !isBradesco) {
            snackType = "Snack Promocional Prime"
            snackIcon = R.drawable.ic_menu_prime
            dialogText = getString(R.string.snackbar_suggestion_prime_text)
            snackCategoryIconUrl = ""
            navigateToSnackbar()
            shouldShowDialog = false
        }

        if (isBradesco) {
            snackIcon = R.drawable.ic_bradesco_logo
            dialogText = getString(R.string.snackbar_suggestion_text2)
            snackType = "Combo Promocional Bradesco"

            // The given category id and icon URL are kept only with snackPartnerId 7 and the
            // second flag. Otherwise both are cleared, so navigateToSnackbar links no category.
            if (snackPartnerId == 7 && isElo) {
                snackType = "Combo Promocional Filme Elo"
                dialogText = snackPromotionalMessage
            } else {
                snackCategoryId = 0
                snackCategoryIconUrl = ""
            }
        }

        if (isBradesco && isPrime) {
            snackIcon = R.drawable.ic_bradesco_logo_black
            dialogText = getString(R.string.snackbar_suggestion_text1)
            snackType = "Snack Promocional Bradesco Prime"
            snackCategoryIconUrl = ""
        }

        if (isBradesco && isElo) {
            snackIcon = R.drawable.ic_bradesco_logo
            dialogText = getString(R.string.snackbar_suggestion_text2)
            snackType = "Combo Promocional Bradesco Elo"
            if (snackPartnerId == 7) {
                snackType = "Combo Promocional Filme Elo"
                dialogText = snackPromotionalMessage
            } else {
                snackCategoryId = 0
                snackCategoryIconUrl = ""
            }
        }

        // The neutral icon survives only when the first and third flags are both false. The snack
        // screen then opens with no dialog.
        if (snackIcon == R.drawable.ic_alert_neutral) {
            shouldShowDialog = false
            snackCategoryIconUrl = ""
            navigateToSnackbar()
        }

        // This local userId holds PREFS_LOGIN_TYPE and shadows the field. Both callbacks pass the
        // field as this.userId and the login type as the next argument.
        var userId = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
        if (shouldShowDialog) {
            // Both buttons log the choice together with snackType; only the right button leaves
            // for the snack screen.
            RoundedCornersDialog(context, isPrime, isBradesco)
                .iconResource(snackIcon, snackCategoryIconUrl)
                .upperText(dialogText)
                .setLeftButton(getString(R.string.nao_obrigado)) {
                    analyticsConductor.logSnackOptions(
                        cityName,
                        orderVMAnalytics?.sessionCartProductVM?.cineName.toString(),
                        this.userId,
                        userId,
                        deviceUUID,
                        orderVMAnalytics?.sessionCartProductVM?.movieTitle.toString(),
                        orderVMAnalytics?.sessionCartProductVM?.movieId.toString(),
                        false,
                        snackType
                    ).subscribe()
                    it.dismiss()
                }
                .setRightButton(getString(R.string.quero_sim)) {
                    analyticsConductor.logSnackOptions(
                        cityName,
                        orderVMAnalytics?.sessionCartProductVM?.cineName.toString(),
                        this.userId,
                        userId,
                        deviceUUID,
                        orderVMAnalytics?.sessionCartProductVM?.movieTitle.toString(),
                        orderVMAnalytics?.sessionCartProductVM?.movieId.toString(),
                        true,
                        snackType
                    ).subscribe()
                    it.dismiss()
                    cicerone.router.exit()
                    navigateToSnackbar()
                }
                .show()

            // Cleared only when the dialog was actually shown.
            shouldShowSnackbarDialog = false
        }
    }

    override fun displaySnackbarSuggestionLimitExceededDialog() {
        // An informational dialog with a single OK button; it changes no state.
        RoundedCornersDialog(context, isPrime())
            .iconResource(if (isPrime()) R.drawable.ic_alert_neutro_prime else R.drawable.ic_alert_neutral)
            .upperText(getString(R.string.shopping_cart_suggested_snack_exceed))
            .setCentralButton(getString(R.string.ok))
            .show()
    }

    /**
     * Cancel only closes the dialog and logs. Clear resets the cine status, logs, emits
     * onClearTicketsFinish, clears the courtesy and club cart values, and sets
     * PREFS_REFRESH_SNACK_SCREEN.
     */
    override fun clearTicketsSnackDialog() {
        RoundedCornersDialog(context, isPrime())
            .iconResource(if (isPrime()) R.drawable.ic_alert_neutro_prime else R.drawable.ic_alert_neutral)
            .upperText(getString(R.string.shopping_cart_clear_tickets_alert))
            .setLeftButton(getString(R.string.cancel)) {
                it.dismiss()
                analyticsConductor.logCancelShoppingCartButtonPressed()
                    .subscribe()
                    .addTo(disposables)
            }
            .setRightButton(getString(R.string.clear)) {
                Pref.setPreferenceBoolean(context, "PREFS_CINE_STATUS", false)
                analyticsConductor.logCleanShoppingCartButtonPressed()
                    .subscribe()
                    .addTo(disposables)
                it.dismiss()
                onClearTicketsFinish.onNext(0)
                Pref.setPreferenceBoolean(context, "PREFS_HAVE_TICKET_COURTESY_CART", false)
                Pref.setPreferenceInt(context, "PREFS_HAVE_TICKET_CLUB_CART", 0)
                Pref.setPreferenceBoolean(context, "PREFS_REFRESH_SNACK_SCREEN", true)
            }
            .show()
    }

    /**
     * Unlike clearTicketsSnackDialog, confirming here only emits onClearTicketsFinish and writes
     * no preferences.
     */
    override fun clearTicketsWithPromotionalSnackDialog() {
        RoundedCornersDialog(context, isPrime())
            .iconResource(if (isPrime()) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
            .upperText("ATENÇÃO")
            .middleText(getString(R.string.shopping_cart_remove_tickets_and_promotional_snack))
            .setLeftButton("Voltar") {
                it.dismiss()
            }
            .setRightButton("Limpar o\ncarrinho") {
                it.dismiss()
                onClearTicketsFinish.onNext(0)
            }
            .show()
    }

    /**
     * removeAllSnack is set before the ids are emitted, so isRemoveAllSnack already reads true for
     * whoever handles onRemoveSnack.
     */
    private fun onRemoveSnackAlertDialog(orderIds: List<String>) {
        RoundedCornersDialog(context, isPrime())
            .iconResource(if (isPrime()) R.drawable.ic_alert_neutro_prime else R.drawable.ic_alert_neutral)
            .upperText(getString(R.string.shopping_cart_remove_snack_item_alert))
            .setLeftButton(getString(R.string.cancel)) {
                it.dismiss()
            }
            .setRightButton(getString(R.string.remove)) {
                it.dismiss()
                removeAllSnack = true
                onRemoveSnack.onNext(orderIds)
            }
            .show()
    }

    /**
     * Resets the courtesy and club cart values and sets PREFS_SNACK_NEED_REFRESH.
     */
    override fun haveTicketCourtesyCart() {
        Pref.setPreferenceBoolean(context, "PREFS_HAVE_TICKET_COURTESY_CART", false)
        Pref.setPreferenceInt(context, "PREFS_HAVE_TICKET_CLUB_CART", 0)
        Pref.setPreferenceBoolean(context, "PREFS_SNACK_NEED_REFRESH", true)
    }

    /**
     * Does nothing while the fragment has no activity.
     */
    fun navigateToLinkedScreen(link: String) {
        activity?.let {
            startActivity(MainActivity.newIntent(it, link))
        }
    }

    /**
     * Leaves this screen, then opens the snack screen. A positive snackCategoryId is first stored
     * under PREFS_LINK_SNACK_CATEGORY_ID together with its flag. A value of 0, the default or one
     * cleared in the suggestion dialog, stores nothing.
     */
    override fun navigateToSnackbar() {
        cicerone.router.exit()
        if (snackCategoryId > 0) {
            Pref.setPreferenceBoolean(context, "PREFS_LINK_SNACK_CATEGORY", true)
            Pref.setPreferenceInt(context, "PREFS_LINK_SNACK_CATEGORY_ID", snackCategoryId)
        }
        cicerone.router.navigateTo(FlowContainerScreen (SnackbarScreen(null, true)))
    }

    override fun displayBlockingNoInternetError() {
        // Both blocking errors use the base helpers with the same error views and the cart layout.
        setAndShowDefaultNoInternetLayout(layoutErrorOrder, txtviewErrorMessage, imgviewErrorIcon, rltlayoutShoppingCartOrder)
    }

    override fun displayBlockingGenericError(message: String?) {
        setAndShowDefaultGenericErrorLayout(layoutErrorOrder, txtviewErrorMessage, imgviewErrorIcon, rltlayoutShoppingCartOrder)
    }

    /**
     * Marks the cart as empty and sets the seat-map flow in preferences. It switches to the normal
     * theme whatever isPrime() returns, then swaps the cart layout for the empty layout.
     */
    override fun displayEmptyCartState() {
        Pref.setPreferenceBoolean(context, "PREFS_EMPTY_CART", true)
        Pref.setPreferenceBoolean(this.context, "PREFS_IS_SEAT_MAP_FLOW", true)
        setNormalTheme()
        layoutEmptyShoppingCart.visibility = View.VISIBLE
        rltlayoutShoppingCartOrder.visibility = View.GONE
    }

    override fun showQuantityExceptionDialog() {
         // Shown when a quantity limit is hit; a single OK button closes it.
         RoundedCornersDialog(context, isPrime())
            .iconResource(if (isPrime()) R.drawable.ic_alert_neutro_prime else R.drawable.ic_alert_neutral)
            .middleText(getString(R.string.shopping_cart_unit_exceed))
            .setCentralButton(getString(R.string.ok))
            .show()
    }
}
