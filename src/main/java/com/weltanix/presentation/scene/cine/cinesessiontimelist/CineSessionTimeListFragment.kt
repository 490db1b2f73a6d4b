/*
 * Shows one cinema's session times and turns the user's taps into navigation, dialogs and
 * presenter events. Values such as the cinema, city and movie ids enter through property setters
 * that push them into Rx subjects, which the injected presenter observes. The presenter answers by
 * calling back the view methods here (displaySessionTimes, navigateToTickets, the various
 * dialogs). The adapter is created in onAttach and wired before the view exists, and onViewCreated
 * attaches it to the RecyclerView. displaySessionTimes must run before ticket navigation, because
 * it sets theaterId and cineName, which later navigation and dialogs read.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.model.SessionTimeTicketPrice
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.colored
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.common.parseToDateFormatWithUTC
import com.weltanix.presentation.common.custom.DialogChoiceSessionType
import com.weltanix.presentation.common.custom.DialogSessionPrice
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.qrcode.IndoorSaleDiscountSuggestionDialog
import com.weltanix.presentation.common.custom.sessiontimesroom.DboxDescriptionDialog
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeVM
import com.weltanix.presentation.common.custom.sessiontimesroom.TimePriceVM
import com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSuggestionsDialogFragment
import com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSuggestionsVM
import com.weltanix.presentation.common.navigator.CinesHomeScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.MapsActivityScreen
import com.weltanix.presentation.common.navigator.MovieDetailNoSessionScreen
import com.weltanix.presentation.common.navigator.SeatSelectionScreen
import com.weltanix.presentation.common.navigator.SplashPrimeScreen
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchAdapter
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_cine_session_times.*
import org.joda.time.DateTime
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class CineSessionTimeListFragment : BaseFragment(), CineSessionTimeListView, BackButtonListener {

    /**
     * Bundle key under which onSaveInstanceState stores cineId and onCreateView reads it back.
     */
    private val cineIdKeyBundle = "cineIdKeyBundle"

    override val analyticsScreen: AnalyticsTaggedScreen
        get() = AnalyticsTaggedScreen.CINE_SESSION_TIME_LIST

    /**
     * BehaviorSubjects replay their latest value, so ids set in newInstance before the presenter
     * subscribes still reach it when it does.
     */
    override val onCityNameObtained: BehaviorSubject<String> = BehaviorSubject.create()
    override val onCityIdObtained: BehaviorSubject<Int> = BehaviorSubject.create()
    override val onCineIdObtained: BehaviorSubject<Int> = BehaviorSubject.create()

    override val onMovieIdObtained: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * PublishSubjects emit only to current subscribers; events fired before the presenter
     * subscribes are lost.
     */
    override val onTryAgain: PublishSubject<Int> = PublishSubject.create()
    override val onSessionClick: PublishSubject<SessionTimeVM> = PublishSubject.create()
    override val onSessionSuggestedClick: PublishSubject<String> = PublishSubject.create()
    override val onReadMore: PublishSubject<Unit> = PublishSubject.create()
    override val onDawnSessionConfirmed: PublishSubject<SessionTimeVM> = PublishSubject.create()
    override val onGetTicketPrice: PublishSubject<TimePriceVM> = PublishSubject.create()
    override val onCallIndoorSaleValidation: PublishSubject<Pair<String, IndoorSale>> = PublishSubject.create()
    override val onAcceptDeeplinkDialog: PublishSubject<IndoorSale> = PublishSubject.create()

    override val onCallIndoorSaleDiscountSuggestionDialog: PublishSubject<Pair<String, String>> = PublishSubject.create()

    var sessionDate: String = ""

    /**
     * Created on first use and then reused by every call of
     * showIndoorSaleDiscountSuggestionDialog.
     */
    private val indoorSaleDiscountSuggestionDialog: IndoorSaleDiscountSuggestionDialog by lazy {
        IndoorSaleDiscountSuggestionDialog()
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var cineSessionTimeListPresenter: CineSessionTimeListPresenter

    /**
     * Every assignment, including the restore in onCreateView, pushes the new value to
     * onCineIdObtained. The initializer does not run the setter, so -1 itself is never emitted.
     */
    var cineId: Int = -1
        set(value) {
            field = value
            onCineIdObtained.onNext(field)
        }

    /**
     * As with the other setters, the default value is not emitted; only later assignments reach
     * onMovieIdObtained.
     */
    var movieId: String = "6082"
        set(value) {
            field = value
            onMovieIdObtained.onNext(field)
        }

    var cityId: Int = -1
        set(value) {
            field = value
            onCityIdObtained.onNext(value)
        }

    var cityName: String = ""
        set(value) {
            field = value
            onCityNameObtained.onNext(field)
        }

    private var cineSessionTimeListVM: CineSessionTimeListVM? = null

    private lateinit var cineMovieListAdapter: CineSessionTimeListAdapter

    /**
     * Built lazily on the first read that happens while a context exists, and cached after that.
     * Before attachment it returns null. It casts parentFragment to FlowContainerFragment, so
     * building fails if the fragment sits under any other parent.
     */
    var component: CineSessionTimeListComponent? = null
        get() {
            if (field == null) {
                context?.let {
                    field = DaggerCineSessionTimeListComponent.builder()
                        .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                        .cineSessionTimeListModule(CineSessionTimeListModule(this, it))
                        .build()
                }
            }
            return field
        }

    /**
     * Set from the tapped session's cineRoom (null becomes 0) and passed to the seat-selection and
     * prime screens.
     */
    var roomNumber = 0

    var code: String? = null
    private var isDeepLinkNavigation: Boolean = false
    /**
     * Shopping cart item count, kept up to date by displayShoppingCartBadge; showSessionTypeDialog
     * branches on whether it is above zero.
     */
    private var count = 0
    private var hasProductPrimeInCart = false
    private var hasProductNormalInCart = false
    var isLogged = false

    /**
     * Keeps the badge count locally after the base class has shown it.
     */
    override fun displayShoppingCartBadge(shoppingCartItemsCount: Int) {
        super.displayShoppingCartBadge(shoppingCartItemsCount)
        count = shoppingCartItemsCount
    }

    companion object {

        const val CINE_LOCATION_STRING = "location"

        /**
         * Fills the fragment through its setters, so each id is emitted right away. A null cineId
         * becomes -1, but a null cityId becomes 0 rather than the field default of -1.
         */
        fun newInstance(
            cineId: Int?,
            cityId: Int?,
            cityName: String?,
            isDeepLinkNavigation: Boolean,
            code: String?,
            whichAricanduva: String?
        ): CineSessionTimeListFragment {
            val fragment = CineSessionTimeListFragment()

            fragment.cineId = cineId ?: -1
            fragment.cityId = cityId ?: 0
            fragment.cityName = cityName ?: ""
            fragment.isDeepLinkNavigation = isDeepLinkNavigation
            fragment.code = code
            fragment.whichAricanduva = whichAricanduva
            // codeCineId is written only when cineId is non-null and otherwise keeps 0.
            cineId?.let {
                fragment.codeCineId = it
            }
            cineId?.let {
                if (it == -1) {
                    (fragment.parentFragment as? FlowContainerFragment)?.resetStack()
                }
            }
            return fragment
        }

        /**
         * Lives in the companion, so it is shared by every instance. displaySessionTimes clears it
         * after showing the discount dialog once.
         */
        var isQRCodeDeeplinkFlow: Boolean = false

    }

    var cineName: String = ""

    /**
     * The adapter and its subscriptions are set up here, before any view exists, so onViewCreated
     * can attach an already wired adapter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        cineMovieListAdapter = CineSessionTimeListAdapter(context)
        cineMovieListAdapter.onSearchEnd.subscribe {
            hideKeyboard()
        }

        // The tapped item arrives as a pair: the first value carries the movie name, the second
        // holds the session data.
        cineMovieListAdapter.onMovieSessionClick
            .doOnNext {
                // Stored before branching, because both the type dialog and later navigation read
                // roomNumber.
                roomNumber = it.second.cineRoom ?: 0
                analyticsConductor.logSessionMoviePressed(
                    it.first.name,
                    cineSessionTimeListVM?.cineName ?: "",
                    it.second.sessionTimeVM.hour
                ).subscribe()

                analyticsConductor.logSessionType(
                    is3D = it.second.is3D,
                    isXD = it.second.isXD
                )

                // A hibrida session first asks for normal or prime through showSessionTypeDialog.
                // Any other session goes straight to the presenter through onSessionClick.
                if (it.second.hibrida) {
                    showSessionTypeDialog(it.second.sessionTimeVM.showTimeId)
                } else {
                    onSessionClick.onNext(it.second.sessionTimeVM)
                }
            }
            .map { it.second.sessionTimeVM }
            .subscribe()

        // Injection runs after the subscriptions above; their lambdas only use injected members
        // when an event actually fires.
        component?.inject(this)

        cineMovieListAdapter
            .onSearchSelectedObservable
            .subscribe {
                analyticsConductor.logSearchButtonPressed().subscribe()
            }

        cineMovieListAdapter.onFilterSelectedObservable
            .subscribe {
                analyticsConductor.logCineSessionTimeFilterSelected(cineSessionTimeListVM?.cineName ?: "", cineMovieListAdapter.filterDate)
                    .subscribe()
            }

        cineMovieListAdapter.movieReadMoreClick
            .subscribe(onReadMore)

        // Shows loading before forwarding the price request; showSessionPriceDialog dismisses it
        // once the presenter answers.
        cineMovieListAdapter.ticketPriceClick
            .doOnNext {
                displayLoading()
            }
            .subscribe(onGetTicketPrice)

        // Stores the chosen day on the adapter in yyyy-MM-dd form.
        cineMovieListAdapter.onDaySelectedObservable
            .subscribe {
                cineMovieListAdapter.sessionDate = it.parseToDateFormat("yyyy-MM-dd")
            }

        cineMovieListAdapter.dboxClick
            .subscribe {
                DboxDescriptionDialog().show(childFragmentManager, "CineSessionTimeListFragment")
            }
    }

    /**
     * Uses the adapter's movieId and the cineName set in displaySessionTimes, which is empty until
     * that has run.
     */
    override fun navigateToReadMore() {
        cicerone.router.navigateTo(
            FlowContainerScreen(
                MovieDetailNoSessionScreen(
                    cineMovieListAdapter.movieId,
                    cineName
                )
            )
        )
    }

    /**
     * Runs before the view is inflated, so a restored cineId is re-emitted to onCineIdObtained
     * before onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasCartMenu(true)
        if (savedInstanceState != null) cineId = savedInstanceState.getInt(cineIdKeyBundle)
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_cine_session_times, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets PREFS_PRIVATE_SESSION to false every time the view is created.
        Pref.setPreferenceBoolean(context, "PREFS_PRIVATE_SESSION", false)

        setToolbar(toolbar, true)
        toolbarTitle.text = context?.getString(R.string.cine_title)
        rclviewCineMovies.adapter = cineMovieListAdapter
        rclviewCineMovies.layoutManager = LinearLayoutManager(context)
        rclviewCineMovies.isNestedScrollingEnabled = false
        rclviewCineMovies.setHasFixedSize(true)

        // Hides the error layout and asks the presenter to reload the current cineId.
        buttonTryAgain.clicks().subscribe {
            layoutErrorCineMovies.visibility = View.GONE
            onTryAgain.onNext(cineId)
        }

        userIdMethod = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")

        // throttleFirst lets only the first tap in each 1000 ms window through, so a quick double
        // tap opens the map once.
        val disposable =
            txtviewCineMoviesMap.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnNext {
                    analyticsConductor.logTheaterMap(
                        cityName, cineSessionTimeListVM?.cineName.toString(),
                        userId, userIdMethod, deviceUUID
                    )
                        .subscribe()

                    analyticsConductor.logSeeCineOnMap()
                        .subscribe()
                }
                .subscribe {

                    val location = cineSessionTimeListVM
                    // Navigates only when session data has arrived and both coordinates are
                    // non-null; otherwise the tap is only logged.
                    if (location != null && location.cineLocation.latitude != null && location.cineLocation.longitude != null) {
                        cicerone.router.navigateTo(
                            MapsActivityScreen(
                                LatLng(
                                    location.cineLocation.latitude,
                                    location.cineLocation.longitude
                                )
                            )
                        )
                    }
                }

        disposable.addTo(disposables)
    }

    var codeCineId: Int = 0

    /**
     * Picks the session flow from the PREFS_IS_PRIME preference and the cart count. Example: prime
     * false with count 2 opens SeatSelectionScreen directly; with count 0 the user chooses in the
     * dialog.
     */
    private fun showSessionTypeDialog(sessionId: String) {
        val isPrime = Pref.getPreferenceBoolean(context, "PREFS_IS_PRIME")
        // A non-empty cart fixes the flow to match the stored prime flag, and the choice dialog is
        // skipped.
        if (isPrime && count > 0) {

            cicerone.router.navigateTo(
                FlowContainerScreen(
                    SplashPrimeScreen(
                        sessionId, theaterId, null,
                        roomNumber, 20
                    )
                )
            )
        } else if (!isPrime && count > 0) {
            cicerone.router.navigateTo(
                FlowContainerScreen(
                    SeatSelectionScreen(
                        sessionId, theaterId, null, null, null, null,
                        roomNumber, 10
                    )
                )
            )
        } else {
            // Reached only when count is zero or below. Each button closes the dialog first and
            // then opens its screen, with the same arguments as the branches above.
            DialogChoiceSessionType(context)
                .setConfirmNormalButton {
                    it.dismiss()
                    cicerone.router.navigateTo(
                        FlowContainerScreen(
                            SeatSelectionScreen(
                                sessionId,
                                theaterId, null, null, null, null,
                                roomNumber, 10
                            )
                        )
                    )
                }
                .setConfirmPrimeButton {
                    it.dismiss()
                    cicerone.router.navigateTo(
                        FlowContainerScreen(
                            SplashPrimeScreen(
                                sessionId, theaterId, null,
                                roomNumber, 20
                            )
                        )
                    )
                }
                .show()
        }
    }

    /**
     * The home button opens CinesHomeScreen, and the base class still handles the item, so its
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            cicerone.router.navigateTo(
                CinesHomeScreen()
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs the base back handling, then opens CinesHomeScreen and always reports the press as
     * consumed.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.navigateTo(
            CinesHomeScreen()
        )
        return true
    }

    /**
     * Reloads by re-emitting the current cineId, the same path as the try-again button.
     */
    override fun updateScreen() {
        onTryAgain.onNext(cineId)
    }

    /**
     * Returns the theaterId stored by displaySessionTimes, or 0 before that.
     */
    override fun refreshScreen() = theaterId

    /**
     * Stores the session data before any view check, so navigation and the map button work even if
     * the view is gone.
     */
    override fun displaySessionTimes(cineSessionTimeListVM: CineSessionTimeListVM) {
        this.cineSessionTimeListVM = cineSessionTimeListVM
        this@CineSessionTimeListFragment.theaterId = cineSessionTimeListVM.cineId

        // Synthetic view access gives null once the view is destroyed, so nothing past here
        // touches views in that state.
        if (groupCineContent == null) {
            return
        }

        groupCineContent.visibility = View.VISIBLE
        layoutErrorCineMovies.visibility = View.GONE
        cineMovieListAdapter.setData(
            cineSessionTimeListVM,
            this@CineSessionTimeListFragment.cityName,
            cineSessionTimeListVM.cineName.toString(),
            this@CineSessionTimeListFragment.userId,
            this@CineSessionTimeListFragment.userIdMethod,
            this@CineSessionTimeListFragment.deviceUUID,
            whichAricanduva = this.whichAricanduva
        )
        toolbarTitle.text = cineSessionTimeListVM.cineName
        txtviewCineMoviesAddress.text = cineSessionTimeListVM.cineAddress

        cineName = cineSessionTimeListVM.cineName

        dismissLoading()

        // Fires at most once per instance, and only while the shared QR flow flag is set. The
        // flags are cleared before emitting, so a second data load does not show the dialog again.
        if (hasShownLocationDialog.not() && isQRCodeDeeplinkFlow) {

            isQRCodeDeeplinkFlow = false
            CineListSearchAdapter.shouldShowQRCodeDialog = false
            hasShownLocationDialog = true

            onCallIndoorSaleDiscountSuggestionDialog.onNext(
                Pair(
                    cineSessionTimeListVM.cineName,
                    cineSessionTimeListVM.cineId.toString()
                )
            )
        }
    }

    private var theaterId = 0
    private var hasShownLocationDialog: Boolean = false
    var whichAricanduva: String? = null
    private var isPrimeSession: Boolean = false

    /**
     * Posted to the main looper and checked against isAdded when it runs, so a fragment that was
     * detached in the meantime does not navigate.
     */
    override fun returnToCines() {
        Handler(Looper.getMainLooper()).post(Runnable {
            if (isAdded) cicerone.router.backTo(
                CinesHomeScreen(
                    deviceUUID = deviceUUID,
                    userId = userId
                )
            )
        })
    }

    /**
     * Unlike returnToCines, this pushes a new home screen without the analytics ids instead of
     * going back to an existing one.
     */
    override fun returnCinesScreen() {
        cicerone.router.navigateTo(
            CinesHomeScreen(
                deviceUUID = null,
                userId = null
            )
        )
    }

    var deviceUUID = ""
    var userIdMethod = ""
    var userId = ""

    /**
     * Stores the ids that the map-click logging and adapter.setData read later.
     */
    override fun analyticsParameters(
        userId: String,
        deviceUUID: String
    ) {
        this.deviceUUID = deviceUUID
        this.userId = userId
    }

    /**
     * The message parameter is not used; the base default error layout is always shown.
     */
    override fun displayBlockingGenericError(message: String?) {
        setAndShowDefaultGenericErrorLayout(
            layoutErrorCineMovies,
            txtviewErrorMessage,
            imgviewErrorIcon,
            groupCineContent
        )
    }

    override fun displayBlockingNoInternetError() {
        setAndShowDefaultNoInternetLayout(
            layoutErrorCineMovies,
            txtviewErrorMessage,
            imgviewErrorIcon,
            groupCineContent
        )
    }

    /**
     * Saves cineId so that onCreateView can restore it and re-emit it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(cineIdKeyBundle, cineId)
    }

    /**
     * Uses theaterId and roomNumber from earlier calls and passes 0 as the last argument, where
     * the type dialog passes 20 or 10.
     */
    override fun navigateToTickets(sessionId: String, isPrimeSession: Boolean) {
        this.isPrimeSession = isPrimeSession
        if (isPrimeSession) {
            cicerone.router.navigateTo(
                FlowContainerScreen(
                    SplashPrimeScreen(
                        sessionId, theaterId, null,
                        roomNumber, 0
                    )
                )
            )
        } else {
            cicerone.router.navigateTo(
                FlowContainerScreen(
                    SeatSelectionScreen(
                        sessionId, theaterId, null, null, null,
                        null, roomNumber, 0
                    )
                )
            )
        }
    }

    /**
     * Asks the user to confirm a session whose date differs from the calendar day shown. Only OK
     * emits onDawnSessionConfirmed; both buttons dismiss the loading.
     */
    override fun showSessionDateDialog(session: SessionTimeVM) {
        context?.run {
            // The highlighted text names the day before the session and the session's own day,
            // both formatted with UTC.
            val dateBefore = DateTime(session.hour).minusDays(1).millis
            val dateBeforeString = this.getString(R.string.session_date, dateBefore.parseToDateFormatWithUTC("dd/MM/yyyy"), session.hour.parseToDateFormatWithUTC
            ("dd/MM/yyyy"))
            val text = this.getString(R.string.session_date_warning, dateBeforeString)
            RoundedCornersDialog(this)
                .upperText(
                    SpannableString(text).colored(
                        dateBeforeString, ContextCompat.getColor
                            (this, R.color.dark_red)
                    )
                )
                .setLeftButton(getString(R.string.dialog_cancel).toUpperCase()) {
                    it.dismiss()
                    dismissLoading()
                }
                .setRightButton(getString(R.string.ok).toUpperCase()) {
                    it.dismiss()
                    dismissLoading()
                    onDawnSessionConfirmed.onNext(session)
                }
                .iconResource(R.drawable.ic_alert_warn)
                .show()
        }
    }

    /**
     * Shows the suggestion dialog, logs which choice the user made, then forwards the chosen
     * showTimeId to the presenter.
     */
    override fun showSuggestedSessionDialog(upchargeSuggestionsVM: UpchargeSuggestionsVM) {
        val dialog = UpchargeSuggestionsDialogFragment.newInstance(upchargeSuggestionsVM)
        // Sorted by level; the list is used only to find the tapped suggestion.
        val sortedSuggestions = upchargeSuggestionsVM.suggestions.sortedBy { it.level }
        dialog.show(childFragmentManager, "upcharge_tickets_dialog")
        dialog.onSessionSuggestedClick
            .doOnNext {
                dialog.dismiss()
                analyticsConductor.logSessionTypeNoUpcharge().subscribe()
                // A different id means the user switched to a suggested session, logged as XD or
                // 3D. The same id means they kept their own session. Ids that are not numeric are
                // logged as 0.
                if (upchargeSuggestionsVM.sessionId != it) {
                    sortedSuggestions.find { suggestion ->
                        suggestion.showTimeId == it
                    }?.let { session ->
                        if (session.isXD) {
                            analyticsConductor.logXDSessionSuggestedPressed(it.toIntOrNull() ?: 0).subscribe()
                        } else {
                            analyticsConductor.log3DSessionSuggestedPressed(it.toIntOrNull() ?: 0).subscribe()
                        }
                    }
                } else {
                    analyticsConductor.logContinueSessionSuggestedPressed(it.toIntOrNull() ?: 0).subscribe()
                }
            }
            .subscribe(onSessionSuggestedClick)
    }

    /**
     * Closes the loading that the ticket price click started in onAttach.
     */
    override fun showSessionPriceDialog(movieName: String, movieImage: String, sessions: SessionTimeTicketPrice) {
        DialogSessionPrice(
            context, cineName, movieName,
            movieImage, sessions
        )
            .show()
        dismissLoading()
    }

    /**
     * The first matching case wins: an explicit message, then the success text, then the failure
     * text. The activity must be a MainActivity.
     */
    override fun showSnackbarMessage(message: String?, isSuccess: Boolean, isError: Boolean) {
        if (message != null) {
            (activity as MainActivity).showSnackbarMessage(message)
        } else if (isSuccess) {
            (activity as MainActivity).showSnackbarMessage(
                getString(R.string.qr_code_success_toast)
            )
        } else if (isError) {
            (activity as MainActivity).showSnackbarMessage(
                getString(R.string.qr_code_fail_toast)
            )
        }

        // The progress dialog is dismissed in every case, including when no message is shown.
        progressDialog.dismiss()
    }

    /**
     * Shown only while attached; OK hands the same IndoorSale back to the presenter through
     * onAcceptDeeplinkDialog.
     */
    override fun showShoppingCartNotEmptyDeeplinkDialog(indoorSale: IndoorSale) {
        if (isAdded) {
            RoundedCornersDialog(context, false)
                .iconResource(R.drawable.ic_alert_warn)
                .upperText(getString(R.string.error_shopping_cart_not_empty_qr_code))
                .setLeftButton(getString(R.string.cancel)) { it.dismiss() }
                .setRightButton(getString(R.string.ok_not_capitalized)) {
                    it.dismiss()
                    onAcceptDeeplinkDialog.onNext(indoorSale)
                }
                .show()
        }
    }

    /**
     * Clears the prime flag, refreshes the bottom navigation theme, then reports an empty cart
     * through onCartItemsCountObtained.
     */
    override fun resetCartIcon() {

        Pref.setPreferenceBoolean(this.context, "PREFS_IS_PRIME", false)
        (activity as MainActivity).refreshBottomNavigationTheme()

        onCartItemsCountObtained.onNext(0)
    }

    /**
     * Checks the location permission. If it is missing, the dialog is shown first, and validation
     * waits for the grant. If it is granted, validation is requested right away. Either way, no
     * event is sent while code is null.
     */
    override fun showIndoorSaleDiscountSuggestionDialog(cineName: String, cineId: String, shouldClearIsPrime: Boolean) {
        if (shouldClearIsPrime) {
            Pref.setPreferenceBoolean(this.context, "PREFS_IS_PRIME", false)
            (activity as MainActivity).refreshBottomNavigationTheme()
        }

        indoorSaleDiscountSuggestionDialog.currentCineName(cineName, false)
        indoorSaleDiscountSuggestionDialog
            .onPermissionGranted
            .doOnNext {
                code?.let { desc ->
                    onCallIndoorSaleValidation.onNext(
                        Pair(
                            cineId,
                            IndoorSale(code = desc, title = getString(R.string.indoor_sale_discount_description))
                        )
                    )
                }
            }
            .subscribe()

        indoorSaleDiscountSuggestionDialog
            .onPermissionDenied
            .doOnNext {
                showSnackbarMessage(null, false, true)
            }
            .subscribe()

        // Only a missing ACCESS_FINE_LOCATION grant opens the dialog; a denial from it shows the
        // failure snackbar.
        if (ActivityCompat.checkSelfPermission(this.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            indoorSaleDiscountSuggestionDialog.show((context as FragmentActivity).supportFragmentManager, "IndoorSaleDiscountSuggestionDialog")
        } else {
            code?.let { desc ->
                onCallIndoorSaleValidation.onNext(
                    Pair(
                        cineId,
                        IndoorSale(code = desc, title = getString(R.string.indoor_sale_discount_description))
                    )
                )
            }
        }
    }

}
