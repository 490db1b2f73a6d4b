/*
 * Runs the seat selection screen for one cinema session: it shows the seat map in a custom view
 * set up with an HTML file name, turns seat taps into a list of chosen seats with a readable
 * summary, and sends the user's actions out through Rx subjects declared by the view interface.
 * newInstance stores the session arguments and seeds the BehaviorSubjects, onAttach injects the
 * router, event bus and presenter, and onViewCreated wires the map, the buttons and QR-reader
 * results into the subjects. The receiving side then calls back the view methods, such as
 * setSeatMap, displayChosenSeats and the navigation and dialog methods. Shared mutable state lives
 * in fields: chosenSeats, roomVM, the DBOX counters and summary strings, and the companion-seat
 * counters. setSeatMap must run before anything that reads roomVM, because roomVM is lateinit and
 * is assigned only there.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.EventBus
import com.weltanix.presentation.common.FlowContainerActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.custom.DialogAlertNormalBold
import com.weltanix.presentation.common.custom.DialogDboxMessage
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.cineinfo.CineInfoCustomView
import com.weltanix.presentation.common.custom.qrcode.IndoorSaleDiscountSuggestionDialog
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.QRCodeReaderScreen
import com.weltanix.presentation.common.navigator.TicketsScreen
import com.weltanix.presentation.common.qrcode.QRCodeReaderFragment
import com.weltanix.presentation.scene.tickets.TicketsParamsVM
import com.weltanix.presentation.scene.tickets.movieinfo.MovieInfoFragment
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import org.joda.time.DateTime
import org.json.JSONException
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Most view callbacks below reach widgets through requireView(), so each one assumes the view
 * exists, meaning it is called between onViewCreated and onDestroyView.
 */
class SeatSelectionFragment : BaseFragment(), SeatSelectionView {
    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.SEAT_SELECTION

    private val onSeatClickSubject: PublishSubject<Array<String>> = PublishSubject.create<Array<String>>()
    /**
     * BehaviorSubject keeps its latest value and replays it to each new subscriber, so the city id
     * pushed in newInstance, before any subscriber exists, still reaches one that subscribes after
     * injection.
     */
    override val onCityIdObtained: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    override val onSessionIdObtained: BehaviorSubject<String> = BehaviorSubject.create<String>()
    /**
     * Emits the session id to ask for a reload; it fires both from the try-again button and from
     * displayPrebookingError.
     */
    override val onTryAgainClick: PublishSubject<String> = PublishSubject.create<String>()
    /**
     * Carries the current chosen seats together with the session id. It fires from the proceed
     * button when no DBOX seat is chosen, from the DBOX dialog's confirm button, once from
     * onResume when the seat-map-flow preference is set, and on every seat update in a private
     * session.
     */
    override val onProceedClick: PublishSubject<Pair<List<SeatVM>, String>> = PublishSubject.create<Pair<List<SeatVM>, String>>()
    override val onQRCodeClick: PublishSubject<List<SeatVM>> = PublishSubject.create<List<SeatVM>>()
    /**
     * Fed directly by the custom view's seat-click stream in onViewCreated, after the analytics
     * and reset side effects.
     */
    override val onSeatClick: PublishSubject<Array<String>> = PublishSubject.create<Array<String>>()
    override val onRenderMapFinish: PublishSubject<Unit> = PublishSubject.create<Unit>()
    /**
     * Seeded in newInstance with the pair (cineId, sessionId), where cineId is -1 when no cine was
     * given.
     */
    override val onCineAndSessionIdObtained: BehaviorSubject<Pair<Int, String>> = BehaviorSubject.create<Pair<Int, String>>()
    override val onOpenQRCodeReaderScreen: PublishSubject<Unit> = PublishSubject.create<Unit>()
    override val onCloseQRCodeReaderDialog: PublishSubject<List<SeatVM>> = PublishSubject.create<List<SeatVM>>()
    /**
     * Emits the code read by the QR reader together with chosenSeats as it stands when the result
     * arrives.
     */
    override val onIndoorSaleCodeAndChosenSeatsObtainedParams = PublishSubject.create<IndoorSaleDialogParamsVM>()
    /**
     * Fired by the OK button of the cleaning-cart disclaimer and carries the indoor-sale code that
     * was passed to that dialog.
     */
    override val onCleanCartDialogParamsOkButtonClick = PublishSubject.create<IndoorSaleDialogParamsVM>()
    override val onPreBooking = PublishSubject.create<List<SeatMapPreBookingVM>>()

    /**
     * Defaults to 0 when newInstance receives null.
     */
    var cityId = 0
    var cityName = ""
    var userid = ""
    var deviceUUID = ""
    /**
     * Compared against the room list in showCineInformation to decide whether the seat-map message
     * applies. It is set back to 0 when the screen is left through home or back. A null value
     * never matches a room.
     */
    var roomNumber: Int? = 0
    var sessionType = 0
    /**
     * Rebuilt as a new list by every displayChosenSeats call and emptied by navigateToTicketsType
     * before navigating. It only holds seats picked on the map, never seats with status "3".
     */
    var chosenSeats: List<SeatVM> = emptyList()
    /**
     * Assigned only in newInstance, with "" when the argument is null. onCreateView reads it
     * whenever cineId is not -1, so an instance created some other way must set it first or the
     * lateinit access throws.
     */
    lateinit var channel: String
    /**
     * Assigned only by setSeatMap. The seat-click analytics, displayChosenSeats and
     * navigateToTicketsType all read it, so none of them may run before the first seat map
     * arrives.
     */
    lateinit var roomVM: RoomVM
    private var showRating: String? = ""
    private var isPrimeSession = false

    /**
     * Counters filled by the proceed click and handed to the DBOX dialog. They are cleared right
     * after the dialog is shown and again by either dialog button.
     */
    var seatsNormalSize: Int = 0
    var seatsDboxSize:Int = 0
    /**
     * The summary strings and description messages below are written by displayChosenSeats and
     * read when the DBOX dialog is built.
     */
    var seatsNormalString = ""
    var seatsDboxString = ""
    var seatsNormalStringMessage = ""
    var seatsDboxStringMessage = ""


    /**
     * Cached Dagger component. It is built on first need by getComponent, or supplied beforehand
     * through setComponent.
     */
    private var component: SeatSelectionComponent? = null
    private var isFloatButtonClickable: Boolean = false
    /**
     * Set to true by setSeatMap when the room contains any DBOX seat. The proceed click recomputes
     * it from the chosen seats alone before deciding whether to show the DBOX dialog.
     */
    private var hasDboxSeat: Boolean = false
    /**
     * Read from preferences in onViewCreated. It selects the private HTML map and makes every seat
     * update emit onProceedClick at once.
     */
    private var isPrivateSession = false
    /**
     * acomp counts the companion seats in the current selection, and acompShow counts how many
     * times the companion notice has been shown. Together they keep the notice from repeating for
     * the same selection; see displayChosenSeats.
     */
    private var acomp: Int = 0
    private var acompShow: Int = 0

    /**
     * Created on first access with the current sessionId and isPrimeSession, so newInstance must
     * have set both first. The first access happens in onViewCreated when the rating dialog
     * listener is attached, and showMovieInformation later reuses that same instance.
     */
    private val movieInfoFragment: MovieInfoFragment by lazy {
        MovieInfoFragment.newInstance(sessionId, isPrimeSession, isShowRating = true)
    }

    private val indoorSaleDiscountSuggestionDialog: IndoorSaleDiscountSuggestionDialog by lazy { IndoorSaleDiscountSuggestionDialog() }

    /**
     * One dialog instance is shared by displayTicketPurchaseAvailableOnlyOnLobby and
     * displayTicketPurchaseNotAvailable, so each call reconfigures the same object before showing
     * it.
     */
    private val ticketPurchaseAvailabilityDialog: DialogAlertNormalBold by lazy {
        DialogAlertNormalBold(context, isPrimeSession)
    }

    /**
     * Builds the component only when none is cached and a context exists; otherwise it returns the
     * cached value, or null while detached. The cast of parentFragment requires this fragment to
     * be hosted inside a FlowContainerFragment, because the flow component comes from there.
     */
    fun getComponent(): SeatSelectionComponent? {
        if (component == null) {
            component = context?.let {
                DaggerSeatSelectionComponent
                        .builder()
                        .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                        .seatSelectionModule(SeatSelectionModule(this))
                        .build()
            }
        }
        return component
    }

    /**
     * Because getComponent builds only when the field is null, a component set here before
     * onAttach is the one used for injection.
     */
    fun setComponent(component: SeatSelectionComponent?) {
        this.component = component
    }


    /**
     * The injected fields are available only after onAttach has run inject(this). onViewCreated
     * depends on eventBus, and the navigation methods depend on cicerone.
     */
    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var seatSelectionPresenter: SeatSelectionPresenter

    override fun returnSessionType(): Int {
       return sessionType
    }

    /**
     * Injection has to happen here, before onViewCreated subscribes to eventBus and before any
     * view callback uses the router. With no context the component is null and nothing is
     * injected.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        getComponent()?.inject(this)
    }

    /**
     * Stored for the seat-selection analytics event sent from the proceed button.
     */
    override fun userId(id: String) {
        this.userid = id
    }

    /**
     * Kept for the analytics event and passed on to the login screen in navigateToLogin.
     */
    override fun displayCityName(cityName: String) {
        this.cityName = cityName
    }


    var sessionId = ""
    /**
     * -1 marks that no cine id was supplied to newInstance.
     */
    var cineId = -1
    /**
     * A random value per fragment instance. It is passed to the QR reader screen as its request
     * code and used in onViewCreated to accept only results addressed to this instance.
     */
    var qrCodeReadingSuccessEventBusRequestCode: String = UUID.randomUUID().toString()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if(cineId != -1){
            if(channel != ""){

            }
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_seat_selection, container, false)
    }

    /**
     * The order matters. The toolbar and the session id come first, the HTML file is chosen before
     * the map's streams are wired, and the prime theme is applied last because it restyles views
     * that already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(requireView().findViewById(R.id.fragmentToolbar), false, true)
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = context?.getString(R.string.seat_selection_title)

        // Emitted here rather than in newInstance. Since it is a BehaviorSubject, a subscriber
        // that arrives later still receives the id.
        onSessionIdObtained.onNext(sessionId)
        isPrivateSession = Pref.getPreferenceBoolean(context, "PREFS_PRIVATE_SESSION")

        // A private session loads seatMapPrivate.html and any other session loads seatMap.html.
        if (isPrivateSession){
           requireView().findViewById<SeatSelectionCustomView>(R.id.seatSelectionCustomView).htmlName = "seatMapPrivate.html"
        }
        else {
            requireView().findViewById<SeatSelectionCustomView>(R.id.seatSelectionCustomView).htmlName = "seatMap.html"
        }

        // Each seat tap logs analytics, using "" or the current time when movie details are not
        // loaded yet, and reads roomVM, so taps require a prior setSeatMap. The tap is then
        // forwarded to onSeatClick.
        requireView().findViewById<SeatSelectionCustomView>(R.id.seatSelectionCustomView).onSeatClick()
                .doOnNext {
                    analyticsConductor.logSeatMapPressed(movieInfoFragment.movieName ?: "", movieInfoFragment.cineName ?: "", movieInfoFragment.sessionTime ?: DateTime().millis, roomVM.name).subscribe()
                    // When exactly one seat is chosen, the summary and chosenSeats are cleared
                    // before the tap is forwarded. displayChosenSeats with an empty array leaves
                    // chosenSeats empty and lists only status "3" seats.
                    if(chosenSeats.size == 1){
                        displayChosenSeats(emptyArray())
                    }
                }
                .subscribe(onSeatClick)


        requireView().findViewById<SeatSelectionCustomView>(R.id.seatSelectionCustomView).onRenderMapFinish()
                .subscribe(onRenderMapFinish)

        // With no seats chosen, navigateToTicketsType("") shows the no-seat warning. Otherwise the
        // chosen seats are split by type to decide between the DBOX confirmation dialog and
        // proceeding directly.
        requireView().findViewById<View>(R.id.buttonSeatsProceed).clicks()
                .doOnNext {
                    analyticsConductor.logProceedButtonPressed().subscribe();
                    if(chosenSeats.isEmpty()){
                        navigateToTicketsType("")
                    }
                    else {
                        // Reset before recounting, because setSeatMap sets this flag whenever the
                        // room merely contains a DBOX seat. Only chosen DBOX seats should trigger
                        // the dialog.
                        hasDboxSeat = false
                        for (selectedSeat in chosenSeats) {
                            if (selectedSeat.realType == SeatTypeVM.DBOX) {
                                // Example: chosen seats DBOX, normal and normal give seatsDboxSize
                                // 1 and seatsNormalSize 2. messageDbox then receives (2, 1), so
                                // the dialog's upper size is 2 and its middle size is 1.
                                seatsDboxSize++
                                hasDboxSeat = true
                            }
                            else {
                                seatsNormalSize++
                            }
                        }

                        if (hasDboxSeat) {
                            messageDbox(seatsNormalSize, seatsDboxSize, seatsNormalStringMessage, seatsDboxStringMessage, seatsNormalString, seatsDboxString, chosenSeats)
                            // The counts have already been copied into the dialog, so the fields
                            // are zeroed for the next press.
                            seatsNormalSize = 0
                            seatsDboxSize = 0
                        }
                        else {
                            // Proceeds without confirmation, then logs analytics using login type
                            // and cine name read from preferences.
                            onProceedClick.onNext(Pair(chosenSeats, sessionId))
                            val login = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
                            val cineName = Pref.getPreferenceString(context, "PREFS_CINE")
                            analyticsConductor.logSeatSelection(cityName, cineName, userid, login, deviceUUID, movieInfoFragment.movieName.toString(), movieInfoFragment.movieId.toString()).subscribe()
                            //clear globals of redirect to another flows
                            Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_TO_LOGIN_MY_WELTANIX", false)
                            // Both redirect flags are cleared on this path and on the DBOX confirm
                            // path, so each path that proceeds leaves them false.
                            Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_TO_LOGIN_WELTANIX_CLUB", false)
                        }
                    }
                }.subscribe().addTo(disposables)

        requireView().findViewById<View>(R.id.buttonTryAgain).clicks()
                .subscribe {
                    // Hides the error overlay before asking for a reload; showSeatMap later
                    // decides the proceed button's visibility from this layout.
                    requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE
                    onTryAgainClick.onNext(sessionId)
                }.addTo(disposables)

        // Only results tagged with this instance's request code and the QR reader's result code
        // arrive here. A bundle without a code string is ignored.
        eventBus.onResultReceived(qrCodeReadingSuccessEventBusRequestCode, QRCodeReaderFragment.QR_CODE_READING_RESULT_CODE)
                .doOnNext { result ->
                    result.getString(QRCodeReaderFragment.QR_CODE_READING_BUNDLE_KEY)?.let { readCode ->
                        onIndoorSaleCodeAndChosenSeatsObtainedParams.onNext(IndoorSaleDialogParamsVM(readCode, chosenSeats))
                    }
                }.subscribe().addTo(disposables)

        // Applied after every view lookup above, since the theme recolors those same views.
        if (isPrimeSession) {
            setPrimeTheme()
        }
        // The cart menu is requested here, and onMenuReady applies the prime cart style once the
        // menu exists.
        setHasCartMenu(true)

        // dialogRating may be null, in which case no listener is set. When it is set, dismissing
        // the rating dialog leaves the screen through onBackPressed.
        movieInfoFragment.dialogRating?.setOnDismissListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed once: if it is set, the current selection is re-emitted to proceed,
        // and the flag is cleared so a later resume does not repeat it.
        val isSeatMapFlow = Pref.getPreferenceBoolean(context, "PREFS_IS_SEAT_MAP_FLOW")
        if (isSeatMapFlow) {
            onProceedClick.onNext(Pair(chosenSeats, sessionId))
            Pref.setPreferenceBoolean(context, "PREFS_IS_SEAT_MAP_FLOW", false)
        }
    }



    override fun navigateToLogin(isSeatMapFlow: Boolean) {
        // The login screen is wrapped in a flow container and told whether to return into the
        // seat-map flow.
        cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen(isPrime = isPrimeSession, cityName = cityName, isSeatMapFlow = isSeatMapFlow)))
    }


    companion object {

        /**
         * Null arguments fall back to defaults: cineId -1, channel "", prime false, cityId 0 and
         * roomNumber 0. Example: newInstance("abc", null, …) sets cineId -1 and immediately emits
         * Pair(-1, "abc") into onCineAndSessionIdObtained, which BehaviorSubject holds until
         * someone subscribes.
         */
        fun newInstance(args: String,
                        cineId: Int?,
                        channel: String?,
                        isPrimeSession: Boolean?,
                        cityId: Int?,
                        showRating: String?,
                        roomNumber: Int?,
                        sessionType: Int,
        ): SeatSelectionFragment {
            return SeatSelectionFragment().apply {
                this.cineId = cineId ?: -1
                this.sessionId = args
                this.channel = channel ?: ""
                this.isPrimeSession = isPrimeSession ?: false
                this.cityId = cityId ?: 0
                this.showRating = showRating
                this.roomNumber = roomNumber ?: 0
                this.sessionType = sessionType

                onCityIdObtained.onNext(this.cityId)
                onCineAndSessionIdObtained.onNext(Pair(this.cineId, this.sessionId))
            }
        }
    }

    /**
     * The parameters are values copied when the dialog is built. Confirming emits onProceedClick
     * with that chosenSeats list, clears the redirect flags, and resets the counters and message
     * strings. Going back resets only the counters, so the summary strings stay until
     * displayChosenSeats rewrites them.
     */
    private fun messageDbox(seatsNormalSize: Int, seatsDboxSize: Int, upperMessage: String, middleMessage: String, normalSeats: String, dboxSeats: String, chosenSeats: List<SeatVM>){
        context?.let { context ->
            DialogDboxMessage(context, isPrimeSession)
                .upperSize(seatsNormalSize)
                .middleSize(seatsDboxSize)
                .upperText(normalSeats)
                .middleText(dboxSeats)
                .upperTextMessage(upperMessage)
                .middleTextMessage(middleMessage)
                .setConfirmButton {
                    onProceedClick.onNext(Pair(chosenSeats, sessionId))
                    //clear globals of redirect to another flows
                    Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_TO_LOGIN_MY_WELTANIX", false)
                    Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_TO_LOGIN_WELTANIX_CLUB", false)
                    // The same-named parameters shadow the fields, so the this-qualified form is
                    // what resets the fragment's counters.
                    this.seatsNormalSize = 0
                    this.seatsDboxSize = 0
                    seatsNormalStringMessage = ""
                    seatsDboxStringMessage = ""
                    it.dismiss()
                }
                .setBackButton{
                    this.seatsNormalSize = 0
                    this.seatsDboxSize = 0
                    it.dismiss()
                }.show()
        }
    }

    /**
     * Does nothing when detached from a context. The view must exist because every widget is
     * reached through requireView().
     */
    private fun setPrimeTheme() {
        context?.let {
            val primeBlackColor: Int = ContextCompat.getColor(it, R.color.black)
            val primeWhiteColor: Int = ContextCompat.getColor(it, R.color.white)
            val primeGoldenColor: Int = ContextCompat.getColor(it, R.color.prime_golden)
            val primeBrownColor: Int = ContextCompat.getColor(it, R.color.prime_brown)
            setToolbarPrimeTheme()
            // This call resolves to the imported ScrollView extension, not to this private method,
            // because the receiver is a ScrollView.
            requireView().findViewById<ScrollView>(R.id.scrollContent).setPrimeTheme()
            requireView().findViewById<RelativeLayout>(R.id.rlSeatSelection).setBackgroundColor(primeBlackColor)
            requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(primeBlackColor)

            requireView().findViewById<TextView>(R.id.txtCustomCineInfoLabel).setTextColor(primeWhiteColor)
            requireView().findViewById<TextView>(R.id.txtviewCineSelected).setTextColor(primeWhiteColor)
            requireView().findViewById<ImageView>(R.id.ivCustomCineInfo).setColorFilter(primeWhiteColor, PorterDuff.Mode.SRC_IN)
            requireView().findViewById<TextView>(R.id.txtviewSeatsSelect).setTextColor(primeWhiteColor)
            requireView().findViewById<TextView>(R.id.txtviewTotalSeats).setTextColor(primeWhiteColor)
            requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(primeGoldenColor)
            requireView().findViewById<AppCompatButton>(R.id.buttonSeatsProceed).setTextColor(primeBrownColor)

            requireView().findViewById<View>(R.id.cornersSeatSeletion).setBackgroundResource(R.drawable.shape_top_corners_black)
            requireView().findViewById<LinearLayout>(R.id.llCustomCineInfo).setBackgroundResource(R.drawable.bg_degrade_prime_black)
            requireView().findViewById<AppCompatButton>(R.id.buttonSeatsProceed).setBackgroundResource(R.drawable.riple_button_prime)

            // The prime legend block replaces the normal one, which is why setSeatMap fills the
            // _prime TextViews when the session is prime.
            requireView().findViewById<View>(R.id.layoutCaptionNormal).visibility = View.GONE
            requireView().findViewById<View>(R.id.lineViewCineSelected).visibility = View.GONE
            requireView().findViewById<View>(R.id.layoutCaptionPrime).visibility = View.VISIBLE

            requireView().findViewById<AppCompatButton>(R.id.buttonTryAgain).setTextColor(ContextCompat.getColor(it, R.color.prime_brown))
            requireView().findViewById<AppCompatButton>(R.id.buttonTryAgain).setBackgroundColor(ContextCompat.getColor(it, R.color.prime_golden))
        }
    }

    override fun onMenuReady() {
        if (isPrimeSession) {
            setCartPrimeTheme()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home behaves like back, but it still returns the superclass result instead of consuming
        // the event.
        when(item.itemId)
        {
            android.R.id.home -> {
                // roomNumber is reset before leaving. The router exits, and a
                // FlowContainerActivity host is finished as well so the whole flow closes.
                roomNumber = 0
                cicerone.router.exit()
                if (activity is FlowContainerActivity) {
                    activity!!.finish()
                }

            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        roomNumber = 0
        cicerone.router.exit()
        if (activity is FlowContainerActivity) {
            activity!!.finish()
        }
        // Returning true marks the back press as handled.
        return true
    }

    @Throws(JSONException::class)
    override fun setSeatMap(room: RoomVM) {
        requireView().findViewById<SeatSelectionCustomView>(R.id.seatSelectionCustomView).isPrime = isPrimeSession
        requireView().findViewById<SeatSelectionCustomView>(R.id.seatSelectionCustomView).seats = room.seats
        requireView().findViewById<TextView>(R.id.txtviewTotalSeats).text = context?.getString(R.string.totalSeats, room.seatCount.toString())
        // A room counts as new only when an earlier room exists and differs by equals. The first
        // call never clears the selection; a changed room clears it through
        // displayChosenSeats(emptyArray()).
        val isNewRoom = this::roomVM.isInitialized && this.roomVM != room
        this.roomVM = room
        // The division alert layout is shown and filled only when the room carries one.
        if(roomVM.divisionAlertVM != null){
            requireView().findViewById<View>(R.id.layoutSeatDivision).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtDivisionMessage).text = roomVM.divisionAlertVM!!.message
            requireView().findViewById<TextView>(R.id.txtDivisionCine).text = roomVM.divisionAlertVM!!.additionalMessage
        }

        for (seat in room.seats) {
            if (seat.realType == SeatTypeVM.DBOX) {
                hasDboxSeat = true
            }
        }
        if (isNewRoom) {
            displayChosenSeats(emptyArray())
        }
        // Legends map by position: subtitle index i goes into the TextView numbered i+1. The range
        // 1..size is empty when there are no subtitles, and entries beyond the 13th have no
        // branch, so they are ignored. Each legend shows the message when it is non-empty, and
        // otherwise the trimmed title.
        if(isPrimeSession) {
            val subtitlesVM = room.subtitlesVM
            val subtitleSize = subtitlesVM?.size ?: 0

            for (codSubTitle in 1..subtitleSize) {
                when (codSubTitle) {
                    1 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_01_prime).text = if (!subtitlesVM?.get(0)?.message.isNullOrEmpty()) subtitlesVM?.get(0)?.message else subtitlesVM?.get(0)?.title?.trim()
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_02_prime).text = if (!subtitlesVM?.get(1)?.message.isNullOrEmpty()) subtitlesVM?.get(1)?.message else subtitlesVM?.get(1)?.title?.trim()
                    }
                    3 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_03_prime).text = if (!subtitlesVM?.get(2)?.message.isNullOrEmpty()) subtitlesVM?.get(2)?.message else subtitlesVM?.get(2)?.title?.trim()
                    }
                    4 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_04_prime).text = if (!subtitlesVM?.get(3)?.message.isNullOrEmpty()) subtitlesVM?.get(3)?.message else subtitlesVM?.get(3)?.title?.trim()
                    }
                    5 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_05_prime).text = if (!subtitlesVM?.get(4)?.message.isNullOrEmpty()) subtitlesVM?.get(4)?.message else subtitlesVM?.get(4)?.title?.trim()
                    }
                    6 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_06_prime).text = if (!subtitlesVM?.get(5)?.message.isNullOrEmpty()) subtitlesVM?.get(5)?.message else subtitlesVM?.get(5)?.title?.trim()

                    }
                    7 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_07_prime).text = if (!subtitlesVM?.get(6)?.message.isNullOrEmpty()) subtitlesVM?.get(6)?.message else subtitlesVM?.get(6)?.title?.trim()
                    }
                    8 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_08_prime).text = if (!subtitlesVM?.get(7)?.message.isNullOrEmpty()) subtitlesVM?.get(7)?.message else subtitlesVM?.get(7)?.title?.trim()
                    }
                    9 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_09_prime).text = if (!subtitlesVM?.get(8)?.message.isNullOrEmpty()) subtitlesVM?.get(8)?.message else subtitlesVM?.get(8)?.title?.trim()
                    }
                    10 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_10_prime).text = if (!subtitlesVM?.get(9)?.message.isNullOrEmpty()) subtitlesVM?.get(9)?.message else subtitlesVM?.get(9)?.title?.trim()
                    }
                    11 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_11_prime).text = if (!subtitlesVM?.get(10)?.message.isNullOrEmpty()) subtitlesVM?.get(10)?.message else subtitlesVM?.get(10)?.title?.trim()
                    }
                    12 -> {
                        // For the 12th and 13th prime legends, a title shorter than 41 characters
                        // gets a fixed run of spaces appended. Example: "Couple" (6 chars) is
                        // padded, while a 45-char title is left as is. The padding applies only
                        // when the message is empty, since a non-empty message wins.
                        var subTitleTemp = subtitlesVM?.get(11)?.title?.trim()
                        if(subTitleTemp.toString().length<41){
                            subTitleTemp += "                                                                                        "
                        }
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_12_prime).text = if (!subtitlesVM?.get(11)?.message.isNullOrEmpty()) subtitlesVM?.get(11)?.message else subTitleTemp
                    }
                    13 -> {
                        var subTitleTemp = subtitlesVM?.get(12)?.title?.trim()
                        if(subTitleTemp.toString().length<41){
                            subTitleTemp += "                                                                                        "
                        }
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_13_prime).text = if (!subtitlesVM?.get(12)?.message.isNullOrEmpty()) subtitlesVM?.get(12)?.message else subTitleTemp
                    }
                }
            }
        }
        else {
            val subtitlesVM = room.subtitlesVM
            val subtitleSize = subtitlesVM?.size ?: 0

            // Same position mapping as the prime branch, but into the normal legend TextViews and
            // with no padding on any entry.
            for (codSubTitle in 1..subtitleSize) {
                when (codSubTitle) {
                    1 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_01).text = if (!subtitlesVM?.get(0)?.message.isNullOrEmpty()) subtitlesVM?.get(0)?.message else subtitlesVM?.get(0)?.title?.trim()
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_02).text = if (!subtitlesVM?.get(1)?.message.isNullOrEmpty()) subtitlesVM?.get(1)?.message else subtitlesVM?.get(1)?.title?.trim()
                    }
                    3 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_03).text = if (!subtitlesVM?.get(2)?.message.isNullOrEmpty()) subtitlesVM?.get(2)?.message else subtitlesVM?.get(2)?.title?.trim()
                    }
                    4 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_04).text = if (!subtitlesVM?.get(3)?.message.isNullOrEmpty()) subtitlesVM?.get(3)?.message else subtitlesVM?.get(3)?.title?.trim()
                    }
                    5 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_05).text = if (!subtitlesVM?.get(4)?.message.isNullOrEmpty()) subtitlesVM?.get(4)?.message else subtitlesVM?.get(4)?.title?.trim()
                    }
                    6 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_06).text = if (!subtitlesVM?.get(5)?.message.isNullOrEmpty()) subtitlesVM?.get(5)?.message else subtitlesVM?.get(5)?.title?.trim()

                    }
                    7 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_07).text = if (!subtitlesVM?.get(6)?.message.isNullOrEmpty()) subtitlesVM?.get(6)?.message else subtitlesVM?.get(6)?.title?.trim()
                    }
                    8 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_08).text = if (!subtitlesVM?.get(7)?.message.isNullOrEmpty()) subtitlesVM?.get(7)?.message else subtitlesVM?.get(7)?.title?.trim()
                    }
                    9 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_09).text = if (!subtitlesVM?.get(8)?.message.isNullOrEmpty()) subtitlesVM?.get(8)?.message else subtitlesVM?.get(8)?.title?.trim()
                    }
                    10 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_10).text = if (!subtitlesVM?.get(9)?.message.isNullOrEmpty()) subtitlesVM?.get(9)?.message else subtitlesVM?.get(9)?.title?.trim()
                    }
                    11 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_11).text = if (!subtitlesVM?.get(10)?.message.isNullOrEmpty()) subtitlesVM?.get(10)?.message else subtitlesVM?.get(10)?.title?.trim()
                    }
                    12 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_12).text = if (!subtitlesVM?.get(11)?.message.isNullOrEmpty()) subtitlesVM?.get(11)?.message else subtitlesVM?.get(11)?.title?.trim()
                    }
                    13 -> {
                        requireView().findViewById<TextView>(R.id.txtSeatLegend_13).text = if (!subtitlesVM?.get(12)?.message.isNullOrEmpty()) subtitlesVM?.get(12)?.message else subtitlesVM?.get(12)?.title?.trim()
                    }
                }
            }
        }
    }

    /**
     * The cine name is always shown. The seat-map message is shown only when it is non-empty and
     * the current roomNumber appears in seatMapMessageRooms. Example: rooms [2, 5] with roomNumber
     * 5 shows it, while a null list or a null roomNumber never does.
     */
    override fun showCineInformation(cineName: String, isPrepareSnackAvailable:Boolean, seatMapMessage: String?, seatMapMessageRooms: List<Int>?) {
        requireView().findViewById<CineInfoCustomView>(R.id.cineInfoCustomView).displayCineName(cineName, isPrepareSnackAvailable)
        var isDisplayed = false
        seatMapMessageRooms?.let {
            for (room in seatMapMessageRooms){
                roomNumber?.let {
                    if (room == roomNumber){
                        isDisplayed = true
                    }
                }
            }
        }

        if (!seatMapMessage.isNullOrEmpty() && isDisplayed) {
            val text = SpannableStringBuilder(seatMapMessage)
            // Up to the first 8 characters of the message are set in bold.
            text.setSpan(StyleSpan(Typeface.BOLD), 0, minOf(8, text.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.txtviewSeatMapMessage).text = text
            requireView().findViewById<LinearLayout>(R.id.llSeatMapMessage).visibility = View.VISIBLE

            // The prime branch restyles the message that is already visible: white text, the prime
            // icon and a white border. Re-applying the span leaves the text bold as before.
            if (isPrimeSession) {
                context?.let {
                    val primeWhiteColor: Int = ContextCompat.getColor(it, R.color.white)
                    requireView().findViewById<TextView>(R.id.txtviewSeatMapMessage).setTextColor(primeWhiteColor)
                    text.setSpan(StyleSpan(Typeface.BOLD), 0, minOf(8, text.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    requireView().findViewById<TextView>(R.id.txtviewSeatMapMessage).text = text
                    requireView().findViewById<ImageView>(R.id.ivSeatMapMessage).setBackgroundResource(R.drawable.ic_flat_room_message_prime)
                    requireView().findViewById<LinearLayout>(R.id.llSeatMapMessage).setBackgroundResource(R.drawable.border_white)
                }
            }
        }
    }

    override fun showSeatMap(deviceUUID: String) {
        // The UUID is kept for analytics. The proceed button appears only if the error layout is
        // not on screen, so a blocking error shown earlier keeps it hidden.
        this.deviceUUID = deviceUUID
        requireView().findViewById<ScrollView>(R.id.scrollContent).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.buttonSeatsProceed).visibility = if (requireView().findViewById<View>(R.id.layoutError).visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun showMovieInformation() {
        // Uses replace, so calling this again puts the same lazy instance back into the frame
        // instead of stacking copies.
        childFragmentManager.beginTransaction().replace(R.id.framelayoutMovieInfo, movieInfoFragment).commit()
    }

    override fun displayRoomUnavailableWarning() {
        // Not cancelable, so the only way out is OK, which leaves this screen through the router.
        dialogBuilder.setMessage(getString(R.string.error_room_unavailable))
                .setCancelable(false)
                .setPositiveButton(context?.getString(R.string.ok)) { _, _ ->
                    cicerone.router.exit()
                }.show()
    }

    /**
     * Rebuilds the whole selection from the room each time, not incrementally. The array holds the
     * codes picked on the map and is matched against seat codes in roomVM. Codes with no matching
     * seat are skipped, and a repeated code is listed twice.
     */
    override fun displayChosenSeats(seats: Array<String>) {

        if(seats.isEmpty()) {
            isFloatButtonClickable = false
            chosenSeats = emptyList()
        }
        else {
            isFloatButtonClickable = true
        }

        // Always starts from a fresh list, so chosenSeats holds only what this call adds. The
        // ArrayList cast below relies on this assignment.
        chosenSeats = ArrayList()
        var allSeatsString = ""
        var normalSeatsString = ""
        var dboxSeatsString = ""
        // seats with status "3" are always listed, followed by the seats picked on the map
        roomVM.seats.filter { it.status == "3" }.map { it.code }.let {
           it + seats
        }.forEach { seatCode ->
            roomVM.seats.firstOrNull {
                it.code == seatCode
            }?.let { seat ->
                if(seat.status != "3") {
                    (chosenSeats as ArrayList).add(seat)
                }
                if (allSeatsString.isEmpty()) {
                    allSeatsString = seat.name + getSeatType(seat.realType)
                }
                else {
                    allSeatsString += ", " + seat.name + getSeatType(seat.realType)
                }

                if (seat.realType == SeatTypeVM.DBOX) {
                    // Each message field ends up holding the description of the last seat of its
                    // kind in the list, and the DBOX dialog shows it.
                    seatsDboxStringMessage = seat.descriptionDBOX.toString()

                    if (dboxSeatsString.isEmpty()) {
                        dboxSeatsString = seat.name + getSeatType(seat.realType)
                    }
                    else {
                        dboxSeatsString += ", " + seat.name + getSeatType(seat.realType)
                    }
                }

                if (seat.realType != SeatTypeVM.DBOX) {
                    seatsNormalStringMessage = seat.descriptionDBOX.toString()

                    if (normalSeatsString.isEmpty()) {
                        normalSeatsString = seat.name + getSeatType(seat.realType)
                    }
                    else {
                        normalSeatsString += ", " + seat.name + getSeatType(seat.realType)
                    }
                }

            }
            // The fields are copied after each code, so they hold the complete lists at the end.
            // When no codes are processed at all, they keep their previous values.
            seatsNormalString = normalSeatsString
            seatsDboxString = dboxSeatsString
        }
        if (isPrivateSession){
            // In a private session there is no proceed step, so every selection change is emitted
            // at once.
            onProceedClick.onNext(Pair(chosenSeats, sessionId))
        }

        // Counts companion seats in the new selection, which means the two companion types or a
        // type whose code is 6.
        for (seat in chosenSeats){
             if(seat.realType == SeatTypeVM.WHEELCHAIR_COMPANION || seat.realType == SeatTypeVM.VIP_WHEELCHAIR_COMPANION || seat.realType.code == 6){
                acomp++
            }
        }

            // qtd poltronas menor que antiga qtd
        if (acomp < acompShow){
            acompShow = acomp
        }

        // Example: two seats, one of them a companion, with acompShow 0. acomp is 1, so the notice
        // appears, acompShow becomes 1 and acomp goes back to 0. The same selection next time
        // gives acomp 1, which is not above 1, so no notice. Removing the companion gives acomp 0
        // below 1, which lowers acompShow to 0.
        if (acomp > 0 && acomp > acompShow){
            // mostra msg
            RoundedCornersDialog(context, isPrimeSession)
                .iconResource(if(isPrimeSession) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
                .upperText(getString(R.string.companion_seat)).upperTextFont(R.font.montserrat_semibold)
                .middleText(getString(R.string.preferential_seat_companion)).middleTextFont(R.font.montserrat_regular)
                .setCentralButton(getString(R.string.dialog_ok).toUpperCase(Locale.ROOT))
                .show()

            acompShow++
            acomp = 0  //zera

            // With a single chosen seat, acomp is left at 1 instead of 0, and the next call counts
            // on top of it.
            if (chosenSeats.size == 1) {
                acomp = 1
            }
        }
        else {
            acomp = 0
        }
        // The plural word follows seats.size, the number of codes picked on the map, even though
        // the list also includes status "3" seats. An empty summary clears the text.
        movieInfoFragment.displayChosenSeats(if (allSeatsString.isEmpty()) "" else "${context?.resources?.getQuantityString(R.plurals.seat, seats.size)} $allSeatsString")
    }

    /**
     * Returns the localized type in parentheses with a leading space, ready to append after a seat
     * name. Any type not listed yields "", so the name appears alone.
     */
    private fun getSeatType(type: SeatTypeVM): String {
        return  when(type) {
            SeatTypeVM.CHAISE_LONGUE_LEFT -> " (${context?.getString(R.string.seat_chaise_longue_left)})"
            SeatTypeVM.CHAISE_LONGUE_RIGHT ->" (${context?.getString(R.string.seat_chaise_longue_right)})"
            SeatTypeVM.COMPANION ->" (${context?.getString(R.string.seat_companion)})"
            SeatTypeVM.COUPLE_LEFT ->" (${context?.getString(R.string.seat_couple_left)})"
            SeatTypeVM.COUPLE_RIGHT ->" (${context?.getString(R.string.seat_couple_right)})"
            SeatTypeVM.DBOX -> " (${context?.getString(R.string.seat_dbox)})"
            SeatTypeVM.OBESE -> " (${context?.getString(R.string.seat_obese)})"
            SeatTypeVM.REDUCED_MOBILITY -> " (${context?.getString(R.string.seat_reduced_mobility)})"
            SeatTypeVM.WHEELCHAIR -> " (${context?.getString(R.string.seat_desability)})"
            SeatTypeVM.WHEELCHAIR_COMPANION -> " (${context?.getString(R.string.seat_desability_companion)})"
            SeatTypeVM.VIP -> " (${context?.getString(R.string.seat_vip)})"
            SeatTypeVM.VIP_COUPLE_RIGHT -> " (${context?.getString(R.string.seat_vip_couple_right)})"
            SeatTypeVM.VIP_COUPLE_LEFT -> " (${context?.getString(R.string.seat_vip_couple_left)})"
            SeatTypeVM.VIP_OBESE -> " (${context?.getString(R.string.seat_vip_obese)})"
            SeatTypeVM.VIP_REDUCED_MOBILITY -> " (${context?.getString(R.string.seat_vip_reduced_mobility)})"
            SeatTypeVM.VIP_HYBRID -> " (${context?.getString(R.string.seat_vip_hybrid)})"
            SeatTypeVM.VIP_WHEELCHAIR -> " (${context?.getString(R.string.seat_vip_desability)})"
            SeatTypeVM.VIP_WHEELCHAIR_COMPANION -> " (${context?.getString(R.string.seat_vip_desability_companion)})"
            else -> ""
        }
    }

    /**
     * With no chosen seats, only the warning is shown. Otherwise chosenSeats is emptied before
     * navigating, and the tickets screen receives the session id, the indoor-sale code (may be
     * null or ""), the prime flag and the room's division alert.
     */
    override fun navigateToTicketsType(indoorSaleCode: String?) {
        if (chosenSeats.isEmpty()) {
            context?.let {
                RoundedCornersDialog(it, isPrimeSession)
                    .iconResource(if(isPrimeSession) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
                    .upperText(it.getString(R.string.warn_no_seat_selected))
                    .setCentralButton(it.getString(R.string.ok)).show()
            }
        }
        else {
            chosenSeats = emptyList()
            cicerone.router.navigateTo(TicketsScreen(TicketsParamsVM(sessionId, indoorSaleCode, isPrimeSession), roomVM.divisionAlertVM))
        }
    }

    override fun displayIndoorSaleDiscountSuggestion(currentCine: String) {
        // The cine name is always updated, but the single lazy dialog is shown only if it is not
        // already visible. This avoids adding the same fragment twice under the "qr-code-seat"
        // tag.
        indoorSaleDiscountSuggestionDialog.currentCineName(currentCine, isPrimeSession)
        if (!indoorSaleDiscountSuggestionDialog.isVisible) {
            indoorSaleDiscountSuggestionDialog.show(childFragmentManager, "qr-code-seat")
        }
    }


    override fun displayTicketPurchaseAvailableOnlyOnLobby() {
        // Not cancelable, so the user has to press OK.
        ticketPurchaseAvailabilityDialog.setCentralButton(getString(R.string.dialog_ok))
            .setIsCancelable(false)
            .bottomText(getString(R.string.purchase_only_available_on_lobby)).iconResource(R.drawable.ic_alert_warn).show()
    }

    override fun displayTicketPurchaseNotAvailable() {
        ticketPurchaseAvailabilityDialog.setCentralButton(getString(R.string.dialog_ok))
            .setIsCancelable(false)
            .bottomText(getString(R.string.purchase_not_available)).iconResource(R.drawable.ic_alert_warn).show()
    }

    override fun displayBlockingNoInternetError() {
        // The proceed button is hidden first, and the base-class helper then fills and shows the
        // error layout over the scroll content. showSeatMap keeps the button hidden while this
        // layout is visible.
        requireView().findViewById<View>(R.id.buttonSeatsProceed).visibility = View.GONE
        val errorLayout = requireView().findViewById<View>(R.id.layoutError)
        val errorMessageTextView = requireView().findViewById<TextView>(R.id.txtviewErrorMessage)
        val imgErrorIconImageView = requireView().findViewById<ImageView>(R.id.imgviewErrorIcon)
        setAndShowDefaultNoInternetLayout(errorLayout, errorMessageTextView, imgErrorIconImageView, requireView().findViewById<ScrollView>(R.id.scrollContent))
    }

    override fun navigateToIndoorSaleCodeReader() {
        // Carries this instance's request code so the result comes back to the filter set up in
        // onViewCreated.
        cicerone.router.navigateTo(FlowContainerScreen(QRCodeReaderScreen(qrCodeReadingSuccessEventBusRequestCode)))
    }

    /**
     * A new dialog is built on each call. When OK is tapped, the lambda reads chosenSeats as it is
     * at that moment, not at the time the dialog was built.
     */
    override fun displayCleaningCartDisclaimer(indoorSaleCode: String) {
        val cleaningCartDisclaimerAlert = DialogAlertNormalBold(context, isPrimeSession)
            .iconResource(if(isPrimeSession) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
            .titleText(getString(R.string.dialog_confirm_payment_atention))
            .upperText(getString(R.string.clean_cart_for_indoor_sale_product))
            .setCentralButton(getString(R.string.ok)) {
                onCleanCartDialogParamsOkButtonClick.onNext(IndoorSaleDialogParamsVM(indoorSaleCode, chosenSeats))
            }
        if (!cleaningCartDisclaimerAlert.isShowing) { cleaningCartDisclaimerAlert.show() }
    }

    override fun displayBlockingGenericError(message: String?) {
        // Uses the same layout views as the no-internet error, but goes through the generic-error
        // helper.
        requireView().findViewById<View>(R.id.buttonSeatsProceed).visibility = View.GONE
        val errorLayout = requireView().findViewById<View>(R.id.layoutError)
        val errorMessageTextView = requireView().findViewById<TextView>(R.id.txtviewErrorMessage)
        val imgErrorIconImageView = requireView().findViewById<ImageView>(R.id.imgviewErrorIcon)
        setAndShowDefaultGenericErrorLayout(errorLayout, errorMessageTextView, imgErrorIconImageView, requireView().findViewById<ScrollView>(R.id.scrollContent))
    }

    override fun showPermissionMessage() {
        DialogAlertNormalBold(context, isPrimeSession)
            .iconResource(if(isPrimeSession) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
            .upperText(getString(R.string.request_access_camera_message))
            .setCentralButton(getString(R.string.dialog_ok)) { it.dismiss() }.show()
    }

    override fun hideFloatButtonQRCode() {

    }

    override fun haveTicketCourtesyCart() {
        //clear the flag that redirects the user to the ticket courtesy cart
        Pref.setPreferenceBoolean(context, "PREFS_HAVE_TICKET_COURTESY_CART", false)
    }

    override fun displayPrebookingError(message: String) {
        // A reload is requested first, so the seat map refreshes behind the dialog, which is not
        // cancelable and shows the given message.
        onTryAgainClick.onNext(sessionId)
        DialogAlertNormalBold(context)
            .setCentralButton(getString(R.string.dialog_ok)) { it.dismiss() }
            .setIsCancelable(false)
            .bottomText(message)
            .iconResource(R.drawable.ic_alert_warn)
            .show()
    }
}
