/*
 * Builds the home screen: a list of highlight sections plus the dialogs for city choice, updates,
 * terms, maintenance and device checks. HomePresenter sends data in through the HomeView callbacks
 * such as displayHighlights. User actions reach it as events on the public subjects. Clicks from
 * HomeAdapter are turned into analytics calls, deep links opened through MainActivity, Cicerone
 * navigation or browser intents. onAttach must inject and create the adapter before onViewCreated
 * subscribes to the adapter's click streams. Later calls reuse the city, user and count fields
 * stored by displayHighlights.
 */
package com.weltanix.presentation.scene.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.CheckResult
import androidx.recyclerview.widget.LinearLayoutManager

import com.weltanix.BuildConfig
import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.analytics.model.ProfileField
import com.weltanix.common.DeviceCheck
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.getWidth
import com.weltanix.presentation.common.toCamelCase
import com.weltanix.presentation.common.custom.DialogAlertNormalBold
import com.weltanix.presentation.common.custom.DialogCitySelect
import com.weltanix.presentation.common.custom.DialogTermsAndPolicy
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.HomeHighlightScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.MaintenanceActivityScreen
import com.weltanix.presentation.common.navigator.MyOrdersScreen
import com.weltanix.presentation.common.navigator.NotificationsScreen
import com.weltanix.presentation.common.navigator.OrderScreen
import com.weltanix.presentation.scene.home.homehighlight.HomeHighlightParametersVM
import com.pacoworks.rxpaper2.RxPaperBook

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_home.view.*

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class HomeFragment : BaseFragment(), HomeView, BackButtonListener {

    /**
     * Built on first read and then cached. The build casts parentFragment to FlowContainerFragment
     * to reuse its flowComponent, so the cast throws if this fragment is hosted anywhere else.
     */
    var component: HomeComponent? = null
        get() {
            if (field == null) {
                field = DaggerHomeComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                    .homeModule(HomeModule(this))
                    .build()
            }
            return field
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before any view exists, so cicerone and homePresenter are set by
        // the time onViewCreated and the presenter callbacks use them.
        component?.inject(this)
        // The adapter is recreated on every attach; onViewCreated subscribes to this instance's
        // subjects, so it must exist before the view is created.
        homeAdapter = HomeAdapter(context)

    }

    private lateinit var homeAdapter: HomeAdapter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var homePresenter: HomePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Turns on the cart menu for this screen before the layout is inflated.
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Set only through newInstance and held in a plain field rather than the arguments bundle; it
     * stays false otherwise.
     */
    private var isDarkModeEnabled = false
    private var isUserLoggedIn = false
    private var showClubCategory = false
    /**
     * totalOrders, totalPushes and showClubCategory are saved by displayHighlights so the
     * cart-count stream can rebuild the adapter with the same values later.
     */
    private var totalOrders = 0
    private var totalPushes = 0
    override val analyticsScreen = AnalyticsTaggedScreen.HOME
    /**
     * PublishSubjects deliver only events that happen after a subscriber attaches, so an event
     * fired before the presenter subscribes is lost.
     */
    override val onSearchChange: PublishSubject<String> = PublishSubject.create()
    override val onTryAgain: PublishSubject<Unit> = PublishSubject.create()
    override val onLogin: PublishSubject<Unit> = PublishSubject.create()
    override val onRegister: PublishSubject<Unit> = PublishSubject.create()
    override val onHomeBannerClicked: PublishSubject<String> = PublishSubject.create()
    override val onUpdatedTermsAndPolicy: PublishSubject<Unit> = PublishSubject.create()
    override val onUpdatedTermsAndPolicyCache: PublishSubject<Unit> = PublishSubject.create()
    override val onSaveCitySelected: PublishSubject<CitySelectVM> = PublishSubject.create()
    override val onShowCitySelected: PublishSubject<CitySelectVM> = PublishSubject.create()
    /**
     * A BehaviorSubject, unlike the subjects above, replays its latest count to each new
     * subscriber.
     */
    override val onCartItemsCountObtained: BehaviorSubject<Int> = BehaviorSubject.create()

    companion object {
        // args becomes the fragment arguments as given and may be null.
        fun newInstance(isDarkModeEnabled: Boolean, args: Bundle? =null): HomeFragment {
            val fragment = HomeFragment()
            fragment.isDarkModeEnabled = isDarkModeEnabled
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The last list received from displayHighlights, kept so the adapter can be rebuilt when only
     * the cart count changes.
     */
    private var homeHighlights: List<HighlightSectionVM> = listOf()

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs the device check on every view creation, before any listener is attached.
        rootDetect()

        // Retry taps are only forwarded to onTryAgain; the presenter decides what to reload.
        requireView().buttonTryAgain.clicks().subscribe { onTryAgain.onNext(Unit) }
            .addTo(disposables)

        requireView().recyclerViewHighlights.run {
            adapter = homeAdapter
            layoutManager = LinearLayoutManager(context)
            // Fixed size lets the RecyclerView skip remeasuring itself when adapter content
            // changes.
            setHasFixedSize(true)
        }

        // Each adapter stream is added to disposables, so its subscription ends when BaseFragment
        // clears that container.
        homeAdapter.onLoginClicked.subscribe {
            analyticsConductor.logHomeEntrar().subscribe()
            onLogin.onNext(Unit)
        }.addTo(disposables)

        homeAdapter.onRegisterClicked.subscribe {
            analyticsConductor.logHomeCadastrar().subscribe()
            onRegister.onNext(Unit)
        }.addTo(disposables)

        // throttleFirst passes only the first click in each 300 ms window, so a double tap opens
        // one screen, not two.
        homeAdapter.onHighlightCarouselBannerClicked
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe { highlight ->
                analyticsConductor.logHomeBannerClick(
                    citySelected,
                    userId,
                    userIdMethod,
                    deviceUUID, highlight.imageUrl
                ).subscribe()
                // The banner's redirection type picks the target. Most targets become a deep link
                // sent to onHomeBannerClicked. EXTERNAL_LINK opens the browser, and only when
                // externalUrl is non-null. Any other type does nothing.
                when (highlight.redirectionType) {
                    HighlightRedirectionTypeVM.MOVIE -> {
                        analyticsConductor.logHomeCompreSeuIngresso().subscribe()
                        // Link shape: base + movie id + "/cityId/" + id + "/cityName/" + name.
                        // With id "123", city id 5 and city "Campinas" it gives
                        // "<base>123/cityId/5/cityName/Campinas".
                        onHomeBannerClicked.onNext(
                            getString(
                                R.string.movie_session_time_internal_link
                            ) + highlight.id + "/cityId/" +
                                    citySelectedId +
                                    "/cityName/" + citySelected
                        )
                    }
                    HighlightRedirectionTypeVM.SNACK_CATEGORY -> {
                        logHomeHighlightsBannerSnackbar(highlight.id)
                        onHomeBannerClicked.onNext(
                            getString(R.string.product_category_internal_link) + highlight.id
                        )
                    }
                    HighlightRedirectionTypeVM.MY_WELTANIX_CATEGORY -> {
                        // Saves a redirect type code under
                        // PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE before the link is followed.
                        // The club branch below stores a different code under the same key.
                        Pref.setPreferenceInt(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE", 30)
                        onHomeBannerClicked.onNext(getString(R.string.my_weltanix_internal_link))
                    }
                    HighlightRedirectionTypeVM.CINEMARKCLUB -> {
                        Pref.setPreferenceInt( context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE", 90)
                        onHomeBannerClicked.onNext(getString(R.string.weltanix_club_internal_link))
                    }
                    HighlightRedirectionTypeVM.SNACK_HOME -> {
                        onHomeBannerClicked.onNext(getString(R.string.product_category_home_link))
                    }
                    HighlightRedirectionTypeVM.EXTERNAL_LINK -> highlight.externalUrl?.let {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    it
                                )
                            )
                        )
                    }
                    HighlightRedirectionTypeVM.PRIVATE_SESSION -> navigateToPrivateSession()
                    else -> {

                    }
                }

            }.addTo(disposables)

        // Each promotion is a pair: first is the section title, used as the screen title, and
        // second is the clicked resource.
        homeAdapter.onPromotionsCarouselBannerClicked.throttleFirst(
            300,
            TimeUnit.MILLISECONDS
        ).subscribe { promotion ->
            analyticsConductor.logHomePromotionsBanner(promotion.second.data).subscribe()
            analyticsConductor.logHomeParcerias(promotion.second.data).subscribe()
            when (promotion.second.redirectionType) {
                HighlightRedirectionTypeVM.MOVIE -> {
                    // Unlike the highlight carousel, the promotion movie link carries only the
                    // movie id and no city segments.
                    onHomeBannerClicked.onNext(
                        getString(
                            R.string.movie_session_time_internal_link
                        ) + promotion.second.id
                    )
                }
                HighlightRedirectionTypeVM.SNACK_CATEGORY -> {
                    onHomeBannerClicked.onNext(
                        getString(R.string.product_category_internal_link) + promotion.second.id
                    )
                }
                HighlightRedirectionTypeVM.MY_WELTANIX_CATEGORY -> {
                    onHomeBannerClicked.onNext(
                        getString(R.string.my_weltanix_internal_link)
                    )
                }
                HighlightRedirectionTypeVM.SNACK_HOME -> {
                    onHomeBannerClicked.onNext(
                        getString(R.string.product_category_home_link)
                    )
                }
                // Here externalUrl is parsed without a null check, unlike the highlight branch
                // above.
                HighlightRedirectionTypeVM.EXTERNAL_LINK -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                promotion.second.externalUrl
                            )
                        )
                    )
                }
                else -> {
                    // Any redirection type not matched above opens the in-app highlight detail
                    // screen with the pair's title.
                    navigateToHighlight(
                        promotion.second,
                        promotion.first
                    )
                }
            }
        }.addTo(disposables)

        // Every "see more" tap opens the same movie list link; sectionTitle is only logged.
        homeAdapter.onSeeMorePremiereMoviesClicked.subscribe { sectionTitle ->
            analyticsConductor.logHomeSeeMore(sectionTitle).subscribe()
            onHomeBannerClicked.onNext(
                getString(
                    R.string.movie_list_internal_link
                )
            )
        }.addTo(disposables)


        homeAdapter.onPremiereClicked
            .subscribe { movie ->
                val movieCode = movie.movieCode
                val name = movie.movieTitle
                // A missing cinema name is logged as an empty string.
                val nameCine = Pref.getPreferenceString(context, "PREFS_CINE") ?: ""
                analyticsConductor.logHomeFilmes(name).subscribe()
                // The select-item event carries the city, cinema, user identity, device and movie.
                // It is tagged with the fixed list name "Em cartaz".
                analyticsConductor.logSelectItem(
                    citySelected,
                    nameCine,
                    userId,
                    userIdMethod,
                    deviceUUID,
                    name,
                    movieCode,
                    movie.itemListId,
                    "Em cartaz"
                )
                    .subscribe()

                // Opens the session-times link through MainActivity directly, not through
                // onHomeBannerClicked, using the same path shape as the highlight carousel.
                navigateToLinkedScreen(
                    getString(R.string.movie_session_time_internal_link) + movieCode + "/cityId/" +
                            citySelectedId +
                            "/cityName/" + citySelected
                )
            }.addTo(disposables)

        homeAdapter.onDiscountCouponClicked
            .subscribe { discountCoupon ->
                val productCode =
                    discountCoupon.productCode
                val productTitle =
                    discountCoupon.productTitle
                // productCode is read but only the title is logged. The tap opens the category
                // base link with no product id appended.
                analyticsConductor.logHomeCouponClick(
                    citySelected,
                    userId,
                    userIdMethod,
                    deviceUUID,
                    productTitle
                )
                    .subscribe()
                onHomeBannerClicked.onNext(
                    getString(
                        R.string.product_category_internal_link
                    )
                )
            }
            .addTo(disposables)

        homeAdapter.onSeeMoreDiscountCouponsClicked.subscribe {
            onHomeBannerClicked.onNext(
                getString(
                    R.string.product_category_internal_link
                )
            )
        }.addTo(disposables)

        // The news item is also a pair; only its second part is used, for the log text and the
        // URL.
        homeAdapter.onNewsClicked.subscribe { news ->
            analyticsConductor.logHomeNovidades(news.second.text).subscribe()
            val url = news.second.externalUrl
            // App links open inside the app, anything else in the browser
            if (url.toString().contains("https://links.movie-theater.example/")) {
                navigateToLinkedScreen(url.toString())
            } else {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            url
                        )
                    )
                )
            }

        }.addTo(disposables)

        homeAdapter.onCartClicked.subscribe {
            // The cart is opened as a separate activity, not through this flow's router.
            openCart()
        }.addTo(disposables)

        homeAdapter.onNotificationClicked.subscribe {
            // Notifications and orders open inside a FlowContainerScreen pushed on this flow's
            // router.
            cicerone.router.navigateTo(FlowContainerScreen(NotificationsScreen(true)))
        }.addTo(disposables)

        homeAdapter.onOrdersClicked.subscribe {
            cicerone.router.navigateTo(FlowContainerScreen(MyOrdersScreen(null, false, null, null, true, null)))
        }.addTo(disposables)

        homeAdapter.onCityClicked.subscribe {
            // Same dialog and handler as the first-run case in displayHighlights.
            showCitySelectDialog()
        }.addTo(disposables)

        // Logs the banner data, then always opens the product category base link.
        homeAdapter.onWeltanixManiaBannerClicked.subscribe { banner ->
            analyticsConductor.logHomeWeltanixManiaBanner(banner.second.data).subscribe()

            onHomeBannerClicked.onNext(
                getString(
                    R.string.product_category_internal_link
                )
            )
        }.addTo((disposables))

        // The first (replayed) count is skipped; later counts refresh the list
        onCartItemsCountObtained.skip(1).subscribe { cartItemCount ->

            val isLogged = RxPaperBook.with().read<Boolean>("IS_LOGGED").onErrorReturnItem(false).blockingGet()

            // Rebuilds the list with the new count and the cached highlights and flags. The login
            // state is read again from Paper storage with a blocking call, and a read error counts
            // as logged out.
            homeAdapter.setData(homeHighlights,
                isLogged,
                this.isDarkModeEnabled,
                cartItemCount,
                showClubCategory,
                citySelected,
                totalPushes, totalOrders)
        }.addTo(disposables)

        // Reading dialog here creates the lazy dialog during view setup. When it is dismissed with
        // citySelected exactly "são paulo", id 9668 and "SÃO PAULO" are saved as the city and
        // onResume is re-run. Any other city leaves things unchanged.
        dialog.setOnDismissListener {  if (citySelected == "são paulo") {
            onSaveCitySelected.onNext(CitySelectVM(9668, "SÃO PAULO"))
            citySelectedId = 9668
            this.onResume()
        } }
    }

    override fun updatePartnerUserId(id: String) {
        // The stored id becomes the userId argument of the analytics events fired afterwards.
        userId = id
    }

    override fun navigateToLinkedScreen(link: String){
        // Does nothing while detached. Otherwise MainActivity receives the link string and
        // resolves it.
        context?.let {  startActivity(MainActivity.newIntent(it, link)) }
    }

    override fun returnIsLogged(isLogged: Boolean) {
        this.isUserLoggedIn = isLogged
    }

    /**
     * Reads the first-run flag under its key exactly as spelled; displayHighlights clears that
     * same key.
     */
    override fun firstTime()= Pref.getPreferenceBoolean(context, "PREFS_IS_FISRT_TIME")

    override fun displayHighlights(
        highlights: List<HighlightSectionVM>,
        isUserLoggedIn: Boolean,
        cartItemCount: Int,
        showClubCategory: Boolean,
        city: String,
        cityId: Int,
        deviceUUID: String, totalPushes: Int,
        totalOrders: Int,
        isBackendHealthy: Boolean?
    ) {
        // Only an explicit false opens maintenance, replacing this screen; null and true both go
        // on to show the list.
        if (isBackendHealthy == false) {
            cicerone.router.replaceScreen(
                MaintenanceActivityScreen()
            )

        } else {
            var cartItemCount1 = cartItemCount
            // On first run the city dialog opens, the adapter is drawn with a zero cart count and
            // PRIME_SESSION is set to false with a blocking write. The flag is then cleared below,
            // so this runs at most once per stored flag.
            if (Pref.getPreferenceBoolean(context, "PREFS_IS_FISRT_TIME")){
                showCitySelectDialog()
                cartItemCount1 = 0

                RxPaperBook.with().write("PRIME_SESSION", false).blockingGet()
            }

            Pref.setPreferenceBoolean(context, "PREFS_IS_FISRT_TIME", false)

            this.totalOrders = totalOrders
            this.totalPushes = totalPushes
            this.showClubCategory = showClubCategory
            // Hides the error and empty layouts that displayBlocking*Error or displayEmptyState
            // may have shown, and brings the list back.
            requireView().layoutError.visibility = View.GONE
            requireView().layoutEmptyState.visibility = View.GONE
            requireView().recyclerViewHighlights.visibility = View.VISIBLE
            homeHighlights = highlights
            this.isUserLoggedIn = isUserLoggedIn
            // The subject receives the unmodified count, while the adapter call below receives
            // cartItemCount1. On first run the two can differ.
            onCartItemsCountObtained.onNext(cartItemCount)
            // Later link building and analytics read the city name and id stored here.
            this.citySelected = city
            this.citySelectedId = cityId

            homeAdapter.setData(
                highlights,
                isUserLoggedIn,
                this.isDarkModeEnabled,
                cartItemCount1,
                showClubCategory,
                city,
                totalPushes,
                totalOrders
            )


            val currentCinemasMovieList =
                mutableListOf<FirebaseAnalyticsRecorder.MovieItemList>()

            // Only PREMIERES sections add entries, one per resource (data, id), to the list logged
            // below; an empty result still logs the event.
            highlights.forEach { highlight ->
                when (highlight.resourceType) {
                    HighlightTypeVM.PREMIERES -> {
                        highlight.resources.map {
                            currentCinemasMovieList.add(
                                FirebaseAnalyticsRecorder.MovieItemList(
                                    it.data,
                                    it.id
                                )
                            )
                        }
                    }
                    else -> {
                    }
                }
            }

            val authType =
                Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
            // PREFS_LOGIN_TYPE must already be stored; a null reading throws here, after the list
            // has been drawn but before the home events are logged.
            this.userIdMethod = authType!!
            this.deviceUUID = deviceUUID

            analyticsConductor.logHome(
                city,
                userId,
                userIdMethod,
                this.deviceUUID
            ).subscribe()
            // Logs the premieres carousel as one item list under the fixed name "Carousel Home Em
            // Cartaz".
            analyticsConductor.logViewItemList(
                city,
                "",
                userId,
                userIdMethod,
                this.deviceUUID,
                "",
                "",
                currentCinemasMovieList,
                "Carousel Home Em Cartaz"
            ).subscribe()
        }
    }

    override fun displayShoppingCartBadge(shoppingCartItemsCount: Int) {
        // Feeds the BehaviorSubject; once the first value has been skipped, each count triggers a
        // full adapter rebuild.
        onCartItemsCountObtained.onNext(shoppingCartItemsCount)
    }

    override fun displayEmptyState() {
        requireView().recyclerViewHighlights.visibility = View.GONE
        requireView().layoutError.visibility = View.GONE
        requireView().layoutEmptyState.visibility = View.VISIBLE
        // The empty-state text is always the no-highlights message.
        requireView().txtviewGenericEmptyState.text = getString(R.string.no_highlights_found)
    }

    override fun onBackPressed(): Boolean {
        // Always reports the press as handled and leaves the screen through the router.
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    override fun navigateToHighlight(
        highlightSectionResourceVM: HighlightSectionResourceVM,
        screenTitle: String
    ) {
        // The section resource and title are wrapped in HomeHighlightParametersVM for the
        // highlight screen.
        cicerone.router.navigateTo(
            HomeHighlightScreen(
                HomeHighlightParametersVM(
                    highlightSectionResourceVM,
                    screenTitle
                )
            )
        )
    }

    override fun openLogin() {
        cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
    }

    override fun openRegister() {
        // Registration uses the home link with "/cad" appended.
        val link = getString(R.string.home_internal_link) + "/cad"
        navigateToLinkedScreen(link)
    }

    override fun showExceptionDialog() {
        // Not cancelable, so only the OK button closes it.
        RoundedCornersDialog(context)
            .isCancelable(false)
            .middleText(getString(R.string.generic_error))
            .setCentralButton(getString(R.string.ok)).show()
    }

    override fun displayBlockingNoInternetError() {
        val stubErrorLayout = requireView().layoutError
        val stubErrorText = requireView().txtviewErrorMessage
        val stubErrorImage = requireView().imgviewErrorIcon
        // The shared BaseFragment helper is given the error views and the list to swap between.
        setAndShowDefaultNoInternetLayout(
            stubErrorLayout,
            stubErrorText,
            stubErrorImage,
            requireView().recyclerViewHighlights
        )
    }

    /**
     * The message argument is not passed on; the generic error layout is shown the same way each
     * time.
     */
    override fun displayBlockingGenericError(message: String?) {
        val stubErrorLayout = requireView().layoutError
        val stubErrorText = requireView().txtviewErrorMessage
        val stubErrorImage = requireView().imgviewErrorIcon
        setAndShowDefaultGenericErrorLayout(
            stubErrorLayout,
            stubErrorText,
            stubErrorImage,
            requireView().recyclerViewHighlights
        )
    }

    override fun navigateToPrivateSession() {

    }

    override fun navigateToMoviesHome() {
        val link = getString(R.string.movies_home_internal_link)
        navigateToLinkedScreen(link)
    }

    /**
     * Not cancelable and with a single update button that does not dismiss, so the dialog stays
     * after returning from the store.
     */
    override fun showBlockingForcedUpdateDialog(message: String) {
        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_refresh)
            .isCancelable(false)
            .upperText(getString(R.string.new_app_version))
            .middleText(message)
            .setCentralButton(getString(R.string.update)) { redirectToPlayStore() }.show()
    }

    /**
     * Unlike the forced version, "later" dismisses the dialog and lets the user stay.
     */
    override fun showBlockingSuggestedUpdateDialog(message: String) {
        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_refresh)
            .isCancelable(false)
            .upperText(getString(R.string.new_app_version))
            .middleText(message)
            .setLeftButton(getString(R.string.later)) { it.dismiss() }
            .setRightButton(getString(R.string.update)) { redirectToPlayStore() }.show()
    }

    /**
     * The dialog cannot be cancelled; only accept, which emits onUpdatedTermsAndPolicy and then
     * dismisses, closes it. The two text links open the terms pages in the browser without closing
     * it.
     */
    override fun showBlockingForcedTermsAndPolicy() {
        DialogTermsAndPolicy(activity)
            .isCancelable(false)
            .upperText(getString(R.string.we_have_updated_our_terms))
            .middleText(getString(R.string.see_terms_of_use)) {
                analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.TERMOS_DE_USO)
                    .subscribe()
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.movie-theater.example/termos-de-uso")
                    )
                )
            }
            .bottomText(getString(R.string.see_privacy_policy)) {
                analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.TERMOS_DE_USO)
                    .subscribe()
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.movie-theater.example/politica-de-privacidade")
                    )
                )
            }
            .setCentralButton(getString(R.string.accept)) {
                onUpdatedTermsAndPolicy.onNext(Unit)
                it.dismiss()
            }.show()
    }

    /**
     * Returns the analytics subscription so the caller can keep or dispose it.
     */
    @CheckResult
    private fun logHomeHighlightsBannerSnackbar(code: String): Disposable {
        return analyticsConductor.logHomeHighlightsBannerSnackbar(code).subscribe()
    }

    private fun redirectToPlayStore() {
        // Opens the app's store page through a plain ACTION_VIEW intent.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.weltanix")
            )
        )
    }

    /**
     * These five stay empty or zero until set by displayHighlights, the city dialog or
     * updatePartnerUserId; until then analytics and links use those values.
     */
    var citySelected: String = ""
    var citySelectedId: Int = 0
    var userId: String = ""
    var userIdMethod: String = ""
    var deviceUUID: String = ""

    private fun openCart() {
        // Logs which screen opened the cart, then starts FlowContainerActivity with an OrderScreen
        // as its initial screen extra.
        analyticsScreen?.let {
            analyticsConductor.logCartSelected(it).subscribe()
                .addTo(disposables)
        }
        context?.let {
            val intent = Intent(context, FlowContainerActivity::class.java)

            intent.putExtra(
                "INITIAL_SCREEN_PARCELABLE_EXTRA",
                OrderScreen(false)
            )

            it.startActivity(intent)
        }
    }

    override fun debitEnabledAndPixEnabled(
        isDebitEnabled: Boolean,
        cineIdsList: List<Int>,
        isGoogleLoginEnabled: Boolean, isPixEnabledMyWeltanix: Boolean
    ) {
        // Saves the remote flags to preferences. The cinema id list is stored under the
        // PREFS_IS_PIX_ENABLED key.
        Pref.setPreferenceBoolean(
            context,
            "PREFS_IS_DEBIT_ENABLED",
            isDebitEnabled
        )
        Pref.setPreferenceListInt(
            context,
            "PREFS_IS_PIX_ENABLED",
            cineIdsList
        )
        Pref.setPreferenceBoolean(
            context,
            "PREFS_IS_GOOGLE_LOGIN_ENABLED", isGoogleLoginEnabled
        )
        Pref.setPreferenceBoolean(context, "PREFS_IS_PIX_MY_CNK_ENABLED", isPixEnabledMyWeltanix)
    }

    // Rooted devices and emulators get a blocking warning that closes the app
    private fun rootDetect() {

        // The context!! call requires the fragment to be attached.
        val report = DeviceCheck.deviceEvaluation(context!!)
        // Both checks apply only in the "prod" flavor. If the device is both rooted and an
        // emulator, two dialogs open. OK in either one finishes the activity.
        if (report.isRooted) {
            if ( BuildConfig.FLAVOR== "prod") {

                DialogAlertNormalBold(context)
                    .iconResource(R.drawable.ic_alert_warn)
                    .upperText(getString(R.string.root_message))
                    .setCentralButton(getString(R.string.dialog_ok)) {
                        it.dismiss()
                        activity?.finish()
                    }
                    .show()
            }
        }
        if (report.isEmulator) {
            if ( BuildConfig.FLAVOR== "prod") {
                DialogAlertNormalBold(context)
                    .iconResource(R.drawable.ic_alert_warn)
                    .upperText(getString(R.string.root_message))
                    .setCentralButton(getString(R.string.dialog_ok)) {
                        it.dismiss()
                        activity?.finish()
                    }
                    .show()
            }
        }
    }

    /**
     * Created on first access, with the fragment's context at that time.
     */
    private val dialog : DialogCitySelect by lazy { DialogCitySelect(context) }
    private var citySelectSubscription: Disposable? = null
    override fun showCitySelectDialog() {
        // Width is 80% of the screen, using integer math: 1080 px gives 1080/100 = 10, times 80 =
        // 800 px.
        dialog.window!!.setLayout(getWidth(context!!)/100*80,WindowManager.LayoutParams.WRAP_CONTENT)

        val wmlp: WindowManager.LayoutParams = dialog.window!!.attributes

        // Moves the window 400 px from its gravity position on the y axis.
        wmlp.y = -400

        dialog.window!!.attributes = wmlp

        dialog.show()

        // Disposes the previous listener before subscribing again, so reopening the dialog does
        // not stack handlers.
        citySelectSubscription?.dispose()
        // Each selection is a (name, id) pair. It stores a one-item list "1" under
        // PREFS_DEEP_LINK_QRCODE, saves the city and deletes the cached CINESLIST, ignoring
        // errors. It then re-runs onResume.
        citySelectSubscription = dialog.onCitySelectDialog.subscribe {
            val stringList = ArrayList<String>()
            stringList.add("1")
            Pref.setPreferenceArrayListString(context, "PREFS_DEEP_LINK_QRCODE", stringList)
            citySelected = it.first.toCamelCase()
            val city = CitySelectVM(it.second, it.first)
            onSaveCitySelected.onNext(city)
            RxPaperBook.with().delete("CINESLIST").onErrorComplete().subscribe()

            this.onResume()
        }.addTo(disposables)
    }

}
