/*
 * Shows the snack products of one category, either directly or through a child page fragment for
 * subcategories, or a flat list of exclusive products. It keeps the user's choices in userPicks,
 * one entry per unit chosen. A factory sets either categoryScreenParameters or
 * exclusiveProductsParameters. onAttach builds the adapter and injects the presenter, and
 * onViewCreated pushes the category id and prime flag to the presenter through the
 * PublishSubjects; the presenter answers through the display, dialog and navigation overrides
 * below. Every add or remove changes userPicks and then calls updateParameters, which recomputes
 * the proceed button's visibility and total and hands the picks back to the adapter or page
 * fragment. A BIN check runs as its own loop: showBottomDialog emits onBinCardValidate,
 * displayPartnerInputValidation stores the accepted code, displayBinValidateQuantity adds the
 * product, and insertBin later sends the code and clears it.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.commitNow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder.MovieItemTag
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.common.setPrimeTheme
import com.weltanix.common.validator.MaskEditText
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment
import com.weltanix.presentation.common.FlowContainerActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.custom.ButtonPrice
import com.weltanix.presentation.common.custom.DialogDelicious
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.cineinfo.CineInfoCustomView
import com.weltanix.presentation.common.navigator.ComboSelectionScreen
import com.weltanix.presentation.common.navigator.ExclusiveProductListScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.OrderScreen
import com.weltanix.presentation.common.navigator.ProductCategoryListScreen
import com.weltanix.presentation.common.navigator.ProductListScreen
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.common.setHtmlText
import com.weltanix.presentation.scene.snackbar.ComboUpsellDialogFragment
import com.weltanix.presentation.scene.snackbar.productcategorylist.ProductCategoryListPresenter
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ComboSelectionScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductUpCrossVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker.AccompanimentPickerFragment
import com.weltanix.presentation.scene.snackbar.productselection.toAccompanimentPickerCategoryVM
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Implements ProductListView. The presenter reads the subjects below as inputs and calls the
 * override methods as outputs. Members used here but not declared in this class, such as cicerone,
 * disposables, analyticsConductor, showDiscountAPP, snackCartQuantity and the loading and toolbar
 * helpers, are inherited.
 */
class ProductListFragment : BaseCineSelectBarContainerFragment(), ProductListView {

    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.PRODUCT_LIST

    /**
     * Emitted on each onViewCreated in category mode, and only when the parameters carry a
     * non-null category id.
     */
    override val onCategoryIdObtained: PublishSubject<Int> = PublishSubject.create()
    /**
     * Emitted just before the category id in onViewCreated. It carries the prime flag from the
     * category parameters, not the isPrime field.
     */
    override val onIsPrimeCategorySelected: PublishSubject<Boolean> = PublishSubject.create()
    override val onExclusiveProductsScreenParametersObtained: PublishSubject<List<ProductVM>> =
        PublishSubject.create()
    /**
     * Each key is a picked product and its value is every pick with that id, so picking id 5 twice
     * yields one key with two ProductPickVM entries. It is fed by the proceed button and by the
     * page fragment's proceed stream.
     */
    override val onProceedClicked: PublishSubject<Map<ProductVM, List<ProductPickVM>>> =
        PublishSubject.create()
    override val onIndividualSnackConfirmed: PublishSubject<List<ProductVM>> =
        PublishSubject.create()
    /**
     * Carries the first product shown in the upsell dialog and whether more than one item was
     * selected; a null selection flag is sent as false.
     */
    override val onUpsellAccepted: PublishSubject<Pair<ProductVM, Boolean>> =
        PublishSubject.create()
    /**
     * Emitted by the upsell dialog for suggestion models 30 and 40, carrying the products and the
     * picks that go to the cart together.
     */
    override val onAddToCart: PublishSubject<ProductUpCrossVM> = PublishSubject.create()
    override val onAddToCartMap: PublishSubject<Map<ProductVM, List<ProductPickVM>>> =
        PublishSubject.create()
    override val onClickAddAccompanimentSubject: Observable<Int> = PublishSubject.create()
    /**
     * A getter, so every access builds a new chain on the adapter's removal stream. Each
     * subscriber runs removeUserAccompaniment once per emitted id, and onViewCreated subscribes to
     * it exactly once to activate it.
     */
    override val onClickRemoveAccompanimentSubject: Observable<Int>
        get() = adapter.onAccompanimentRemoved.doOnNext {
            removeUserAccompaniment(it)
        }
    /**
     * Pairs the typed code, with spaces removed, with the flag that says whether the product needs
     * the combined partner check. It is emitted only by the OK button of the BIN dialog.
     */
    override val onBinCardValidate: PublishSubject<Pair<String, Boolean>> = PublishSubject.create()
    /**
     * Pairs the combined-partner flag with the stored code. insertBin emits it only when a product
     * is waiting for validation and a code was accepted.
     */
    override val onInsertBin: PublishSubject<Pair<Boolean, String>> = PublishSubject.create()
    /**
     * Forwards, unchanged, each product that adapter.onValidateBinPartner emits.
     */
    override val onBinValidateQuantity: PublishSubject<ProductVM> = PublishSubject.create()


    /**
     * Set by the category factory, or replaced by updateSelectedProducts and
     * navigateToOtherSubCategory. When it is non-null the screen runs in category mode, and most
     * refresh paths then expect productCategory to be loaded.
     */
    var categoryScreenParameters: CategoryScreenParametersVM? = null
    /**
     * Set only by the exclusive factory. When it is non-null, onViewCreated draws the list at once
     * from these parameters.
     */
    var exclusiveProductsParameters: ExclusiveProductsParametersVM? = null
    /**
     * The last category delivered by displayProductList or displaySubCategories. The price lookups
     * and updateParameters dereference it with !!, so in category mode one of those calls must
     * have run first.
     */
    private var productCategory: ProductCategoryVM? = null

    /**
     * Link to the ProductListPageFragment created in displaySubCategories;
     * updateSubcategorySelectedProducts pushes the current picks through it.
     */
    private val subCategoryAdapterSubject: PublishSubject<List<ProductPickVM>> = PublishSubject.create()
    /**
     * Filled by displayExclusiveProductList. It is read by the proceed mapping and by the
     * exclusive-mode price fallback.
     */
    private var exclusiveProducts: List<ProductVM>? = null
    /**
     * Holds one entry per unit picked, so duplicates stand for quantity. Removals take the last
     * matching entry, and displaySubCategories hands this same list to the page fragment.
     */
    private val userPicks: MutableList<ProductPickVM> = mutableListOf()
    private var userPicksAcomp: MutableList<Int> = mutableListOf()
    private var isUserLogged = false
    /**
     * cityName, deviceUUID and userid are filled by analyticsParameters. They are used only for
     * analytics events and for the page fragment's arguments.
     */
    private var cityName: String = ""
    private var deviceUUID: String = ""
    private var userid: String = ""

    @Inject
    lateinit var productListPresenter: ProductListPresenter

    /**
     * Set by displayPartnerInputValidation on success, then read and cleared by insertBin. While
     * it is empty, insertBin does nothing.
     */
    private var binCode: String = ""
    /**
     * Holds the accepted success message string; insertBin compares it to work out the flag it
     * sends.
     */
    private var binMessage: String = ""

    private var subCategoryName: String = ""
    private var categoryName: String = ""
    /**
     * Created in onAttach, which is why onResume checks isInitialized before touching it.
     */
    private lateinit var adapter: ProductListAdapter
    /**
     * Kept so that onDestroyView can unregister the same observer that onViewCreated registered.
     */
    private var scrollObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Views of the BIN dialog. showBottomDialog looks them up each time it fills the dialog, and
     * displayPartnerInputValidation reads them later. They stay null until the first dialog is
     * built.
     */
    var progressBin: ProgressBar? = null
    var txtInputMaskedEditTextBinCardValidate: MaskEditText? = null
    var txtInputLayoutBinCardValidate: TextInputLayout? = null

    /**
     * Copied from the last displayed category; the presenter reads them back through the matching
     * getters further down.
     */
    private var categoryMovieId: Int? = 0
    private var categoryVisibility: Boolean? = false
    private var tipoCategoria: Int? = 0
    /**
     * Set by displayProductList and by a successful BIN check, passed to adapter.setData, and
     * tested in displayBinValidateQuantity; insertBin resets it to false.
     */
    private var hasBinElo: Boolean = false
    private var hasBinBradesco: Boolean = false
    private var productsToCart: List<ProductVM>? = null
    private var productToCart: ProductVM? = null
    /**
     * The product waiting for a BIN check. showBottomDialog sets it, displayBinValidateQuantity
     * dereferences it with !!, and insertBin clears it after sending the code.
     */
    var productBinValidate: ProductVM? = null
    /**
     * Reused only while it is still on screen; otherwise showBottomDialog builds a new Dialog.
     */
    private var dialogBinValidate: Dialog? = null
    /**
     * Becomes true once a displayed subcategory has sub-subcategories, and nothing here sets it
     * back. It is forwarded to the combo selection screen.
     */
    private var isSubSub = false

    /**
     * Built on first access, which is the inject call in onAttach. The cast requires the parent
     * fragment to be a FlowContainerFragment and throws if it is not.
     */
    val component: ProductListComponent by lazy {
        DaggerProductListComponent.builder()
            .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
            .productListModule(ProductListModule(this))
            .build()
    }
    /**
     * Copied from the category parameters in onViewCreated; navigateToSubSubCategory and the
     * categoryId getter reuse it.
     */
    private var categoryId: Int = 0
    /**
     * Both factories set it before the fragment is attached, because onAttach passes it to the
     * adapter constructor.
     */
    var isPrime: Boolean = false

    companion object {
        /**
         * Static, so it outlives this instance. A pick left here is added by the next
         * category-mode instance in onViewCreated and then cleared, so it is applied once.
         */
        var memoryUserPick: ProductPickVM? = null
        /**
         * Same hand-over for a cross-sell. Its picks are appended to userPicks in the next
         * category-mode onViewCreated, and then the field is cleared.
         */
        var memoryUserPickExclusiveProducts: ProductUpCrossVM? = null
        var isSubSubBack = false
        /**
         * Preloads one pick per selected id, each parsed with toInt. For example ["12", "12"]
         * gives two picks of product 12, and a non-numeric id throws NumberFormatException.
         */
        fun newInstance(
            categoryScreenParameters: CategoryScreenParametersVM,
            isPrime: Boolean,
            isSubSub: Boolean?
        ): ProductListFragment =
            ProductListFragment()
                .apply {
                    this.categoryScreenParameters = categoryScreenParameters
                    categoryScreenParameters.selectedProductIds?.forEach {
                        userPicks.add(ProductPickVM(it.toInt(), null))
                        userPicksAcomp.add(it.toInt())
                    }
                    this.isPrime = isPrime
                }

        /**
         * Starts with no picks; onViewCreated shows the products straight from the parameters.
         */
        fun newInstance(
            exclusiveProductsParameters: ExclusiveProductsParametersVM,
            isPrime: Boolean
        ): ProductListFragment =
            ProductListFragment().apply {
                this.exclusiveProductsParameters = exclusiveProductsParameters
                this.isPrime = isPrime
            }
    }

    /**
     * The adapter must exist before onViewCreated subscribes to its streams. Injection fills
     * productListPresenter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter = ProductListAdapter(context, this, isPrime)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product_list, container, false)
    }

    // Back presses only leave this screen once the view has been shown for a short delay
    private var countToExit = 0
    /**
     * Always consumes the event by returning true. super runs every time, but the router exits
     * only once countToExit is set, which onViewCreated does 500 ms after the view is created. A
     * press at 300 ms therefore stays on the screen, and countToExit goes back to 0 after an exit.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        if (countToExit > 0) {
            cicerone.router.exit()
            countToExit = 0
        }
        return true
    }

    /**
     * Refreshes after returning from another screen, and also when updateSelectedProducts or
     * productToCartSucess call it directly. Nothing happens until the adapter, the loaded category
     * and the category parameters all exist.
     */
    override fun onResume() {
        super.onResume()

        if (::adapter.isInitialized && (productCategory != null) && (categoryScreenParameters != null)) {
            updateToolbar()
            // Only the flat layout is refreshed here; with subcategories, the page fragment
            // receives picks through subCategoryAdapterSubject.
            if (productCategory!!.subCategories.isEmpty()) {
                updateCategorySelectedProducts()
            }
        }
    }

    /**
     * Runs at the end of showAddMoreProductsDialog. It needs a pending product with a positive id
     * and a stored code. The flag is recomputed from binMessage and sent with the code, then all
     * BIN state is reset, so a second call without a new validation sends nothing.
     */
    fun insertBin() {
        if ((productBinValidate?.id ?: 0) > 0 && binCode.isNotEmpty()) {
            hasBinElo = binMessage.equals("BinBradescoEloSuccessfully")
            onInsertBin.onNext(Pair(hasBinElo, binCode))
            productBinValidate = null
            hasBinElo = false
            binCode = ""
            binMessage = ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        categoryScreenParameters?.let { itCategoryScreenParameters ->
            updateToolbar()

            // The banner appears only when the parameters carry a non-empty message.
            if (!itCategoryScreenParameters.validIndoorSaleCodeMessage.isNullOrEmpty()) {
                displayValidIndoorSaleCodeMessage(itCategoryScreenParameters.validIndoorSaleCodeMessage!!)
            }
            // These emissions reach the presenter every time the view is created, including after
            // the view is recreated. categoryId is read with !!, so category parameters must carry
            // an id.
            onIsPrimeCategorySelected.onNext(itCategoryScreenParameters.isPrime)
            itCategoryScreenParameters.categoryId?.let { onCategoryIdObtained.onNext(it) }
            categoryId = itCategoryScreenParameters.categoryId!!

            // The pending pick is added and the companion field cleared, so no later instance adds
            // it again.
            memoryUserPick?.let {
                userPicks.add(it)
                updateParameters()
                memoryUserPick = null
            }
            // Every pick of a pending cross-sell is appended before the single refresh below.
            memoryUserPickExclusiveProducts?.productPickVM?.map {
                userPicks.add(it)
            }
            memoryUserPickExclusiveProducts?.let {
                updateParameters()
                memoryUserPickExclusiveProducts = null
            }
        }

        // Exclusive mode needs no round trip to the presenter: the toolbar gets a back arrow and
        // the snackbar title, and the list is drawn from the parameters right away.
        exclusiveProductsParameters?.let {
            setToolbar(
                requireView().findViewById(R.id.fragmentToolbar),
                isReturnable = true
            )
            requireView().findViewById<TextView>(R.id.toolbarTitle)?.text =
                getString(R.string.snackbar)
            displayExclusiveProductList(it)
        }

        // Both modes use this one adapter; only the setData overload differs.
        requireView().findViewById<RecyclerView>(R.id.rclviewProductList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rclviewProductList).layoutManager =
            LinearLayoutManager(
                context
            )

        // Each adapter stream feeds the same pick-handling methods that the page fragment's
        // streams use in displaySubCategories.
        adapter.onProductAdded
            .subscribe {
                addUserPicks(it)
            }
            .addTo(disposables)

        adapter.onValidateBinCard
            .subscribe {
            }
            .addTo(disposables)

        adapter.onValidateBinPartner
            .subscribe {
                onBinValidateQuantity.onNext(it)
            }
            .addTo(disposables)

        // A request for accompaniments opens the combo selection screen with the product and its
        // accompaniment categories.
        adapter.onAccompanimentRequested
            .subscribe {
                navigateToComboSelection(it.first, it.second)
            }
            .addTo(disposables)

        adapter.onProductRemoved
            .subscribe {
                removeUserPicks(it)
            }
            .addTo(disposables)

        // Tapping a sub-subcategory opens a new instance of this screen; see
        // navigateToSubSubCategory.
        adapter.onSubSubCategoryClicked
            .subscribe {
                navigateToSubSubCategory(it.first, it.second)
            }
            .addTo(disposables)

        adapter.onAccompanimentAdded
            .subscribe {
                addUserAccompaniment(it)
            }
            .addTo(disposables)

        // Subscribing here activates the removal side effect defined in the getter of
        // onClickRemoveAccompanimentSubject.
        onClickRemoveAccompanimentSubject
            .subscribe()
            .addTo(disposables)

        // Builds the map sent on onProceedClicked. In exclusive mode it keeps the exclusive
        // products whose id was picked: picks [5, 5, 7] over products 5, 7 and 9 give {5: two
        // picks, 7: one pick}. In category mode it gathers every candidate product first, then
        // filters and groups the same way. exclusiveProducts and productCategory are dereferenced
        // with !!, so the matching display call must have run before the tap.
        requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton)
            .onClick().map {
                if (exclusiveProductsParameters != null) {
                    exclusiveProducts!!.filter {
                        userPicks.map { product -> product.id }.contains(it.id)
                    }.map { Pair(it, userPicks.filter { product -> product.id == it.id }) }
                        .toMap()
                } else if (categoryScreenParameters != null) {
                    // Candidates come from the deepest level present: sub-subcategory products if
                    // any exist, else subcategory products, else the category's own products. Each
                    // of these lists is followed by the exclusive suggestions of its products.
                    val productsCategory =
                        if (productCategory!!.subCategories.isNotEmpty()) {
                            val subCategories =
                                productCategory!!.subCategories.flatMap { it.subSubCategories }
                            if (subCategories.isNotEmpty()) {
                                subCategories.flatMap { it.products }
                                    .plus(
                                        subCategories.flatMap { it.products }
                                            .flatMap { itProduct -> itProduct.exclusiveSuggestedProducts }
                                    )
                            } else {
                                productCategory!!.subCategories.flatMap { it.products }
                                    .plus(
                                        productCategory!!.subCategories.flatMap { it.products }
                                            .flatMap { itProduct -> itProduct.exclusiveSuggestedProducts }
                                    )
                            }
                        } else {
                            productCategory!!.products
                                .plus(
                                    productCategory!!.products.flatMap { itProduct -> itProduct.exclusiveSuggestedProducts }
                                )
                        }
                    // Products of the suggested categories are added last, so a pick is found
                    // whichever list it came from.
                    productsCategory
                        .plus(
                            productCategory!!.suggestCategories.flatMap { productCategoryVM ->
                                productCategoryVM.subCategories
                            }.flatMap { subCategoryVM ->
                                subCategoryVM.products
                            }
                        )
                        .distinctBy { it.id }
                        .also {
                            // Records one entry per picked product, for the add-to-cart analytics
                            // in addToCart and showAddMoreProductsDialog.
                            productsToCart =
                                it.filter { itProduct -> userPicks.map { it.id }.contains(itProduct.id) }
                        }
                        .filter {
                            userPicks.map { product -> product.id }.contains(it.id)
                        }
                        .map { Pair(it, userPicks.filter { product -> product.id == it.id }) }
                        .toMap()
                } else {
                    null
                }
            }
            .subscribe(onProceedClicked)

        // Skipping the combo goes straight to the cart without adding anything here.
        adapter.onComboSkipped
            .subscribe {
                navigateToCart()
            }
            .addTo(disposables)

        // Inside MainActivity with category parameters, the cart menu is enabled. With no category
        // parameters, the elvis branch enables the plain options menu instead, as in any other
        // activity.
        if (activity is MainActivity) {
            categoryScreenParameters?.let {
                setHasCartMenu(true)
            } ?: setHasOptionsMenu(true)
        } else {
            setHasOptionsMenu(true)
        }

        // Themed here because setPrimeTheme finds its views through requireView.
        if (isPrime) {
            setPrimeTheme()
        }
        // Arms onBackPressed: until this 500 ms delay fires, back presses do not exit.
        Handler(Looper.getMainLooper()).postDelayed({
            countToExit = 1
        },500)
        // Whenever the adapter reports a full data change while it holds sub-sub items, the list
        // scrolls to its last item 200 ms later. The view is read again inside the post, so
        // nothing happens if the view is gone by then.
        scrollObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (adapter.subSubList.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        view?.findViewById<RecyclerView>(R.id.rclviewProductList)
                            ?.smoothScrollToPosition(adapter.itemCount - 1)
                    }, 200)
                }
            }
        }
        adapter.registerAdapterDataObserver(scrollObserver!!)
    }

    /**
     * Unregisters before super, so the adapter, which was created in onAttach and outlives the
     * view, stops calling into the destroyed view.
     */
    override fun onDestroyView() {
        scrollObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        scrollObserver = null
        super.onDestroyView()
    }

    /**
     * Does nothing while no context is attached. Otherwise requireView needs the view to exist, so
     * this may only run after onCreateView.
     */
    fun setPrimeTheme() {
        context?.let {
            val colorBlack = ContextCompat.getColor(it, R.color.black)
            val colorPrimeGolden = ContextCompat.getColor(it, R.color.prime_golden)
            val colorWhite = ContextCompat.getColor(it, R.color.white)
            val colorBlack44 = ContextCompat.getColor(it, R.color.black_44)

            requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(colorBlack)
            requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(colorPrimeGolden)

            requireView().findViewById<View>(R.id.roundedCornersProductList)
                .setBackgroundColor(colorBlack)
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton)
                .setPrimeTheme()
            requireView().findViewById<RecyclerView>(R.id.rclviewProductList)
                .setPrimeTheme(true)

            setToolbarPrimeTheme()
            requireView().findViewById<CineInfoCustomView>(R.id.cineSelectBarContainer)
                .setPrimeTheme()
            requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackProduct)
                .setTextColor(colorWhite)
            requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackProduct)
                .setBackgroundColor(colorBlack44)
        }
    }

    /**
     * The cart menu colours can be applied only once the menu is reported ready.
     */
    override fun onMenuReady() {
        if (isPrime) {
            setCartPrimeTheme()
        }
    }

    /**
     * Decides how a tapped product becomes a pick. Combo suggestions always open the upsell
     * dialog. Otherwise the product is added (directly or through the accompaniment picker) when
     * suggestionModel is null or 20, or when suggestionId matches none of its exclusive
     * suggestions. For example, model 30 with suggestionId 8 and suggestions 8 and 9 opens the
     * upsell dialog, but with suggestion 9 alone it adds directly. Any other model with a match
     * adds nothing.
     */
    private fun addUserPicks(product: ProductVM) {
        val intersect = product.exclusiveSuggestedProducts.filter {
            it.id == product.suggestionId
        }

        if (product.snackComboSuggestions.isNotEmpty()) {
            showSnackComboUpchargeDialog(listOf(product))
        } else if (product.suggestionModel == null || product.suggestionModel == 20 || intersect.isEmpty()) {
            // With accompaniments, the pick is added later by showAccompanimentDialog's callback;
            // the refresh below still runs immediately.
            if (!product.accompanimentCategories.isNullOrEmpty()) {
                showAccompanimentDialog(product.accompanimentCategories, product.id)
            } else {
                userPicks.add(ProductPickVM(product.id, null))
            }
            updateParameters()
        } else if (product.suggestionModel == 30) {
            showSnackComboUpchargeDialog(listOf(product), product.suggestionModel, product.suggestionId)
        } else if (product.suggestionModel == 40) {
            showSnackComboUpchargeDialog(listOf(product), product.suggestionModel, product.suggestionId)
        }
    }

    /**
     * Removes only the last entry with that id, one unit at a time: [3, 5, 3] minus 3 gives [3,
     * 5]. The index comes from indexOfLast. When nothing matches, the list is unchanged but the
     * refresh still runs.
     */
    private fun removeUserPicks(productId: Int) {
        var productIndex = -1
        userPicks.also {
            it.findLast { itProductPickVM ->
                itProductPickVM.id == productId
            }.run {
                productIndex = it.indexOfLast { itVM ->
                    itVM.id == productId
                }
            }
        }
        if (productIndex != -1) {
            userPicks.removeAt(
                productIndex
            )
        }
        updateParameters()
    }

    private fun addUserAccompaniment(accompanimentId: Int) {
    }

    /**
     * Replaces the last pick of the product with a copy that lacks one accompaniment, so the
     * updated pick moves to the end of userPicks. List.minus drops only the first matching
     * element: accompaniments [10, 11, 10] minus 10 give [11, 10]. A null accompaniment list stays
     * null.
     */
    private fun removeUserAccompaniment(productId: Int, accompanimentId: Int) {
        var productIndex = -1
        userPicks.also {
            it.findLast { itProductPickVM ->
                itProductPickVM.id == productId
            }.run {
                productIndex = it.indexOfLast { itVM ->
                    itVM.id == productId
                }
            }
        }
        if (productIndex != -1) {
            userPicks.removeAt(
                productIndex
            ).run {
                //It must be a list since it is assigned to a list field
                userPicks.add(
                    ProductPickVM(
                        productId,
                        accompanimentProductsIds = accompanimentProductsIds?.minus(
                            accompanimentId
                        )
                    )
                )
            }
        }
        updateParameters()
    }

    /**
     * Removes at most one element, the first one that equals a pick with this id and no
     * accompaniments, as judged by ProductPickVM's equals.
     */
    private fun removeUserAccompaniment(accompanimentId: Int) {
        userPicks.remove(ProductPickVM(accompanimentId, null))
        updateParameters()
    }

    /**
     * Modal category screens get a close button and others a back arrow. The title becomes the
     * loaded category's name and stays unchanged until a category arrives.
     */
    private fun updateToolbar() {
        categoryScreenParameters?.let {
            if (it.isModal) {
                setToolbar(
                    requireView().findViewById(R.id.fragmentToolbar),
                    isClosable = true
                )
            } else {
                setToolbar(
                    requireView().findViewById(R.id.fragmentToolbar),
                    isReturnable = true
                )
            }

            productCategory?.let { itProduacCategory ->
                requireView().findViewById<TextView>(R.id.toolbarTitle)?.text =
                    itProduacCategory.name
            }
        }
    }

    /**
     * The central refresh after every change to userPicks. Exclusive mode recalculates from
     * exclusive data. Category mode chooses the subcategory or flat path from the loaded category,
     * which must be non-null here. If both parameter objects are set, both refreshes run.
     */
    private fun updateParameters() {

        exclusiveProductsParameters?.let {
            updateExclusiveSelectedProducts()
        }

        categoryScreenParameters?.let {
            if (productCategory!!.subCategories.isNotEmpty()) {
                updateSubcategorySelectedProducts(false)
            } else {
                updateCategorySelectedProducts()
            }
        }
    }

    /**
     * Refresh for the flat category. With picks, the button is shown and its value reset to 0.0,
     * then replaced by the sum of the pick prices, unless the first product's partner is CLUB,
     * which keeps 0.0. first() needs a non-empty product list. Example: picks [5, 5, 9] priced
     * 10.0 and 4.5 give 24.5; a pick missing from the category adds 0.0, and priceAPP replaces
     * price when showDiscountAPP is set.
     */
    private fun updateCategorySelectedProducts() {

        if (userPicks.isNotEmpty()) {
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).visibility =
            View.VISIBLE
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).value =
                0.0
            if (productCategory!!.products.first().partner != Partner.CLUB) {
                requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).value =
                    userPicks.map { product ->
                        productCategory!!.products.find {
                            it.id == product.id
                        }.run {
                            if (this != null) {
                                if (showDiscountAPP)
                                    this.priceAPP
                                else
                                    this.price
                            } else {
                                0.0
                            }
                        }
                    }.sum()
            }
        } else {
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).visibility =
            View.GONE
        }

        // map { it } hands the adapter a new list, so later changes to userPicks do not alter what
        // it was given.
        adapter.setData(productCategory!!, userPicks.map { it }, hasBinBradesco, hasBinElo)
    }

    /**
     * userPicked must be non-null. onResume is called directly to redraw the flat list and the
     * toolbar.
     */
    fun updateSelectedProducts(categoryScreenParametersAccomp: CategoryScreenParametersVM) {
        this.categoryScreenParameters = categoryScreenParametersAccomp
        this.userPicks.add(categoryScreenParametersAccomp.userPicked!!)
        onResume()
    }

    /**
     * Refresh for exclusive mode: each pick is priced on its own and the results summed. While
     * productCategory is null, return@map ends the lookup early with the exclusive product's
     * price, or 0.0 if the id is missing. With a loaded category, the order is sub-subcategory or
     * subcategory products, then their exclusive suggestions, then the suggested categories, and
     * finally 0.0.
     */
    private fun updateExclusiveSelectedProducts() {
        if (userPicks.isNotEmpty()) {
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).visibility =
            View.VISIBLE
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).value =
                0.0
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).value =
                userPicks.map { product ->
                    (productCategory ?: return@map exclusiveProducts?.find {
                        it.id == product.id
                    }?.run { if (showDiscountAPP) priceAPP else price } ?: 0.0)
                        .subCategories.flatMap { subCategoryVM ->
                        subCategoryVM.subSubCategories
                    }.let { subCategoryVM ->
                        if (subCategoryVM.isNotEmpty()) {
                            subCategoryVM.flatMap { it.products }.find {
                                it.id == product.id
                            }?.run {
                                if (this != null) {
                                    if (showDiscountAPP)
                                        this.priceAPP
                                    else
                                        this.price
                                } else {
                                    null
                                }
                            } ?: subCategoryVM.flatMap { it.products }
                                .flatMap { it.exclusiveSuggestedProducts }.find {
                                    it.id == product.id
                                }?.run {
                                    if (this != null) {
                                        if (showDiscountAPP)
                                            this.priceAPP
                                        else
                                            this.price
                                    } else {
                                        null
                                    }
                                } ?: productCategory!!.suggestCategories.flatMap { subCategoryVM ->
                                    subCategoryVM.subCategories
                                }.flatMap { subCategoryVM ->
                                    subCategoryVM.products
                                }.find {
                                    it.id == product.id
                                }.run {
                                    if (this != null) {
                                        if (showDiscountAPP)
                                            this.priceAPP
                                        else
                                            this.price
                                    } else {
                                        0.0
                                    }
                                }
                        } else {
                            productCategory!!.subCategories.flatMap { it.products }.find {
                                it.id == product.id
                            }?.run {
                                if (this != null) {
                                    if (showDiscountAPP)
                                        this.priceAPP
                                    else
                                        this.price
                                } else {
                                    null
                                }
                            } ?: productCategory!!.subCategories.flatMap { subCategory ->  subCategory.products
                                .flatMap { it.exclusiveSuggestedProducts }
                            }.find {
                                    it.id == product.id
                                }?.run {
                                    if (this != null) {
                                        if (showDiscountAPP)
                                            this.priceAPP
                                        else
                                            this.price
                                    } else {
                                        null
                                    }
                                } ?: productCategory!!.suggestCategories.flatMap { subCategoryVM ->
                                    subCategoryVM.subCategories
                                }.flatMap { subCategoryVM ->
                                    subCategoryVM.products
                                }.find {
                                    it.id == product.id
                                }.run {
                                    if (this != null) {
                                        if (showDiscountAPP)
                                            this.priceAPP
                                        else
                                            this.price
                                    } else {
                                        0.0
                                    }
                                }
                        }
                    }

                }.sum()
        } else {
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).value =
                0.0
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).visibility =
            View.GONE
        }

        // The adapter receives the picked ids, duplicates included, and the current
        // snackCartQuantity.
        exclusiveProductsParameters?.let {
            adapter.setData(
                it,
                userPicks.map { it.id },
                snackCartQuantity
            )
        }
    }

    /**
     * Refresh for subcategories. With picks, the subject sends them to the page fragment before
     * pricing and again at the end; with none, only the final send happens. A pick is priced from
     * the first place it is found: sub-subcategory products, then their exclusive suggestions
     * whose suggestionModel is 20, then the suggested categories, else 0.0. Without
     * sub-subcategories, the middle step takes every exclusive suggestion of the subcategory
     * products, with no model filter.
     */
    private fun updateSubcategorySelectedProducts(isAccomp: Boolean) {
        if (userPicks.isNotEmpty()) {
            subCategoryAdapterSubject.onNext(userPicks)
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).visibility =
            View.VISIBLE
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).value =
            0.0
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).value =
                userPicks.map { product ->
                    productCategory!!.subCategories.flatMap { subCategoryVM ->
                        subCategoryVM.subSubCategories
                    }.let { subCategoryVM ->
                        if (subCategoryVM.isNotEmpty()) {
                            subCategoryVM.flatMap { it.products }.find {
                                it.id == product.id
                            }?.run {
                                if (this != null) {
                                    if (showDiscountAPP)
                                        this.priceAPP
                                    else
                                        this.price
                                } else {
                                    null
                                }
                            } ?: subCategoryVM.flatMap { it.products }
                                .flatMap { it.exclusiveSuggestedProducts.filter { it.suggestionModel == 20 } }.find {
                                    it.id == product.id
                                }?.run {
                                    if (this != null) {
                                        if (showDiscountAPP)
                                            this.priceAPP
                                        else
                                            this.price
                                    } else {
                                        null
                                    }
                                } ?: productCategory!!.suggestCategories.flatMap { subCategoryVM ->
                                    subCategoryVM.subCategories
                                }.flatMap { subCategoryVM ->
                                    subCategoryVM.products
                                }.find {
                                    it.id == product.id
                                }.run {
                                    if (this != null) {
                                        if (showDiscountAPP)
                                            this.priceAPP
                                        else
                                            this.price
                                    } else {
                                        0.0
                                    }
                                }
                        } else {
                            productCategory!!.subCategories.flatMap { it.products }.find {
                                it.id == product.id
                            }?.run {
                                if (this != null) {
                                    if (showDiscountAPP)
                                        this.priceAPP
                                    else
                                        this.price
                                } else {
                                    null
                                }
                            } ?: productCategory!!.subCategories.flatMap { subCategory ->  subCategory.products
                                .flatMap { it.exclusiveSuggestedProducts }
                            }.find {
                                it.id == product.id
                            }?.run {
                                if (this != null) {
                                    if (showDiscountAPP)
                                        this.priceAPP
                                    else
                                        this.price
                                } else {
                                    null
                                }
                            } ?: productCategory!!.suggestCategories.flatMap { subCategoryVM ->
                                subCategoryVM.subCategories
                            }.flatMap { subCategoryVM ->
                                subCategoryVM.products
                            }.find {
                                it.id == product.id
                            }.run {
                                if (this != null) {
                                    if (showDiscountAPP)
                                        this.priceAPP
                                    else
                                        this.price
                                } else {
                                    0.0
                                }
                            }
                        }
                    }

                }.sum()
        } else {
            // With no picks, the button is hidden, and the subject below still emits the empty
            // list.
            requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).visibility =
            View.GONE
        }

        subCategoryAdapterSubject.onNext(userPicks)
    }

    /**
     * Entry point for the flat layout. It caches the category fields, shows the recycler instead
     * of the page frame, and draws the list with the current picks. The BIN flags are stored after
     * setData, which already receives them as arguments.
     */
    override fun displayProductList(
        productCategory: ProductCategoryVM,
        hasBinBradesco: Boolean,
        hasBinElo: Boolean
    ) {
        categoryMovieId = productCategory.movieId
        categoryVisibility = productCategory.isVisible
        tipoCategoria = productCategory.tipoCategoria
        this.productCategory = productCategory

        requireView().findViewById<TextView>(R.id.toolbarTitle).text = productCategory.name

        requireView().findViewById<FrameLayout>(R.id.frameProductList).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rclviewProductList).visibility = View.VISIBLE

        adapter.setData(productCategory, userPicks.map { it }, hasBinBradesco, hasBinElo)
        this.hasBinBradesco = hasBinBradesco
        this.hasBinElo = hasBinElo

        updateToolbar()
    }

    /**
     * Shows the message in the discount banner and makes the banner visible.
     */
    private fun displayValidIndoorSaleCodeMessage(message: String) {
        requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackProduct).text = message
        requireView().findViewById<TextView>(R.id.txtValidatedDiscountSnackProduct).visibility =
            View.VISIBLE
    }

    /**
     * Read by the presenter. They return the values cached by the last display call, or the
     * initial 0, empty and false defaults.
     */
    override fun categoryId(): Int = categoryId

    override fun categoryName(): String = categoryName

    override fun categoryMovieId(): Int? = categoryMovieId

    override fun categoryVisibility(): Boolean? = categoryVisibility

    override fun tipoCategoria(): Int? = tipoCategoria

    /**
     * Shows the exclusive list in the recycler. The cart-count subscription updates
     * snackCartQuantity only for positive counts, so a count of 0 keeps the previous value.
     * setData below uses whatever value is current at that moment, and each call adds one more
     * subscription.
     */
    override fun displayExclusiveProductList(exclusiveProductsParameters: ExclusiveProductsParametersVM) {
        exclusiveProducts = exclusiveProductsParameters.exclusiveProducts

        requireView().findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.snackbar)

        requireView().findViewById<FrameLayout>(R.id.frameProductList).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rclviewProductList).visibility = View.VISIBLE
        onCartItemsCountObtained.subscribe {
            if (it > 0)
                snackCartQuantity = it
        }.addTo(disposables)

        adapter.setData(
            exclusiveProductsParameters,
            userPicks.map { it.id },
            snackCartQuantity
        )
    }

    /**
     * Entry point for subcategories. It stores the category, sets the title (the sub-subcategory
     * name wins when present), shows the page frame instead of the recycler, and replaces the
     * child page. The subcategory is chosen by name from the parameters, falling back to the first
     * one. When there are no subcategories, the method returns with the frame already visible.
     */
    override fun displaySubCategories(
        productCategory: ProductCategoryVM,
        subSubCategoryDescription: String,
        productUpgradeDescription: String
    ) {
        var defaultSubSubCategory: String? = subSubCategoryDescription
        var defaultUpgrade: String = productUpgradeDescription

        categoryMovieId = productCategory.movieId
        categoryVisibility = productCategory.isVisible
        tipoCategoria = productCategory.tipoCategoria
        this.productCategory = productCategory

        requireView().findViewById<TextView>(R.id.toolbarTitle).text = productCategory.name

        if (!categoryScreenParameters?.subSubcategoryName.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.toolbarTitle).text =
                categoryScreenParameters?.subSubcategoryName
        }
        setToolbar(
            requireView().findViewById(R.id.fragmentToolbar),
            isReturnable = true
        )

        requireView().findViewById<FrameLayout>(R.id.frameProductList).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rclviewProductList).visibility = View.GONE

        val selectedSubCategory: SubCategoryVM? = productCategory.subCategories.find {
            it.name == categoryScreenParameters?.subcategoryName
        } ?: productCategory.subCategories.firstOrNull()

        if (selectedSubCategory == null) {
            return
        }

        // Without a sub-subcategory description, the upgrade text is dropped and the
        // sub-subcategory name from the parameters is used instead.
        if (subSubCategoryDescription.isEmpty()) {
            defaultUpgrade = ""
            defaultSubSubCategory = categoryScreenParameters?.subSubcategoryName
        }

        subCategoryName = selectedSubCategory.name

        // This is the only place that sets isSubSub, and only ever to true.
        if(!selectedSubCategory.subSubCategories.isNullOrEmpty()){
            isSubSub = true
        }

        // The page fragment gets the shared subject, the category, the selected subcategory's
        // products, the picks list itself, and analytics values, some read from preferences.
        val fragment = ProductListPageFragment.newInstance(
            categoryScreenParameters,
            subCategoryAdapterSubject,
            productCategory,
            selectedSubCategory.products,
            subCategoryName,
            defaultSubSubCategory,
            defaultUpgrade,
            userPicks,
            isPrime,
            cityName,
            Pref.getPreferenceString(context, "PREFS_CINE"),
            userid,
            Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE"),
            deviceUUID
        ).apply {

            // Each page stream goes to the same handler as the matching adapter stream, and is
            // added to this fragment's disposables rather than the page's.
            updateParametersObservable
                .subscribe {
                    updateParameters()
                }
                .addTo(this@ProductListFragment.disposables)

            // The page can show or hide the proceed button itself, apart from the pick-based rule
            // in the refresh methods.
            updateButtonObservable
                .subscribe {
                    this@ProductListFragment.requireView()
                        .findViewById<ButtonPrice>(R.id.productListProceedToCartButton).visibility =
                        it.toVisibility()
                }
                .addTo(this@ProductListFragment.disposables)

            navigateToCartObservable
                .subscribe {
                    navigateToCart()
                }
                .addTo(this@ProductListFragment.disposables)

            // Empty maps are dropped, so onProceedClicked only receives maps with at least one
            // product.
            onClickProceedObservable
                .subscribe {
                    if (it.isNotEmpty()) {
                        onProceedClicked.onNext(it)
                    }
                }
                .addTo(this@ProductListFragment.disposables)

            // Besides adding the pick, this makes the added product the only entry used by the
            // add-to-cart analytics.
            onClickAddProductObservable
                .subscribe {
                    addUserPicks(it)
                    productsToCart = listOf(it)
                }
                .addTo(this@ProductListFragment.disposables)

            onClickRequestAccompanimentObservable
                .subscribe {
                    navigateToComboSelection(it.first, it.second)
                }
                .addTo(this@ProductListFragment.disposables)

            onClickRemoveProductObservable
                .subscribe {
                    removeUserPicks(it)
                }
                .addTo(this@ProductListFragment.disposables)

            onClickRemoveAccompanimentObservable
                .subscribe {
                    removeUserAccompaniment(it.first, it.second)
                }
                .addTo(this@ProductListFragment.disposables)

            onClickSubSubCategoryObservable
                .subscribe {
                    navigateToSubSubCategory(it.first, it.second)
                }
                .addTo(this@ProductListFragment.disposables)

            onClickAddAccompanimentObservable
                .subscribe {
                    addUserAccompaniment(it)
                }
                .addTo(this@ProductListFragment.disposables)

            onValidateBinObservable
                .subscribe {
                }
                .addTo(this@ProductListFragment.disposables)
        }

        // commitNow replaces any previous page synchronously, so the new page is in place before
        // this method returns.
        childFragmentManager
            .commitNow {
                replace(R.id.frameProductList, fragment)
            }
    }

    /**
     * The toolbar home arrow exits directly, without the countToExit delay that onBackPressed
     * waits for; the base result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any non-empty userId marks the user as logged in, even when isLogged is false.
     */
    override fun analyticsParameters(
        cityName: String,
        isLogged: Boolean,
        deviceUUID: String,
        userId: String
    ) {
        this.cityName = cityName
        this.isUserLogged = isLogged
        this.deviceUUID = deviceUUID
        this.userid = userId

        if (userId.isNotEmpty()) {
            this.isUserLogged = true
        }
    }

    /**
     * Stored for addToCart and showAddMoreProductsDialog, which dereference it with !!.
     */
    override fun productToAnalytics(productToAnalytics: ProductVM?) {
        this.productToCart = productToAnalytics
    }

    /**
     * Both branches open the order screen inside a flow container. When the host is a
     * FlowContainerActivity, it is also finished right after navigating.
     */
    override fun navigateToCart() {
        if (activity is FlowContainerActivity) {
            cicerone.router.navigateTo(
                FlowContainerScreen(
                    OrderScreen(
                        showDialog = false,
                        isPrime = this@ProductListFragment.isPrime
                    )
                )
            )
            activity?.finish()
        } else {
            cicerone.router.navigateTo(
                FlowContainerScreen(
                    OrderScreen(
                        showDialog = false,
                        isPrime = this@ProductListFragment.isPrime
                    )
                )
            )
        }
    }

    /**
     * Opens combo selection with the current category parameters, which are null in exclusive
     * mode, the product's exclusive suggestions and the isSubSub flag.
     */
    override fun navigateToComboSelection(
        product: ProductVM,
        accompaniment: List<ProductAccompanimentCategoryVM>
    ) {
        cicerone.router.navigateTo(
            ComboSelectionScreen(
                categoryScreenParameters,
                ComboSelectionScreenParametersVM(product, accompaniment),
                isPrime,
                ExclusiveProductsParametersVM(2, product.exclusiveSuggestedProducts),
                isSubSub,
                false
            )
        )
    }

    /**
     * Only category mode navigates. A new instance of this screen opens with copied parameters
     * carrying the current categoryId and the chosen subcategory and sub-subcategory names.
     */
    override fun navigateToSubSubCategory(subCategoryName: String, subSubCategoryName: String) {
        categoryScreenParameters?.let { itCategoryScreenParameters ->
            cicerone.router.navigateTo(
                ProductListScreen(
                    itCategoryScreenParameters.copy(
                        categoryId = categoryId, subcategoryName = subCategoryName,
                        subSubcategoryName = subSubCategoryName
                    ), isPrime
                )
            )
        }
    }

    /**
     * Calls onBackPressed first, which leaves the screen only if the 500 ms exit delay has passed,
     * then shows an informational dialog with a single OK button.
     */
    override fun showCineSnackUnavailableExceptionDialog() {
        onBackPressed()
        RoundedCornersDialog(
            requireContext(),
            isPrime
        )
            .iconResource(
                if (isPrime) {
                    R.drawable.ic_alert_warn_black
                } else {
                    R.drawable.ic_alert_warn
                }
            )
            .middleText(getString(R.string.snackbar_category_unavailable))
            .setCentralButton(getString(R.string.ok))
            .show()
    }

    /**
     * Opens the picker as a child dialog. Each set of accompaniments it emits adds one pick for
     * the selected product with those accompaniments, then refreshes.
     */
    override fun showAccompanimentDialog(
        accompanimentCategoryList: List<ProductAccompanimentCategoryVM>,
        selectedProductId: Int
    ) {
        val fragment =
            AccompanimentPickerFragment.newInstance(
                accompanimentCategoryList.toAccompanimentPickerCategoryVM()
            )
        fragment.show(childFragmentManager, AccompanimentPickerFragment.className)

        fragment
            .onAccompanimentsObtained
            .subscribe {
                userPicks.add(ProductPickVM(selectedProductId, it))
                updateParameters()
            }
            .addTo(disposables)
    }

    /**
     * Logs the add-to-cart event. One tag is built per productsToCart entry, with a quantity equal
     * to the number of entries sharing that id: entries A, A, B give quantity 2 on both A tags and
     * 1 on B. The logged value is the proceed button's total. productToCart is read with !!, so
     * productToAnalytics must have set it.
     */
    override fun addToCart() {
        categoryName = Pref.getPreferenceString(context, "PREFS_CATEGORY_NAME")
        val userType = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
        val listItemsAnalytics = mutableListOf<MovieItemTag>()
        productsToCart?.onEach {
            listItemsAnalytics.add(
                MovieItemTag(
                    it.name,
                    it.id.toString(),
                    it.price,
                    "Acme Cinemas",
                    "Snackbar",
                    subCategoryName,
                    "",
                    "",
                    "",
                    "Snackbar",
                    categoryName,
                    "",
                    0L,
                    productsToCart?.groupBy { itGroup -> itGroup.id }?.getValue(it.id)?.size!!.toLong(),
                    "",
                    false,
                    it.convenienceFee
                )

            )
        }
        // The returned stream is subscribed without being added to disposables.
        analyticsConductor.logAddCart(
            currency = "BRL",
            value = requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).value,
            cityName = cityName,
            cineName = Pref.getPreferenceString(context, "PREFS_CINE"),
            userId = userid,
            userIdMethod = userType,
            userIdAnonymous = deviceUUID,
            movieName = productToCart!!.name,
            movieId = productToCart!!.id.toString(),
            hasSnack = true,
            isLogged = isUserLogged,
            promoOrCoupon = "",
            clubName = "",
            movieItemTag = listItemsAnalytics
        ).subscribe()
    }

    /**
     * Inflates the custom toast layout and fills in the main product's name and image. When a
     * cross-sell name is given, the message switches to the plural wording and the second row is
     * shown with its image and name. The toast sits at the top with a 200 pixel offset and a long
     * duration.
     */
    fun showAddToCartToast(
        toast: Toast,
        nameProduct: String,
        imageProduct: String,
        nameProductCross: String,
        imageProductCross: String,
        activity: Activity
    ) {
        val layout = activity.layoutInflater.inflate(
            R.layout.toast_add_to_cart,
            activity.findViewById<ViewGroup>(
                R.id.toast_container
            )
        )
        val txtToastMessage = layout.findViewById<TextView>(R.id.txtToastMessage)
        val imgToastProduct = layout.findViewById<ImageView>(R.id.ivToastProductToCart)
        val txtToastProductToCart = layout.findViewById<TextView>(R.id.txtToastProductToCart)
        val imgToastProductCross = layout.findViewById<ImageView>(R.id.ivToastProductToCartCross)
        val txtToastProductToCartCross =
            layout.findViewById<TextView>(R.id.txtToastProductToCartCross)
        val llToastProductToCartCross =
            layout.findViewById<LinearLayout>(R.id.llToastProductToCartCross)

        // Glide shows the placeholder while loading, and its error request loads the same image
        // address a second time.
        Glide.with(imgToastProduct)
            .load(imageProduct)
            .placeholder(R.drawable.ic_default_vertical)
            .error(Glide.with(imgToastProduct).load(imageProduct))
            .into(imgToastProduct)
        txtToastProductToCart.text = nameProduct

        if (nameProductCross.isNotEmpty()) {
            txtToastMessage.text = "Itens adicionados ao carrinho!"
            llToastProductToCartCross.visibility = View.VISIBLE
            GlideApp.with(imgToastProductCross)
                .load(imageProductCross)
                .placeholder(R.drawable.ic_default_vertical)
                .into(imgToastProductCross)
            txtToastProductToCartCross.text = nameProductCross
        }

        toast.setGravity(Gravity.TOP, 0, 200)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * The context must be an Activity for the cast to succeed. After the toast, onResume redraws
     * the flat list.
     */
    override fun productToCartSucess(
        nameProduct: String,
        imageProduct: String,
        nameProductCross: String,
        imageProductCross: String
    ) {
        val toast = Toast(activity)
        showAddToCartToast(toast, nameProduct, imageProduct, nameProductCross, imageProductCross, context as Activity)
        onResume()
    }

    /**
     * The upsell dialog opens only when some product has no accompaniment categories and nothing
     * is picked yet; otherwise the first product is added at once as an individual pick. In the
     * dialog, the combo button routes by case: products with combo suggestions go to
     * onUpsellAccepted. Model 30 sends only the suggested products whose id equals
     * idProductUpSell. Model 40 sends the first product plus that suggestion, so product 3 with
     * suggestion 8 gives picks [3, 8].
     */
    override fun showSnackComboUpchargeDialog(
        products: List<ProductVM>,
        suggestionModel: Int?,
        idProductUpSell: Int?,
        isMoreThanOneSelected: Boolean?
    ) {

        if (products.any { it.accompanimentCategories.isNullOrEmpty() } && userPicks.size < 1) {
            val fragment = ComboUpsellDialogFragment.newInstance(products).apply {
                onConfirmClickCombo
                    .subscribe {
                        this@ProductListFragment.analyticsConductor.logSuggestedComboSelected(this.id).subscribe()

                        if (products.first().snackComboSuggestions.isNotEmpty()) {
                            onUpsellAccepted.onNext(Pair(products.first(), isMoreThanOneSelected == true))
                        } else if (suggestionModel == 30) {
                            // filter keeps every matching suggestion, and first() below requires
                            // idProductUpSell to match at least one.
                            val productUpCross =
                                products.first().exclusiveSuggestedProducts.filter {
                                    it.id == idProductUpSell
                                }
                            onAddToCart.onNext(
                                ProductUpCrossVM(
                                    productUpCross,
                                    listOf(
                                        ProductPickVM(productUpCross.first().id, null)
                                    )
                                )
                            )
                        } else if (suggestionModel == 40) {
                            val productUpCross =
                                products.first().exclusiveSuggestedProducts.filter {
                                    it.id == idProductUpSell
                                }
                            onAddToCart.onNext(
                                ProductUpCrossVM(
                                    listOf(
                                        products.first(),
                                        productUpCross.first()
                                    ),
                                    listOf(
                                        ProductPickVM(products.first().id, null),
                                        ProductPickVM(
                                            listOf(
                                                products.first(),
                                                productUpCross.first()
                                            ).last().id, null
                                        )
                                    )
                                )
                            )
                        }
                    }
                    .addTo(this@ProductListFragment.disposables)
            }

            // The individual choice logs with the dialog fragment's id and adds the first product
            // as a plain pick.
            fragment
                .onConfirmClickIndividual
                .subscribe {
                    analyticsConductor.logIndividualSnackSelected(fragment.id).subscribe()
                    userPicks.add(ProductPickVM(products.first().id, null))
                    updateParameters()
                }
                .addTo(disposables)

            fragment.show(childFragmentManager, ComboUpsellDialogFragment.className)
        } else {
            analyticsConductor.logIndividualSnackSelected(this.id).subscribe()
            userPicks.add(ProductPickVM(products.first().id, null))
            updateParameters()
        }
    }

    /**
     * A plain informational dialog whose icon follows the prime theme.
     */
    override fun showQuantityExceptionDialog() {
        RoundedCornersDialog(
            requireContext(),
            isPrime
        )
            .iconResource(
                if (isPrime) {
                    R.drawable.ic_alert_neutro_prime
                } else {
                    R.drawable.ic_alert_neutral
                }
            )
            .middleText(getString(R.string.shopping_cart_unit_exceed))
            .setCentralButton(getString(R.string.ok))
            .show()
    }

    /**
     * The message switches to the alternative wording when the flag is true. OK also dismisses the
     * loading indicator.
     */
    override fun showComboQuantityExceptionDialog(isBradescoElo: Boolean?) {
        var msgDialog = getString(R.string.shopping_cart_combo_unit_exceed)
        if (isBradescoElo == true) {
            msgDialog = getString(R.string.shopping_cart_combo_unit_diff)
        }
        val dialog: RoundedCornersDialog = RoundedCornersDialog(
            requireContext(),
            isPrime
        )
        if (!dialog.isShowing) {
            dialog
                .iconResource(
                    if (isPrime) {
                        R.drawable.ic_alert_neutro_prime
                    } else {
                        R.drawable.ic_alert_neutral
                    }
                )
                .middleText(msgDialog)
                .setCentralButton(getString(R.string.ok)) {
                    dismissLoading()
                    it.dismiss()
                }.show()
        }
    }

    /**
     * Logs the same add-to-cart event as addToCart, then offers two non-cancelable choices. One
     * logs a skip, opens the cart and then navigates back to categories; the other logs a buy and
     * only navigates back. The dialog does not block, so insertBin runs right after show, before
     * either choice is made.
     */
    override fun showAddMoreProductsDialog() {
        categoryName = Pref.getPreferenceString(context, "PREFS_CATEGORY_NAME")
        val userType = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
        val listItemsAnalytics = mutableListOf<MovieItemTag>()
        productsToCart?.onEach {
            listItemsAnalytics.add(
                MovieItemTag(
                    it.name,
                    it.id.toString(),
                    it.price,
                    "Acme Cinemas",
                    "Snackbar",
                    subCategoryName,
                    "",
                    "",
                    "",
                    "Snackbar",
                    categoryName,
                    "",
                    0L,
                    productsToCart?.groupBy { itGroup -> itGroup.id }?.getValue(it.id)?.size!!.toLong(),
                    "",
                    false,
                    it.convenienceFee
                )

            )
        }
        analyticsConductor.logAddCart(
            currency = "BRL",
            value = requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButton).value,
            cityName = cityName,
            cineName = Pref.getPreferenceString(context, "PREFS_CINE"),
            userId = userid,
            userIdMethod = userType,
            userIdAnonymous = deviceUUID,
            movieName = productToCart!!.name,
            movieId = productToCart!!.id.toString(),
            hasSnack = true,
            isLogged = isUserLogged,
            promoOrCoupon = "",
            clubName = "",
            movieItemTag = listItemsAnalytics
        ).subscribe()
        DialogDelicious(context, isPrime)
            .setJustThese(callback = {
                analyticsConductor.logModalSkip().subscribe()
                it.dismiss()
                navigateToCart()
                navigateBackToCategories()
            }).setWantMore(callback = {
                analyticsConductor.logModalBuy().subscribe()
                it.dismiss()
                navigateBackToCategories()
            }).isCancelable(false)
            .show()
        insertBin()
    }

    /**
     * Posted to the current thread's looper, so the navigation runs after the present call
     * returns. A sub-subcategory screen resets the stack to a new category list and sets the
     * presenter's static flag; otherwise only this screen exits.
     */
    override fun navigateBackToCategories() {
        Handler().post {
            val isNavigateToCategory =
                !categoryScreenParameters?.subSubcategoryName.isNullOrEmpty()
            if (isNavigateToCategory) {
                cicerone.router.newRootScreen(ProductCategoryListScreen(null, false))
                ProductCategoryListPresenter.hasOpenedLoginOnCategoryClick = true
            } else {
                cicerone.router.exit()
            }
        }
    }

    /**
     * Adds the product as a plain pick, refreshes the totals and dismisses the loading indicator.
     */
    override fun upsellFallback(product: ProductVM) {
        userPicks.add(ProductPickVM(product.id, null))
        updateParameters()
        dismissLoading()
    }

    /**
     * Switches in place to another subcategory. It updates the parameters, adds each given product
     * without accompaniments as a pick and refreshes after each one, then redraws through
     * displaySubCategories and dismisses loading. Products with accompaniments are not added here.
     */
    override fun navigateToOtherSubCategory(
        category: ProductCategoryVM,
        subCategoryName: String,
        subSubCategoryName: String,
        productUpgradeName: String,
        products: List<ProductVM>
    ) {
        categoryScreenParameters = categoryScreenParameters?.copy(
            categoryId = category.categoryId,
            subcategoryName = subCategoryName
        )
        categoryName = category.name
        products.onEach {
            if (it.accompanimentCategories.isNullOrEmpty()) {
                userPicks.add(ProductPickVM(it.id, null))
                updateSubcategorySelectedProducts(false)
            }
        }
        displaySubCategories(category, subSubCategoryName, productUpgradeName)
        dismissLoading()
    }

    /**
     * replaceScreen swaps this screen for the exclusive list, so back does not return here.
     */
    override fun navigateToExclusiveProducts(exclusiveProducts: ExclusiveProductsParametersVM) {
        cicerone.router.replaceScreen(
            ExclusiveProductListScreen(
                exclusiveProducts,
                this.isPrime
            )
        )
    }

    /**
     * If the cart already holds a code, the dialog is skipped and combo selection opens; that path
     * needs non-null accompaniment categories. Otherwise the product is stored for the later
     * steps, and the bottom dialog is filled and shown.
     */
    override fun showBottomDialog(
        product: ProductVM,
        isProductBradescoElo: Boolean,
        binInCart: String
    ) {
        if (binInCart.isNotEmpty()) {
            navigateToComboSelectionHasBin(product)
        } else {
            productBinValidate = product
            // A dialog still on screen is reused, and its content view is set again below.
            if (dialogBinValidate == null || !dialogBinValidate!!.isShowing) {
                dialogBinValidate = Dialog(requireContext())
            }
            dialogBinValidate?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogBinValidate?.setContentView(R.layout.card_bin_validate)
            dialogBinValidate?.setCancelable(false)
            val ivBinValidate: ImageView =
                dialogBinValidate!!.findViewById(R.id.iv_bin_validate) as ImageView
            val txtBinValidateTitle: TextView =
                dialogBinValidate!!.findViewById(R.id.txt_bin_validate_title) as TextView
            val txtBinValidateMessage: TextView =
                dialogBinValidate!!.findViewById(R.id.txt_bin_validate_message) as TextView
            val buttonBinValidateOk: AppCompatButton =
                dialogBinValidate!!.findViewById(R.id.buttonBinValidateOk) as AppCompatButton
            val txtBinValidateBack: TextView =
                dialogBinValidate!!.findViewById(R.id.txtBinValidateBack) as TextView
            // These fields keep the dialog's input, layout and progress views, so
            // displayPartnerInputValidation can show errors and hide the progress.
            txtInputMaskedEditTextBinCardValidate =
                dialogBinValidate!!.findViewById(R.id.txtInputMaskedEditTextBinCardValidate) as MaskEditText?
            txtInputLayoutBinCardValidate =
                dialogBinValidate!!.findViewById(R.id.txtInputLayoutBinCardValidate) as TextInputLayout?
            progressBin = dialogBinValidate?.findViewById(R.id.progressBin) as ProgressBar?
            if (isProductBradescoElo) {
                // The title and HTML message change for the combined partner case; otherwise the
                // layout's own text stays.
                txtBinValidateTitle.text =
                    context!!.getString(R.string.dialog_bin_title_bradesco_elo)
                val txtMessageDialog = context!!.getString(R.string.dialog_bin_massage_bradesco_elo)
                txtBinValidateMessage.setHtmlText(txtMessageDialog)
            }
            if (isPrime) {
                ivBinValidate.setBackgroundDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.ic_bin_validate_prime)
                )
                txtBinValidateTitle.setTextColor(ContextCompat.getColor(context!!, R.color.black))
                txtBinValidateBack.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.prime_brown
                    )
                )
            }
            // OK starts disabled. Pressing it shows the progress and emits the text with spaces
            // removed, so "1234 567" is sent as "1234567".
            buttonBinValidateOk.isEnabled = false
            buttonBinValidateOk.setOnClickListener {
                progressBin?.visibility = View.VISIBLE
                onBinCardValidate.onNext(
                    Pair(
                        txtInputMaskedEditTextBinCardValidate?.text.toString().replace(" ", ""),
                        isProductBradescoElo
                    )
                )
            }

            val watcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // OK is enabled once the text reaches 7 characters, and it is not disabled
                    // again if the text is later shortened.
                    if (s.length >= 7) {
                        buttonBinValidateOk.isEnabled = true
                    }
                }
            }
            txtInputMaskedEditTextBinCardValidate?.addTextChangedListener(
                watcher
            )
            // Back only dismisses the dialog; productBinValidate keeps its value.
            txtBinValidateBack.setOnClickListener { dialogBinValidate?.dismiss() }

            // Full width, wrapping height, a transparent background and bottom gravity make it
            // show as a bottom panel with the custom animation.
            dialogBinValidate!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialogBinValidate!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogBinValidate!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
            dialogBinValidate!!.window!!.setGravity(Gravity.BOTTOM)

            if (!dialogBinValidate!!.isShowing) {
                dialogBinValidate?.show()
            }
        }
    }

    /**
     * Handles the verdict on the typed code. If the product needs the combined check but the plain
     * success message arrives, an error is shown and the progress hidden. Either success message
     * stores the code, the message and the flag, continues through displayBinValidateQuantity with
     * quantity 0, and dismisses the dialog. Anything else is shown as the field error, and a null
     * message fails every comparison.
     */
    override fun displayPartnerInputValidation(
        validationStatusVM: ValidationStatusVM,
        errorMessage: String?,
        isProductBradescoElo: Boolean,
        clubFan: Boolean
    ) {
        if (isProductBradescoElo && errorMessage.equals("BinBradescoSuccessfully")) {
            txtInputLayoutBinCardValidate?.error = getString(R.string.shopping_cart_combo_unit_diff)
            progressBin?.visibility = View.INVISIBLE
        } else if (errorMessage.equals("BinBradescoSuccessfully") || errorMessage.equals("BinBradescoEloSuccessfully")) {
            // The code kept here is the raw field text with spaces included, unlike the stripped
            // value sent for validation.
            binCode = txtInputMaskedEditTextBinCardValidate?.text.toString()
            if (errorMessage.equals("BinBradescoSuccessfully")) {
                hasBinElo = false
                binMessage = "BinBradescoSuccessfully"
            }
            if (errorMessage.equals("BinBradescoEloSuccessfully")) {
                binMessage = "BinBradescoEloSuccessfully"
                hasBinElo = true
            }
            // With quantity 0 and NON_PARTNER, displayBinValidateQuantity skips its warning and
            // adds the pending product or opens combo selection.
            displayBinValidateQuantity(0, Partner.NON_PARTNER)
            if (dialogBinValidate!!.isShowing) {
                dialogBinValidate?.dismiss()
            }
        } else {
            txtInputLayoutBinCardValidate?.error = errorMessage
            progressBin?.visibility = View.INVISIBLE
        }
    }

    /**
     * Requires non-null accompaniment categories on the product.
     */
    override fun navigateToComboSelectionHasBin(product: ProductVM) {
        navigateToComboSelection(
            product,
            product.accompanimentCategories!!
        )
    }

    /**
     * A quantity above 0 shows the combo limit dialog and adds nothing. Otherwise the pending
     * product, which must be set, is added through addUserPicks, or sent to combo selection when
     * it has accompaniments. The combined-partner warning for quantity 0 appears in addition to
     * that step, not instead of it.
     */
    override fun displayBinValidateQuantity(quantity: Int, partner: Partner) {
        if (hasBinElo && partner == Partner.BRADESCOELO && quantity == 0) {
            showComboQuantityExceptionDialog(true)
        }
        if (quantity > 0) {
            showComboQuantityExceptionDialog(false)
        } else {
            if (productBinValidate!!.accompanimentCategories.isNullOrEmpty()) {
                addUserPicks(productBinValidate!!)
            } else {
                navigateToComboSelection(
                    productBinValidate!!,
                    productBinValidate!!.accompanimentCategories!!
                )
            }
        }
    }

    /**
     * Shows the loading indicator and schedules a reset to the category list after 700 ms;
     * dismissLoading runs immediately, before the scheduled navigation.
     */
    override fun navigateBackToCategoriesDelayed() {
        displayLoading()
        Handler().postDelayed({
            cicerone.router.newRootScreen(ProductCategoryListScreen(null, false))
        }, 700)
        dismissLoading()
    }

}
