/*
 * Renders the snack category screen in one of five states (initial or no cinema, snack-type
 * choice, category list, network error, generic error) and reports user actions to the presenter
 * through the PublishSubject streams that ProductCategoryListView requires. The presenter answers
 * through the display*, show* and navigate* methods. displayCategories copies most of its
 * arguments into fields, so onViewCreated, back and home can redraw the last state after the view
 * is rebuilt. Deep-link data comes from newInstance arguments or from a stored preference list,
 * and it leads to the indoor-sale discount dialog and QR code validation. Two adapters, regular
 * and prime, take turns on one RecyclerView, and each has its own theme routine; navigation goes
 * through the Cicerone Router.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.common.setPrimeTheme
import com.weltanix.domain.model.IndoorSale
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment
import com.weltanix.presentation.common.EventBus
import com.weltanix.presentation.common.FlowContainerActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.custom.DialogAlertNormalBold
import com.weltanix.presentation.common.custom.DialogCitySelect
import com.weltanix.presentation.common.custom.DialogDelicious
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.qrcode.IndoorSaleDiscountSuggestionDialog
import com.weltanix.presentation.common.dpToPixel
import com.weltanix.presentation.common.navigator.CineListSnackBarScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.OrderScreen
import com.weltanix.presentation.common.navigator.ProductListScreen
import com.weltanix.presentation.common.navigator.QRCodeReaderScreen
import com.weltanix.presentation.common.navigator.RegistrationScreen
import com.weltanix.presentation.common.navigator.SnackRedeemScreen
import com.weltanix.presentation.common.qrcode.QRCodeReaderFragment
import com.weltanix.presentation.common.toCamelCase
import com.weltanix.presentation.common.getWidth
import com.weltanix.presentation.scene.home.CineQrCodeFlowVM
import com.weltanix.presentation.scene.home.CitySelectVM
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.terrakok.cicerone.Router

/**
 * Fragment behind ProductCategoryListView. Its mutable fields hold the last screen state the
 * presenter drew, so the fragment can draw it again after the view is recreated, or when back or
 * home collapses a subcategory.
 */
class ProductCategoryListFragment : BaseCineSelectBarContainerFragment(), ProductCategoryListView {

    override val analyticsScreen = AnalyticsTaggedScreen.PRODUCT_CATEGORY_LIST
    /**
     * Filled by component?.inject in onAttach. If no context was available when the component was
     * built, injection is skipped and reading this property throws.
     */
    @Inject lateinit var productCategoryListPresenter: ProductCategoryListPresenter
    /**
     * Both adapters are created in onAttach. The Observable getters below read them, so reading
     * those getters before onAttach throws UninitializedPropertyAccessException.
     */
    private lateinit var productCategoryListAdapter: ProductCategoryListAdapter
    private lateinit var productCategoryPrimeListAdapter: ProductCategoryPrimeListAdapter
    /**
     * Stays null until the presenter first draws something. onViewCreated redraws nothing for
     * null, and onResume skips its state check for null.
     */
    private var screenState: ScreenState? = null
    /**
     * A non-null value means a category is expanded to show its subcategories. Back and home check
     * this first, clear it and redraw the top-level list.
     */
    private var selectedCategoryId: Int? = null
    private var isPrime = false
    /**
     * Set by displayInitialPage and displayNoSnackbarCineSelected. The cart menu item is hidden
     * while this is true, both when the menu is created and when those methods run.
     */
    private var shouldShowInitialPage = false
    private var isElo = false
    private var isBradesco = false
    /**
     * With hasCartItems and isComingIwantYes, this decides whether back or home returns to the
     * snack-type choice: all three must allow it (true, false, false).
     */
    private var isSnackNormalAndPrimeAvailable = false
    private var hasCartItems = false
    private var hasBinEloBradesco = false
    private var showClubCategory = false
    /**
     * Set to true only while a valid indoor-sale message is shown. While it is true,
     * showFloatButtonQRCode leaves isFloatButtonQRCodeVisible unchanged.
     */
    private var isDiscountValidated = false
    /**
     * Reloaded from PREFS_IS_PRIME on every resume and passed to the dialogs so they use prime
     * styling. showIndoorSaleDiscountSuggestionDialog can overwrite it with isPrime.
     */
    private var shouldChangeToPrime = false
    private var isLogged = false
    private var productCategoriesVM: ProductCategoryListVM? = null
    /**
     * Guard for showIndoorSaleDiscountSuggestionDialog, which only runs while this is 0. The
     * counter is raised right after the delayed work is scheduled, so the flow runs at most once
     * per fragment instance unless another caller resets it.
     */
    var countDeepLinkQrcode = 0
    /**
     * Loaded from PREFS_LINK_SNACK_CATEGORY in onCreateView and cleared at the end of
     * displayCategories, so a category deep link is acted on once per view creation.
     */
    override var isDeepLinkToCategory = false
        private set
    /**
     * Set by displayIndoorSaleDiscountSuggestionDialog. While it is true, a "back" result from the
     * QR reader closes the reader instead of being treated as a code.
     */
    private var isOnlyLobby = false
    /**
     * Holds the last valid indoor-sale message from displayCategories, or null. It is passed on to
     * the product list screen through CategoryScreenParametersVM.
     */
    private var validIndoorSaleCodeMessage: String? = null
    private var isFloatButtonQRCodeVisible = false
    /**
     * Built on first access. It captures the isPrime value of that moment, so later changes to
     * isPrime do not restyle this dialog.
     */
    private val productCategoryListAvailabilityDialog by lazy {
        DialogAlertNormalBold(context, isPrime)
    }
    /**
     * A single city dialog reused by every showCitySelectDialog call. Its window is resized each
     * time before it is shown.
     */
    private val dialog by lazy {
        DialogCitySelect(context)
    }
    /**
     * Holds the current subscription to the city dialog's selection stream. showCitySelectDialog
     * disposes it before subscribing again, so one selection emits once.
     */
    private var citySelectSubscription: Disposable? = null
    /**
     * One dialog instance for the fragment's lifetime. Callers check isAdded before show or
     * dismiss to avoid adding it twice.
     */
    private val indoorSaleDiscountSuggestionDialog by lazy {
        IndoorSaleDiscountSuggestionDialog()
    }
    @Inject lateinit var eventBus: EventBus
    /**
     * A random per-instance key given to QRCodeReaderScreen. eventBus.onResultReceived filters on
     * it, so only results from readers this fragment opened arrive here.
     */
    var qrCodeReadingSuccessEventBusRequestCode = UUID.randomUUID().toString()
    /**
     * Snack-choice image URLs. displayCategories replaces them only with non-empty values, and
     * displaySnackChoice falls back to the initial page when both are empty.
     */
    private var urlSnackRegular = ""
    private var urlSnackPrime = ""
    private var couponBannerUrl = ""
    private var hasShownLocationDialog = false
    private var isModalActivity = false
    /**
     * Lets the invalid-code snackbar appear only once. displayInvalidIndoorDiscountCodeMessage
     * sets this to false after showing it, and it is public so others can turn it back on.
     */
    var shouldShowInvalidIndoorSaleCodeMessage = true
    private var cityName = ""
    private var userId = ""
    private var deviceUUID = ""
    private var userName = ""
    private var hasClubFanInCart = false

    /**
     * A one-shot flag: navigateToCineListScreen opens the cine list for a deep link only while
     * this is true, then sets it to false.
     */
    override var shouldOpenCitySelectionByDeepLink = true

    /**
     * View-to-presenter event streams. The fragment only calls onNext, and the presenter
     * subscribes. PublishSubject does not replay, so events emitted before the presenter
     * subscribes are lost.
     */
    override val onOpenQRCodeReaderScreen: PublishSubject<Unit> = PublishSubject.create<Unit>()
    override val onCloseQRCodeReaderScreen: PublishSubject<Unit> = PublishSubject.create<Unit>()
    override val onTryAgainClick: PublishSubject<Unit> = PublishSubject.create<Unit>()
    override val onProceedClick: PublishSubject<Unit> = PublishSubject.create<Unit>()
    override val onIndoorSaleCodeReceived = PublishSubject.create<String>()!!
    override val onShowBradescoCategory: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    override val onShowClubFanCategory: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    override val onShowClubCategory: PublishSubject<Unit> = PublishSubject.create<Unit>()
    override val onSnackTypeClick: PublishSubject<Boolean> = PublishSubject.create<Boolean>() //Boolean = isPrime Snack
    override val onAddLastOrderProductsToCart: PublishSubject<List<LastOrderProductVM>> =
        PublishSubject.create<List<LastOrderProductVM>>()
    override val onGetIndoorSaleCode: PublishSubject<Unit> = PublishSubject.create<Unit>()
    override val onCityObtained: PublishSubject<Unit> = PublishSubject.create<Unit>()
    /**
     * Emitted from showCitySelectDialog with the CitySelectVM built from the dialog's pair
     * (second, first).
     */
    override val onSaveCitySelected: PublishSubject<CitySelectVM> = PublishSubject.create()
    override val onUserLogged: PublishSubject<Unit> = PublishSubject.create()
    override val onUserSnackSelected: PublishSubject<Unit> = PublishSubject.create()
    override val onCloseSubCategory: PublishSubject<Unit> = PublishSubject.create<Unit>()
    override val onCallIndoorSaleDiscountSuggestionDialog: PublishSubject<Unit> =
        PublishSubject.create()

    /**
     * Carries the cine id and an IndoorSale made from the deep-link code and the discount
     * description string. It is emitted from showIndoorSaleDiscountSuggestionDialog.
     */
    override val onCallIndoorSaleValidation: PublishSubject<Pair<String, IndoorSale>> =
        PublishSubject.create()

    private var deepLinkQrCode: Boolean = false
    /**
     * Starts with four empty fields. It is replaced in newInstance when a code is given, or in
     * displayInitialPage from the stored deep-link list.
     */
    override var deepLinkQrcode: CineQrCodeFlowVM = CineQrCodeFlowVM("", "", "", "")
    override var isDeepLinkNavigation: Boolean = false
    override var cityId: String = ""
    override var cineId: String = ""

    /**
     * Emits the IndoorSale when the user confirms OK in the cart-not-empty deep-link dialog.
     * Cancel only dismisses the dialog.
     */
    override val onAcceptDeeplinkDialog: PublishSubject<IndoorSale> = PublishSubject.create()
    /**
     * Set only through newInstance. When it is true, displayCategories does not write
     * PREFS_IS_PRIME, and back or home never returns to the snack-type choice.
     */
    override var isComingIwantYes: Boolean = false
        private set

    /**
     * Each read of this property wraps the adapter stream in a new doOnNext chain. Every click
     * logs the category to analytics and saves its description under PREFS_CATEGORY_NAME.
     * Subscribe once, or the side effects repeat for each subscriber.
     */
    override val onProductCategorySelected: Observable<ProductCategoryVM>
        get() = productCategoryListAdapter.onProductCategoryItemClick().doOnNext {
            analyticsConductor.logCategorySelected(it.description).subscribe()
            Pref.setPreferenceString(context, "PREFS_CATEGORY_NAME", it.description)
        }

    /**
     * The prime version logs the category to analytics but stores no category name preference.
     */
    override val onProductCategoryPrimeSelected: Observable<ProductCategoryVM>
        get() = productCategoryPrimeListAdapter.onProductCategoryPrimeItemClick().doOnNext {
            analyticsConductor.logCategorySelected(it.description).subscribe()
        }

    override val onSubcategorySelected: Observable<SubCategoryVM>
        get() = productCategoryListAdapter.onSubcategoryItemClick()

    override val onSubcategoryPrimeSelected: Observable<SubCategoryVM>
        get() = productCategoryPrimeListAdapter.onSubcategoryPrimeItemClick()

    override val onProductCategoryBannerClick: Observable<Int>
        get() = productCategoryListAdapter.onProductCategoryBannerClick()

    override val onProductBannerClick: Observable<Int> get() = productCategoryListAdapter.onProductBannerClick()
    override val onProductBannerPrimeClick: Observable<Int> get() = productCategoryPrimeListAdapter.onProductBannerPrimeClick()
    override val onProductCategoryPrimeBannerClick: Observable<Int> get() = productCategoryPrimeListAdapter.onProductCategoryPrimeBannerClick()
    override val onProductRedeemCategoryClick: Observable<Boolean> get() = productCategoryListAdapter.onProductRedeemed()

    /**
     * Records which layout is showing, so onViewCreated can redraw it and back, home and onResume
     * can branch on it.
     */
    enum class ScreenState {
        SUCCESS,
        CHOICE,
        INITIAL,
        INTERNET_ERROR,
        GENERIC_ERROR
    }
    /**
     * Built lazily from the parent's flowComponent. The parent fragment must be a
     * FlowContainerFragment, or the cast throws, and the result is null when the fragment has no
     * context.
     */
    val component: ProductCategoryListComponent? by lazy {
        context?.let {
            DaggerProductCategoryListComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .productCategoryListModule(ProductCategoryListModule(this, it))
                .build()
        }
    }

    /**
     * Loaded in onAttach from PREFS_DEEP_LINK_QRCODE. displayInitialPage treats a list with more
     * than one entry as a pending deep link. After validation the list is overwritten with the
     * single entry "1", so it is not replayed.
     */
    var qrcodeList: ArrayList<String>? = null

    /**
     * Category id to open after the categories load; 0 means none. displayCategories uses it once
     * and resets it to 0.
     */
    var deepLinkCat = 0

    /**
     * Category id read from PREFS_LINK_SNACK_CATEGORY_ID. In displayCategories the value 2 also
     * opens the snack redeem screen, and afterwards the field and the preference are reset to 0.
     */
    private var deepLinCategoryId = 0

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance of this fragment.
         * showIndoorSaleDiscountSuggestionDialog clears it at the end of its delayed work.
         */
        var cineName = ""

        /**
         * Builds the fragment and sets deep-link fields directly on the instance. These values
         * live in fields, not in the arguments Bundle.
         */
        fun newInstance(
            args: Bundle?,
            isComingIwantYes: Boolean,
            deepLinkCat: Int?,
            isDeepLinkNavigation: Boolean = false,
            cityId: String? = null,
            cityName: String? = null,
            cineId: String? = null,
            code: String? = null
        ) =
            ProductCategoryListFragment().apply {
                arguments = args
                this.isComingIwantYes = isComingIwantYes
                // A null deepLinkCat leaves the field at 0, which means no category deep link.
                deepLinkCat?.let { this.deepLinkCat =it }
                this.isDeepLinkNavigation = isDeepLinkNavigation
                // Kotlin's toString on a null String? gives the text "null", so cineId, cityName
                // and cityId hold "null" when those arguments are omitted.
                this.cineId = cineId.toString()
                this.code = code
                this.cityName = cityName.toString()
                this.cityId = cityId.toString()
                // deepLinkQrcode is built only for a non-empty code. cityId, cityName and cineId
                // are then asserted non-null, so a code passed without them throws
                // NullPointerException.
                if(!code.isNullOrEmpty())
                    deepLinkQrcode = CineQrCodeFlowVM(cityId!!, cityName!!, cineId!!, code)
            }
    }

    /**
     * Reads the stored deep-link list, creates both adapters and only then injects. The adapters
     * must exist before any getter that reads them is called.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        qrcodeList = Pref.getPreferenceArrayListString(context, "PREFS_DEEP_LINK_QRCODE")
        productCategoryListAdapter = ProductCategoryListAdapter(context, this)
        // Clicks on the last-order item are logged and piped straight into
        // onAddLastOrderProductsToCart, which passes the adapter's product list on to the
        // presenter.
        productCategoryListAdapter.onLastSnackbarOrderItemClick().doOnNext {
            analyticsConductor.logLastSnackOrder().subscribe()
        }.subscribe(onAddLastOrderProductsToCart)
        productCategoryPrimeListAdapter = ProductCategoryPrimeListAdapter(context)
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both deep-link preferences are read again each time the view is created, so a link
        // stored since the last view creation is picked up here.
        isDeepLinkToCategory = Pref.getPreferenceBoolean(context, "PREFS_LINK_SNACK_CATEGORY")
        deepLinCategoryId = Pref.getPreferenceInt(context, "PREFS_LINK_SNACK_CATEGORY_ID")
        // Inside MainActivity the screen uses the base class's cart menu; in any other host it
        // uses a plain options menu.
        if (activity is MainActivity)
            setHasCartMenu(true)
         else
            setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_product_category_list, container, false)
    }

    private var code: String? = null

    override fun onStart() {
        super.onStart()
    }

    /**
     * Runs on every resume. It asks the presenter to refresh the city, the club categories, the
     * login state and the snack selection, and it can trigger a reload or the deep-link dialog.
     */
    override fun onResume() {
        super.onResume()

        onCityObtained.onNext(Unit)

        // isInitial is true only for ScreenState.INITIAL. For example, in SUCCESS it stays false,
        // so both category flags are then sent as false; in INITIAL neither is sent.
        var isInitial = false
        screenState?.run {
            when (this) {
                ScreenState.INITIAL -> isInitial = true

                ScreenState.SUCCESS -> {
                    // A one-shot refresh request set elsewhere: when it is true the fragment asks
                    // the presenter to reload through onTryAgainClick and then clears the flag.
                    if (Pref.getPreferenceBoolean(context, "PREFS_REFRESH_SNACK_SCREEN")) {
                        onTryAgainClick.onNext(Unit)
                        Pref.setPreferenceBoolean(context, "PREFS_REFRESH_SNACK_SCREEN", false)
                    }
                }

                else -> {}
            }
        }

        if (!isInitial) {
            onShowBradescoCategory.onNext(isInitial)
            onShowClubFanCategory.onNext(isInitial)
        }
        onShowClubCategory.onNext(Unit)
        onUserLogged.onNext(Unit)
        onUserSnackSelected.onNext(Unit)
        shouldChangeToPrime = Pref.getPreferenceBoolean(context, "PREFS_IS_PRIME")

        showLoginBox()
        hideLoginBox()
        // While isDeepLinkNavigation is still true, each resume asks the presenter again for the
        // discount suggestion dialog. showIndoorSaleDiscountSuggestionDialog sets the flag to
        // false once it has run.
        if (isDeepLinkNavigation)
            onCallIndoorSaleDiscountSuggestionDialog.onNext(Unit)
    }

    /**
     * Wires the click listeners and the QR result stream first, then redraws whatever screenState
     * was saved before the view was destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is closable only when the host is a FlowContainerActivity.
        setToolbar(requireView().findViewById(R.id.fragmentToolbar), isClosable = activity is FlowContainerActivity)

        requireView().findViewById<AppCompatButton>(R.id.buttonSnackbarSelectCine).clicks()
            .subscribe {
                (cicerone.router as Router).navigateTo(
                    FlowContainerScreen(
                        CineListSnackBarScreen()
                    )
                )
            }.addTo(disposables)


        requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).layoutManager = LinearLayoutManager(context)
        // In a FlowContainerActivity the list gets 100dp of bottom padding. That is also the only
        // host where displayCategories shows the proceed-to-cart button.
        context?.let {
            if (activity is FlowContainerActivity) {
                requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories)
                    .setPadding(0, 0, 0, dpToPixel(it, 100f).toInt())
            }
        }
        // Retry hides the error layout and asks the presenter to load again. The presenter then
        // calls one of the display methods.
        requireView().findViewById<AppCompatButton?>(R.id.buttonTryAgain)?.clicks()?.subscribe {
            requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE
            onTryAgainClick.onNext(Unit)
        }

        requireView().findViewById<ImageView>(R.id.ivSnackPrime).setOnClickListener {
            requireView().findViewById<View>(R.id.layoutSnackChoice).visibility = View.INVISIBLE
            onSnackTypeClick.onNext(true)
        }

        // Choosing normal snacks also emits onShowClubCategory before the snack-type event, so the
        // presenter can settle the club category first.
        requireView().findViewById<ImageView>(R.id.ivSnackNormal).setOnClickListener {
            requireView().findViewById<View>(R.id.layoutSnackChoice).visibility = View.INVISIBLE
            onShowClubCategory.onNext(Unit)
            onSnackTypeClick.onNext(false)
        }

        when (screenState) {
            ScreenState.INITIAL -> {
                displayInitialPage(shouldShowInitialPage, cityName)
            }
            // Redraws from the cached fields. Nothing is drawn if productCategoriesVM was never
            // set.
            ScreenState.SUCCESS -> productCategoriesVM?.let {
                displayCategories(
                    it,
                    isSnackNormalAndPrimeAvailable,
                    isComingIwantYes,
                    isBradesco,
                    isElo,
                    hasCartItems = hasCartItems,
                    isPrime = isPrime,
                    showClubCategory = showClubCategory,
                    urlSnackPrime = urlSnackPrime,
                    urlSnackRegular = urlSnackRegular,
                    cityName = cityName,
                    isLogged = isLogged,
                    couponBannerUrl = couponBannerUrl,
                    userId = userId,
                    deviceUUID = deviceUUID,
                    userName = userName,
                    hasClubFanInCart = hasClubFanInCart
                )
            }
            ScreenState.INTERNET_ERROR -> {
                displayBlockingNoInternetError()
            }
            ScreenState.GENERIC_ERROR -> {
                displayBlockingGenericError()
            }
            ScreenState.CHOICE -> {
                // The choice screen is drawn 100ms later on the main looper instead of right away.
                Handler(Looper.getMainLooper()).postDelayed({
                    displaySnackChoice(urlSnackPrime, urlSnackRegular, cityName)
                }, 100)
            }
            null -> {}
        }

        // Each time the base class signals that the menu was created, the cart item's visibility
        // is set from shouldShowInitialPage.
        onMenuCreated.subscribe {
            shoppingCartMenuItem?.run {
                isVisible = !shouldShowInitialPage
            }
        }.addTo(disposables)

        // throttleFirst passes the first tap and drops any others within 500ms. For example, taps
        // at 0ms and 300ms produce one event, and a tap at 600ms produces a second.
        requireView().findViewById<View>(R.id.proceedToCartButton)
            .findViewById<AppCompatButton>(R.id.button).clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext {
                analyticsConductor.logProceedToCartButtonPressed().subscribe()
            }
            .subscribe {
                onProceedClick.onNext(Unit)
            }
        // QR reader results arrive on the event bus under this fragment's request code. "back"
        // closes the reader only when isOnlyLobby is true; any other non-null string, including
        // "back" when isOnlyLobby is false, goes to the presenter as an indoor-sale code.
        eventBus.onResultReceived(qrCodeReadingSuccessEventBusRequestCode, QRCodeReaderFragment.QR_CODE_READING_RESULT_CODE)
            .doOnNext {
                val result = it.getString(QRCodeReaderFragment.QR_CODE_READING_BUNDLE_KEY)
                if (result != null) {
                    if (result == "back" && isOnlyLobby) {
                        onCloseQRCodeReaderScreen.onNext(Unit)
                        isOnlyLobby = false
                    } else {
                        onIndoorSaleCodeReceived.onNext(result)
                    }
                }
            }.subscribe().addTo(disposables)

        // Tapping the city title opens the city selection dialog.
        requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack).setOnClickListener {
            showCitySelectDialog()
        }

        requireView().findViewById<AppCompatButton>(R.id.buttonEnter).setOnClickListener {
            (cicerone.router as Router).navigateTo(FlowContainerScreen(LoginMethodScreen()))
        }

        requireView().findViewById<TextView>(R.id.textViewRegister).setOnClickListener {
            (cicerone.router as Router).navigateTo(FlowContainerScreen(RegistrationScreen(true)))
        }
    }

    /**
     * The login box is shown only to a user who is not logged in while the category list is on
     * screen.
     */
    override fun showLoginBox() {
        if (!isLogged && screenState == ScreenState.SUCCESS)
            requireView().findViewById<View>(R.id.snackInitialLogin).visibility = View.VISIBLE
        else
            requireView().findViewById<View>(R.id.snackInitialLogin).visibility = View.GONE
    }

    /**
     * Looks the view up again first, so the call does nothing when the layout has no login box.
     */
    override fun hideLoginBox() {
        if (requireView().findViewById<View>(R.id.snackInitialLogin) != null)
            requireView().findViewById<View>(R.id.snackInitialLogin).visibility = View.GONE
    }

    /**
     * Shows the prime or regular chooser with the two images loaded from their URLs. It also
     * stores the URLs and the city and sets screenState to CHOICE.
     */
    override fun displaySnackChoice(urlSnackPrime: String, urlSnackRegular: String, cityName: String) {
        hideLoginBox()

        // Inside MainActivity, selects the snack tab.
        if (activity != null) {
            (activity as? MainActivity)?.initTab(isSnack = true)
        }
        // With no images to offer, the chooser falls back to the no-cinema initial page.
        if (urlSnackRegular.isEmpty() && urlSnackPrime.isEmpty()) {
            displayInitialPage(true, cityName)
        } else {
            this.cityName = cityName
            if (requireView().findViewById<View>(R.id.fragmentToolbar) != null) {
                requireView().findViewById<FrameLayout>(R.id.cineSelectBarContainer).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.fragmentToolbar).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_snack_list).visibility = View.VISIBLE
                requireView().findViewById<Toolbar>(R.id.fragmentToolbar)?.run {
                    setToolbar(this)
                    // Lowercases the city name and uppercases the first letter of each piece that
                    // split returns, using Locale.ROOT. For example, "RECIFE" becomes "Recife".
                    requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack)?.text = cityName.lowercase().split(
                        *charArrayOf()
                    ).joinToString(" ") { word ->
                        word.replaceFirstChar { firstChar ->
                            if (firstChar.isLowerCase())
                                firstChar.titlecase(Locale.ROOT)
                            else firstChar.toString()
                        }
                    }
                    requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack).visibility    = View.VISIBLE
                }

                this.urlSnackRegular = urlSnackRegular
                this.urlSnackPrime = urlSnackPrime
                screenState = ScreenState.CHOICE
                // normalTheme also writes PREFS_IS_PRIME as false, so showing the chooser resets
                // the stored snack type.
                normalTheme()
                requireView().findViewById<FrameLayout>(R.id.cineSelectBarContainer).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).visibility = View.GONE
                requireView().findViewById<View>(R.id.layoutProductCategoriesNoCine).visibility = View.GONE
                requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE
                requireView().findViewById<View>(R.id.layoutSnackChoice).visibility = View.VISIBLE

                // Both images load with the same placeholder and error drawable, so a missing or
                // failing URL still shows the default picture.
                if (requireView().findViewById<ImageView>(R.id.ivSnackPrime) != null) {
                    context?.let {
                        Glide.with(it)
                            .load(urlSnackPrime)
                            .error(R.drawable.ic_default_horizontal)
                            .placeholder(R.drawable.ic_default_horizontal)
                            .centerCrop()
                            .into(requireView().findViewById(R.id.ivSnackPrime) as ImageView)

                        Glide.with(it)
                            .load(urlSnackRegular)
                            .error(R.drawable.ic_default_horizontal)
                            .placeholder(R.drawable.ic_default_horizontal)
                            .centerCrop()
                            .into(requireView().findViewById(R.id.ivSnackNormal) as ImageView)
                    }
                }
                hideFloatButtonQRCode()
            }
        }
    }

    /**
     * Same event as tapping the normal image, but the choice layout is not hidden here.
     */
    override fun openSnackNormal() {
        onSnackTypeClick.onNext(false)
    }

    override fun openSnackPrime() {
        onSnackTypeClick.onNext(true)
    }

    /**
     * Tells the user that the cart was cleared to make room for an indoor-sale product; OK only
     * closes the dialog.
     */
    override fun displayCleaningCartDisclaimer() {
        DialogAlertNormalBold(context)
            .iconResource(R.drawable.ic_alert_warn)
            .titleText(getString(R.string.dialog_confirm_payment_atention))
            .upperText(getString(R.string.clean_cart_for_indoor_sale_product))
            .setCentralButton(getString(R.string.ok))
            .show()
    }

    /**
     * Releases the adapter's internal subscriptions along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        productCategoryListAdapter.disposeAll()
    }

    /**
     * Sets whether the toolbar is closable. A false value also marks hasCartItems as true, which
     * stops back or home from reopening the snack chooser. In a FlowContainerActivity the toolbar
     * is made closable again right after.
     */
    override fun showIsReturnable(show: Boolean) {
        setToolbar(requireView().findViewById(R.id.fragmentToolbar), show)
        if (!show)
            hasCartItems = true
        if (activity is FlowContainerActivity)
            setToolbar(requireView().findViewById(R.id.fragmentToolbar), isClosable = true)
    }

    /**
     * Shows the no-cinema page. During deep-link navigation it does nothing, and a stored deep
     * link found in qrcodeList takes priority over drawing the page.
     */
    override fun displayInitialPage(show: Boolean, cityName: String) {
        if(isDeepLinkNavigation) {
            return
        }
        var response = false
        // For example, a stored list with four entries is used as a deep link, requests the
        // discount dialog and returns early. The single-entry list ["1"], written after
        // validation, fails the size check, so the page is drawn.
        if (qrcodeList != null) {
            qrcodeList?.run {
                // Stored deep link: cine id, code, city name, city id
                if (size > 1) {
                    cineId = qrcodeList?.get(0).toString()
                    code = qrcodeList?.get(1).toString()
                    this@ProductCategoryListFragment.cityName = qrcodeList?.get(2).toString()
                    cityId = qrcodeList?.get(3).toString()
                    isDeepLinkNavigation = true
                    deepLinkQrcode = CineQrCodeFlowVM(cityId, this@ProductCategoryListFragment.cityName, cineId, code.toString())
                    onCallIndoorSaleDiscountSuggestionDialog.onNext(Unit)

                    response = true
                }
            }
        }

        if(response)
            return

        hideLoginBox()
        // Both the state and the theme are reset to regular before any layout is changed.
        screenState = ScreenState.INITIAL
        if (requireView().findViewById<View>(R.id.fragmentToolbar) != null) {
            setToolbar(requireView().findViewById(R.id.fragmentToolbar), false)
        }
        setCartPrimeTheme(false)
        normalTheme()

        if (requireView().findViewById<FrameLayout>(R.id.cineSelectBarContainer) != null)
            requireView().findViewById<FrameLayout>(R.id.cineSelectBarContainer).visibility = View.GONE

        if (requireView().findViewById<View>(R.id.fragmentToolbar) != null) {
            requireView().findViewById<View>(R.id.fragmentToolbar).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_snack_list).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack)?.text = cityName.lowercase().split(*charArrayOf()).joinToString(" "){ word ->
                word.replaceFirstChar { firstChar -> if (firstChar.isLowerCase()) firstChar.titlecase(
                    Locale.ROOT)
                else firstChar.toString() }
            }
            requireView().findViewById<LinearLayout>(R.id.llToolbarCity).visibility    = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.toolbarImageCity).visibility    = View.VISIBLE
        }

        if (show)
            screenState = ScreenState.INITIAL
        // Kept so onMenuCreated can hide the cart when the menu is rebuilt later.
        shouldShowInitialPage = show
        shoppingCartMenuItem?.run {
            isVisible = !show
        }
        // The whole visibility block runs only when the layout contains the no-cinema view.
        if (requireView().findViewById<View>(R.id.layoutProductCategoriesNoCine) != null) {
            requireView().findViewById<View>(R.id.layoutProductCategoriesNoCine).visibility =
                if (show) View.VISIBLE else View.GONE
            if (show)
                requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE
            if (show)
                hideFloatButtonQRCode()
            hideFloatButtonQRCode()
            requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).visibility = View.GONE
            requireView().findViewById<View>(R.id.layoutSnackChoice).visibility = View.GONE
            setToolbarPrimeTheme(false)
        }
    }

    /**
     * Like displayInitialPage without the deep-link check, the theme reset or the cine bar change.
     * It only switches the no-cinema layout on or off, and when show is true it sets screenState
     * to INITIAL.
     */
    override fun displayNoSnackbarCineSelected(show: Boolean, cityName: String) {
        requireView().findViewById<View>(R.id.fragmentToolbar).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_snack_list).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack)?.text = cityName.lowercase().split(*charArrayOf()).joinToString(" "){ word ->
            word.replaceFirstChar { firstChar -> if (firstChar.isLowerCase()) firstChar.titlecase(
                Locale.ROOT)
            else firstChar.toString() }
        }
        requireView().findViewById<LinearLayout>(R.id.llToolbarCity).visibility    = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbarImageCity).visibility    = View.VISIBLE

        if (show)
            screenState = ScreenState.INITIAL
        shouldShowInitialPage = show
        shoppingCartMenuItem?.run {
            isVisible = !show
        }

        requireView().findViewById<View>(R.id.layoutProductCategoriesNoCine).visibility =
            if (!show) View.GONE else View.VISIBLE
        if (show)
            requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE
        if (show)
            hideFloatButtonQRCode()

        requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).visibility = View.GONE
        requireView().findViewById<View>(R.id.layoutSnackChoice).visibility = View.GONE
    }

    /**
     * Draws the category list and stores most of its arguments in fields for later redraws. It
     * then handles the indoor-sale code result, switches the adapter and theme, and acts once on
     * any pending category deep link.
     */
    override fun displayCategories(
        productCategoriesVM: ProductCategoryListVM,
        isSnackNormalAndPrimeAvailable: Boolean,
        isComingIwantYes: Boolean,
        hasBinBradesco: Boolean,
        hasBinElo: Boolean,
        hasCartItems: Boolean,
        isPrime: Boolean,
        showClubCategory : Boolean,
        urlSnackPrime: String,
        urlSnackRegular: String,
        cityName: String,
        isLogged: Boolean,
        couponBannerUrl: String?,
        userId: String,
        deviceUUID: String,
        userName: String,
        hasClubFanInCart : Boolean
    ) {
        this.isLogged = isLogged

        this.userId = userId
        this.deviceUUID = deviceUUID
        this.userName = userName

        // For a user who is not logged in, the stored name is blanked, so the adapter gets an
        // empty userName, and the login box is shown.
        if (!isLogged) {
            this.userName = ""

            requireView().findViewById<View>(R.id.snackInitialLogin).visibility = View.VISIBLE
        }

        // Each category becomes one analytics list item that uses its description as both name and
        // category, with its id as a string.
        val items = productCategoriesVM.categories.categoryList.map { category ->
            FirebaseAnalyticsRecorder.MovieItemList(category.description, category.id.toString(), category.description)
        }
        analyticsConductor.logViewItemList(cityName, Pref.getPreferenceString(context, "PREFS_CINE"), userId, Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE"), deviceUUID, "", "", items, "Snackbar").subscribe()

        requireView().findViewById<FrameLayout>(R.id.cineSelectBarContainer).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.fragmentToolbar).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_snack_list).visibility = View.VISIBLE
        this.cityName = cityName
        requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.layoutSnackChoice).visibility = View.GONE

        // Both category flags are sent as false and a club category refresh is requested on every
        // draw.
        onShowBradescoCategory.onNext(false)
        onShowClubFanCategory.onNext(false)
        onShowClubCategory.onNext(Unit)
        isBradesco = hasBinBradesco
        isElo = hasBinElo
        this.hasClubFanInCart = hasClubFanInCart

        this.showClubCategory = showClubCategory
        this.isSnackNormalAndPrimeAvailable = isSnackNormalAndPrimeAvailable
        this.hasCartItems = hasCartItems
        this.isPrime = isPrime
        // Empty URLs leave the stored ones in place, so a later return to the chooser still has
        // images.
        if (urlSnackPrime.isNotEmpty())
            this.urlSnackPrime = urlSnackPrime
        if (urlSnackRegular.isNotEmpty())
            this.urlSnackRegular = urlSnackRegular
        // When both snack types exist and the user did not come from IwantYes, the second
        // setToolbar argument is !hasCartItems. Otherwise only a FlowContainerActivity host makes
        // the toolbar closable.
        if (isSnackNormalAndPrimeAvailable && !isComingIwantYes) {
            setToolbar(requireView().findViewById(R.id.fragmentToolbar), !hasCartItems)
        } else {
            setToolbar(requireView().findViewById(R.id.fragmentToolbar), isClosable = activity is FlowContainerActivity)
        }

        requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack)?.text = this@ProductCategoryListFragment.cityName.lowercase().split(*charArrayOf()).joinToString(" "){ word ->
            word.replaceFirstChar { firstChar -> if (firstChar.isLowerCase()) firstChar.titlecase(
                Locale.ROOT)
            else firstChar.toString() }
        }
        requireView().findViewById<LinearLayout>(R.id.llToolbarCity).visibility    = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbarImageCity).visibility    = View.VISIBLE
        this.productCategoriesVM = productCategoriesVM
        // A null coupon banner URL keeps the previous value, which is also what the regular
        // adapter receives.
        if (couponBannerUrl != null)
            this.couponBannerUrl = couponBannerUrl
        screenState = ScreenState.SUCCESS
        if (screenState != ScreenState.SUCCESS) {
            displayNoSnackbarCineSelected(false, cityName)
        } else
            showFloatButtonQRCode()
        if (activity is FlowContainerActivity)
            requireView().findViewById<View>(R.id.proceedToCartButton).visibility = View.VISIBLE

        // ValidCode shows its message above the list and keeps it for the product list screen.
        // InvalidCode clears that message and may show a one-time snackbar. Any other value only
        // clears it.
        when (productCategoriesVM.categories.snackIndoorSaleCodeApplication) {
            is SnackIndoorSaleCodeApplicationVM.ValidCode -> {
                validIndoorSaleCodeMessage = productCategoriesVM.categories.snackIndoorSaleCodeApplication.message
                displayValidIndoorDiscountCodeMessage(productCategoriesVM.categories.snackIndoorSaleCodeApplication.message)
            }
            is SnackIndoorSaleCodeApplicationVM.InvalidCode -> {
                validIndoorSaleCodeMessage = null
                dismissValidIndoorDiscountCodeMessage()
                displayInvalidIndoorDiscountCodeMessage(productCategoriesVM.categories.snackIndoorSaleCodeApplication.errorMessage)
            }
            else -> {
                validIndoorSaleCodeMessage = null
                dismissValidIndoorDiscountCodeMessage()
            }
        }

        requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE
        // Each draw replaces the RecyclerView's adapter with the prime or the regular one and
        // applies the matching theme, which also writes PREFS_IS_PRIME.
        if (isPrime) {
            requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories)
                .adapter = productCategoryPrimeListAdapter
            productCategoryPrimeListAdapter.setData(
                hasSelectedCategory = false,
                selectedCategoryId = null,
                productCategoryVMList = productCategoriesVM,
                hasBinBradesco = hasBinBradesco
            )
            primeTheme()
        } else {
            requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).adapter =
                productCategoryListAdapter
            // The regular adapter always gets showClubCategory = true here, whereas
            // displayCategorySubcategories passes the stored field.
            productCategoryListAdapter.setData(
                hasSelectedCategory = false,
                selectedCategoryId = null,
                productCategoryVMList = productCategoriesVM,
                hasBinBradesco = hasBinBradesco,
                showClubCategory = true,
                hasBinElo = hasBinElo,
                couponBannerUrl = this.couponBannerUrl,
                userName = userName,
                hasClubFanInCart = hasClubFanInCart
            )

            normalTheme()
        }
        requireView().findViewById<FrameLayout>(R.id.cineSelectBarContainer).visibility = View.VISIBLE


        // The snack type is saved only when the user did not come from IwantYes.
        if (!isComingIwantYes)
            Pref.setPreferenceBoolean(context, "PREFS_IS_PRIME", isPrime)

        // For example, with deepLinkCat = 5, category 5 with subcategories is expanded in place;
        // with no subcategories it navigates to that category's product list after 150ms. With
        // deepLinkCat = 0 the "> 0" checks skip both actions.
        val categoriesVMList = productCategoriesVM.categories.categoryList.filter {
            it.id == deepLinkCat
        }

        if (categoriesVMList.isNotEmpty()){
            if (categoriesVMList.first().subcategories.isNotEmpty()){
                // If a category was already expanded before this redraw, it is expanded again.
                selectedCategoryId?.let {
                    displayCategorySubcategories(it, isPrime, true)
                }
            }
            if (deepLinkCat > 0 && categoriesVMList.first().subcategories.isNotEmpty())
                displayCategorySubcategories(deepLinkCat, isPrime, true)

            if (deepLinkCat > 0 && categoriesVMList.first().subcategories.isEmpty())
                navigateToProductList(deepLinkCat, isPrime, "", "")
        }

        // The same handling for the category id read from preferences, which also requires
        // isDeepLinkToCategory.
        val categoryList = productCategoriesVM.categories.categoryList.filter {
            it.id == deepLinCategoryId
        }

        if (categoryList.isNotEmpty()){
            if (categoryList.first().subcategories.isNotEmpty()){
                selectedCategoryId?.let {
                    displayCategorySubcategories(it, isPrime, true)
                }
            }

            if (isDeepLinkToCategory && categoryList.first().subcategories.isNotEmpty() && deepLinCategoryId > 0)
                displayCategorySubcategories(deepLinCategoryId, isPrime, true)

            if (isDeepLinkToCategory && categoryList.first().subcategories.isEmpty() && deepLinCategoryId > 0)
                navigateToProductList(categoryList.first().id, isPrime, "", "")
        }

        if (deepLinCategoryId == 2) {
            navigateToSnackRedeemScreen(true)
        }
        // Resets all three deep-link values and the stored id, so later redraws from back, home or
        // onViewCreated do not navigate again.
        isDeepLinkToCategory = false
        deepLinCategoryId = 0
        deepLinkCat = 0

        Pref.setPreferenceInt(context, "PREFS_LINK_SNACK_CATEGORY_ID", 0)
    }

    /**
     * Expands one category in the active adapter and makes the toolbar closable. Nothing is drawn
     * when no category list has been stored yet.
     */
    override fun displayCategorySubcategories(categoryId: Int, isPrime: Boolean, isChangeSnack: Boolean) {
        if (activity is FlowContainerActivity)
            setToolbar(requireView().findViewById(R.id.fragmentToolbar), isClosable = true)
        else
            setToolbar(requireView().findViewById(R.id.fragmentToolbar), true)
        // Setting this is what makes the next back or home collapse the expansion instead of
        // leaving the screen.
        selectedCategoryId = categoryId
        requireView().findViewById<View>(R.id.snackInitialLogin).visibility = View.GONE

        if (isPrime) {
            productCategoriesVM?.run {
                productCategoryPrimeListAdapter.setData(
                    hasSelectedCategory = true,
                    selectedCategoryId = categoryId,
                    productCategoryVMList = this,
                    hasBinBradesco = isBradesco
                )
            }
        } else {
            // In regular mode the discount message and the last-order row are hidden while a
            // category is expanded.
            requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackCategory).visibility = View.GONE
            requireView().findViewById<View>(R.id.lastSnackbarOrderItem).visibility = View.GONE
            productCategoriesVM?.run {
                // Positional arguments: isChangeSnack is passed as hasSelectedCategory, then the
                // category id, the list, the cached flags and coupon URL, two false values, the
                // user name and the club-fan flag.
                productCategoryListAdapter.setData(
                    isChangeSnack,
                    categoryId,
                    this,
                    isBradesco,
                    showClubCategory,
                    isElo,
                    couponBannerUrl,
                    false,
                    false,
                    userName,
                    hasClubFanInCart
                )
            }
        }
        // Scrolls back to the top so the expanded category's header is visible.
        requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).smoothScrollToPosition(0)
    }

    private fun displayValidIndoorDiscountCodeMessage(message: String) {
        isDiscountValidated = true
        requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackCategory).text = message
        requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackCategory).visibility = View.VISIBLE
    }

    /**
     * The message is shown as a long snackbar at most once while
     * shouldShowInvalidIndoorSaleCodeMessage stays true, and nothing is shown if the fragment has
     * no view.
     */
    private fun displayInvalidIndoorDiscountCodeMessage(message: String) {
        isDiscountValidated = false
        view?.run {
            if (shouldShowInvalidIndoorSaleCodeMessage) {
                Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
                shouldShowInvalidIndoorSaleCodeMessage = false
            }
        }
    }

    private fun dismissValidIndoorDiscountCodeMessage() {
        isDiscountValidated = false
        requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackCategory).visibility = View.GONE
    }

    override fun onlyShowWithIndoorCode() {
        displayTicketPurchaseAvailableOnlyOnLobby()
    }

    /**
     * The visibility flag is raised only while no valid discount message is shown.
     */
    override fun showFloatButtonQRCode() {
        if (!isDiscountValidated)
            isFloatButtonQRCodeVisible = true
    }

    override fun hideFloatButtonQRCode() {
    }

    override fun openQrCodeScreen() {
    }

    /**
     * On home: an expanded category collapses back to the full list. Otherwise the chooser reopens
     * when both snack types exist, the user is not from IwantYes and the cart is empty. After any
     * of these branches a FlowContainerActivity host is finished, and the event is still passed to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
             restoreIconsColor()
            if (selectedCategoryId != null && productCategoriesVM != null) {
                onCloseSubCategory.onNext(Unit)
                selectedCategoryId = null
                displayCategories(
                    productCategoriesVM!!,
                    isSnackNormalAndPrimeAvailable,
                    isComingIwantYes,
                    isBradesco,
                    isElo,
                    hasCartItems,
                    isPrime,
                    showClubCategory,
                    urlSnackPrime,
                    urlSnackRegular,
                    cityName,
                    isLogged,
                    couponBannerUrl,
                    userId = userId,
                    deviceUUID = deviceUUID,
                    userName = userName,
                    hasClubFanInCart = hasClubFanInCart
                )
            } else if (screenState == ScreenState.INITIAL) {
                if (isSnackNormalAndPrimeAvailable && !isComingIwantYes && !hasCartItems)
                    displaySnackChoice(this.urlSnackPrime, this.urlSnackRegular, cityName)
            } else {
                if (isSnackNormalAndPrimeAvailable && !isComingIwantYes && !hasCartItems)
                    displaySnackChoice(this.urlSnackPrime, this.urlSnackRegular, cityName)
                else if (activity is FlowContainerActivity)
                    activity?.finish()
            }
            if (activity is FlowContainerActivity)
                activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Same branching as home, but the top-level fallback exits the Router, and it always reports
     * the back press as handled by returning true.
     */
    override fun onBackPressed(): Boolean {
        restoreIconsColor()

        super.onBackPressed()

        if (selectedCategoryId != null && productCategoriesVM != null) {
            onCloseSubCategory.onNext(Unit)
            selectedCategoryId = null
            displayCategories(
                productCategoriesVM!!,
                isSnackNormalAndPrimeAvailable,
                isComingIwantYes,
                isBradesco,
                isElo,
                hasCartItems,
                isPrime,
                showClubCategory,
                urlSnackPrime,
                urlSnackRegular,
                cityName,
                isLogged,
                couponBannerUrl,
                userId = userId,
                deviceUUID = deviceUUID,
                userName = userName,
                hasClubFanInCart = hasClubFanInCart
            )
        } else if (screenState == ScreenState.INITIAL) {
            if (isSnackNormalAndPrimeAvailable && !isComingIwantYes && !hasCartItems)
                displaySnackChoice(this.urlSnackPrime, this.urlSnackRegular, cityName)
        } else {
            if (isSnackNormalAndPrimeAvailable && !isComingIwantYes && !hasCartItems)
                displaySnackChoice(this.urlSnackPrime, this.urlSnackRegular, cityName)
            else{
                (cicerone.router as Router).exit()
            }
        }

        if (activity is FlowContainerActivity)
            activity?.finish()
        return true
    }

    /**
     * Keeps the toolbar, hides the chooser, the cart button, the list and the no-cinema view, and
     * shows the shared error layout in place of the list. The message argument is not passed to
     * the shared layout.
     */
    override fun displayBlockingGenericError(message: String?) {
        requireView().findViewById<View>(R.id.fragmentToolbar).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_snack_list).visibility = View.VISIBLE
        screenState = ScreenState.GENERIC_ERROR
        dismissViews()
        setAndShowDefaultGenericErrorLayout(
            requireView().findViewById(R.id.layoutError),
            requireView().findViewById(R.id.txtviewErrorMessage),
            requireView().findViewById(R.id.imgviewErrorIcon),
            requireView().findViewById(R.id.rclviewProductCategories)
        )
        requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackCategory).visibility = View.GONE
    }

    override fun displayBlockingNoInternetError() {
        requireView().findViewById<View>(R.id.fragmentToolbar).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_snack_list).visibility = View.VISIBLE
        screenState = ScreenState.INTERNET_ERROR
        dismissViews()
        setAndShowDefaultNoInternetLayout(
            requireView().findViewById(R.id.layoutError),
            requireView().findViewById(R.id.txtviewErrorMessage),
            requireView().findViewById(R.id.imgviewErrorIcon),
            requireView().findViewById(R.id.rclviewProductCategories)
        )
        requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackCategory).visibility = View.GONE
    }

    /**
     * Opens login in a flow container and passes on whether the user may continue without login,
     * plus the current snack type.
     */
    override fun navigateToLogin(showContinueWithoutLogin: Boolean?) {
        (cicerone.router as Router).navigateTo(
            FlowContainerScreen(
                LoginMethodScreen(isFromSnackMenuNav = showContinueWithoutLogin, isPrimeSnack = isPrime)
            )
        )
    }

    /**
     * Packs the category and subcategory names with the current valid discount message and opens
     * the product list 150ms later on the main looper.
     */
    override fun navigateToProductList(
        categoryId: Int,
        isPrime: Boolean,
        subcategoryName: String,
        subSubcategoryName: String,
        selectedProductIds: List<Int>?
    ) {

        CategoryScreenParametersVM(
            categoryId,
            false,
            validIndoorSaleCodeMessage,
            isPrime,
            subcategoryName,
            subSubcategoryName,
            selectedProductIds
        ).run {

            Handler(Looper.getMainLooper()).postDelayed({
                (cicerone.router as Router).navigateTo(ProductListScreen(this, isPrime))

            }, 150L)
        }
    }

    override fun navigateToSnackRedeemScreen(isMyWeltanix: Boolean) {
        (cicerone.router as Router).navigateTo(
            SnackRedeemScreen(
                isMyWeltanix = isMyWeltanix,
                cityName = cityName
            )
        )
    }

    /**
     * Passes the cine name and prime flag to the suggestion dialog and remembers isOnlyLobby for
     * the QR reader's "back" result.
     */
    override fun displayIndoorSaleDiscountSuggestionDialog(currentCine: String, isOnlyLobby: Boolean) {
        indoorSaleDiscountSuggestionDialog.currentCineName(currentCine, shouldChangeToPrime)
        this.isOnlyLobby = isOnlyLobby
    }

    /**
     * The reader gets this fragment's request code, so its result returns through the event bus
     * subscription in onViewCreated.
     */
    override fun navigateToIndoorSaleCodeReader() {
        (cicerone.router as Router).navigateTo(
            FlowContainerScreen(
                QRCodeReaderScreen(qrCodeReadingSuccessEventBusRequestCode)
            )
        )
    }

    /**
     * Opens the cart in a flow container. A FlowContainerActivity host is then finished, so the
     * cart replaces this screen.
     */
    override fun navigateToCart(){
        (cicerone.router as Router).navigateTo(
            FlowContainerScreen(
                OrderScreen(false, isPrime)
            )
        )
        if (activity is FlowContainerActivity)
            activity?.finish()
    }


    /**
     * Hides every content layout before an error layout is shown.
     */
    private fun dismissViews() {
        requireView().findViewById<View>(R.id.layoutSnackChoice).visibility = View.GONE
        requireView().findViewById<View>(R.id.proceedToCartButton).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).visibility = View.GONE
        requireView().findViewById<View>(R.id.layoutProductCategoriesNoCine).visibility = View.GONE
    }

    /**
     * The dialog can only be closed by its two buttons. "Just these" logs and goes to the cart;
     * "want more" logs and stays on this screen.
     */
    override fun showAddMoreProductsDialog() {
        DialogDelicious(context)
            .setJustThese {
                analyticsConductor.logModalSkip().subscribe()
                it.dismiss()
                navigateToCart()
            }.setWantMore{
                analyticsConductor.logModalBuy().subscribe()
                it.dismiss()
            }
            .isCancelable(false)
            .show()
    }

    override fun showQuantityExceptionDialog() {
        dialogBuilder.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.shopping_cart_unit_exceed))
            .setPositiveButton(getString(R.string.ok)) { di: DialogInterface, _: Int -> di.dismiss() }
            .show()
    }

    /**
     * After OK, a lobby-only flow also closes the QR reader, because the camera cannot be used.
     */
    override fun showPermissionMessage(isOnlyLobby: Boolean) {
        DialogAlertNormalBold(context)
            .iconResource(if (isPrime) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
            .upperText(getString(R.string.request_access_camera_message))
            .setCentralButton(getString(R.string.dialog_ok)) {
                it.dismiss()
                if (isOnlyLobby)
                    onCloseQRCodeReaderScreen.onNext(Unit)
            }.show()
    }

    /**
     * Builds a new dialog each call. OK opens the home link in MainActivity and dismisses the lazy
     * availability dialog, which is a separate instance.
     */
    private fun displayTicketPurchaseAvailableOnlyOnLobby() {
        DialogAlertNormalBold(context, isPrime)
            .setCentralButton(getString(R.string.dialog_ok)) {
                navigateToLinkedScreen(getString(R.string.home_internal_link))
                productCategoryListAvailabilityDialog.dismiss()
            }.setIsCancelable(false)
            .bottomText(getString(R.string.purchase_only_available_on_lobby))
            .iconResource(if (isPrime) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
            .show()
    }

    /**
     * Writes false to the courtesy-ticket preference.
     */
    override fun haveTicketCourtesyCart() {
        Pref.setPreferenceBoolean(context, "PREFS_HAVE_TICKET_COURTESY_CART", false)
    }

    override fun hasBinBradescoEloCart(hasBin: Boolean) {
        this.hasBinEloBradesco = hasBin
    }

    /**
     * The coupon link gets the "-snack" suffix so the coupon screen opens from the snack context.
     */
    override fun goToCouponScreen() {
        analyticsConductor.logBannerCoupomInSnack().subscribe()
        navigateToLinkedScreen(getString(R.string.discount_coupon_detail_internal_link) + "-snack")
    }

    /**
     * Opens MainActivity with an internal link, and does nothing when the fragment has no context.
     */
    override fun navigateToLinkedScreen(link: String) {
        context?.let {
            startActivity(MainActivity.newIntent(it, link))
        }
    }

    private fun restoreIconsColor() {
        setCartPrimeTheme(false)
        setToolbarPrimeTheme(false)
    }

    /**
     * Applies the regular colors and writes PREFS_IS_PRIME as false. The cine select bar is
     * recolored 300ms later, and the delayed block checks view for null first, because the view
     * may already be destroyed.
     */
    private fun normalTheme() {
        context?.let { context ->
            Pref.setPreferenceBoolean(context, "PREFS_IS_PRIME", false)

            setToolbarPrimeTheme(false)

            if (requireView().findViewById<LinearLayout>(R.id.llToolbarCity) != null) {
                requireView().findViewById<LinearLayout>(R.id.llToolbarCity).visibility    = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.toolbarImageCity).visibility    = View.VISIBLE
                requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack).visibility    = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.toolbarImageCity).visibility    = View.VISIBLE
                restoreIconsColor()
                setToolbarPrimeTheme(false)
            }
            requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.rouge
                )
            )
            requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white_three
                )
            )
            (requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).layoutParams as ConstraintLayout.LayoutParams).apply {
                // Anchors the list below the last-order row; requestLayout applies the new
                // constraint.
                topToBottom = requireView().findViewById<View>(R.id.lastSnackbarOrderItem).id
                requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).requestLayout()
            }
            requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            requireView().findViewById<ImageView>(R.id.toolbarImageCity).backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )

            requireView().findViewById<LinearLayout>(R.id.ll_snack_list).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.rouge
                )
            )

            requireView().findViewById<TextView>(R.id.ll_snack_list_text).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )

            requireView().findViewById<AppCompatButton>(R.id.buttonEnter).setBackgroundResource(R.drawable.ripple_button_red)
            requireView().findViewById<AppCompatButton>(R.id.buttonEnter).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            requireView().findViewById<TextView>(R.id.textViewRegister).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.rouge
                )
            )

            // Handler() without a Looper uses the looper of the calling thread, which here is the
            // main thread.
            Handler().postDelayed({

                if (view?.findViewById<LinearLayout>(R.id.cineSelectBarParentLinear) != null) {
                    requireView().findViewById<LinearLayout>(R.id.cineSelectBarParentLinear).setBackgroundResource(R.drawable.shape_top_corners_rounded_rouge)
                    requireView().findViewById<RelativeLayout>(R.id.rlCineProductCategories).setBackgroundResource(R.drawable.shape_top_corners_rounded_white_three)

                    requireView().findViewById<ImageView>(R.id.imageViewLocation).setColorFilter(ContextCompat.getColor(context, R.color.purplish_grey), android.graphics.PorterDuff.Mode.SRC_IN)
                    requireView().findViewById<TextView>(R.id.youAreAtWeltanixTextView).setTextColor(
                        ContextCompat.getColor(context, R.color.purplish_grey))
                    requireView().findViewById<TextView>(R.id.cineNameTextView).setTextColor(
                        ContextCompat.getColor(context, R.color.purplish_grey))
                    requireView().findViewById<TextView>(R.id.txtviewCineSelectBarChange).setTextColor(
                        ContextCompat.getColor(context, R.color.rouge))
                    requireView().findViewById<View>(R.id.cineProductCategoryLine).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.cineProductCategoryLine).setBackgroundColor(ContextCompat.getColor(context, R.color.separator_grey))
                    requireView().findViewById<ConstraintLayout>(R.id.testeLayoutBack).setBackgroundColor(ContextCompat.getColor(context, R.color.white_three))

                }
            },300)
        }
    }

    /**
     * Applies the prime colors and writes PREFS_IS_PRIME as true. It uses requireContext and
     * requireView, so it must only run while the view exists.
     */
    private fun primeTheme() {
        Pref.setPreferenceBoolean(context, "PREFS_IS_PRIME", true)

        requireView().findViewById<LinearLayout>(R.id.llToolbarCity).visibility    = View.VISIBLE
        requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack).visibility    = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbarImageCity).visibility    = View.VISIBLE

        context?.let { context ->
            val colorPrimeGolden = ContextCompat.getColor(requireContext(), R.color.prime_golden)
            val colorBlack = ContextCompat.getColor(requireContext(), R.color.black)
            val colorWhite = ContextCompat.getColor(requireContext(), R.color.white)
            val primeBrown = ContextCompat.getColor(requireContext(), R.color.prime_brown)
            val colorDialogBackground = ContextCompat.getColor(requireContext(), R.color.black_44)

            requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(colorBlack)

            requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack).setTextColor(
                colorPrimeGolden
            )

            (requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = requireView().findViewById<View>(R.id.lastSnackbarOrderItem).id
            }
            requireView().findViewById<LinearLayout>(R.id.ll_snack_list).setBackgroundColor(colorBlack)

            requireView().findViewById<TextView>(R.id.ll_snack_list_text).setTextColor(
                colorPrimeGolden)

            requireView().findViewById<ImageView>(R.id.toolbarImageCity).backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.prime_golden))
            setToolbarPrimeTheme()

            requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories)
                .setPrimeTheme(true)
            requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories)
                .requestLayout()

            // The login buttons are recolored only for a user who is not logged in, since the
            // login box is shown only to them.
            if (!isLogged) {
                requireView().findViewById<AppCompatButton>(R.id.buttonEnter).setBackgroundColor(
                    colorPrimeGolden
                )
                requireView().findViewById<AppCompatButton>(R.id.buttonEnter).setTextColor(
                    primeBrown
                )
                requireView().findViewById<TextView>(R.id.textViewRegister)
                    .setTextColor(colorPrimeGolden)
            }

            requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackCategory)
                .setTextColor(colorWhite)
            requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackCategory)
                .setBackgroundColor(colorDialogBackground)

            // Restyles the shadow, button and background of the proceed-to-cart bar in prime
            // colors.
            requireView().findViewById<View>(R.id.proceedToCartButton).run {
                findViewById<View>(R.id.shadow)
                    .setBackgroundResource(R.drawable.shape_button_shadow_black)
                findViewById<AppCompatButton>(R.id.button).setPrimeTheme()
                findViewById<FrameLayout>(R.id.flBackground).setBackgroundColor(colorBlack)
            }

            Handler().postDelayed({

                if (view?.findViewById<LinearLayout>(R.id.cineSelectBarParentLinear) != null) {
                    requireView().findViewById<LinearLayout>(R.id.cineSelectBarParentLinear).setBackgroundResource(R.drawable.shape_top_corners_black)
                    requireView().findViewById<RelativeLayout>(R.id.rlCineProductCategories).setBackgroundResource(R.drawable.bg_degrade_prime_black)
                    requireView().findViewById<ImageView>(R.id.imageViewLocation).setColorFilter(colorWhite, android.graphics.PorterDuff.Mode.SRC_IN)
                    requireView().findViewById<TextView>(R.id.youAreAtWeltanixTextView).setTextColor(colorWhite)
                    requireView().findViewById<TextView>(R.id.cineNameTextView).setTextColor(colorWhite)
                    requireView().findViewById<TextView>(R.id.txtviewCineSelectBarChange).setTextColor(colorPrimeGolden)
                    requireView().findViewById<View>(R.id.cineProductCategoryLine).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.testeLayoutBack).setBackgroundColor(colorBlack)

                }
            },300)
        }
    }

    /**
     * The cart icon gets the prime theme only when prime is active and the snack chooser is not
     * visible.
     */
    override fun onMenuReady() {
        if (isPrime && requireView().findViewById<View>(R.id.layoutSnackChoice).visibility != View.VISIBLE){
            setCartPrimeTheme()
        }
    }

    /**
     * Shows the message in MainActivity after 1 second. An explicit message comes first, then the
     * success text, and the failure text is shown only if the suggestion dialog is still added,
     * after dismissing it.
     */
    override fun showSnackbarMessage(message: String?, isSuccess: Boolean, isError : Boolean) {

        Handler(Looper.getMainLooper()).postDelayed({
            if (message != null) {
                (activity as? MainActivity)?.showSnackbarMessage(message)
            } else if (isSuccess) {
                (activity as? MainActivity)?.showSnackbarMessage(getString(R.string.qr_code_success_toast))
            } else if(isError) {
                if (indoorSaleDiscountSuggestionDialog.isAdded) {
                    indoorSaleDiscountSuggestionDialog.dismiss()
                    (activity as? MainActivity)?.showSnackbarMessage(getString(R.string.qr_code_fail_toast))
                }
            }
        },1000)
    }

    /**
     * Stores the city and rewrites the toolbar title in the same title case, but only if the
     * toolbar exists.
     */
    override fun displayCity(cityName: String) {
        this.cityName = cityName
        if (requireView().findViewById<View>(R.id.fragmentToolbar) != null) {
            requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack)?.text = cityName.lowercase().split(*charArrayOf()).joinToString(" "){ word ->
                word.replaceFirstChar { firstChar -> if (firstChar.isLowerCase()) firstChar.titlecase(
                    Locale.ROOT)
                else firstChar.toString() }
            }
            requireView().findViewById<TextView>(R.id.toolbarTitleCitySnack).visibility    = View.VISIBLE
        }
    }

    /**
     * Switches to the no-cinema layout and marks the screen INITIAL, for example after a new city
     * is chosen in the dialog.
     */
    override fun displayCityName(cityName: String) {
        requireView().findViewById<RecyclerView>(R.id.rclviewProductCategories).visibility = View.GONE
        requireView().findViewById<View>(R.id.layoutProductCategoriesNoCine).visibility = View.VISIBLE
        screenState = ScreenState.INITIAL
    }

    /**
     * Opens the cine list with the deep-link data at most once, because
     * shouldOpenCitySelectionByDeepLink is cleared first.
     */
    override fun navigateToCineListScreen() {
        if (isDeepLinkNavigation && shouldOpenCitySelectionByDeepLink) {
            shouldOpenCitySelectionByDeepLink = false
            (cicerone.router as Router).navigateTo(
                FlowContainerScreen(
                    CineListSnackBarScreen(
                        isDeepLinkNavigation,
                        cityId,
                        cityName,
                        cineId,
                        code
                    )
                )
            )
        }
    }

    /**
     * Builds the dialog only while the fragment is added. Cancel dismisses it; OK dismisses it and
     * passes the sale to the presenter.
     */
    override fun showShoppingCartNotEmptyDeeplinkDialog(indoorSale: IndoorSale) {
        if (isAdded) {
            RoundedCornersDialog(context, shouldChangeToPrime)
                .iconResource(R.drawable.ic_alert_warn)
                .upperText(getString(R.string.error_shopping_cart_not_empty_qr_code))
                .setLeftButton(getString(R.string.cancel)) { it.dismiss() }
                .setRightButton(getString(R.string.ok_not_capitalized)) {
                    it.dismiss()
                    onAcceptDeeplinkDialog.onNext(indoorSale)
                }.show()
        }
    }

    /**
     * Runs on the main looper. The width uses integer division: a 1080px screen gives 1080 / 100 *
     * 80 = 800px, not 864. The window is also moved up by setting its y attribute to -400.
     */
    override fun showCitySelectDialog() {
        Handler(Looper.getMainLooper()).post {

            dialog.window!!.setLayout(getWidth(context!!) / 100 * 80, ViewGroup.LayoutParams.WRAP_CONTENT)
            val window = dialog.window
            val wlp = window!!.attributes
            wlp.y = -400
            window.attributes = wlp
            dialog.show()

            var citySelectToCache: CitySelectVM? = null

            // The previous selection subscription is disposed, so reopening the dialog does not
            // deliver one choice twice.
            citySelectSubscription?.dispose()
            citySelectSubscription = dialog.onCitySelectDialog
                .subscribe {
                    citySelectToCache = CitySelectVM(it.second, it.first)
                    displayCityName(it.first.toCamelCase())
                    // The subject is cast to accept a nullable type before onNext; the value sent
                    // is the non-null VM built just above.
                    @Suppress("UNCHECKED_CAST")
                    (onSaveCitySelected as PublishSubject<CitySelectVM?>).onNext(citySelectToCache!!)
                }.addTo(disposables)
        }
    }

    /**
     * Runs the deep-link discount flow once: after 100ms it subscribes to the dialog's events. If
     * location permission is already granted it validates the stored code at once; otherwise it
     * shows the suggestion dialog.
     */
    override fun showIndoorSaleDiscountSuggestionDialog(shouldClearIsPrime: Boolean) {

        if(isAdded) {
            // The counter is raised synchronously below, so a second call made before the delayed
            // block runs is also skipped.
            if(countDeepLinkQrcode == 0) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // Copies isPrime into shouldChangeToPrime and refreshes MainActivity's bottom
                    // bar theme. The cast assumes the host is MainActivity, and the block returns
                    // early if the fragment has lost its activity.
                    if (shouldClearIsPrime) {

                        shouldChangeToPrime = isPrime

                        if (activity == null) {
                            return@postDelayed
                        }
                        else {
                            (activity as MainActivity).refreshBottomNavigationTheme()
                        }
                    }
                    hasShownLocationDialog = true

                    // Closing the location request asks the presenter to reload.
                    indoorSaleDiscountSuggestionDialog.onCloseLocationRequest.doOnNext {
                        onTryAgainClick.onNext(Unit)
                    }.subscribe()

                    indoorSaleDiscountSuggestionDialog.currentCineName("", shouldChangeToPrime)

                    // Once permission is granted through the dialog, the code is sent for
                    // validation, the stored deep-link list is replaced by ["1"] and the code is
                    // cleared, so the same code is not sent twice.
                    indoorSaleDiscountSuggestionDialog.onPermissionGranted.doOnNext {
                        if (cineId != null && code != null) {
                            onCallIndoorSaleValidation.onNext(
                                Pair(
                                    cineId, IndoorSale(
                                        code!!,
                                        getString(R.string.indoor_sale_discount_description)
                                    )
                                )
                            )

                            val qrCodeList = ArrayList<String>()
                            qrCodeList.add("1")
                            Pref.setPreferenceArrayListString(context,
                                "PREFS_DEEP_LINK_QRCODE",
                                qrCodeList)

                            code = ""
                        }
                    }.subscribe()


                    // A denied permission shows the failure snackbar, if the dialog is still
                    // added, and reloads the screen.
                    indoorSaleDiscountSuggestionDialog.onPermissionDenied.doOnNext {
                        showSnackbarMessage(isError = true)
                        onTryAgainClick.onNext(Unit)
                    }.subscribe()

                    // With fine location already granted, the dialog is skipped and the code goes
                    // straight to validation with the same cleanup as the granted path.
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        if (!code.isNullOrEmpty() && code != null) {
                            onCallIndoorSaleValidation.onNext(
                                Pair(
                                    cineId,
                                    IndoorSale(
                                        code!!,
                                        getString(R.string.indoor_sale_discount_description)
                                    )
                                )
                            )

                            val qrCodeList = ArrayList<String>()
                            qrCodeList.add("1")
                            Pref.setPreferenceArrayListString(context,
                                "PREFS_DEEP_LINK_QRCODE",
                                qrCodeList)

                            code = ""
                        }
                    } else {
                        // If the dialog is already showing, the block returns early, and
                        // isDeepLinkNavigation and cineName stay unchanged.
                        if (!indoorSaleDiscountSuggestionDialog.isAdded) {
                            indoorSaleDiscountSuggestionDialog.show(
                                (context as FragmentActivity).supportFragmentManager,
                                "IndoorSaleDiscountSuggestionDialog"
                            )
                        } else
                            return@postDelayed
                    }
                    // Ends deep-link mode, so onResume stops requesting this dialog and
                    // displayInitialPage draws normally again.
                    isDeepLinkNavigation = false
                    cineName = ""
                }, 100)

                countDeepLinkQrcode++
            }
        }

    }

    /**
     * Writes the regular snack type, refreshes MainActivity's bottom bar theme and sets the cart
     * badge count to 0. The cast assumes the host is MainActivity.
     */
    override fun resetCartIcon() {
        Pref.setPreferenceBoolean(context, "PREFS_IS_PRIME", false)
        (activity as MainActivity).refreshBottomNavigationTheme()
        onCartItemsCountObtained.onNext(0)
    }

}
