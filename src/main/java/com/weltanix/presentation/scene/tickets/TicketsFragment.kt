/*
 * Shows the ticket-type step for one cinema session. The presenter sends the chosen seats through
 * displayTickets, a TicketsAdapter lets the user pick a payment method for each seat, and the
 * proceed button turns those picks into ChosenPaymentMethodVM lists. The fragment reaches its
 * injected TicketsPresenter only by emitting on the PublishSubject and BehaviorSubject fields it
 * exposes as TicketsView, and the presenter answers by calling view methods such as
 * displayTickets, displayOptInElo or navigateToShoppingCart. Seat count, card BIN values and
 * club-fan flags live in fields that both click handlers and presenter callbacks read. newInstance
 * must fill the session fields before the fragment is attached.
 */
package com.weltanix.presentation.scene.tickets

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.common.prefs.Pref
import com.weltanix.domain.model.SeatMapPreBooking
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.movieCategoryString
import com.weltanix.presentation.common.custom.ButtonPrice
import com.weltanix.presentation.common.custom.DialogAlertNormalBold
import com.weltanix.presentation.common.custom.DialogAlertNormalBoldWithDivider
import com.weltanix.presentation.common.custom.DialogConfirmRedButton
import com.weltanix.presentation.common.custom.DialogOptInElo
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.OrderScreen
import com.weltanix.presentation.common.navigator.ProductCategoryListScreen
import com.weltanix.presentation.common.navigator.TicketsScreen
import com.weltanix.presentation.scene.movies.MovieCategoryTypeVM
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.tickets.movieinfo.MovieInfoFragment
import com.weltanix.presentation.scene.tickets.movieinfo.SessionTimeVM
import com.weltanix.presentation.scene.tickets.seatselection.DivisionAlertVM
import com.weltanix.presentation.scene.tickets.seatselection.SeatPreBookingStatus
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Serves as the TicketsView that TicketsPresenter drives and as the back handler for its flow, so
 * back presses come here first and can cancel seat pre-bookings.
 */
class TicketsFragment : BaseFragment(), TicketsView, BackButtonListener {

    /**
     * Set only by newInstance. An instance that keeps the empty default makes onViewCreated reset
     * the parent flow stack.
     */
    private var sessionId = ""

    private var indoorSaleCode: String? = null
    /**
     * Kept whole so onViewCreated and the try-again button can send it to the presenter again
     * without rebuilding it.
     */
    private var ticketsParams: TicketsParamsVM? = null
    /**
     * Read in onAttach to build the adapter, so it must be set before attachment; it also picks
     * dark dialog icons and the prime theme.
     */
    var isPrimeSession = false

    /**
     * Login state used by the proceed logic. displayTickets, returnIsLogged and
     * navigateToShoppingCart each overwrite it, so its value depends on which of them ran last.
     */
    var isUserLogged = false

    /**
     * Mirrors the last value given to showOptIn(Boolean) and is read back through goToCart().
     */
    private var goToCart = false

    lateinit var movieInfoFragment: MovieInfoFragment

    @Inject lateinit var ticketsPresenter: TicketsPresenter
    @Inject lateinit var cicerone: Cicerone<Router>

    internal lateinit var ticketsAdapter: TicketsAdapter

    /**
     * Builds the Dagger component on first read and caches it. The cast needs a
     * FlowContainerFragment parent, or it throws ClassCastException.
     */
    var component: TicketsComponent? = null
        get() {
            if (field == null) {
                // Without a context, no component is built and null is returned, so a later read
                // while attached still builds it.
                field = if (context != null) {
                    DaggerTicketsComponent.builder()
                            .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                            .ticketsModule(TicketsModule(this))
                            .build()
                } else {
                    null
                }
            }
            return field
        }

    /**
     * Seats handed over by the presenter. When it is null or has no groups, back navigation exits
     * directly instead of cancelling pre-bookings.
     */
    var chosenSeatsVM: ChosenSeatsVM? = null
    private var sessionTimeVM: SessionTimeVM? = null

    var isClubFanFlow = false

    /**
     * Total seats across every group of chosenSeatsVM. Every proceed path compares the number of
     * chosen payment methods against it.
     */
    internal var numberOfTickets = 0

    private var divisionAlert: DivisionAlertVM? = null

    /**
     * Last badge count from displayShoppingCartBadge. It stays 0 until the first badge arrives, so
     * an earlier InvalidCodeForThisSession result clears the cart.
     */
    private var shoppingCartItemsCount = 0
    /**
     * Latest valid or error message from the indoor sale code check, kept for the special combo
     * category parameters.
     */
    private var ticketIndoorSaleCodeStatusMessage: String? = null

    /**
     * Login flag set only by displayTickets and used to choose dialog texts. It is separate from
     * isUserLogged, which other callbacks also change.
     */
    private var isUserLoggedIn = false

    /**
     * Once the user picks the bottom option of the opt-in dialog, this stays true for the life of
     * the instance and displayOptInElo proceeds without asking again.
     */
    private var isAcceptedOptInEloLater = false

    /**
     * Created on first use with context!!, so the first use must happen while attached. The same
     * Dialog is reused, and clubFunAvailable resets its content view every time.
     */
    private val dialogClubFan: Dialog by lazy {
        Dialog(context!!)
    }

    /**
     * BehaviorSubject, so a later subscriber still gets the last cart count, such as the 0 sent
     * after the cart is cleared.
     */
    override val onCartItemsCountObtained: BehaviorSubject<Int> = BehaviorSubject.create()


    var cityName: String = ""

    var userid: String = ""


    /**
     * Ticket list last sent to the cart, stored in selection order before sorting. The NLP dialog
     * and navigateToShoppingCart build their flags and analytics items from it.
     */
    var chosenPaymentMethodToCart = listOf<ChosenPaymentMethodVM>()

    var code: String = ""

    /**
     * Lets only one invalid-code Snackbar appear per fragment instance. Both invalid-code variants
     * clear the same flag.
     */
    var shouldShowInvalidIndoorSaleCodeMessage = true

    /**
     * One lazily created dialog instance, so each call to
     * displayTicketPurchaseAvailableOnlyOnLobby configures the same object again.
     */
    private val ticketPurchaseAvailabilityDialog: DialogAlertNormalBold by lazy {
        DialogAlertNormalBold(context)
    }

    private val ticketPurchaseChoiceDialog: DialogAlertNormalBoldWithDivider by lazy {
        DialogAlertNormalBoldWithDivider(requireContext())
    }

    private val dialogOptInElo: DialogOptInElo by lazy {
        DialogOptInElo(activity)
    }

    override val onTryAgainClick: PublishSubject<TicketsParamsVM> = PublishSubject.create()

    override val onSessionIdObtained: PublishSubject<TicketsParamsVM> = PublishSubject.create()

    override val onProceedClick: PublishSubject<List<ChosenPaymentMethodVM>> = PublishSubject.create()

    override val onClearShoppingCartConfirmed: PublishSubject<List<ChosenPaymentMethodVM>> = PublishSubject.create()

    override val onClearShoppingCart: PublishSubject<Unit> = PublishSubject.create()

    override val onValidateCardBin: PublishSubject<List<ChosenPaymentMethodVM>> = PublishSubject.create()

    override val onClearBin: PublishSubject<Unit> = PublishSubject.create()

    /**
     * BehaviorSubject, so the presenter still sees the last session promotions even if it
     * subscribes after the proceed click emitted them.
     */
    override val onMoviePromotionsObtained: BehaviorSubject<SessionTimeVM> = BehaviorSubject.create()

    override val onGetClubSignUp: PublishSubject<Unit> = PublishSubject.create()

    override val onGetIsLogged: PublishSubject<Boolean> = PublishSubject.create()

    override val onGetIsLoggedAfterChoice: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Carries the cancel request built by clearPreBooking, with every chosen seat code.
     */
    override val onClearPreBooking: PublishSubject<SeatMapPreBooking> = PublishSubject.create()

    override val onGetClubFanInCart: PublishSubject<Unit> = PublishSubject.create()

    var deviceUUID: String = ""

    /**
     * Kept across proceed attempts. While shorter than 8 characters it takes any non-empty typed
     * value; otherwise it falls back to the adapter's binBradesco.
     */
    var binBrad = ""

    /**
     * Same rule as binBrad, applied to HalfPriceElo and NationalElo tickets with the adapter's
     * binElo as the fallback.
     */
    var binElo = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The child is added only on a fresh start, so a restored instance does not get a second
        // MovieInfoFragment in the container.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.frameLayoutTicketsMovieInfo, movieInfoFragment).commit()
        }
        // Logs the ticket screen every time the view is created, including after returning from
        // the back stack.
        analyticsConductor.logTicketScreen()
        return inflater.inflate(R.layout.fragment_tickets, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An instance that was not set up through newInstance has no session to load, so the
        // parent flow is reset instead.
        if (sessionId.isEmpty()) {
            (parentFragment as FlowContainerFragment).resetStack()
        }
        // Starts loading by giving the presenter the session parameters; with no params nothing is
        // requested.
        ticketsParams?.let { onSessionIdObtained.onNext(it) }

        requireView().findViewById<AppCompatButton>(R.id.buttonTryAgain).clicks()
                .subscribe {
                    // Hides the error layout before the retry request, so the presenter's next
                    // display or error call decides what is shown.
                    requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE
                    ticketsParams?.let { onTryAgainClick.onNext(it) }
                }
                .addTo(disposables)

        requireView().findViewById<RecyclerView>(R.id.rclviewTicket).apply {
            // Stable ids can only be set before the adapter has observers
            if (!ticketsAdapter.hasObservers()) ticketsAdapter.setHasStableIds(true)
            adapter = ticketsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // The total starts at 0.0 on each new view, because the adapter sends price changes as
        // amounts to add, not as totals.
        requireView().findViewById<ButtonPrice>(R.id.buttonTicketsProceed).value = 0.0

        // Each emission is added to the current total: 0.0, then +20.0, then +10.0 gives 30.0, and
        // a later -10.0 brings it to 20.0.
        ticketsAdapter.onTotalPriceChange.subscribe {
            requireView().findViewById<ButtonPrice>(R.id.buttonTicketsProceed).value += it
        }.addTo(disposables)

        ticketsAdapter.onValidateCardBin.doOnNext {
            onValidateCardBin.onNext(it)
        }.subscribe().addTo(disposables)

        ticketsAdapter.onShowLoyaltyProgramDisclaimer.doOnNext {
            // Uses isUserLoggedIn as it is when the event fires, which decides the dialog's bottom
            // text and action.
            showNlpSubscriptionDialog(isUserLoggedIn)
        }.subscribe().addTo(disposables)

        ticketsAdapter.onShowLoyaltyProgramClubDisclaimer.doOnNext {
        }.subscribe().addTo(disposables)

        ticketsAdapter.onSelectTicketClubFan.doOnNext {
            // Records that a club-fan ticket was chosen, then asks the presenter for the login
            // state; the answer comes back through returnIsLogged.
            hasClubFan = true
            onGetIsLoggedAfterChoice.onNext(Unit)
        }.subscribe().addTo(disposables)

        ticketsAdapter.onSelectVivoClubFan.doOnNext {
            // The flag is read by the proceed handler and by displayTickets. The adapter row at
            // position 2 is refreshed so it binds again with the new value.
            hasVivoClubFan = true
            requireView().findViewById<RecyclerView>(R.id.rclviewTicket).adapter?.notifyItemChanged(2)
        }.subscribe().addTo(disposables)

        ticketsAdapter.onDeselectVivoClubFan.doOnNext {
            hasVivoClubFan = false
            requireView().findViewById<RecyclerView>(R.id.rclviewTicket).adapter?.notifyItemChanged(2)
        }.subscribe().addTo(disposables)

        // throttleFirst passes the first click and drops further clicks for 500 ms, so one quick
        // double tap sends one proceed request.
        requireView().findViewById<ButtonPrice>(R.id.buttonTicketsProceed).onClick()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Sends the session promotions ahead of the selection, so the presenter has
                    // them before onProceedClick arrives.
                    movieInfoFragment.sessionTimeVM?.let { onMoviePromotionsObtained.onNext(it) }

                    // Resets the adapter's validation state for this attempt before the selections
                    // are read.
                    ticketsAdapter.isProceed = true
                    ticketsAdapter.invalidField = false

                    ticketsAdapter.countTicketsToShow = 0

                    // Rebuilds each chosen payment method. Only the card-BIN types and
                    // HalfPriceVivo get a changed value; the rest are copied field for field.
                    val ticketTypeWithQuantity = ticketsAdapter.chosenPaymentMethods.map {
                        // Partner 13 (when logged out) and partner 14 need every ticket chosen and a logged-in user
                        if ((!isUserLogged && it.paymentMethodTypeVM.partnerId == 13)
                                || it.paymentMethodTypeVM.partnerId == 14) {
                            if (ticketsAdapter.chosenPaymentMethods.size != numberOfTickets) {
                                showNotEnoughTicketsDialog()
                                // return@subscribe leaves the whole click handler, not just this
                                // map step, so nothing is logged or sent for this click.
                                return@subscribe
                            }
                            if (!isUserLogged) {
                                cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen(returnToLogin = true)))
                                return@subscribe
                            }
                        }

                        when (it.paymentMethodTypeVM) {
                            is PaymentMethodTypeVM.HalfPriceBradesco -> {
                                // Trace with binBrad empty: a typed "123456" is taken and kept
                                // because its length is 6. A typed "12345678" is taken, but its
                                // length of 8 is over 7, so the next check replaces it with
                                // ticketsAdapter.binBradesco.
                                if (it.fieldValue.isNotEmpty() && binBrad.length < 8) binBrad = it.fieldValue

                                // From this point binBrad holds a value of 1 to 7 characters or
                                // the adapter's BIN. Once it holds a value longer than 7, later
                                // typed values no longer replace it.
                                if (binBrad.isEmpty() || binBrad.length > 7) {
                                    binBrad = ticketsAdapter.binBradesco
                                }

                                ChosenPaymentMethodVM(it.paymentMethodTypeVM, binBrad, it.seatName,
                                        it.seatCode, it.seatTypeVM, it.price, it.fee)
                            }
                            is PaymentMethodTypeVM.HalfPriceElo, is PaymentMethodTypeVM.NationalElo -> {
                                if (it.fieldValue.isNotEmpty() && binElo.length < 8) binElo = it.fieldValue

                                if (binElo.isEmpty() || binElo.length > 7) {
                                    binElo = ticketsAdapter.binElo
                                }

                                ChosenPaymentMethodVM(it.paymentMethodTypeVM, binElo, it.seatName,
                                        it.seatCode, it.seatTypeVM, it.price, it.fee)
                            }
                            is PaymentMethodTypeVM.HalfPriceVivo -> {
                                // With the Vivo club-fan option on, the ticket is rebuilt as a new
                                // HalfPriceVivo with the second argument true. partnerId!! throws
                                // if the type has no partner id.
                                if (hasVivoClubFan) {
                                    ChosenPaymentMethodVM(
                                            PaymentMethodTypeVM.HalfPriceVivo(it.paymentMethodTypeVM.partnerId!!, true),
                                            it.fieldValue, it.seatName, it.seatCode, it.seatTypeVM, it.price, it.fee)
                                } else {
                                    ChosenPaymentMethodVM(it.paymentMethodTypeVM, it.fieldValue, it.seatName,
                                            it.seatCode, it.seatTypeVM, it.price, it.fee)
                                }
                            }
                            else -> {
                                ChosenPaymentMethodVM(it.paymentMethodTypeVM, it.fieldValue, it.seatName,
                                        it.seatCode, it.seatTypeVM, it.price, it.fee)
                            }
                        }
                    }

                    // map returns one item per chosen method, so this compares how many methods
                    // were chosen with the number of seats, for example 2 chosen for 3 seats.
                    if (ticketTypeWithQuantity.size != numberOfTickets) {
                        showNotEnoughTicketsDialog()
                    } else if (ticketsAdapter.chosenPaymentMethods.none { it.paymentMethodTypeVM is PaymentMethodTypeVM.SuperSaver }) {
                        // Stored unsorted, in the order the adapter holds the selections.
                        chosenPaymentMethodToCart = ticketTypeWithQuantity
                        // sortedBy is stable and puts a null partnerId before any number, so ids
                        // [14, null, 13] end up as [null, 13, 14].
                        val chosenPaymentMethodsSorted = ticketTypeWithQuantity.sortedBy { it.paymentMethodTypeVM.partnerId }
                        val loginTransference = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
                        analyticsConductor.logTicketSelection(cityName,
                                Pref.getPreferenceString(context, "PREFS_CINE"),
                                this.userid, loginTransference, deviceUUID,
                                movieInfoFragment.movieName.toString(),
                                movieInfoFragment.movieId.toString()).subscribe()
                        // Only this click path sets the flag. returnToLogin and the
                        // private-session path send onProceedClick without it.
                        ticketsAdapter.isTouchButtonProceed = true
                        onProceedClick.onNext(chosenPaymentMethodsSorted)
                    } else {
                        // Choosing yes runs returnToLoginSuperSaver, which stores and sends the
                        // same mapped list; choosing no leaves the selection unchanged.
                        RoundedCornersDialog(context, isPrimeSession)
                                .iconResource(if (isPrimeSession) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
                                .upperText(getString(R.string.tickets_super_saver_alert))
                                .setLeftButton(getString(R.string.no))
                                .setRightButton(getString(R.string.yes), returnToLoginSuperSaver(ticketTypeWithQuantity, this))
                                .show()
                    }
                }
                .addTo(disposables)

        setToolbar(requireView().findViewById<View>(R.id.fragmentToolbar) as Toolbar, true)
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = context?.getString(R.string.tickets_title_type)

        // Theming runs after setToolbar, so the prime colours are applied on top of the default
        // toolbar setup.
        if (isPrimeSession) setPrimeTheme()

        // The cart badge itself is themed later in onMenuReady, once the menu exists.
        setHasCartMenu(true)
    }

    override fun displayCityName(cityName: String) {
        this.cityName = cityName
    }

    override fun userId(id: String) {
        this.userid = id
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection needs the component, which can only be built once a context is present, so it
        // runs after super.onAttach.
        component?.inject(this)
        // The adapter is created here rather than in onViewCreated, so it lives as long as the
        // attachment and keeps its selections when the view is recreated.
        ticketsAdapter = TicketsAdapter(context, this, isPrimeSession)
    }

    override fun onMenuReady() {
        if (isPrimeSession) setCartPrimeTheme()
    }


    /**
     * Returns null and does nothing without a context. It uses requireView, so it may only run
     * after the view exists, as it does from onViewCreated.
     */
    private fun setPrimeTheme() = context?.let {
        val colorBlack = ContextCompat.getColor(it, R.color.black)
        val colorBlackFone = ContextCompat.getColor(it, R.color.black_44)
        val colorWhite = ContextCompat.getColor(it, R.color.white)
        val colorGolden = ContextCompat.getColor(it, R.color.prime_button_golden)
        setToolbarPrimeTheme()
        requireView().findViewById<RelativeLayout>(R.id.layoutProductCategories).setBackgroundColor(colorBlack)
        requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(colorBlack)
        requireView().findViewById<TextView>(R.id.txtCustomCineInfoLabel).setTextColor(colorWhite)
        requireView().findViewById<TextView>(R.id.txtviewCineSelected).setTextColor(colorWhite)
        requireView().findViewById<ImageView>(R.id.ivCustomCineInfo).setColorFilter(colorWhite, PorterDuff.Mode.SRC_IN)
        requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(colorGolden)
        requireView().findViewById<ButtonPrice>(R.id.buttonTicketsProceed).setPrimeThemeBackBlack()
        requireView().findViewById<View>(R.id.cornersTicketSelection).setBackgroundResource(R.drawable.shape_top_corners_black)
        requireView().findViewById<LinearLayout>(R.id.llCustomCineInfo).setBackgroundResource(R.drawable.bg_degrade_prime_black)
        // The prime theme hides this divider line instead of recolouring it.
        requireView().findViewById<View>(R.id.lineViewCineSelected).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txtValidatedDiscountTicket).setTextColor(colorWhite)
        requireView().findViewById<TextView>(R.id.txtValidatedDiscountTicket).setBackgroundColor(colorBlackFone)
    }

    /**
     * Main presenter callback. It stores the session and login data, shows the ticket list over
     * any error layout, handles the indoor sale code result, then hands the seats and flags to the
     * adapter.
     */
    override fun displayTickets(chosenSeatsVM: ChosenSeatsVM,
                                ticketIndoorSaleCodeStatus: TicketIndoorSaleCodeApplicationVM?,
                                isNormalTicketPurchaseAvailable: Boolean,
                                isChoiceSnackAndTicketWithDicount: Boolean,
                                isUserLoggedIn: Boolean,
                                deviceUUID: String,
                                code: String,
                                binCodeInCart: String,
                                hasBinBradescoInCart: Boolean,
                                hasBinEloInCart: Boolean) {
        this.code = code
        this.deviceUUID = deviceUUID
        this.isUserLogged = isUserLoggedIn
        requireView().findViewById<RecyclerView>(R.id.rclviewTicket).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE

        // A null status means no indoor sale code result to show, and only the seat data is
        // applied.
        ticketIndoorSaleCodeStatus?.let {
            when (it) {
                is TicketIndoorSaleCodeApplicationVM.ValidCode -> {
                    ticketIndoorSaleCodeStatusMessage = it.message
                    displayValidIndoorSaleCodeMessage(it.message)
                }
                is TicketIndoorSaleCodeApplicationVM.InvalidCode -> {
                    ticketIndoorSaleCodeStatusMessage = it.errorMessage
                    displayInvalidIndoorSaleCodeError(it.errorMessage)
                    // When normal purchase is not allowed, a blocking dialog leaves the screen
                    // once its button is pressed.
                    if (!isNormalTicketPurchaseAvailable) displayTicketPurchaseAvailableOnlyOnLobby()
                }
                is TicketIndoorSaleCodeApplicationVM.InvalidCodeForThisSession -> {
                    ticketIndoorSaleCodeStatusMessage = it.errorMessage
                    displayInvalidIndoorSaleCodeForSessionError(it.errorMessage)
                    if (!isNormalTicketPurchaseAvailable) displayTicketPurchaseAvailableOnlyOnLobby()
                    // With items already in the cart and normal purchase allowed, the user chooses
                    // between clearing the cart and changing session. In every other case the cart
                    // is cleared without asking, even when the lobby dialog is also shown.
                    if (shoppingCartItemsCount > 0 && isNormalTicketPurchaseAvailable) {
                        displayTicketPurchaseChoice()
                    } else {
                        onClearShoppingCart.onNext(Unit)
                    }
                }
            }
        }
        // Counts the seats across every group: groups of 2 and 1 seats give 3. The inner map
        // copies each seat unchanged, so this is the total list size.
        numberOfTickets = chosenSeatsVM.seatTickets.flatMap { it.value.map { seats -> seats } }.size
        this.isUserLoggedIn = isUserLoggedIn
        this.chosenSeatsVM = chosenSeatsVM
        // Passes the current club-fan and Vivo flags, so a later toggle only reaches existing rows
        // through the refresh calls in onViewCreated.
        ticketsAdapter.setData(chosenSeatsVM, isUserLoggedIn, divisionAlert,
                hasClubFanInCart, code, hasVivoClubFan, hasClubFan, binCodeInCart, hasBinBradescoInCart, hasBinEloInCart)
    }

    private fun showNlpSubscriptionDialog(isUserLoggedIn: Boolean) {
        // Logged-out users get the default rejection text; logged-in users get the alternative one
        // below.
        var nlpTicketSubscriptionRejectionText = getString(R.string.dialog_confirm_nlp_fa)

        if (isUserLoggedIn) {
            nlpTicketSubscriptionRejectionText = getString(R.string.dialog_confirm_nlp_back)
        }

        DialogConfirmRedButton(context)
                .upperText(getString(R.string.dialog_confirm_nlp_adesao))
                .setConfirmButton(getString(R.string.dialog_confirm_adesao).toUpperCase(Locale.ROOT)) {
                    // Leaves the current flow before the dialog closes, then stores where to go
                    // after registration or login and starts a new root chain on the fidelity
                    // menu.
                    exit()
                    it.dismiss()
                    Pref.setPreferenceInt(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE", 30)
                    Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_TO_LOGIN_MY_WELTANIX", true)
                    cicerone.router.newRootChain(FlowContainerScreen(FidelityMenuScreen(30, -1)))
                }
                .setBottomText(nlpTicketSubscriptionRejectionText) {
                    it.dismiss()
                    // Declining while logged out runs the proceed logic again through
                    // returnToLogin, which may send the user to login. Declining while logged in
                    // goes straight to the cart.
                    if (!isUserLoggedIn) {
                        returnToLogin()
                    } else {
                        // The Bradesco flag is true when any ticket last sent to the cart is
                        // HalfPriceBradesco; the Elo flag checks HalfPriceElo only, so NationalElo
                        // tickets do not set it. Before any proceed the list is empty and both
                        // flags are false.
                        navigateToShoppingCart(true, chosenPaymentMethodToCart.any() { chosenPaymentMethod ->
                            chosenPaymentMethod.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco},
                                chosenPaymentMethodToCart.any() { chosenPaymentMethod ->
                            chosenPaymentMethod.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo}, "", 0,"", 0)
                    }
                }
                .setExitButton {
                    it.dismiss()
                }
                .show()
    }

    private fun displayValidIndoorSaleCodeMessage(message: String) {
        requireView().findViewById<TextView>(R.id.txtValidatedDiscountTicket).text = message
        requireView().findViewById<TextView>(R.id.txtValidatedDiscountTicket).visibility = View.VISIBLE
    }

    private fun displayInvalidIndoorSaleCodeError(message: String) {
        // Does nothing without a view. After the first Snackbar, later invalid-code results show
        // nothing until a new instance is created.
        view?.let {
            if (shouldShowInvalidIndoorSaleCodeMessage) {
                Snackbar.make(it.rootView, message, Snackbar.LENGTH_LONG).show()
                shouldShowInvalidIndoorSaleCodeMessage = false
            }
        }
    }

    private fun displayInvalidIndoorSaleCodeForSessionError(message: String) {
        view?.let {
            if (shouldShowInvalidIndoorSaleCodeMessage) {
                Snackbar.make(it.rootView, message, Snackbar.LENGTH_LONG).show()
                shouldShowInvalidIndoorSaleCodeMessage = false
            }
        }
    }

    override fun displayTicketPurchaseAvailableOnlyOnLobby() {
        // The dialog cannot be cancelled, so OK is the only way out, and it also leaves the screen
        // through the router.
        ticketPurchaseAvailabilityDialog
                .setCentralButton(getString(R.string.dialog_ok)){
                    ticketPurchaseAvailabilityDialog.dismiss()
                    cicerone.router.exit()
                }
                .setIsCancelable(false)
                .bottomText(getString(R.string.purchase_only_available_on_lobby))
                .iconResource(R.drawable.ic_alert_warn)
                .show()
    }

    private fun displayTicketPurchaseChoice() {
        ticketPurchaseChoiceDialog
                .setIsCancelable(false)
                .bottomText(getString(R.string.dialog_session_outside_period))
                .setLeftButton(getString(R.string.dialog_clear_cart)){
                    // Clears the cart through the presenter, pushes a count of 0 so badge
                    // subscribers update at once, and shows a confirmation. view!! throws if the
                    // view is gone when the button is pressed.
                    ticketPurchaseChoiceDialog.dismiss()
                    onClearShoppingCart.onNext(Unit)
                    onCartItemsCountObtained.onNext(0)
                    Snackbar.make(view!!.rootView, getString(R.string.snack_message_empty_cart), Snackbar.LENGTH_LONG).show()
                }
                .leftBottomText(getString(R.string.dialog_clear_cart_continue))
                .setRightButton(getString(R.string.dialog_change_session)){
                    ticketPurchaseChoiceDialog.dismiss()
                    // The two exits pop two screens from the router's stack.
                    cicerone.router.exit()
                    cicerone.router.exit()
                }
                .rightBottomText(getString(R.string.dialog_change_session_continue))
                .iconResource(R.drawable.ic_alert_warn)
                .show()
    }

    /**
     * Reports the adapter's field validation state, which the proceed click resets to false before
     * each attempt.
     */
    override fun errorFields(): Boolean {
        return ticketsAdapter.invalidField
    }

    override fun countTickets(value: Int) {
        ticketsAdapter.countTickets = value
    }

    override fun showPrimeSession(): Boolean {
        return isPrimeSession
    }

    override fun showOptIn(): Boolean {
        return ticketsAdapter.showOptIn
    }

    override fun showOptIn(show: Boolean) {
        // Also stored in goToCart, so the presenter can read the same decision back through
        // goToCart().
        ticketsAdapter.showOptIn = show
        goToCart = show
    }

    override fun goToCart(): Boolean {
         return goToCart
    }

    override fun displayOptInElo(chosenPaymentMethods: List<ChosenPaymentMethodVM>) {
        // When the user already chose "later", this skips the dialog and proceeds with the same
        // list.
        if (!isAcceptedOptInEloLater) {
            var text = getString(R.string.dialog_opt_in_elo_after)

            if (isUserLoggedIn) text = getString(R.string.dialog_opt_in_elo_not_now)

            dialogOptInElo
                    .iconResource(R.drawable.ic_alert_warn)
                    .upperText(getString(R.string.dialog_opt_in_elo_message))
                    .setConfirmButton(getString(R.string.ok)) {
                        // The dialog closes and the list is sent only if the stored
                        // PREFS_OPT_IN_ELO value is between 1 and 3. Any other value leaves the
                        // dialog open.
                        if (Pref.getPreferenceInt(context, "PREFS_OPT_IN_ELO") in 1..3) {
                            onProceedClick.onNext(chosenPaymentMethods)
                            it.dismiss()
                        }
                    }
                    .setBottomText(text) {
                        // Marks the choice for the rest of this instance, so later calls proceed
                        // without the dialog.
                        isAcceptedOptInEloLater = true
                        it.dismiss()
                        onProceedClick.onNext(chosenPaymentMethods)
                    }
                    .show()
        } else onProceedClick.onNext(chosenPaymentMethods)
    }

    override fun displayNonBlockingNoInternetError() {
        val layoutError = requireView().findViewById<View>(R.id.layoutError)
        val textError = requireView().findViewById<TextView>(R.id.txtviewErrorMessage)
        val imageError = requireView().findViewById<ImageView>(R.id.imgviewErrorIcon)
        // The ticket list is passed along with the error views, so the shared error helper can
        // handle the list while the error is shown.
        setAndShowDefaultNoInternetLayout(layoutError, textError, imageError,
                requireView().findViewById<RecyclerView>(R.id.rclviewTicket))
    }

    override fun displayNonBlockingGenericError(message: String?) {
        val layoutError = requireView().findViewById<View>(R.id.layoutError)
        val textError = requireView().findViewById<TextView>(R.id.txtviewErrorMessage)
        val imageError = requireView().findViewById<ImageView>(R.id.imgviewErrorIcon)
        setAndShowDefaultGenericErrorLayout(layoutError, textError, imageError,
                requireView().findViewById<RecyclerView>(R.id.rclviewTicket))
    }

    override fun displayPartnerInputValidation(partnerInputValidationVM: PartnerInputValidationVM,
                                        validationStatusVM: ValidationStatusVM,
                                        errorMessage: String?, isBradescoElo: Boolean, clubFan: Boolean) {
        val mandatoryField = getString(R.string.mandatory_field)
        // A null message becomes empty text. A REPEATED status always shows the repeated-code text
        // instead, whatever message came in.
        var eMessage = errorMessage ?: ""
        if (validationStatusVM == ValidationStatusVM.REPEATED) {
            eMessage = getString(R.string.error_repeated_code)
        }
        ticketsAdapter.validateField(partnerInputValidationVM, validationStatusVM, mandatoryField, eMessage, clubFan)
    }

    override fun showNotEnoughTicketsDialog() {
        RoundedCornersDialog(context, isPrimeSession)
                .iconResource(if (isPrimeSession) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
                .upperText(getString(R.string.warn_not_enough_tickets_selected))
                .setCentralButton(getString(R.string.ok))
                .show()
    }

    override fun showShoppingCartNotEmptyDialog() {
        // getString and the dialog need an attached fragment, so a call that arrives after
        // detachment shows nothing.
        if (isAdded) {
            RoundedCornersDialog(context, isPrimeSession)
                    .iconResource(if (isPrimeSession) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
                    .upperText(getString(R.string.error_ticket_from_different_session))
                    .setLeftButton(getString(R.string.cancel))
                    .setRightButton(getString(R.string.ok_not_capitalized)) {
                        // Confirming sends the adapter's current selections as they are, unmapped,
                        // so the presenter can clear the cart and continue with them.
                        onClearShoppingCartConfirmed.onNext(ticketsAdapter.chosenPaymentMethods)
                        it.dismiss()
                    }
                    .show()
        }
    }

    override fun showProductQuantityLimitExceededDialog() {
        RoundedCornersDialog(context, isPrimeSession)
                .iconResource(if (isPrimeSession) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
                .upperText(getString(R.string.shopping_cart_unit_exceed))
                .setCentralButton(getString(R.string.ok))
                .show()
    }

    override fun showSpecialComboSuggestionDialog(snackCategoryId: Int, snackCategoryIconUrl: String,
                                                  isBradesco: Boolean, isElo: Boolean) {
        // The login type is read once and used by both buttons' analytics events.
        val userIdMethod = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")

        RoundedCornersDialog(context, isPrimeSession)
                .iconResource(snackCategoryIconUrl)
                .upperText(getString(R.string.special_combo_dialog))
                .setLeftButton(getString(R.string.miss_these)) {
                    analyticsConductor.logSnackOptions(cityName, Pref.getPreferenceString(context, "PREFS_CINE"),
                            this.userid, userIdMethod, deviceUUID, movieInfoFragment.movieName.toString(),
                            movieInfoFragment.movieId.toString(), false,
                            "Combo Promocional Filme")
                            .subscribe()

                    it.dismiss()
                    // Declining goes to the cart with the snack dialog flag set and empty snack
                    // details.
                    navigateToShoppingCart(true, isBradesco, isElo,"", 0, "", 0)
                }
                .setRightButton(getString(R.string.want_much)) {
                    analyticsConductor.logSnackOptions(cityName, Pref.getPreferenceString(context, "PREFS_CINE"),
                            this.userid, userIdMethod, deviceUUID, movieInfoFragment.movieName.toString(),
                            movieInfoFragment.movieId.toString(), true,
                            "Combo Promocional Filme")
                            .subscribe()

                    it.dismiss()
                    navigateToSpecialComboCategory(snackCategoryId)
                }
                .isCancelable(false)
                .show()
    }

    /**
     * Gives the label used for each ticket in the add-to-cart analytics items. Types not listed
     * use their name with the first letter in upper case. Returns an empty string when detached.
     */
    fun returnTicketTypeName(paymentMethodType: PaymentMethodTypeVM): String {
        return context?.let {
            when (paymentMethodType) {
                is PaymentMethodTypeVM.FullPrice -> it.getString(R.string.tickets_full_price)
                is PaymentMethodTypeVM.HalfPrice -> it.getString(R.string.tickets_half_price)
                is PaymentMethodTypeVM.HalfPriceVivo -> it.getString(R.string.tickets_half_price_vivo_valoriza)
                is PaymentMethodTypeVM.HalfPriceChubb -> it.getString(R.string.tickets_half_price_chubb)
                is PaymentMethodTypeVM.HalfPriceBradesco -> it.getString(R.string.tickets_half_price_bradesco_with_image)
                is PaymentMethodTypeVM.SuperSaver -> it.getString(R.string.tickets_super_saver)
                is PaymentMethodTypeVM.LoyaltyProgram -> it.getString(R.string.tickets_loyalty_program)
                is PaymentMethodTypeVM.LoyaltyProgramClub -> it.getString(R.string.tickets_loyalty_program_club)
                is PaymentMethodTypeVM.HalfPriceElo -> it.getString(R.string.tickets_half_price_elo_with_image)
                else -> paymentMethodType.name?.capitalize().toString()
            }
        } ?: ""
    }

    /**
     * Builds the callback for the SuperSaver confirmation's yes button. It stores the list
     * unsorted as the cart list, sends it sorted by partnerId and then closes the dialog.
     */
    private fun returnToLoginSuperSaver(
            chosenPaymentMethods: List<ChosenPaymentMethodVM>,
            ticketsFragment: TicketsFragment
    ): (Dialog) -> Unit {
        return {
            ticketsFragment.chosenPaymentMethodToCart = chosenPaymentMethods
            val chosenPaymentMethodsSorted = chosenPaymentMethods.sortedBy { chosenPaymentMethod ->
                chosenPaymentMethod.paymentMethodTypeVM.partnerId
            }
            onProceedClick.onNext(chosenPaymentMethodsSorted)
            it.dismiss()
        }
    }

    /**
     * Runs the proceed logic again outside the click handler, for example after login or after the
     * club-fan check. It differs from the click handler in four ways: HalfPriceElo and NationalElo
     * tickets keep their typed value, HalfPriceVivo is never rebuilt, an adapter field error stops
     * the attempt, and isTouchButtonProceed is left as it is.
     */
    fun returnToLogin() {
        movieInfoFragment.sessionTimeVM?.let { onMoviePromotionsObtained.onNext(it) }

        ticketsAdapter.isProceed = true
        ticketsAdapter.invalidField = false

        ticketsAdapter.countTicketsToShow = 0

        val ticketTypeWithQuantity = ticketsAdapter.chosenPaymentMethods.map {
            // Partner 13 (when logged out) and partner 14 need every ticket chosen and a logged-in user
            if ((!isUserLogged && it.paymentMethodTypeVM.partnerId == 13) || it.paymentMethodTypeVM.partnerId == 14) {
                if (ticketsAdapter.chosenPaymentMethods.size != numberOfTickets) {
                    showNotEnoughTicketsDialog()
                    // A plain return leaves returnToLogin itself, so this attempt ends with only
                    // the dialog or the login navigation.
                    return
                }
                if (!isUserLogged) {
                    cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen(returnToLogin = true)))
                    return
                }
            }

            val chosenPaymentMethod = when (it.paymentMethodTypeVM) {
                is PaymentMethodTypeVM.HalfPriceBradesco -> {
                    if (it.fieldValue.isNotEmpty() && binBrad.length < 8) binBrad = it.fieldValue

                    if (binBrad.isEmpty() || binBrad.length > 7) {
                        binBrad = ticketsAdapter.binBradesco
                    }

                    ChosenPaymentMethodVM(it.paymentMethodTypeVM, binBrad, it.seatName,
                            it.seatCode, it.seatTypeVM, it.price, it.fee)
                }
                is PaymentMethodTypeVM.HalfPriceVivo -> {
                    return@map ChosenPaymentMethodVM(it.paymentMethodTypeVM, it.fieldValue, it.seatName,
                            it.seatCode, it.seatTypeVM, it.price, it.fee)
                }
                else -> {
                    ChosenPaymentMethodVM(it.paymentMethodTypeVM, it.fieldValue, it.seatName,
                            it.seatCode, it.seatTypeVM, it.price, it.fee)
                }
            }
            return@map chosenPaymentMethod
        }

        if (ticketTypeWithQuantity.size != numberOfTickets ) {
            showNotEnoughTicketsDialog()
        } else if (!ticketsAdapter.errorAnyField) {
            if (ticketsAdapter.chosenPaymentMethods.none { it.paymentMethodTypeVM is PaymentMethodTypeVM.SuperSaver }) {
                chosenPaymentMethodToCart = ticketTypeWithQuantity
                val chosenPaymentMethodsSorted = ticketTypeWithQuantity.sortedBy { it.paymentMethodTypeVM.partnerId }
                val loginTransference = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
                analyticsConductor.logTicketSelection(cityName,
                        Pref.getPreferenceString(context, "PREFS_CINE"),
                        this.userid, loginTransference, deviceUUID,
                        movieInfoFragment.movieName.toString(),
                        movieInfoFragment.movieId.toString()).subscribe()
                onProceedClick.onNext(chosenPaymentMethodsSorted)
            } else {
                RoundedCornersDialog(context, isPrimeSession)
                        .iconResource(if (isPrimeSession) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
                        .upperText(getString(R.string.tickets_super_saver_alert))
                        .setLeftButton(getString(R.string.no))
                        .setRightButton(getString(R.string.yes), returnToLoginSuperSaver(ticketTypeWithQuantity, this))
                        .show()
            }
        }
    }

    /**
     * Same as returnToLoginSuperSaver, except the list is sent in its given order without sorting.
     */
    private fun navigateToShoppingCartPrivateSessionSuperSaver(chosenPaymentMethods: List<ChosenPaymentMethodVM>,
                                                               ticketsFragment: TicketsFragment): (Dialog) -> Unit {
        return {
            ticketsFragment.chosenPaymentMethodToCart = chosenPaymentMethods
            onProceedClick.onNext(chosenPaymentMethods)
            it.dismiss()
        }
    }

    /**
     * Private sessions send the adapter's selections directly, with no BIN or Vivo rewriting and
     * no sorting. SuperSaver still needs confirmation.
     */
    override fun navigateToShoppingCartPrivateSession(showBuySnackDialog: Boolean) {
        val chosenPaymentMethods = ticketsAdapter.chosenPaymentMethods
        if (chosenPaymentMethods.size != numberOfTickets) {
            showNotEnoughTicketsDialog()
        } else if (chosenPaymentMethods.none { it.paymentMethodTypeVM is PaymentMethodTypeVM.SuperSaver }) {
            onProceedClick.onNext(chosenPaymentMethods)
        } else {
            // This dialog always uses the regular warning icon, even for prime sessions.
            RoundedCornersDialog(context, isPrimeSession)
                    .iconResource(R.drawable.ic_alert_warn)
                    .upperText(getString(R.string.tickets_super_saver_alert))
                    .setLeftButton(getString(R.string.no))
                    .setRightButton(getString(R.string.yes), navigateToShoppingCartPrivateSessionSuperSaver(chosenPaymentMethods, this))
                    .show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // With no seats held, the screen just exits. Otherwise only the cancel request is
            // sent, and this method does not exit.
            if (chosenSeatsVM?.seatTickets.isNullOrEmpty()) {
                cicerone.router.exit()
            } else {
                clearPreBooking()
            }
        }

        // The item is still passed to the base class, so other handling of the home button also
        // runs.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled, so no other listener acts on it after
        // this exit or cancel.
        super.onBackPressed()
        if (chosenSeatsVM?.seatTickets.isNullOrEmpty()) {
            cicerone.router.exit()
        } else {
            clearPreBooking()
        }
        return true
    }

    override fun returnSeatMap() {
        cicerone.router.exit()
    }

    fun clearPreBooking() {
        val seatTicketCodes = ArrayList<String>()
        // Collects every seat code across all groups in map order: groups [s1, s2] and [s3] give
        // [s1, s2, s3] codes. With no seats an empty list is still sent.
        chosenSeatsVM?.seatTickets?.values?.map { list -> list.map { seatTicketCodes.add(it.seatCode) } }
        // The request names the session, the seats and this device, with the cancel status code.
        onClearPreBooking.onNext(SeatMapPreBooking(sessionId, seatTicketCodes, deviceUUID, SeatPreBookingStatus.CANCEL_PRE_BOOKING.code))
    }

    override fun navigateToShoppingCart(
            showBuySnackDialog: Boolean,
            isBradesco: Boolean,
            isElo: Boolean,
            snackCategoryIconUrl: String,
            snackPartnerId: Int,
            snackPromotionalMessage: String,
            snackCategoryId: Int
    ) {
        // Only sets the prime flag to true. A non-prime session leaves whatever value was stored
        // before.
        if (isPrimeSession) {
            Pref.setPreferenceBoolean(context, "PREFS_IS_PRIME", true)
        }

        // Without a division alert, both division preferences are set to empty strings, so values
        // from an earlier session are not left behind.
        divisionAlert?.let {
            Pref.setPreferenceString(context, "PREFS_IS_DIVISION_MESSAGE", it.message)
            Pref.setPreferenceString(context, "PREFS_IS_DIVISION_CINE", it.additionalMessage)
        } ?: run {
            Pref.setPreferenceString(context, "PREFS_IS_DIVISION_MESSAGE", "")
            Pref.setPreferenceString(context, "PREFS_IS_DIVISION_CINE", "")
        }
        val loginTransference = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
        val data = mutableListOf<FirebaseAnalyticsRecorder.MovieItemTag>()
        // Builds one analytics item for each ticket last sent to the cart, not for each chosen
        // method in the adapter.
        chosenPaymentMethodToCart.forEach {

            val isPreSale = movieInfoFragment.movieCategory.toString().equals(MovieCategoryTypeVM.PRE_SALE)
            // Counts the tickets that share this ticket's payment type: for Full, Full, Half the
            // counts are 2, 2 and 1. getValue cannot fail, because the key comes from the same
            // list.
            val productCount = chosenPaymentMethodToCart.groupBy {  ticket ->
                ticket.paymentMethodTypeVM
            }.getValue(it.paymentMethodTypeVM).count()

            data.add(FirebaseAnalyticsRecorder.MovieItemTag(
                    movieInfoFragment.movieName.toString(),
                    movieInfoFragment.movieId.toString(),
                    it.price!!,
                    movieInfoFragment.movieDistributor.toString(),
                    "Movie ticket",
                    movieInfoFragment.sessionType.toString(),
                    movieInfoFragment.sessionTime.toString(),
                    returnTicketTypeName(it.paymentMethodTypeVM),
                    movieCategoryString(requireContext(), movieInfoFragment.movieCategory.toString()),
                    it.seatName,
                    movieCategoryString(requireContext(), movieInfoFragment.movieCategory.toString()),
                    "",
                    0L,
                    productCount.toLong(),
                    movieInfoFragment.movieGenre.toString(),
                    isPreSale,
                    it.fee!!))
        }
        // A non-empty user id counts as logged in for the analytics event. It never sets the flag
        // back to false.
        if (!this.userid.isNullOrEmpty()) {
            isUserLogged = true
        }
        // Logs the total shown on the proceed button at this moment, in BRL, together with the
        // per-ticket items built above.
        analyticsConductor.logAddCart("BRL",
                requireView().findViewById<ButtonPrice>(R.id.buttonTicketsProceed).value,
                cityName,
                Pref.getPreferenceString(context, "PREFS_CINE"),
                this.userid, loginTransference, deviceUUID, movieInfoFragment.movieName.toString(),
                movieInfoFragment.movieId.toString(), true, isUserLogged, "", "", data).subscribe()
        cicerone.router.navigateTo(FlowContainerScreen(OrderScreen(
                showBuySnackDialog,
                false,
                snackCategoryIconUrl,
                snackPartnerId,
                snackPromotionalMessage,
                snackCategoryId = snackCategoryId
        )))
        // The activity is finished right after navigation is requested, so this screen does not
        // stay behind the order screen.
        activity?.finish()
    }

    override fun navigateToSpecialComboCategory(snackCategoryId: Int) {
        CategoryScreenParametersVM(snackCategoryId, true, ticketIndoorSaleCodeStatusMessage, false, "", "")
        // Opens the product list for the given snack category, then finishes the current activity
        // like the cart path does.
        cicerone.router.navigateTo(FlowContainerScreen(ProductCategoryListScreen(
            null, false, snackCategoryId )))
        activity?.finish()
    }

    fun navigateToLinkedScreen(link: String){
        // Does nothing when the fragment has no activity.
        activity?.let {
            startActivity(MainActivity.newIntent(it, link))
        }
    }

    override fun displayLoginAgain() {
        cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
    }

    override fun displayShoppingCartBadge(shoppingCartItemsCount: Int) {
        super.displayShoppingCartBadge(shoppingCartItemsCount)

        // Stored after the base class updates the badge. displayTickets uses it to decide whether
        // an invalid code for this session needs the clear-or-change dialog.
        this.shoppingCartItemsCount = shoppingCartItemsCount
    }

    internal fun exit() {
        // Inside a FlowContainerActivity the whole activity closes. Otherwise one screen is popped
        // from the router.
        if (activity is FlowContainerActivity) {
            activity?.finish()
        } else {
            cicerone.router.exit()
        }
    }

    override fun haveTicketCourtesyCart() {
        Pref.setPreferenceBoolean(context, "PREFS_HAVE_TICKET_COURTESY_CART", false)
    }

    override fun showPrivateSession(): Boolean {
        return Pref.getPreferenceBoolean(context, "PREFS_PRIVATE_SESSION")
    }

    override fun eloOptInToCart(): Int {
        return Pref.getPreferenceInt(context, "PREFS_OPT_IN_ELO")
    }

    override fun eloOptInLater(): Boolean {
        return isAcceptedOptInEloLater
    }

    override fun closeKeyboard() {
        activity?.let {
            val inputManager: InputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(it.currentFocus?.windowToken, 0)
        }
    }

    override fun openKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    override fun validateCardBin() {
        TODO("Not yet implemented")
    }

    override fun containsClubTicketInCart(hasClubTicket: Boolean) {
        // Only a false value resets the stored club-ticket preference to 0. A true value leaves it
        // unchanged.
        if (!hasClubTicket) Pref.setPreferenceInt(context, "PREFS_HAVE_TICKET_CLUB_CART", 0)
    }

    override fun displayClubSignUp(message: String, image: String) {
        TODO("Not yet implemented")
    }

    override fun returnIsLogged(isLogged: Boolean) {
        this.isUserLogged = isLogged
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks the presenter for the club-fan cart state and the login state. The
        // stored club-flow flag goes along as the value.
        onGetClubFanInCart.onNext(Unit)
        onGetIsLogged.onNext(Pref.getPreferenceBoolean(context, "PREFS_IS_CLUB_FLOW"))
        // After a return from the seat map, this screen is replaced by a new TicketsScreen for the
        // same session, and the flag is cleared so the replacement happens only once.
        if (Pref.getPreferenceBoolean(context, "PREFS_IS_SEAT_MAP_FLOW")) {
            cicerone.router.replaceScreen(TicketsScreen(TicketsParamsVM(sessionId, indoorSaleCode, isPrimeSession),
                    divisionAlert))
            Pref.setPreferenceBoolean(context, "PREFS_IS_SEAT_MAP_FLOW", false)
        }
    }

    override fun clubFunAvailable(isAvailable: Boolean, message: String?, urlImage: String?) {
        // In the club flow with club fan unavailable, a blocking dialog shows the image and
        // message. The flag is cleared only when its button reloads the screen.
        if (Pref.getPreferenceBoolean(context, "PREFS_IS_CLUB_FLOW") && !isAvailable) {
            dialogClubFan.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialogClubFan.setCancelable(false)
            dialogClubFan.setContentView(R.layout.dialog_club_fan_not_available)
            val layoutClubFanUnavailableIcon: ImageView = dialogClubFan.findViewById(R.id.ivClubSignInNot)
            val layoutClubFanUnavailableMessage: TextView = dialogClubFan.findViewById(R.id.txtClubSignInNot)
            val layoutClubFanUnavailableButton: TextView = dialogClubFan.findViewById(R.id.btnClubSignInNot)

            GlideApp.with(context!!)
                    .load(urlImage)
                    .into(layoutClubFanUnavailableIcon)

            layoutClubFanUnavailableMessage.text = message

            layoutClubFanUnavailableButton.setOnClickListener {
                cicerone.router.replaceScreen(TicketsScreen(TicketsParamsVM(sessionId, indoorSaleCode, isPrimeSession),
                        divisionAlert))
                Pref.setPreferenceBoolean(context, "PREFS_IS_CLUB_FLOW", false)
                dialogClubFan.dismiss()
            }
            dialogClubFan.show()
        }

        // In the club flow with club fan available, the flag is cleared first and the proceed
        // logic is run again. The first branch never runs in the same call, because isAvailable
        // differs.
        if (Pref.getPreferenceBoolean(context, "PREFS_IS_CLUB_FLOW") && isAvailable) {
            Pref.setPreferenceBoolean(context, "PREFS_IS_CLUB_FLOW", false)
            returnToLogin()
        }
    }

    /**
     * Set by the Vivo select and deselect events. It makes the proceed click rebuild HalfPriceVivo
     * tickets and is passed to the adapter.
     */
    var hasVivoClubFan = false

    override fun hasClubFanInCart(hasTicket: Boolean) {
        hasClubFanInCart = hasTicket
    }

    override fun displayPrebookingError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Set from the presenter through hasClubFanInCart and passed to the adapter in displayTickets.
     */
    var hasClubFanInCart = false
    /**
     * Set to true when a club-fan ticket is chosen in the adapter. Nothing in this class sets it
     * back to false.
     */
    var hasClubFan = false

    companion object {
        /**
         * Fills the fields directly, not through an arguments Bundle. It must run before
         * attachment, because onAttach and onCreateView read isPrimeSession and movieInfoFragment.
         */
        fun newInstance(ticketsParams: TicketsParamsVM, divisionAlert: DivisionAlertVM?): TicketsFragment {
            val fragment = TicketsFragment()
            fragment.sessionId = ticketsParams.sessionId
            fragment.indoorSaleCode = ticketsParams.indoorSaleCode
            fragment.isPrimeSession = ticketsParams.isPrimeSession
            fragment.ticketsParams = ticketsParams
            // The child fragment is created here with the same session id and prime flag, so both
            // screens describe the same session.
            fragment.movieInfoFragment = MovieInfoFragment.newInstance(fragment.sessionId, fragment.isPrimeSession, false)
            fragment.divisionAlert = divisionAlert
            return fragment
        }
    }
}
