/*
 * Shows a points-based catalog screen with a toolbar, a cinema selection bar, a points view, a
 * snack-type chooser and a tabbed ViewPager that holds one ProductListPageCatalogFragment per
 * category. The ClubCatalogView methods it overrides (displayList, displaySnackChoice,
 * displayTheme and the others) are how it gets told what to render. User actions flow back out
 * through PublishSubjects such as onAddProductsToCart and onSnackTypeClick. Picks from page
 * fragments or the adapter gather in userPickeds and are sent as a whole list;
 * showAddMoreProductsDialog clears them and shows a custom toast. Companion fields persist across
 * instances and are consumed in onResume, and a prime (black/gold) and a normal (red/white) theme
 * are swapped at runtime.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.navigator.CineListSnackBarScreen
import com.weltanix.presentation.common.navigator.ClubCatalogPartnerScreen
import com.weltanix.presentation.common.navigator.ComboSelectionScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.OrderScreen
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ComboSelectionScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_club_catalog_tabs.view.*
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import javax.inject.Inject

/**
 * Acts as a BackButtonListener, so a hardware back press leads to the same preference reset and
 * router exit as the toolbar home button.
 */
class ClubCatalogFragment : BaseFragment(), ClubCatalogView, BackButtonListener {
    /**
     * Builds both adapters here, because onViewCreated subscribes to adapter streams and must find
     * them initialised. Injection runs last because the component getter needs a non-null context
     * and a FlowContainerFragment parent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        productTabAdapter = ProductTabAdapter(childFragmentManager)

        adapter = ClubCatalogAdapter(context)
        // Emits the whole accumulated userPickeds list rather than only the clicked item.
        adapter.onAddClicked.subscribe {
            onAddProductsToCart.onNext(userPickeds)
        }.addTo(disposables)

        // Only hides the cart button; userPickeds is left as it is here.
        adapter.onRemoveClicked.subscribe {
            updateProceedButton(userPickeds, false)
        }.addTo(disposables)

        // If component is null, inject is skipped and the lateinit presenter and cicerone stay
        // unset, so any later access throws UninitializedPropertyAccessException.
        component?.inject(this)
    }

    private lateinit var adapter: ClubCatalogAdapter

    /**
     * requireView throws IllegalStateException when there is no view, so this must only run
     * between onCreateView and view destruction. The label is set again on every call.
     */
    private fun updateProceedButton(userPicked: ArrayList<ProductVM>, isVisible: Boolean) {
        requireView().proceedToCartButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        requireView().proceedToCartButton.text = "Ver Carrinho"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_club_catalog_tabs, container, false)
    }

    @Inject
    lateinit var clubCatalogPresenter: ClubCatalogPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Clears typeSelected, which lets the next displaySnackChoice show the chooser again.
     */
    override fun getTypeSelected() {
        typeSelected = false
    }

    /**
     * Picks one of three outcomes. An empty prime URL together with a cinema change shows the
     * error view, hides the cinema bar and applies the normal theme. A type already chosen
     * (typeSelected true) leaves everything unchanged. Otherwise it shows the chooser and loads
     * both images.
     */
    override fun displaySnackChoice(
        urlSnackPrime: String,
        urlSnackRegular: String,
        hasCineChanged: Boolean,
        isAddInCart: Boolean
    ) {
        if (urlSnackPrime.isEmpty() && hasCineChanged) {
            requireView().cineErrorView.visibility = View.VISIBLE
            requireView().cineSelectBarContainer.visibility = View.GONE
            normalTheme()
            return
        } else if (typeSelected) {
            return
        } else {
            requireView().cineErrorView.visibility = View.GONE
            normalTheme()
            requireView().layoutSnackChoice.visibility = View.VISIBLE
            // Images load only when the prime image view is found and the fragment still has a
            // context; both use the horizontal default drawable as placeholder and on error.
            if (requireView().ivSnackPrime != null) {
                context?.also {
                    Glide.with(it)
                        .load(urlSnackPrime)
                        .error(R.drawable.ic_default_horizontal)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .centerCrop()
                        .into(requireView().ivSnackPrime)

                    Glide.with(it)
                        .load(urlSnackRegular)
                        .error(R.drawable.ic_default_horizontal)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .centerCrop()
                        .into(requireView().ivSnackNormal)
                }
            }
        }
    }

    /**
     * These fields are static and public, so they outlive any single fragment instance; onResume
     * reads and resets them.
     */
    companion object {
        /**
         * Only isPrime is set on the new instance; it drives the initial theming in onViewCreated
         * and is passed on to child pages and navigated screens.
         */
        fun newInstance(categoryScreenParameters: CategoryScreenParametersVM?, isPrime: Boolean): ClubCatalogFragment {
            val fragment = ClubCatalogFragment()
            fragment.isPrime = isPrime
            return fragment
        }
        /**
         * When it is non-null at onResume, its userPicked id is matched against the catalog and
         * the match is sent to the cart, after which it becomes null. displayList dereferences it
         * with !!, so it must be non-null whenever adapter.userPicks is not empty.
         */
        var categoryScreenParameters: CategoryScreenParametersVM? = null
        /**
         * When true, the matching loops in onResume return from onResume as soon as they reach
         * their first product.
         */
        var isCombClosed: Boolean? = false
        /**
         * When true, onResume sends productPartner to the cart and then resets this flag to false.
         */
        var isPartnerChoice: Boolean? = false
    }

    /**
     * These cart counters are overwritten by getSnackAndCouponInCart; externalPointsInCart is
     * passed to the partner screen.
     */
    var snackQuantityInCart = 0
    var externalQuantityInCart = 0
    var couponCartQuantity = 0
    var isAddInCart = false
    var externalPointsInCart = 0.0
    var couponCartProductTotal = 0.0
    /**
     * Index of the last selected tab, reselected after every rebuild of the tabs so that the
     * position survives repeated displayList calls.
     */
    private var tabSelect = 0
    /**
     * productName and productImagem remember the most recently added product for the success
     * toast.
     */
    private var productName = ""
    private var productImagem = ""
    var haSnackInCart = false
    var isPrime = false
    private var categoryId: Int = 0
    private var categoryName: String = ""
    /**
     * Set to true when either snack image is tapped, which blocks displaySnackChoice from showing
     * the chooser again until getTypeSelected clears it.
     */
    var typeSelected = false

    /**
     * Gains one entry per adapter pick on each displayList call; it is not cleared between calls.
     */
    private val userPicks = ArrayList<ProductPickVM>()
    /**
     * Newest pick first, because page adds insert at index 0; cleared by
     * showAddMoreProductsDialog.
     */
    var userPickeds = ArrayList<ProductVM>()
    /**
     * Filled in onResume from productPartner and cleared after the toast is shown.
     */
    var productListPartner = mutableListOf<ProductVM>()
    var countInitScreen = 0
    private var userPicksAcomp = mutableListOf<Int>()

    var categoryList = listOf<ProductCategoryVM>()
    var list = listOf<ProductCategoryVM>()
    /**
     * Holds an empty title, no partners and 0 until displayList replaces it.
     */
    var listPartner = ClubCatalogPartnerVM("", listOf(), 0)
    /**
     * Set when a page fragment reports a partner click; read by onResume when isPartnerChoice is
     * true and reset to null after the toast.
     */
    var productPartner: ProductVM? = null
    var urlSnackPrime = ""
    var urlSnackRegular = ""

    /**
     * PublishSubject does not replay, so an event emitted before a subscriber attaches is lost to
     * it.
     */
    override val onAddProductsToCart = PublishSubject.create<List<ProductVM>>()
    override val onSnackTypeClick = PublishSubject.create<Boolean>()
    /**
     * Carries Pair(isPrime, isAddInCart), emitted on each onResume.
     */
    override val onGetSnackInCart = PublishSubject.create<Pair<Boolean, Boolean>>()
    override val onPartnerDescription = PublishSubject.create<ProductVM>()
    override val onRefreshCart = PublishSubject.create<Unit>()

    /**
     * Builds the component lazily, once, and caches it in the backing field. Before attach
     * (context null) it returns null without caching. The cast of parentFragment throws
     * ClassCastException if the fragment is hosted anywhere other than a FlowContainerFragment.
     */
    var component: ClubCatalogComponent? = null
        get() {
            field = field ?: context?.let {
                DaggerClubCatalogComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                    .clubCatalogModule(ClubCatalogModule(this, it))
                    .build()
            }
            return field
        }

    /**
     * Applies the initial theme from isPrime and sets up the toolbar, click handlers, the tab
     * listener, adapter streams, loading tracking and the snack-type choice. Each subscription is
     * added to disposables.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden at first; normalTheme shows this line and primeTheme hides it.
        view.lineViewCineSelected.visibility = View.GONE

        // Applies only part of the prime theme here (toolbar, background, change link) and hides
        // the rounded list container; the rest comes later from primeTheme via displayTheme or
        // displayList.
        if (isPrime) {
            context?.also {
                val primeGoldColor = ContextCompat.getColor(it, R.color.prime_golden)
                val black = ContextCompat.getColor(it, R.color.black)

                setToolbarPrimeTheme()
                requireView().fragmentToolbar.setBackgroundColor(black)
                requireView().toolbarTitle.setTextColor(primeGoldColor)

                requireView().layoutProductCategoriesCatalog.setBackgroundResource(R.color.black)

                requireView().txtviewCineSelectBarChange.setTextColor(
                        primeGoldColor
                )

                requireView().roundedCornersProductList.visibility =
                        View.GONE
            }
        } else {

            setToolbarPrimeTheme(false)
        }

        setToolbar(view.fragmentToolbar as Toolbar, true)
        view.toolbarTitle?.apply {
            text = getString(R.string.club_points_title)
        }
        requireView().txtviewCineSelectBarChange.visibility = View.VISIBLE

        // Both this link and the error view's button open the cinema list inside a flow container.
        requireView().txtviewCineSelectBarChange
                .clicks()
                .subscribe { cicerone.router.navigateTo(FlowContainerScreen(CineListSnackBarScreen())) }
                .addTo(disposables)

        // Starts MainActivity with the internal movies link built from a string resource.
        requireView().ctaButton
                .setOnClickListener {
                    context?.also {
                        startActivity(
                                MainActivity.newIntent(
                                        it,
                                        getString(R.string.movies_home_internal_link)
                                )
                        )
                    }
                }

        // Only onTabSelected acts. It records the tab index and title, which onResume uses through
        // categoryName to find the category for a returned pick, and it gives the selected tab the
        // inset background for the current theme.
        view.tabLayoutSubCategoryList.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab2: TabLayout.Tab?) {
                val tabPosition = tab2?.position
                // Position -1 is TabLayout's value for a tab that is not in a layout; such a tab
                // leaves tabSelect and categoryName unchanged.
                if (tabPosition!! > -1) {
                    tabSelect = tab2!!.position
                    categoryName = tab2.text.toString()
                }

                if (isPrime) {
                    tab2!!.view.background = ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.tab_selector_inset_golden,
                        null
                    )
                } else {
                    tab2!!.view.background = ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.tab_selector_inset,
                        null
                    )
                }
            }
        })

        // Opens the order screen through navigateToCart.
        view.proceedToCartButton
            .onClick()
            .subscribe {
                navigateToCart()
            }.addTo(disposables)

        // Adapter accompaniment requests open combo selection with category id 0.
        adapter.onAccompanimentRequested.subscribe {
            navigateToComboSelection(it.first, it.second, 0)
        }.addTo(disposables)

        adapter.onProductAdded.subscribe {
            onAddProductsToCart.onNext(userPickeds)
        }.addTo(disposables)

        adapter.onPartnerAdded.subscribe {
            onPartnerDescription.onNext(it)
        }.addTo(disposables)

        // ArrayList.remove drops the first element equal to the emitted product; if no element is
        // equal, the list stays unchanged, and the cart button is hidden either way.
        adapter.onProductRemove.subscribe {
            userPickeds.remove(it)
            updateProceedButton(userPickeds, false)
        }.addTo(disposables)

        requireView().cineErrorView.buttonSnackbarSelectCine
            .clicks()
            .subscribe {
                cicerone.router.navigateTo(FlowContainerScreen(CineListSnackBarScreen()))
            }
            .addTo(disposables)
        // Maps the points view's loading flag onto the counted displayLoading and dismissLoading
        // below.
        requireView().clubPointsView
            .onLoading
            .subscribe {
                if (it) {
                    displayLoading()
                } else {
                    dismissLoading()
                }
            }
            .addTo(disposables)

        // Fetches points using the theme flag; primeTheme and normalTheme fetch again with true or
        // false.
        requireView().clubPointsView.fetchPoints(false, 0.0, false, isPrime)

        // typeSelected is set before the emission in both handlers, so a displaySnackChoice that
        // arrives after the tap returns early. INVISIBLE keeps the chooser's layout space, unlike
        // GONE.
        view.ivSnackPrime.setOnClickListener {
            typeSelected = true
            onSnackTypeClick.onNext(true)
            view.layoutSnackChoice.visibility = View.INVISIBLE
        }

        view.ivSnackNormal.setOnClickListener {
            typeSelected = true
            view.layoutSnackChoice.visibility = View.INVISIBLE
            onSnackTypeClick.onNext(false)
        }
    }

    /**
     * Only applies prime cart styling; normalTheme resets it with setCartPrimeTheme(false) itself.
     */
    override fun onMenuReady() {
        if (isPrime) {
            setCartPrimeTheme()
        }
    }

    override fun displayTheme(isPrime: Boolean) {
        if (isPrime) {
            primeTheme()
        } else {
            normalTheme()
        }
    }

    /**
     * Fetches points with the prime flag and recolours the toolbar, the cinema info block, the
     * choose-movie icon, the tabs and the cart button to black, white and gold.
     */
    private fun primeTheme() {
        context?.also { it ->
            requireView().clubPointsView.fetchPoints(false, 0.0, false, true)

            val primeGoldColor = ContextCompat.getColor(it, R.color.prime_golden)
            val black = ContextCompat.getColor(it, R.color.black)
            val white = ContextCompat.getColor(it, R.color.white)

            setToolbarPrimeTheme()
            requireView().fragmentToolbar.setBackgroundColor(black)
            requireView().toolbarTitle.setTextColor(primeGoldColor)

            requireView().layoutProductCategoriesCatalog.setBackgroundResource(R.color.black)

            requireView().ivCustomCineInfo.setColorFilter(white, PorterDuff.Mode.SRC_IN)
            requireView().txtCustomCineInfoLabel.setTextColor(white)
            requireView().txtviewCineSelected.setTextColor(white)

            requireView().txtviewCineSelectBarChange.setTextColor(primeGoldColor)

            requireView().lineViewCineSelected.visibility = View.GONE

            requireView().llCustomCineInfo.setBackgroundResource(R.drawable.bg_degrade_prime_black)

            requireView().txtChoiceYourMovie.setTextColor(white)

            requireView().ivChoiceYourMovie.setBackgroundResource(R.drawable.shape_rounded12_dark_grey)
            requireView().ivChoiceYourMovie.imageTintList =
                    ContextCompat.getColorStateList(
                            it,
                            R.color.white
                    )

            // Posted because tab views exist only after layout. The TabLayout's first child is the
            // strip that holds one view per tab, and every tab gets the golden inset background.
            requireView().tabLayoutSubCategoryList.post {
                val list: List<View> =
                        this.requireView().tabLayoutSubCategoryList.getChildAt(0).let {
                            @Suppress("RemoveExplicitTypeArguments")
                            val childCount = (it as ViewGroup).childCount
                            return@let (0 until childCount).map { jt ->
                                it.getChildAt(jt)
                            }
                        }

                list.forEach { child ->
                    child.background = ContextCompat.getDrawable(it, R.drawable.tab_selector_inset_golden)
                }
            }

            // The arguments are the unselected text colour and then the selected text colour.
            requireView().tabLayoutSubCategoryList.setTabTextColors(
                    ContextCompat.getColor(
                            it,
                            R.color.club_catalog_black
                    ),
                    ContextCompat.getColor(
                            it,
                            R.color.white
                    )
            )
            requireView().proceedToCartButton.setPrimeThemeBackBlack()
        }
    }

    /**
     * Mirrors primeTheme with red, white and grey colours, shows the cinema divider and resets the
     * cart styling.
     */
    private fun normalTheme() {
        context?.also {
            setCartPrimeTheme(false)
            requireView().clubPointsView.fetchPoints(false, 0.0, false, false)

            val redColor = ContextCompat.getColor(it, R.color.rouge)
            val whiteColor = ContextCompat.getColor(it, R.color.white)
            val fontGrayColor = ContextCompat.getColor(it, R.color.purplish_grey)
            val fontBlackClubPrice = ContextCompat.getColor(it, R.color.black_club_price)

            // With isPrime true this applies the prime cart styling again right after it was reset
            // above; with false it does nothing.
            onMenuReady()

            setToolbarPrimeTheme(false)
            requireView().fragmentToolbar.setBackgroundColor(redColor)
            requireView().toolbarTitle.setTextColor(whiteColor)

            requireView().layoutProductCategoriesCatalog.setBackgroundResource(R.color.white)

            requireView().ivCustomCineInfo.setColorFilter(fontGrayColor, PorterDuff.Mode.SRC_IN)
            requireView().txtCustomCineInfoLabel.setTextColor(fontGrayColor)
            requireView().txtviewCineSelected.setTextColor(fontGrayColor)

            requireView().txtviewCineSelectBarChange.setTextColor(redColor)

            requireView().lineViewCineSelected.visibility = View.VISIBLE

            requireView().llCustomCineInfo.setBackgroundResource(R.color.white)

            requireView().txtChoiceYourMovie.setTextColor(fontBlackClubPrice)

            requireView().ivChoiceYourMovie.setBackgroundResource(R.drawable.shape_rounded12_isabelline)
            requireView().ivChoiceYourMovie.imageTintList =
                    ContextCompat.getColorStateList(
                            it,
                            R.color.black_club_price
                    )

            requireView().tabLayoutSubCategoryList.post {
                val list: List<View> =
                        this.requireView().tabLayoutSubCategoryList.getChildAt(0).let {
                            @Suppress("RemoveExplicitTypeArguments")
                            val childCount = (it as ViewGroup).childCount
                            return@let (0 until childCount).map { jt -> it.getChildAt(jt) }
                        }

                list.forEach { child ->
                    child.background = ContextCompat.getDrawable(it, R.drawable.tab_selector_inset)
                }
            }

            requireView().tabLayoutSubCategoryList.setTabTextColors(
                ContextCompat.getColor(
                    it,
                    R.color.white
                ),
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
            requireView().proceedToCartButton.setNormalTheme()
        }
    }

    /**
     * Counts nested loading requests so that the overlay is hidden only when every request has
     * been dismissed.
     */
    private var loadingCount: Int = 0

    /**
     * super.displayLoading is called on every request, not only the first one.
     */
    override fun displayLoading() {
        loadingCount++
        super.displayLoading()
    }

    /**
     * Example: display, display, dismiss leaves count 1 and the overlay stays up; another dismiss
     * reaches 0 and hides it. A third dismiss goes to -1, is clamped to 0 and calls
     * super.dismissLoading again.
     */
    override fun dismissLoading() {
        if (--loadingCount < 1) {
            loadingCount = 0
            super.dismissLoading()
        }
    }

    /**
     * Main render entry. It shows the points view, hides the snack chooser, applies the theme,
     * stores the cart figures, builds the tabs and sets the cart button from haSnackInCart.
     */
    override fun displayList(
        list: List<ProductCategoryVM>,
        haSnackInCart: Boolean,
        listPartner: ClubCatalogPartnerVM,
        couponCartProductTotal: Double,
        couponCartQuantity: Int,
        isPrime: Boolean
    ) {
        this.requireView().clubPointsView.visibility = View.VISIBLE
        this.requireView().layoutSnackChoice.visibility = View.GONE

        // normalTheme calls onMenuReady, which reads the isPrime field, so the field is
        // assigned first.
        this.isPrime = isPrime
        if (isPrime) {
            primeTheme()
        } else {
            normalTheme()
        }

        // Stores the full list here; only categoryList, which is filtered below, feeds the tabs
        // and onResume.
        this.list = list

        this.haSnackInCart = haSnackInCart
        this.listPartner = listPartner
        this.couponCartProductTotal = couponCartProductTotal
        this.couponCartQuantity = couponCartQuantity

        this.requireView().cineErrorView.visibility = View.GONE

        // Categories with an id of 0 or less are left out; the partner tab is added separately in
        // displaySubCategories.
        categoryList = list.filter { it.categoryId > 0 }
        // Each adapter pick adds a ProductPickVM built from the static categoryScreenParameters,
        // not from the pick itself.
        adapter.userPicks.forEach {
            userPicks.add(
                ProductPickVM(
                    categoryScreenParameters?.userPicked?.id ?: 0,
                    categoryScreenParameters!!.userPicked?.accompanimentProductsIds
                )
            )
        }
        // Passes the coupon quantity on to the adapter as its external cart count.
        adapter.externalQuantityInCart = couponCartQuantity

        // Partners are deduplicated by equality before a tab is built from them.
        displaySubCategories(
            categoryList,
            listPartner.title,
            listPartner.partners.distinct(),
            couponCartProductTotal,
            couponCartQuantity
        )

        // The cart button is visible exactly when a snack is already in the cart.
        if (haSnackInCart) {
            updateProceedButton(userPickeds, true)
        } else {
            updateProceedButton(userPickeds, false)
        }
    }

    /**
     * Created once in onAttach and reused; renewPageList swaps in the pages on each
     * displaySubCategories call.
     */
    private lateinit var productTabAdapter: ProductTabAdapter

    /**
     * Kept so that the previous listener can be removed before a new one is added, which stops
     * listeners from stacking up across calls.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Rebuilds the pager. An optional partner tab comes first, followed by the given categories.
     * Each page fragment is created and its streams are wired, titles and per-tab item counts are
     * set, the tab mode is chosen and the last selected tab is restored.
     */
    fun displaySubCategories(
        productCategory: List<ProductCategoryVM>,
        titlePartner: String,
        partnerList: List<ClubCatalogPartnerProductVM>,
        couponCartProductTotal: Double,
        couponCartQuantity: Int
    ) {
        requireView().viewPagerProductList.visibility = View.VISIBLE

        requireView().ll_item_club_cta_tickets.visibility = View.VISIBLE
        requireView().llCustomCineInfo.visibility = View.VISIBLE

        // With an empty partnerList this stays empty and no partner tab is added.
        var listPartner: List<ProductCategoryVM> = mutableListOf()
        if (partnerList.isNotEmpty()) {
            listPartner = (
                listOf(
                    ProductCategoryVM(
                        titlePartner,
                        partnerList.map {
                            // Turns each partner into a ProductVM with id 0,
                            // Partner.CATALOGPARTNER, zero prices and maxAllowed 20. bodyHtml goes
                            // into bannerUrl, headerTitle into description and the partner id into
                            // txAcompanhamentoProduto, while points are copied over.
                            ProductVM(
                                id = 0,
                                name = it.name,
                                bannerUrl = it.bodyHtml,
                                imageUrl = it.headerImageUrl,
                                description = it.headerTitle,
                                price = 0.0,
                                partner = Partner.CATALOGPARTNER,
                                convenienceFee = 0.0,
                                accompanimentCategories = listOf(),
                                maxAllowed = 20,
                                snackComboSuggestions = listOf(),
                                exclusiveSuggestedProducts = listOf(),
                                indoorDiscount = null,
                                priceAPP = 0.0,
                                showDiscountAPP = true,
                                txAcompanhamentoProduto = it.id,
                                acompanhamentoUrlImagem = null,
                                suggestionId = null,
                                suggestionModel = null,
                                suggestionPriceUpgrade = null,
                                suggestions = listOf(),
                                imagens = listOf(),
                                points = it.points,
                                productPickVM = null
                            )
                        }.distinct(),
                        "",
                        null,
                        listOf(),
                        listOf(),
                        null,
                        -88,
                        5,
                        null,
                        0,
                        true,
                        null
                    )

                ))
                .map {
                    // A category with categoryId -88 is copied with its own products, so the
                    // result equals the input; every other category passes through unchanged.
                    when (it.categoryId) {
                        -88 -> {
                            val products = it.products
                            it.copy(products = products)
                        }

                        else -> it
                    }
                }
        }

        // The partner tab is placed first. Example: 2 partners and 3 categories give 4 tabs, with
        // the partner tab at index 0.
        val productList = listPartner + productCategory

        // One page fragment per category, in tab order, each subscribed to its add, remove,
        // partner and accompaniment streams.
        val fragmentList = arrayListOf<ProductListPageCatalogFragment>().apply {
            productList.forEach {
                val fragment: ProductListPageCatalogFragment =
                    ProductListPageCatalogFragment.newInstance(
                        it, it.categoryId, couponCartQuantity, isPrime
                    )
                // Stores the partner product for onResume and opens the partner screen with the
                // points in the cart and the theme.
                fragment.getOnAddPartnerObservable().subscribe { vm ->
                    productPartner = vm
                    cicerone.router.navigateTo(
                        FlowContainerScreen(ClubCatalogPartnerScreen(vm, externalPointsInCart, isPrime))
                    )
                }.addTo(disposables)

                // Inserts the pick at the front, remembers its name and image for the toast and
                // emits the whole list.
                fragment.getOnAddClickedObservable().subscribe { vm ->
                    userPickeds.add(0, vm)
                    productName = vm.name
                    productImagem = vm.imageUrl
                    onAddProductsToCart.onNext(userPickeds)
                }.addTo(disposables)

                fragment.getOnRemoveClickedObservable().subscribe { vm ->
                    userPickeds.remove(vm)
                    updateProceedButton(userPickeds, false)
                }.addTo(disposables)

                // The pair holds a product and its accompaniment categories; the name and image
                // are remembered before combo selection opens with category id 0.
                fragment.getOnAccompanimentClickedObservable().subscribe { vmList ->
                    productName = vmList.first.name
                    productImagem = vmList.first.imageUrl
                    navigateToComboSelection(vmList.first, vmList.second, 0)
                }.addTo(disposables)

                add(fragment)
            }
        }

        // Titles are the category names, in the same order as the fragments, so tab i labels page
        // i.
        productTabAdapter.renewPageList(
            fragmentList,
            productList.map { item -> item.name }
        )

        // Maps a tab index to its item count; tabs that match no branch get no entry.
        val mapPositionToSize = HashMap<Int, Int>()
        productList.withIndex().forEach {
            when {
                // Direct products take priority: a category with 5 products maps to 5, whatever
                // its subcategories hold.
                it.value.products.isNotEmpty() -> mapPositionToSize[it.index] = it.value.products.size
                // A category with no direct products and no subcategories matches no branch.
                // Only the first subcategory is checked,
                // but the count sums all of them: subcategories holding 3 and 4 products give 7
                // for that tab.
                it.value.subCategories.firstOrNull()?.products?.isNotEmpty() == true -> {
                    val itemCount = it.value.subCategories.sumBy { jt -> jt.products.size }

                    when {
                        itemCount > 0 -> {
                            mapPositionToSize[it.index] = itemCount
                        }
                    }
                }
                // Reached only when the first subcategory has no products but has
                // sub-subcategories. It then sums all sub-subcategory products over every
                // subcategory, for example 2 and 6 giving 8, and stores the result even when it is
                // 0.
                it.value.subCategories.firstOrNull()?.subSubCategories?.isNotEmpty() == true -> {
                    val itemCount = it.value.subCategories.sumBy { jt ->
                        jt.subSubCategories.sumBy { kt ->
                            kt.products.size
                        }
                    }

                            mapPositionToSize[it.index] = itemCount
                }
            }
        }

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the
        // existing ones.
        requireView().viewPagerProductList.adapter = this.productTabAdapter
        requireView().tabLayoutSubCategoryList.setupWithViewPager(this.requireView().viewPagerProductList)

        val params = requireView().viewPagerProductList.layoutParams
        pageChangeListener?.let { requireView().viewPagerProductList.removeOnPageChangeListener(it) }
        // Receives the size map and the pager's current layout params.
        val newPageChangeListener = SubCategoryPageChangeListener(
            mapPositionToSize,
            params
        )
        pageChangeListener = newPageChangeListener
        requireView().viewPagerProductList.addOnPageChangeListener(
            newPageChangeListener
        )

        // Posted so that it runs after layout. measure(0, 0) uses UNSPECIFIED specs and so yields
        // the width the tabs want. When the screen is wider, the tabs switch to fixed mode and
        // spread across it. With no activity, widthPixels stays 0 and nothing changes.
        requireView().tabLayoutSubCategoryList.post {
            val displayMetrics = DisplayMetrics()
            requireView().tabLayoutSubCategoryList.layoutParams.also {
                activity?.apply {
                    windowManager?.defaultDisplay?.apply { getMetrics(displayMetrics) }
                }
                val width = displayMetrics.widthPixels
                requireView().tabLayoutSubCategoryList.measure(0, 0)
                if (width > requireView().tabLayoutSubCategoryList.measuredWidth) {
                    requireView().tabLayoutSubCategoryList.tabMode = TabLayout.MODE_FIXED
                    // Assigning the layout params again triggers a new layout pass.
                    requireView().tabLayoutSubCategoryList.layoutParams = it
                }
            }
        }

        // getTabAt returns null for an index out of range, for example tabSelect 4 with 3 tabs,
        // and then no tab is selected here.
        requireView().tabLayoutSubCategoryList
                .getTabAt(tabSelect)?.select()

        requireView().llClubPointsView.visibility = View.VISIBLE
        requireView().cineSelectBarContainer.visibility = View.VISIBLE
    }

    override fun refreshSeletecCity() {
        requireView().cineSelectBarContainer.onViewInit.onNext(Unit)
    }

    override fun hideSeeCartButton() {
        updateProceedButton(userPickeds, false)
    }

    /**
     * Stored and sent to the presenter as the second value of onGetSnackInCart on the next
     * onResume.
     */
    override fun addtoCart(isAddToCart: Boolean) {
        isAddInCart = isAddToCart
    }

    /**
     * Clears all picks, shows the cart button and then shows the success toast for the last
     * remembered product; the toast in turn clears the partner state.
     */
    override fun showAddMoreProductsDialog() {
        userPickeds.clear()
        adapter.userPicks.clear()
        updateProceedButton(userPickeds, true)

        productToCartSucess(productName, productImagem)
    }

    override fun showQuantityExceptionDialog(isCatalog: Boolean) {
        RoundedCornersDialog(context, false)
            .iconResource(R.drawable.ic_alert_neutral)
            .middleText("Seu carrinho pode conter até 20 itens de Snackbar, 8 ingressos e 8 produtos de parceiros.")
            .setCentralButton(getString(R.string.ok))
            .show()
    }

    fun navigateToCart() {
        cicerone.router.navigateTo(
            FlowContainerScreen(
                OrderScreen(
                    false
                )
            )
        )
    }

    /**
     * The home item resets PREFS_RECHARGE to false and exits the router; the result still comes
     * from super for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                Pref.setPreferenceBoolean(context, "PREFS_RECHARGE", false)
                cicerone.router.exit()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true after the same preference reset and router exit as the home item.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        Pref.setPreferenceBoolean(context, "PREFS_RECHARGE", false)
        cicerone.router.exit()
        return true
    }

    /**
     * Only "nocine" and "primesnack" are handled; any other message, including null, is ignored.
     */
    override fun displayNonBlockingGenericError(message: String?) {
        when (message) {
            "nocine" -> {
                requireView().cineErrorView.visibility = View.VISIBLE
                normalTheme()
            }
            "primesnack" -> {
                RoundedCornersDialog(context, false)
                    .iconResource(R.drawable.ic_alert_neutral)
                    .middleText(getString(R.string.prime_snack_with_regular_error))
                    .setCentralButton(getString(R.string.ok))
                    .show()
            }
        }
    }

    /**
     * Wraps the product and its accompaniments for the combo screen, together with
     * CategoryScreenParametersVM for the given category id and the product's exclusive
     * suggestions.
     */
    override fun navigateToComboSelection(
        product: ProductVM,
        accompaniment: List<ProductAccompanimentCategoryVM>,
        categoryId: Int
    ) {
        val params = ComboSelectionScreenParametersVM(product, accompaniment)
        cicerone.router.navigateTo(
            FlowContainerScreen(
                ComboSelectionScreen(
                    CategoryScreenParametersVM(
                        categoryId,
                        false,
                        null,
                        false,
                        "",
                        ""
                    ),
                    params,
                    false,
                    ExclusiveProductsParametersVM(
                        2,
                        product.exclusiveSuggestedProducts
                    ),
                    false,
                    true
                )
            )

        )
    }

    /**
     * Stores the cart figures and saves the external quantity to preferences under
     * PREFS_EXTERNAL_QUANT_IN_CART.
     */
    override fun getSnackAndCouponInCart(
        snackQuantityInCart: Int,
        externalQuantityInCart: Int,
        externalPointsInCart: Double
    ) {
        this.snackQuantityInCart = snackQuantityInCart
        this.externalQuantityInCart = externalQuantityInCart
        this.externalPointsInCart = externalPointsInCart

        Pref.setPreferenceInt(context, "PREFS_EXTERNAL_QUANT_IN_CART", externalQuantityInCart)
    }

    /**
     * Asks for a cart refresh and the in-cart state, then handles a pending partner choice and
     * then a pick returned through categoryScreenParameters.
     */
    override fun onResume() {
        super.onResume()
        onRefreshCart.onNext(Unit)
        onGetSnackInCart.onNext(Pair(isPrime, isAddInCart))
        countInitScreen = 1

        if (isPartnerChoice == true) {
            // With a null productPartner nothing is added, but the list is still emitted and the
            // flag is still reset.
            productPartner?.let { productListPartner.add(it) }
            productName = productPartner?.name ?: ""
            productImagem = productPartner?.imageUrl ?: ""

            onAddProductsToCart.onNext(productListPartner)
            isPartnerChoice = false
        }

        // Searches only categories whose name equals the last selected tab title. It looks at
        // direct products, then subcategory products, then sub-subcategory products, emitting the
        // accumulated list on each match.
        if (categoryScreenParameters != null) {
            val userPickedList = arrayListOf<ProductVM>()

            categoryList
                .filter { it.name == categoryName }
                .forEach {
                    // forEach is inline, so the return below exits onResume itself, not only the
                    // loop.
                    it.products.forEach { vm ->
                        if (isCombClosed == true) return

                        // A missing pick or id compares as 0. Once a match clears
                        // categoryScreenParameters, later comparisons in the same pass also use 0.
                        if (vm.id == categoryScreenParameters?.userPicked?.id
                                ?: 0
                        ) {
                            // Copies the catalog product with the returned pick attached as
                            // productPickVM; every other field is taken over unchanged.
                            userPickedList.add(
                                ProductVM(
                                    id = vm.id,
                                    name = vm.name,
                                    bannerUrl = vm.bannerUrl,
                                    imageUrl = vm.imageUrl,
                                    description = vm.description,
                                    price = vm.price,
                                    partner = vm.partner,
                                    convenienceFee = vm.convenienceFee,
                                    accompanimentCategories = vm.accompanimentCategories,
                                    maxAllowed = vm.maxAllowed,
                                    snackComboSuggestions = vm.snackComboSuggestions,
                                    exclusiveSuggestedProducts = vm.exclusiveSuggestedProducts,
                                    indoorDiscount = vm.indoorDiscount,
                                    priceAPP = vm.priceAPP,
                                    showDiscountAPP = vm.showDiscountAPP,
                                    txAcompanhamentoProduto = vm.txAcompanhamentoProduto,
                                    acompanhamentoUrlImagem = vm.acompanhamentoUrlImagem,
                                    suggestionId = vm.suggestionId,
                                    suggestionModel = vm.suggestionModel,
                                    suggestionPriceUpgrade = vm.suggestionPriceUpgrade,
                                    suggestions = vm.suggestions,
                                    imagens = vm.imagens,
                                    points = vm.points,
                                    productPickVM = categoryScreenParameters?.userPicked
                                )
                            )

                            // userPickedList accumulates, so each emission carries every match
                            // found so far in this pass.
                            onAddProductsToCart.onNext(userPickedList)
                            categoryScreenParameters = null
                        }
                    }

                    // Applies the same matching to each subcategory's direct products.
                    it.subCategories.forEach { subC ->

                        subC.products.forEach { vmSC ->
                            if (isCombClosed == true) return

                            if (vmSC.id == categoryScreenParameters?.userPicked?.id
                                ?: 0
                            ) {
                                userPickedList.add(
                                    ProductVM(
                                        id = vmSC.id,
                                        name = vmSC.name,
                                        bannerUrl = vmSC.bannerUrl,
                                        imageUrl = vmSC.imageUrl,
                                        description = vmSC.description,
                                        price = vmSC.price,
                                        partner = vmSC.partner,
                                        convenienceFee = vmSC.convenienceFee,
                                        accompanimentCategories = vmSC.accompanimentCategories,
                                        maxAllowed = vmSC.maxAllowed,
                                        snackComboSuggestions = vmSC.snackComboSuggestions,
                                        exclusiveSuggestedProducts = vmSC.exclusiveSuggestedProducts,
                                        indoorDiscount = vmSC.indoorDiscount,
                                        priceAPP = vmSC.priceAPP,
                                        showDiscountAPP = vmSC.showDiscountAPP,
                                        txAcompanhamentoProduto = vmSC.txAcompanhamentoProduto,
                                        acompanhamentoUrlImagem = vmSC.acompanhamentoUrlImagem,
                                        suggestionId = vmSC.suggestionId,
                                        suggestionModel = vmSC.suggestionModel,
                                        suggestionPriceUpgrade = vmSC.suggestionPriceUpgrade,
                                        suggestions = vmSC.suggestions,
                                        imagens = vmSC.imagens,
                                        points = vmSC.points,
                                        productPickVM = categoryScreenParameters?.userPicked
                                    )
                                )

                                onAddProductsToCart.onNext(userPickedList)
                                categoryScreenParameters = null
                            }
                        }

                        // Flattens all sub-subcategory products of this subcategory before
                        // matching them.
                        subC.subSubCategories.flatMap { vmSubSub ->
                            vmSubSub.products
                        }.also { subSubProducts ->

                            subSubProducts.forEach { vmSS ->
                                if (isCombClosed == true) return

                                if (vmSS.id == categoryScreenParameters?.userPicked?.id ?: 0) {
                                    userPickedList.add(
                                        ProductVM(
                                            id = vmSS.id,
                                            name = vmSS.name,
                                            bannerUrl = vmSS.bannerUrl,
                                            imageUrl = vmSS.imageUrl,
                                            description = vmSS.description,
                                            price = vmSS.price,
                                            partner = vmSS.partner,
                                            convenienceFee = vmSS.convenienceFee,
                                            accompanimentCategories = vmSS.accompanimentCategories,
                                            maxAllowed = vmSS.maxAllowed,
                                            snackComboSuggestions = vmSS.snackComboSuggestions,
                                            exclusiveSuggestedProducts = vmSS.exclusiveSuggestedProducts,
                                            indoorDiscount = vmSS.indoorDiscount,
                                            priceAPP = vmSS.priceAPP,
                                            showDiscountAPP = vmSS.showDiscountAPP,
                                            txAcompanhamentoProduto = vmSS.txAcompanhamentoProduto,
                                            acompanhamentoUrlImagem = vmSS.acompanhamentoUrlImagem,
                                            suggestionId = vmSS.suggestionId,
                                            suggestionModel = vmSS.suggestionModel,
                                            suggestionPriceUpgrade = vmSS.suggestionPriceUpgrade,
                                            suggestions = vmSS.suggestions,
                                            imagens = vmSS.imagens,
                                            points = vmSS.points,
                                            productPickVM = categoryScreenParameters?.userPicked
                                        )
                                    )
                                    onAddProductsToCart.onNext(userPickedList)
                                    categoryScreenParameters = null
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Builds a Toast on the activity and styles it via the extension below; the cast throws
     * ClassCastException if the context is not an Activity.
     */
    fun productToCartSucess(nameProduct: String, imageProduct: String) {
            Toast(activity).apply {
                showAddToCartToast(
                    nameProduct, imageProduct, context as Activity
                )
            }
    }

    /**
     * Declared inside the fragment so that it can read isPrime and clear the partner fields. It
     * inflates the custom layout, applies prime colours, loads the product image, sets the texts,
     * places the toast near the top and shows it for a long duration.
     */
    fun Toast.showAddToCartToast(
        nameProduct: String,
        imageProduct: String,
        activity: Activity
    ) {

        // With a null root, inflate returns the new layout unattached; with a non-null root, it
        // attaches the layout to that root and returns the root.
        view = activity.layoutInflater.inflate(
            R.layout.toast_add_to_cart,
            activity.findViewById(R.id.toast_container)
        )

        view!!.apply {
            val layoutToastContainer = findViewById<LinearLayout>(R.id.toast_container)
            val viewTxtMessage = findViewById<TextView>(R.id.txtToastMessage)
            val viewImgProductToCart = findViewById<ImageView>(R.id.ivToastProductToCart)
            val viewTxtProductToCart = findViewById<TextView>(R.id.txtToastProductToCart)

            if (isPrime) {
                this@ClubCatalogFragment.context?.also {
                    layoutToastContainer.setBackgroundResource(R.drawable.bg_code_selected_prime)

                    viewTxtMessage.setTextColor(ContextCompat.getColor(it, R.color.black))
                    viewTxtProductToCart.setTextColor(ContextCompat.getColor(it, R.color.black))
                }
            }

            // Uses the vertical default as placeholder; on error it retries the same URL once.
            Glide.with(viewImgProductToCart)
                .load(imageProduct)
                .placeholder(R.drawable.ic_default_vertical)
                .error(Glide.with(viewImgProductToCart).load(imageProduct))
                .into(viewImgProductToCart)

            viewTxtProductToCart.text = nameProduct

            viewTxtMessage.text = "Item adicionado ao carrinho!"

            // Places the toast at the top, 200 pixels down.
            setGravity(Gravity.TOP, 0, 200)
            duration = Toast.LENGTH_LONG

            setView(view)
            show()
            // Clearing these after showing prevents a later onResume from sending the same partner
            // product again.
            productPartner = null
            productListPartner.clear()
        }
    }
}

/**
 * Constructed on each displaySubCategories call with the tab-size map and the pager's layout
 * params; the fragment keeps it so that it can be removed on the next rebuild.
 */
private class SubCategoryPageChangeListener(
    mapPositionToSize: HashMap<Int, Int>,
    params: ViewGroup.LayoutParams
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
