/*
 * Shows a city's movies in a tabbed pager with three category tabs (on show, pre-sale, upcoming),
 * plus search, city selection, a login prompt and analytics logging. The presenter and router are
 * injected in onAttach through a component built from the parent flow container. User actions
 * leave through the subjects (movie picked, city id, search text, retry, city chosen). The
 * presenter answers through view methods such as displayMovies, displayCityName and the error and
 * login-box methods. The last chosen tab is stored in preferences under PREFS_MOVIE_CATEGORIES and
 * is reapplied when the tabs are built and each time movies are displayed.
 */
package com.weltanix.presentation.scene.movies.moviecategories

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.domain.model.MovieCategoryType
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.getWidth
import com.weltanix.presentation.common.movieCategoryString
import com.weltanix.presentation.common.toCamelCase
import com.weltanix.presentation.common.custom.DialogCitySelect
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.MovieDetailNoSessionScreen
import com.weltanix.presentation.common.navigator.MovieSessionTimeListScreen
import com.weltanix.presentation.common.navigator.RegistrationScreen
import com.weltanix.presentation.scene.home.CitySelectVM
import com.weltanix.presentation.scene.movies.MovieCategoryTypeVM
import com.weltanix.presentation.scene.movies.MovieVM
import com.weltanix.presentation.scene.movies.toViewModelMovieCategoryType
import com.evernote.android.state.State
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_movie_list.*
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * PREFS_MOVIE_CATEGORIES holds the last tab index (0, 1 or 2) written by the tab listener.
 * PREFS_LINK_MOVIE_ID holds a movie id that displayMovies selects on its own;
 * navigateToMovieDetailNoSession blanks it.
 */
private const val PREFS_MOVIE_CATEGORIES = "PREFS_MOVIE_CATEGORIES"
private const val PREFS_LOGIN_TYPE = "PREFS_LOGIN_TYPE"
private const val PREFS_CINE = "PREFS_CINE"
private const val PREFS_LINK_MOVIE_ID = "PREFS_LINK_MOVIE_ID"

class MovieCategoriesFragment : BaseFragment(), MovieCategoriesView, BackButtonListener {
    companion object {
        /**
         * Clears any cached "MOVIESLIST" entry in Paper storage in the background, then returns a
         * fragment carrying the start category and the linked movie and city values. These are
         * plain fields except categoryTypeId, so the state saver keeps only that one.
         */
        fun newInstance(
            categoryTypeId: Int? = null,
            isReturnSessionGoSession: Boolean? = null,
            movieId : String?,
            cityId : String?,
            cityName : String?
        ): MovieCategoriesFragment {
            // A failed read becomes an empty list, so nothing is deleted. The delete runs only for
            // a non-empty list, as its own subscription, and its error is swallowed.
            RxPaperBook.with().read<List<*>>("MOVIESLIST").onErrorReturnItem(emptyList<Any>()).map { list ->
                if (list.isNotEmpty()) RxPaperBook.with().delete("MOVIESLIST").onErrorComplete().subscribe()
            }.subscribe()

            return MovieCategoriesFragment().apply {
                this.categoryTypeId = categoryTypeId
                this.isReturnSessionGoSession = isReturnSessionGoSession
                this.linkMovieId = movieId
                this.linkCityId = cityId
                this.linkCityName = cityName
            }
        }
    }
    /**
     * Set by showLoginBox and hideLoginBox. displayMovies shows the login panel only while this is
     * false.
     */
    private var isLogged = false
    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.MOVIE_LIST

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var movieCategoriesPresenter: MovieCategoriesPresenter

    @State
    var categoryTypeId: Int? = null

    @State
    var selectedTabIndex: Int? = null

    /**
     * A Kotlin initializer writes the backing field directly, so the default -1 is never emitted.
     * Later assignments, including the state saver's restore, push the id into onCityIdObtained.
     */
    @State
    var cityId: Int = -1
        set(value) {
            field = value
            onCityIdObtained.onNext(value)
        }

    /**
     * Filled when a movie is picked while the search field has text. onCreateOptionsMenu puts it
     * back into the search view.
     */
    @State
    var lastQuery: String? = null

    private lateinit var moviesPagerAdapter: MovieCategoriesAdapter
    /**
     * The last map shown. displayMovies compares it by equality to skip rebuilding the pager and
     * the analytics lists for unchanged data.
     */
    private var movieGroupedCategories: Map<MovieCategoryTypeVM, List<MovieVM>>? = null

    /**
     * Built on first read and cached in the field. This needs parentFragment to be a
     * FlowContainerFragment, or the cast throws. The first read happens in onAttach.
     */
    var component: MovieCategoriesComponent? = null
        get() {
            var c = field
            if (c == null) {
                c = DaggerMovieCategoriesComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                    .movieCategoriesModule(MovieCategoriesModule(this))
                    .build()
                component = c
            }
            return c
        }

    /**
     * Created on the first call to showCitySelectDialog, using the context current at that moment.
     */
    private val dialog: DialogCitySelect by lazy { DialogCitySelect(context) }
    private var citySelectSubscription: Disposable? = null
    override val onMovieSelected: PublishSubject<MovieVM> = PublishSubject.create()
    /**
     * A BehaviorSubject replays the latest city id to a subscriber that attaches after it was set.
     * The other outputs are PublishSubjects and only reach current subscribers.
     */
    override val onCityIdObtained: BehaviorSubject<Int> = BehaviorSubject.create()
    override val onSearchChange: PublishSubject<String> = PublishSubject.create()
    override val onTryAgain: PublishSubject<Unit> = PublishSubject.create()
    override val onSaveCitySelected: PublishSubject<CitySelectVM> = PublishSubject.create()
    private var movieVM: MovieVM? = null

    /**
     * Injection must come before any use of cicerone or the presenter. The adapter is created here
     * so that onViewCreated can attach it to the pager.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component?.inject(this)
        moviesPagerAdapter = MovieCategoriesAdapter(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_movie_list, container, false)
    }

    /**
     * Leaves movieInitialLogin as it is. That panel becomes visible only in displayMovies while
     * isLogged is false.
     */
    override fun showLoginBox() {
        buttonEnter.text = getString(R.string.enter_caps)
        isLogged = false
        redCornersMovies.visibility = View.GONE

    }

    override fun hideLoginBox() {
        isLogged = true
        movieInitialLogin.visibility = View.GONE
        redCornersMovies.visibility = View.VISIBLE
    }


    var citySelected: String = ""
    var userid: String = ""
    var deviceUUID: String = ""
    override fun onResume() {
        super.onResume()
        count++
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(fragmentToolbar)
        fragmentToolbar.elevation = 0f
        // The login type is read once per view creation and passed as the user id method in every
        // analytics call below.
        userIdMethod = Pref.getPreferenceString(context, PREFS_LOGIN_TYPE)
        viewPagerMoviesList.adapter = moviesPagerAdapter

        // Labels tabs 0 to 2 with their category names; any other position gets no text. Each time
        // a tab is configured, the pager is also moved to the stored tab index.
        TabLayoutMediator(tabLayout, viewPagerMoviesList)
        { tab, position ->
            viewPagerMoviesList.setCurrentItem(Pref.getPreferenceInt(context, PREFS_MOVIE_CATEGORIES), true)
            when (position) {
                0 -> {
                    tab.text = getString(R.string.movie_grouped_category_on_show)
                }
                1 -> {
                    tab.text = getString(R.string.movie_grouped_category_pre_sale)
                }
                2 -> {
                    tab.text = getString(R.string.movie_grouped_category_upcoming_release)
                }
            }
        }.attach()

        // For every click: remember the movie, log a movie-selected event and a select-item event
        // (with the stored cinema preference and the translated category name), then emit
        // onMovieSelected. Subscriptions go into disposables.
        moviesPagerAdapter.onMovieClicked
            .doOnNext { movie ->
                movieVM = movie
                analyticsConductor.logMovieSelected(movie.localTitle)
                    .subscribe()
                    .addTo(disposables)
                analyticsConductor.logSelectItem(
                    citySelected,
                    Pref.getPreferenceString(context, PREFS_CINE),
                    userid,
                    userIdMethod,
                    deviceUUID,

                    movie.localTitle,
                    movie.id,
                    "",

                    movieCategoryString(
                        requireContext(),
                        movie.categoryType.toString()
                    )
                )
                    .subscribe()
                    .addTo(disposables)
                onMovieSelected.onNext(movie)
            }.subscribe()
            .addTo(disposables)


        // On selection, logs the item list collected for that tab in displayMovies and stores the
        // index. That lets the mediator and displayMovies reopen the same tab later.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        analyticsConductor.logViewItemList(
                            citySelected, "",
                            userid,
                            userIdMethod,
                            deviceUUID,
                            "", "", movieItem1, "Movies"
                        )
                            .subscribe()
                        Pref.setPreferenceInt(context, PREFS_MOVIE_CATEGORIES, 0)
                    }
                    1 -> {
                        analyticsConductor.logViewItemList(
                            citySelected, "",
                            userid,
                            userIdMethod,
                            deviceUUID,
                            "", "", movieItem2, "Movies"
                        )
                            .subscribe()
                        Pref.setPreferenceInt(context, PREFS_MOVIE_CATEGORIES, 1)
                    }
                    2 -> {
                        analyticsConductor.logViewItemList(
                            citySelected, "",
                            userid,
                            userIdMethod,
                            deviceUUID,
                            "", "", movieItem3, "Movies"
                        )
                            .subscribe()
                        Pref.setPreferenceInt(context, PREFS_MOVIE_CATEGORIES, 2)

                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // This method is called when position tab is reselected
            }
        })


        buttonTryAgain.clicks()
            .subscribe { onTryAgain.onNext(Unit) }
            .addTo(disposables)
        toolbarTitleCity.setOnClickListener {
            showCitySelectDialog()
        }

        buttonEnter.setOnClickListener {
            cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
        }

        textViewRegister.setOnClickListener{
            cicerone.router.navigateTo(FlowContainerScreen(RegistrationScreen(true)))
        }
    }

    var count: Int = 0
    var userIdMethod =""
    override fun userId(userid: String) {
        this.userid = userid
    }
    var movieItem1 =  ArrayList<FirebaseAnalyticsRecorder.MovieItemList>()
    var movieItem2 =  ArrayList<FirebaseAnalyticsRecorder.MovieItemList>()
    var movieItem3 =  ArrayList<FirebaseAnalyticsRecorder.MovieItemList>()



    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.search_menu, menu)

        val searchMenuItem = menu.findItem(R.id.search)
        val searchView = searchMenuItem?.actionView as SearchView
        searchView.setIconifiedByDefault(true)
        searchView.queryHint = getString(R.string.cine_movies_search)
        // A saved query expands the search action and fills in the text. This runs before the
        // text-change subscription below exists.
        lastQuery?.let { query ->
            searchMenuItem.expandActionView()
            searchView.setQuery(query, true)
        }

        val searchContext = searchView.context

        searchContext?.let { context ->
            val icon = ContextCompat.getDrawable(context, R.drawable.baseline_search_white_24)
            searchMenuItem.icon = icon

            searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.apply {
                setHintTextColor(ContextCompat.getColor(context, R.color.white_half))
            }
        }


        // skipInitialValue drops the value emitted when subscribing, so only later edits reach
        // onSearchChange.
        RxSearchView.queryTextChanges(searchView)
            .skipInitialValue()
            .subscribe {
                onSearchChange.onNext(it.toString())
            }.addTo(disposables)

        searchView.setOnSearchClickListener {
            analyticsConductor.logSearchFieldSelected()
                .subscribe().addTo(disposables)
        }

        // Records the search text at the moment a movie is chosen. Empty text becomes null, so
        // nothing is restored next time.
        onMovieSelected.doOnNext {
            val query = searchView.query.toString()
            lastQuery = if (query.isEmpty()) {
                null
            } else {
                query
            }
        }.subscribe().addTo(disposables)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Runs in this order: move to the stored tab, auto-select a linked movie, show content, then
     * stop if the data is unchanged. Otherwise it fills the analytics lists, updates the title and
     * the pager, and applies any start category.
     */
    override fun displayMovies(
        movieGroupedCategories: Map<MovieCategoryTypeVM, List<MovieVM>>,
        citySelected: String,
        deviceUUID: String
    ) {
        viewPagerMoviesList.setCurrentItem(Pref.getPreferenceInt(context, PREFS_MOVIE_CATEGORIES))

        // Every movie in every category whose id equals the stored link id is emitted through
        // onMovieSelected. The id stays stored until navigateToMovieDetailNoSession clears it, so
        // each display repeats this.
        if (!Pref.getPreferenceString(context, PREFS_LINK_MOVIE_ID).isNullOrEmpty()) {

            movieGroupedCategories.values.map {
                it.map { movie ->
                    if (movie.id == Pref.getPreferenceString(context, PREFS_LINK_MOVIE_ID)) {
                        onMovieSelected.onNext(movie)
                    }
                }
            }
        }
        this.deviceUUID = deviceUUID
        groupMovieCategoriesContent.visibility = View.VISIBLE
        layoutError.visibility = View.GONE

        // Equal data returns here, after the error layout has been hidden but before the adapter
        // update.
        if (this.movieGroupedCategories == movieGroupedCategories) return
        this.movieGroupedCategories = movieGroupedCategories

        // Sorts each movie into the list for its tab: ON_SHOW to movieItem1, PRE_SALE to
        // movieItem2, UPCOMING_RELEASE to movieItem3. New items are appended to whatever the lists
        // already hold.
        movieGroupedCategories.values.map {
            it.map { movie ->
                when (movie.categoryType) {
                    MovieCategoryTypeVM.PRE_SALE -> {
                        movieItem2.add(
                            FirebaseAnalyticsRecorder.MovieItemList(
                                movie.localTitle,
                                movie.id,
                                movieCategoryString(
                                    requireContext(),
                                    movie.categoryType.toString()
                                )
                            )
                        )
                    }
                    MovieCategoryTypeVM.UPCOMING_RELEASE -> {
                        movieItem3.add(
                            FirebaseAnalyticsRecorder.MovieItemList(
                                movie.localTitle,
                                movie.id,
                                movieCategoryString(
                                    requireContext(),
                                    movie.categoryType.toString()
                                )
                            )
                        )
                    }
                    MovieCategoryTypeVM.ON_SHOW -> {
                        movieItem1.add(
                            FirebaseAnalyticsRecorder.MovieItemList(
                                movie.localTitle,
                                movie.id,
                                movieCategoryString(
                                    requireContext(),
                                    movie.categoryType.toString()
                                )
                            )
                        )
                    }
                }
            }
        }

        if(!isLogged) movieInitialLogin.visibility = View.VISIBLE
        // Lowercases the name, then capitalizes each space-separated word. For example, "NEW YORK"
        // becomes "new york" and then "New York".
        toolbarTitleCity.text = citySelected.toLowerCase(Locale.ROOT).split(" ").joinToString(" ") { widgetNme -> widgetNme.capitalize() }
        toolbarTitleCity.visibility = View.VISIBLE

        moviesPagerAdapter.setData(movieGroupedCategories)

        // The start category is used once: it is mapped to a tab index, then both fields are
        // cleared so later displays don't force it again.
        categoryTypeId?.let {
            selectedTabIndex = when (it.toViewModelMovieCategoryType()) {
                MovieCategoryType.ON_SHOW -> 0
                MovieCategoryType.PRE_SALE -> 1
                MovieCategoryType.UPCOMING_RELEASE -> 2
            }
        }
        categoryTypeId = null
        selectedTabIndex?.let {
            viewPagerMoviesList.setCurrentItem(it)
        }
        selectedTabIndex = null

        // The stored preference index is applied after the start-category tab, so it decides the
        // final page.
        viewPagerMoviesList?.let {
            viewPagerMoviesList.setCurrentItem(Pref.getPreferenceInt(context, PREFS_MOVIE_CATEGORIES))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button leaves this screen through the router. The call still goes on to
        // the superclass.
        if (item.itemId == android.R.id.home) cicerone.router.exit()
        return super.onOptionsItemSelected(item)
    }


    override fun navigateToMovieSessionTimeList(movieId: String, cityId: Int, cityName: String) {
        cicerone.router.navigateTo(MovieSessionTimeListScreen(movieId, cityId, cityName.toCamelCase()))
    }

    var linkMovieId: String? = ""
    var linkCityId: String? = ""
    var linkCityName: String? = ""
    /**
     * Starts MainActivity with the link. Does nothing while the fragment has no context.
     */
    fun navigateToLinkedScreen(link: String) {
        context?.let {
            startActivity(MainActivity.newIntent(it, link))
        }
    }

    override fun navigateToMovieDetailNoSession(movieId: String) {
        // Clears the linked movie id so the next displayMovies does not select it again.
        Pref.setPreferenceString(context, PREFS_LINK_MOVIE_ID, "")
        cicerone.router.navigateTo(MovieDetailNoSessionScreen(movieId, "noSession"))
    }


    var isReturnSessionGoSession: Boolean? = false
    /**
     * Returns true to mark the back press as handled after the router exits.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    override fun displayBlockingGenericError(message: String?) {
        setAndShowDefaultGenericErrorLayout(
            layoutError, txtviewErrorMessage, imgviewErrorIcon,
            groupMovieCategoriesContent
        )
    }

    override fun displayBlockingNoInternetError() {
        setAndShowDefaultNoInternetLayout(
            layoutError, txtviewErrorMessage, imgviewErrorIcon,
            groupMovieCategoriesContent
        )
    }

    override fun displayCityName(cityName: String) {
        citySelected = cityName
        toolbarTitleCity.text = cityName.toLowerCase(Locale.ROOT).split(" ").joinToString(" ") { widgetNme -> widgetNme.capitalize() }
        toolbarTitleCity.visibility = View.VISIBLE
    }

    /**
     * The work is posted to the main looper. The width uses integer division before multiplying: a
     * width of 1080 gives 1080 / 100 = 10, then 10 * 80 = 800. The y offset of -400 moves the
     * window from its gravity position.
     */
    override fun showCitySelectDialog() {
        context?.let { context ->
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                dialog.window?.setLayout(
                    getWidth(context) / 100 * 80,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val wmlp = dialog.window!!.attributes

                wmlp.y = -400
                dialog.window!!.attributes = wmlp
                dialog.show()

                var citySelectToCache: CitySelectVM? = null
                // The previous subscription is disposed before a new one is made, so opening the
                // dialog again doesn't emit each choice twice.
                citySelectSubscription?.dispose()
                citySelectSubscription = dialog.onCitySelectDialog.subscribe {
                    // The dialog's pair carries the city name first and the id second.
                    citySelectToCache = CitySelectVM(
                        cityId = it.second,
                        cityName = it.first
                    )
                    onSaveCitySelected.onNext(citySelectToCache!!)
                }.addTo(disposables)
            }
        }
    }
}
