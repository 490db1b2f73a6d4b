/*
 * Shows the session times of one movie in one city, and turns the user's taps into events for the
 * presenter and into screen changes. Inputs leave through Rx subjects declared by the view
 * interface. The id setters feed BehaviorSubjects, while adapter clicks, dialogs and the retry
 * button feed PublishSubjects. The display, show and navigate methods are the view-side calls that
 * fill the list, open dialogs or move to another screen through the injected Cicerone router. The
 * adapter is built and wired in onAttach before the Dagger component injects the fields, and
 * view-bound wiring waits for onViewCreated. The toolbar and status bar fade in as the list
 * scrolls.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.domain.model.SessionTimeTicketPrice
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.colored
import com.weltanix.presentation.common.movieCategoryString
import com.weltanix.presentation.common.parseToDateFormatWithUTC
import com.weltanix.presentation.common.toCamelCase
import com.weltanix.presentation.common.custom.DialogChoiceSessionType
import com.weltanix.presentation.common.custom.DialogSessionPrice
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.sessiontimesroom.DboxDescriptionDialog
import com.weltanix.presentation.common.custom.sessiontimesroom.MovieSessionTimeClickParameter
import com.weltanix.presentation.common.custom.sessiontimesroom.TimePriceVM
import com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSuggestionsDialogFragment
import com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSuggestionsVM
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.MovieCategoriesScreen
import com.weltanix.presentation.common.navigator.MovieDetailNoSessionScreen
import com.weltanix.presentation.common.navigator.SeatSelectionScreen
import com.weltanix.presentation.common.navigator.SplashPrimeScreen
import com.weltanix.presentation.common.navigator.YoutubeActivityScreen
import com.weltanix.presentation.scene.movies.MovieCategoryTypeVM

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale

import javax.inject.Inject

import kotlin.Pair

import org.joda.time.DateTime

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class MovieSessionTimeListFragment : BaseFragment(), MovieSessionTimeListView, BackButtonListener {

    @Inject
    lateinit var movieSessionTimeListPresenter: MovieSessionTimeListPresenter
    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Created in onAttach, so it already exists when onViewCreated attaches it to the list and
     * subscribes to its trailer clicks. Every click stream this fragment reacts to comes from it.
     */
    private lateinit var adapter: MovieSessionTimeListAdapter

    override val analyticsScreen = AnalyticsTaggedScreen.MOVIE_SESSION_TIME_LIST

    /**
     * Starts as "-1", which onViewCreated treats as "no movie" and answers by resetting the parent
     * flow stack. Every assignment, whether from newInstance, the saved Bundle or the state saver,
     * is pushed into onMovieIdObtained.
     */
    var movieId: String = "-1"
        set(value) {
            field = value
            onMovieIdObtained.onNext(value)
        }

    /**
     * Every assignment is pushed into onCityIdObtained. The value is also passed to
     * SeatSelectionScreen when navigating.
     */
    var cityId: Int = 0
        set(value) {
            field = value
            onCityIdObtained.onNext(value)
        }

    /**
     * Every assignment is pushed into onCityNameObtained. The value also becomes the toolbar title
     * in onViewCreated and the city field in analytics events.
     */
    var cityName: String = ""
        set(value) {
            field = value
            onCityNameObtained.onNext(value)
        }

    /**
     * Set to true when a session is tapped and back to false by updateScreen. isMovieSelected
     * reports its current value.
     */
    var isMovieSelect: Boolean = false

    /**
     * Null until displaySessionTimes runs, so the analytics lambdas read the title through safe
     * calls and fall back to an empty string.
     */
    private var movieSessionTimeListVM : MovieSessionTimeListVM? = null

    private val movieIdBundleKey = "movieIdBundleKey"
    /**
     * BehaviorSubjects replay their latest value, so ids set in newInstance before anyone
     * subscribes still reach a later subscriber.
     */
    override val onMovieIdObtained: BehaviorSubject<String> = BehaviorSubject.create()
    override val onCityIdObtained : BehaviorSubject<Int> = BehaviorSubject.create()
    override val onCityNameObtained : BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * PublishSubjects reach only current subscribers, so an event emitted while nothing is
     * subscribed is lost.
     */
    override val onLocationActivated: PublishSubject<String> = PublishSubject.create()
    override val onTryAgain: PublishSubject<String> = PublishSubject.create()
    override val onReadMore: PublishSubject<Unit> = PublishSubject.create()
    override val onSessionClick: PublishSubject<Pair<MovieSessionTimeCineVM, MovieSessionTimeClickParameter>> = PublishSubject.create()
    override val onSessionSuggestedClick: PublishSubject<String> = PublishSubject.create()
    override val onMovieTrailerClick: PublishSubject<String> = PublishSubject.create()
    override val onCineWithCartConfirmed: PublishSubject<Int> = PublishSubject.create()
    override val onDawnSessionConfirmed: PublishSubject<Pair<MovieSessionTimeCineVM, MovieSessionTimeClickParameter>> = PublishSubject.create()
    override val onResumeSessions: PublishSubject<Unit> = PublishSubject.create()
    override val onUpdateScreen: PublishSubject<String> = PublishSubject.create()
    override val onGetTicketPrice: PublishSubject<TimePriceVM> = PublishSubject.create()

    private var roomNumber = 0
    /**
     * userId and deviceUUID are filled by displaySessionTimes and reused in the session-select
     * analytics. They are empty strings until then.
     */
    private var userId = ""
    private var deviceUUID = ""
    private var hasProductPrimeInCart = false
    private var hasProductNormalInCart = false
    /**
     * Cart item count taken from displayShoppingCartBadge. When it is above zero,
     * showSessionTypeDialog navigates without asking the user.
     */
    private var count = 0
    private var sessionType = 0
    var cineName = ""
    /**
     * Kept so that onDestroyView can unregister the same listener instance that styleToolbar
     * added.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null


    override fun displayShoppingCartBadge(shoppingCartItemsCount: Int) {
        super.displayShoppingCartBadge(shoppingCartItemsCount)
        count = shoppingCartItemsCount
    }

    /**
     * Builds the adapter for this context and subscribes to its streams. Most handlers log
     * analytics through one-off subscribe calls and forward clicks into the view subjects.
     * Injection comes after this wiring, at the end of the method.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter = MovieSessionTimeListAdapter(context)
        adapter.onSearchSelectedObservable.subscribe {
            analyticsConductor.logSearchButtonPressed().subscribe()
        }
        // Filter events log the movie title together with the adapter's current filterDate.
        adapter.onFilterSelectedObservable.subscribe {
            analyticsConductor.logMovieSessionTimeFilterSelected(
                movieSessionTimeListVM?.movie?.localTitle.orEmpty(),
                adapter.filterDate
            ).subscribe()
        }
        adapter.onDaySelectedObservable.subscribe { day ->
            analyticsConductor.logDayButtonPressed(movieSessionTimeListVM?.movie?.localTitle.orEmpty(), day).subscribe()
        }
        // Hides the keyboard and moves focus to the categories layout so the search field loses
        // it. requireView means a view must exist when this fires.
        adapter.onSearchEnd.subscribe {
            hideKeyboard()
            requireView().findViewById<ConstraintLayout>(R.id.layoutProductCategories).requestFocus()
        }
        // Shows the loading indicator before forwarding the price request. showSessionPriceDialog
        // dismisses it after opening the price dialog.
        adapter.ticketPriceClick
            .doOnNext {
                displayLoading()
            }
            .subscribe(onGetTicketPrice)
        adapter.movieSessionClick
            .doOnNext { clickPair ->
                isMovieSelect = true
                // Takes the first room of the tapped cine. first() throws NoSuchElementException
                // on an empty rooms list, so that list must not be empty here.
                roomNumber = clickPair.first.rooms.first().name
                analyticsConductor.logSessionMoviePressed(
                    movieSessionTimeListVM?.movie?.localTitle.orEmpty(),
                    clickPair.first.name,
                    clickPair.second.sessionTimeVM.hour
                ).subscribe()
                analyticsConductor.logSessionType(
                    clickPair.second.is3D,
                    clickPair.second.isXD
                )
                // The login type is read from preferences on each tap, so the event carries the
                // value stored at that moment.
                val loginType =  Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
                analyticsConductor.logSessionSelect(
                    cityName,
                    Pref.getPreferenceString(context, "PREFS_CINE"),
                    userId,
                    loginType,
                    deviceUUID,
                    movieSessionTimeListVM?.movie?.localTitle.toString(),
                    movieSessionTimeListVM?.movie?.id.toString()
                ).subscribe().addTo(disposables)
                // For a session flagged hibrida the session type is chosen here, and
                // onSessionClick is not called. A null cineId becomes 0.
                if (clickPair.second.hibrida) {
                    showSessionTypeDialog(clickPair.second.sessionTimeVM.showTimeId, clickPair.second.cineId ?: 0)
                } else {
                    onSessionClick.onNext(clickPair)
                }
            }
            .subscribe()

        // After logging the title, map {} turns each movie into Unit to match onReadMore's type.
        adapter.movieReadMoreClick
            .doOnNext { movie ->
                analyticsConductor.logReadMoreSelected(movie.localTitle).subscribe()
            }
            .map {}
            .subscribe(onReadMore)

        // Sets the injected fields. The component getter builds the component on first access.
        component?.inject(this)

        // Each Dbox tap opens a new description dialog in the child fragment manager.
        adapter.getDboxClick().subscribe {
            DboxDescriptionDialog().show(childFragmentManager, "MovieSessionTimeListFragment")
        }
    }

    override fun updateScreen() {
        isMovieSelect = false
    }

    override fun refreshScreen(): String {
        return movieId
    }

    // Built on first access and cached afterwards
    var component: MovieSessionTimeListComponent? = null
        get() {
            // The build needs parentFragment to be a FlowContainerFragment, otherwise the cast
            // throws. Once built, later reads return the same instance.
            if (field == null) {
                field = DaggerMovieSessionTimeListComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).getFlowComponent())
                    .movieSessionTimeListModule(MovieSessionTimeListModule(this))
                    .build()
            }
            return field
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasCartMenu(true)

        // Restores the movieId written by onSaveInstanceState, and the setter re-emits it into
        // onMovieIdObtained. Without saved state the current value stays.
        if (savedInstanceState?.getString(movieIdBundleKey) != null) {
            movieId = savedInstanceState?.getString(movieIdBundleKey).toString()
        }

        val view = inflater.inflate(R.layout.fragment_movie_session_time_list, container, false)

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(movieIdBundleKey, movieId)
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's observer.
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        // Dropping the reference lets the listener, and the window it captured, be released
        // together with the view.
        scrollChangedListener = null
        super.onDestroyView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK has an effect, and requestCode is not checked. Any activity result that
        // comes back OK therefore re-sends movieId through onLocationActivated.
        when (resultCode) {
            Activity.RESULT_OK -> onLocationActivated.onNext(movieId)
        }
    }

    override fun showCityIdAndName(id: Int, name: String) {
        cityId = id
        cityName = name
    }

    override fun isMovieSelected(): Boolean {
        return isMovieSelect
    }

    override fun returnToMoviesCategories() {
        // Posting to the main looper runs the navigation on the main thread once the current
        // message is done. movieId must be numeric text here, because toInt throws
        // NumberFormatException otherwise.
        Handler(Looper.getMainLooper()).post {
            (cicerone.router).backTo(MovieCategoriesScreen(this.movieId.toInt(), true))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Still "-1" means neither newInstance nor restored state supplied a movie, so the parent
        // flow's stack is reset.
        if (movieId == "-1") (parentFragment as FlowContainerFragment).resetStack()

        val toolbar = view.findViewById<View>(R.id.fragmentToolbar) as Toolbar
        setToolbar(toolbar, true)
        styleToolbar()
        setupRecyclerView()

        // cityName is read once when the view is created.
        view.findViewById<TextView>(R.id.toolbarTitle).text = cityName.toCamelCase()

        // Each time the view is created, the stored link values, the private-session flag and the
        // PREFS_CINE_FOZ value are overwritten with empty or false.
        Pref.setPreferenceString(context, "PREFS_LINK_MOVIE_ID", "")
        Pref.setPreferenceString(context, "PREFS_LINK_MOVIE_CITY_ID", "")
        Pref.setPreferenceString(context, "PREFS_LINK_MOVIE_CITY_NAME", "")
        Pref.setPreferenceBoolean(context, "PREFS_PRIVATE_SESSION", false)
        Pref.setPreferenceString(context, "PREFS_CINE_FOZ", "")

        // Retry first hides the error layout, then re-emits the current movieId through
        // onTryAgain.
        view.findViewById<AppCompatButton>(R.id.buttonTryAgain).clicks().subscribe {
            requireView().findViewById<View>(R.id.layoutErrorCineMovies).visibility = View.GONE
            onTryAgain.onNext(movieId)
        }

        // Wired here rather than in onAttach and added to disposables. It logs the trailer URL
        // first, then forwards the same URL to onMovieTrailerClick.
        adapter.movieTrailerClick
                .doOnNext { movie ->
                    analyticsConductor.logPlayerFieldSelected(movie.trailerVideoUrl).subscribe().addTo(disposables)
                }
                .subscribe { movie ->
                    onMovieTrailerClick.onNext(movie.trailerVideoUrl)
                }.addTo(disposables)
    }

    private fun setupRecyclerView () {
        requireView().findViewById<RecyclerView>(R.id.rclViewMovieSessionTimes).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rclViewMovieSessionTimes).layoutManager =
            LinearLayoutManager(context)
    }

    // Scales the scroll offset to an alpha value: 0 near the top, 255 once past the threshold
    private fun toToolbarAlphaValue(yValue: Int): Int {
        // Worked numbers: the thresholds are 240/1.61 ≈ 149.07 and 10/1.61 ≈ 6.21. An offset of
        // 100 gives 161, 149 gives 239, 150 gives 255, 7 gives 11, and 6 gives 0.
        return when {
            yValue > 240 / 1.61 -> 255
            yValue < 10 / 1.61 -> 0
            else -> (yValue * 1.61).toInt()
        }
    }

    private fun styleToolbar() {
        requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(Color.TRANSPARENT)

        //For transparent toolbars from the start on.
        val window: Window? = activity?.window
        // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, so both flags change first. The bar then starts at
        // alpha 0.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = Color.argb(0, 181, 18, 27)
        // On every scroll change, the alpha derived from the list's vertical offset is applied
        // with the same RGB to the toolbar background and the status bar, so the two fade
        // together. Elevation is set to 6 on each call.
        val listener = ViewTreeObserver.OnScrollChangedListener {
            requireView().findViewById<RecyclerView>(R.id.rclViewMovieSessionTimes)?.let { recyclerView ->
                val newAlpha = toToolbarAlphaValue(recyclerView.computeVerticalScrollOffset())
                requireView().findViewById<View>(R.id.fragmentToolbar)
                        .setBackgroundColor(Color.argb(newAlpha, 181, 18, 27))
                window?.statusBarColor = Color.argb(newAlpha, 181, 18, 27)
            }
            requireView().findViewById<View>(R.id.fragmentToolbar)?.elevation = 6f
        }
        scrollChangedListener = listener
        requireView().findViewById<RecyclerView>(R.id.rclViewMovieSessionTimes).viewTreeObserver.addOnScrollChangedListener(listener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item goes back to movie categories with both arguments null. The return value
        // still comes from super, not from this branch.
        if (item.itemId == android.R.id.home) {
            (cicerone.router).backTo(MovieCategoriesScreen(null, null))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true so the caller treats back as handled after the router returns to categories
     * with null arguments.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        (cicerone.router).backTo(MovieCategoriesScreen(null, null))
        return true
    }

    override fun showMovieNotFoundDialog() {
        // Has a single OK button with no handler attached here, so it only closes the dialog.
        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_alert_warn)
            .middleText(getString(R.string.movie_not_found))
            .setCentralButton(getString(R.string.ok))
            .show()
    }

    override fun showPrivateSessionDialog(sessionId: String) {
    }

    /**
     * Both blocking-error methods hand the same error layout, text, icon and content group to
     * BaseFragment helpers. They differ only in which helper they call.
     */
    override fun displayBlockingGenericError(message: String?) {
        val errorLayout = requireView().findViewById<View>(R.id.layoutErrorCineMovies)
        val errorText = requireView().findViewById<TextView>(R.id.txtviewErrorMessage)
        val errorImage = requireView().findViewById<ImageView>(R.id.imgviewErrorIcon)
        setAndShowDefaultGenericErrorLayout(errorLayout, errorText, errorImage, requireView().findViewById<Group>(R.id.groupMovieSessionTimeContent))
    }

    override fun displayBlockingNoInternetError() {
        val errorLayout = requireView().findViewById<View>(R.id.layoutErrorCineMovies)
        val errorText = requireView().findViewById<TextView>(R.id.txtviewErrorMessage)
        val errorImage = requireView().findViewById<ImageView>(R.id.imgviewErrorIcon)
        setAndShowDefaultNoInternetLayout(errorLayout, errorText, errorImage, requireView().findViewById<Group>(R.id.groupMovieSessionTimeContent))
    }

    /**
     * Keeps userId, deviceUUID and the VM for later session-click analytics, gives the VM to the
     * adapter, and swaps the error layout for the content group. It then logs a view-item event
     * built from the movie.
     */
    override fun displaySessionTimes(movieSessionTimeListVM: MovieSessionTimeListVM, userId: String, deviceUUID: String) {
        this.userId = userId
        this.deviceUUID = deviceUUID
        this.movieSessionTimeListVM = movieSessionTimeListVM
        adapter.setData(movieSessionTimeListVM)
        requireView().findViewById<Group>(R.id.groupMovieSessionTimeContent).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.layoutErrorCineMovies).visibility = View.GONE

        // Like the session-select event, this reads the login type and cine from preferences at
        // call time.
        val loginType = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")

        analyticsConductor.logViewItem(
                cityName,
                Pref.getPreferenceString(context, "PREFS_CINE"),
                userId,
                loginType,
                deviceUUID,
                FirebaseAnalyticsRecorder.MovieItemView(
                        movieSessionTimeListVM.movie.localTitle,
                        movieSessionTimeListVM.movie.id,
                        movieSessionTimeListVM.movie.distributor,
                    movieCategoryString(requireContext(), movieSessionTimeListVM.movie.categoryType.toString()),
                    movieCategoryString(requireContext(), movieSessionTimeListVM.movie.categoryType.toString()),
                        "",
                        0L,
                        movieSessionTimeListVM.movie.genre,
                        movieSessionTimeListVM.movie.categoryType.toString().equals(MovieCategoryTypeVM.PRE_SALE)

                )
        ).subscribe()

    }

    override fun showShoppingCartNotEmptyDialog(cineId: Int) {
        // The isAdded guard protects the getString calls, which need an attached fragment. When
        // detached, no dialog shows and no confirmation can be emitted.
        if (isAdded) {
            dialogBuilder
                    .setMessage(getString(R.string.error_shopping_cart_not_empty))
                    .setTitle(getString(R.string.attention))
                    .setPositiveButton(getString(R.string.ok)) { di, _ ->
                        di.dismiss()
                        // Only the positive button emits the cineId. Cancel just closes the
                        // dialog.
                        onCineWithCartConfirmed.onNext(cineId)
                    }
                    .setNegativeButton(context?.getText(R.string.cancel), null)
                    .show()
        }
    }

    override fun navigateToReadMore() {
        (cicerone.router).navigateTo(FlowContainerScreen(MovieDetailNoSessionScreen(movieId, "noSession")))
    }

    /**
     * Prime sessions open the prime splash, with the room defaulting to 0. Other sessions open
     * seat selection with cityId, and pass the room as is, possibly null.
     */
    override fun navigateToTickets(sessionId: String, isPrimeSession: Boolean, cineId: Int, sessionType: Int) {
        if (isPrimeSession) {
            cicerone.router.navigateTo(FlowContainerScreen(SplashPrimeScreen(sessionId, cineId,
                adapter.movieRatingDescription,
                adapter.cineRoom ?: 0,
                sessionType)))
        } else {
            cicerone.router.navigateTo(FlowContainerScreen(SeatSelectionScreen(
                sessionId,
                cineId,
                cityId = cityId,
                showRating = adapter.movieRatingDescription,
                roomNumber = adapter.cineRoom,
                sessionType = sessionType
            )))
        }

    }

    /**
     * With items in the cart the choice is skipped: PREFS_IS_PRIME true goes to the prime splash
     * with session type 20, and false goes to seat selection with type 10. With a count of 0 or
     * less, DialogChoiceSessionType lets the user pick; each button navigates the same way and
     * then dismisses the dialog.
     */
    private fun showSessionTypeDialog(sessionId: String, cineId: Int) {
        val singleUser = Pref.getPreferenceBoolean(context, "PREFS_IS_PRIME")
        if (singleUser && count > 0) {
            cicerone.router.navigateTo(FlowContainerScreen(SplashPrimeScreen(sessionId, cineId,
                adapter.movieRatingDescription,
                adapter.cineRoom ?: 0,
                20
            )))
        } else if (!singleUser && count > 0) {
            cicerone.router.navigateTo(FlowContainerScreen(SeatSelectionScreen(sessionId, cineId,
                cityId = cityId,
                showRating = adapter.movieRatingDescription,
                roomNumber = adapter.cineRoom,
                sessionType = 10
            )))
        } else {
            DialogChoiceSessionType(context)
                .setConfirmNormalButton {
                    cicerone.router.navigateTo(
                        FlowContainerScreen(
                            SeatSelectionScreen(
                                sessionId, cineId,
                                cityId = cityId,
                                showRating = adapter.movieRatingDescription,
                                roomNumber = adapter.cineRoom,
                                sessionType = 10
                            )
                        )
                    )
                    it.dismiss()
                }.setConfirmPrimeButton {
                    cicerone.router.navigateTo(
                        FlowContainerScreen(
                            SplashPrimeScreen(
                                sessionId, cineId,
                            adapter.movieRatingDescription,
                            adapter.cineRoom ?: 0,
                              20
                        )
                        )
                    )
                    it.dismiss()
                }.show()

        }

    }

    override fun navigateToYoutube(trailerURL: String) {
        cicerone.router.navigateTo(YoutubeActivityScreen(trailerURL))
    }

    override fun showSessionDateDialog(cine: MovieSessionTimeCineVM, session: MovieSessionTimeClickParameter) {
        context?.run {
            // Formats the day before the session and the session day as dd/MM/yyyy. That string
            // goes into the warning text, and the same span is coloured inside it. context?.run
            // means nothing shows once the fragment is detached.
            val dateString = getString(R.string.session_date, DateTime(session.sessionTimeVM.hour).minusDays(1).millis.parseToDateFormatWithUTC("dd/MM/yyyy"), session.sessionTimeVM.hour.parseToDateFormatWithUTC("dd/MM/yyyy"))
            RoundedCornersDialog(this)
                    .upperText(SpannableString(getString(R.string.session_date_warning, dateString)).colored(dateString, ContextCompat.getColor(this, R.color.dark_red)))
                    .setLeftButton(this@MovieSessionTimeListFragment.getString(R.string.dialog_cancel).uppercase(Locale.ROOT))
                    .setRightButton(this@MovieSessionTimeListFragment.getString(R.string.ok).uppercase(Locale.ROOT)) { dialog ->
                        dialog.dismiss()
                        // Only OK forwards the cine and session pair. The cancel button has no
                        // action.
                        onDawnSessionConfirmed.onNext(Pair(cine, session))
                    }
                    .iconResource(R.drawable.ic_alert_warn)
                    .show()
        }
    }

    override fun showSuggestedSessionDialog(upchargeSuggestionsVM: UpchargeSuggestionsVM) {
        val dialog = UpchargeSuggestionsDialogFragment.newInstance(upchargeSuggestionsVM)
        // Sorted by level, so when several suggestions share a showTimeId, the lowest level is the
        // one used for the analytics lookup.
        val suggestions = upchargeSuggestionsVM.suggestions.sortedBy { it.level }
        dialog.show(childFragmentManager, "upcharge_tickets_dialog")
        // Every pick dismisses the dialog and logs the no-upcharge event. The current session's id
        // is logged as continue; another id is logged as XD or 3D according to the matching
        // suggestion, and logs nothing extra if there is no match. Ids that do not parse as Int
        // are logged as 0. Every id is then forwarded to onSessionSuggestedClick.
        dialog.onSessionSuggestedClick
            .doOnNext {
                dialog.dismiss()
                analyticsConductor.logSessionTypeNoUpcharge().subscribe()
                if (upchargeSuggestionsVM.sessionId != it) {
                    suggestions.firstOrNull { suggestion -> suggestion.showTimeId == it }?.let { suggestionVM ->
                        if (suggestionVM.isXD) {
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

    override fun showSessionPriceDialog(movieName: String, movieImage: String, sessions: SessionTimeTicketPrice) {
            // This local value from the adapter shadows the cineName field. dismissLoading closes
            // the indicator opened by the ticketPriceClick handler.
            val cineName = adapter.cineName
            DialogSessionPrice(context, cineName, movieName, movieImage, sessions).show()
            dismissLoading()
    }

    companion object {
        /**
         * Each property is assigned through its setter, so every value already sits in its
         * BehaviorSubject before the fragment is attached.
         */
        fun newInstance(movieId: String, cityId: Int, cityName: String) : MovieSessionTimeListFragment {
            val fragment = MovieSessionTimeListFragment()
            fragment.movieId = movieId
            fragment.cityId = cityId
            fragment.cityName = cityName
            return fragment
        }
    }
}
