/*
 * Builds the snack-selection list as Groupie rows and reports user actions through Rx subjects
 * exposed as Observables. setData and setSubCategoryData clear the adapter and lay out the banner,
 * validity notice, headers, product rows and suggestions. In the sub-sub-category path, a checkbox
 * tap rebuilds the list and a checked product adds up to three accompaniment steps. Each step
 * reveals the next once its pick count is reached, and the last one adds suggestion rows and a
 * proceed button. The inner item classes share the adapter's mutable pick lists and lateinit
 * fields, so setSubCategoryData must run before any checkbox tap.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.colored
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.common.parseToDateFormatWithUTC
import com.weltanix.presentation.common.removeCentsIfZero
import com.weltanix.presentation.common.setOnClickListenerWithPoint
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.scene.snackbar.productselection.AccompSelect
import com.weltanix.presentation.scene.snackbar.productselection.AccompanimentProductVM
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.toViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.text.NumberFormat
import java.util.Locale
import kotlinx.android.synthetic.main.item_button_to_procced.view.*
import kotlinx.android.synthetic.main.item_new_product_more.*
import kotlinx.android.synthetic.main.item_product_section_header.*
import kotlinx.android.synthetic.main.item_product_section_header.view.*
import kotlinx.android.synthetic.main.item_product_simple.*

private const val MAX_PRODUCTS = 1
/**
 * Caps the products taken from suggested categories in the first setData. filterIndexed keeps
 * indexes 0 to 11, so a flattened list of 30 products yields 12 rows.
 */
private const val SHOW_SUGGESTION_CATEGORIES = 12
/**
 * The first setData uses this as both the per-product limit and the total limit of exclusive
 * suggestion rows. The plus button therefore disables once 20 of those suggestions are picked
 * together.
 */
private const val MAX_SUGGESTIONS = 20

/**
 * Top-level, so one value is shared by every adapter instance in the process. The code here only
 * ever resets it to 0, from setSubCategoryData and from the minus handlers of the three combo
 * steps.
 */
var COUNT = 0
/**
 * Shared top-level flag that setSubCategoryData resets to false together with hasRefill.
 */
var hasWarning = false
/**
 * setSubCategoryData sets this when the sub-category name contains "refil" in lower case. Being
 * top-level, it keeps its value across adapter instances until the next setSubCategoryData call.
 * ProductListItem.onClick reads it for the flavor header's refill message.
 */
var hasRefill = false

/**
 * context supplies strings, colors, Glide loads and toasts, and isPrime picks the prime layout for
 * every row type. cityName, cineName, userId, userIdMethod and deviceUUID go into the Firebase
 * select_item event. subCategoryName also goes into that event, and ProductListItem.onClick uses
 * it to choose the banner.
 */
@Suppress("DEPRECATED_IDENTITY_EQUALS")
class ProductListAdapter(
    val context: Context,
    val productListView: ProductListView? = null,
    val isPrime: Boolean = false,
    val cityName: String? = null,
    val cineName: String? = null,
    val userId: String? = null,
    val userIdMethod: String? = null,
    val deviceUUID: String? = null,
    val subCategoryName: String? = null
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * ButtonToProceed subscribes its click stream straight into this subject. Each accepted
     * proceed click therefore emits the map of products to the picks made for them.
     */
    private val onProceedClicked = PublishSubject.create<Map<ProductVM, List<ProductPickVM>>>()
    private val onValidateBin = PublishSubject.create<ProductVM>()
    /**
     * The plus button of products whose partner is BRADESCO or BRADESCOELO emits this, in place of
     * any add or accompaniment request.
     */
    private val onValidateBinPartnerCart = PublishSubject.create<ProductVM>()
    /**
     * Emitted by the plus button for products without accompaniment categories. The refill row tap
     * also emits it, and that tap adds without checking any limit.
     */
    private val onAddProduct = PublishSubject.create<ProductVM>()
    /**
     * Emitted instead of onAddProduct when the tapped product has accompaniment categories. It
     * carries the product together with its category list.
     */
    private val onRequestAccompaniment =
            PublishSubject.create<Pair<ProductVM, List<ProductAccompanimentCategoryVM>>>()
    /**
     * Carries the product id from a row's minus button; the row itself only resets its own
     * counter.
     */
    private val onRemoveProduct = PublishSubject.create<Int>()
    /**
     * Emitted by SkipComboButtonItem. The exclusive-products setData adds that button only when no
     * picked ids were passed to it.
     */
    private val onComboSkip = PublishSubject.create<Unit>()
    private val onClickSubSubCategory = PublishSubject.create<Pair<String, String>>()
    private val onAddAccompaniment = PublishSubject.create<Int>()
    private val onRemoveAccompaniment = PublishSubject.create<Int>()

    /**
     * Running total shown on the newest proceed button. The finishing combo step sets it to that
     * product's price, each suggestion plus adds priceAPP and each suggestion minus subtracts it.
     * For example, a combo at 25.0 plus two suggestions at 8.0 gives 41.0, and one minus brings it
     * back to 33.0.
     */
    var productValueSum: Double = 0.0
    /**
     * When non-null, the proceed click computes a map from the current suggestion list. A checked
     * ProductListItem replaces this value every time it is bound.
     */
    var exclusiveProductsParameters: ExclusiveProductsParametersVM? = null
    /**
     * Stored by setSubCategoryData; the proceed click takes its emitted map from the block that
     * runs on this value.
     */
    var categoryScreenParameters: CategoryScreenParametersVM? = null
    private var hasBinBradesco: Boolean = false
    private var hasBinElo: Boolean = false
    /**
     * Assigned at the start of every ProductListItem.bind, which comes before the only reader,
     * that row's plus handler.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Each getter hands out its subject typed as Observable, so callers can subscribe but cannot
     * push events.
     */
    val onProceedAdded: Observable<Map<ProductVM, List<ProductPickVM>>>
        get() = onProceedClicked

    val onValidateBinCard: Observable<ProductVM>
        get() = onValidateBin

    val onValidateBinPartner: Observable<ProductVM>
        get() = onValidateBinPartnerCart

    val onProductAdded: Observable<ProductVM>
        get() = onAddProduct

    val onAccompanimentRequested: Observable<Pair<ProductVM, List<ProductAccompanimentCategoryVM>>>
        get() = onRequestAccompaniment

    val onProductRemoved: Observable<Int>
        get() = onRemoveProduct

    val onComboSkipped: Observable<Unit>
        get() = onComboSkip

    val onSubSubCategoryClicked: Observable<Pair<String, String>>
        get() = onClickSubSubCategory

    val onAccompanimentAdded: Observable<Int>
        get() = onAddAccompaniment

    val onAccompanimentRemoved: Observable<Int>
        get() = onRemoveAccompaniment

    /**
     * Index into subSubList of the row tapped last. SubSubCategoryListItem.onClick writes it, and
     * it can be -1 when the tapped instance is no longer in the list. ProductListItem.onClick
     * reads it to rebuild the product rows.
     */
    var selectedItem: Int = 0
    /**
     * Copied from the checked ProductListItem during bind. It becomes the product id of the picks
     * stored in productPicksToCart, and it is reused when the first combo step is emptied and
     * rebuilt.
     */
    var productIdToCart: Int = 0
    var productValueToCart: Double = 0.0
    /**
     * Turns true whenever a proceed button is added. The minus handlers check it so buttomProceed
     * items are removed from the adapter only once until a new button appears.
     */
    private var isButtonProceedVisible: Boolean = false
    /**
     * Index of the product row whose checkbox was tapped last. It is used to check that row again
     * when the first combo step is rebuilt.
     */
    private var indexSubSub: Int = 0
    /**
     * Set by SubSubCategoryListItem.onClick. ProductListItem.onClick, subSubSelected and update
     * read it, and reading it before the first sub-sub tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subSubSelected: SubCategoryVM
    /**
     * True for flat lists, meaning both setData overloads and the second layout of
     * setSubCategoryData. False when sub-sub checkboxes are shown. ProductListItem uses it to
     * choose which name and image to display.
     */
    var noSubSub: Boolean = false
    private var isProductSubListAdd: Boolean = false
    private var categoryId: Int = 0
    /**
     * Set by the first setData and passed into the analytics item tag built on each plus tap.
     */
    private var categoryName: String = ""
    /**
     * For prime screens, setSubCategoryData fills this from the first product's description. It is
     * then displayed under every prime section header that does not opt out.
     */
    var primeDescriptionText: String = ""

    /**
     * Set only by setSubCategoryData. onClick, update and the proceed click read it, so those
     * paths throw when only setData has been called.
     */
    private lateinit var productCategoryAccomp: ProductCategoryVM
    /**
     * Products offered after a pick. Both category loaders replace it, and so does the bind of a
     * checked ProductListItem. The combo addMore methods and the proceed click read it.
     */
    private var suggestion: List<ProductVM> = emptyList()

    /**
     * The sub-sub checkbox rows. SubSubCategoryListItem.onClick swaps entries for checked or
     * unchecked copies. Whenever the list is non-empty, product and combo rows switch into
     * checkbox mode.
     */
    val subSubList: MutableList<SubSubCategoryListItem> = mutableListOf()
    /**
     * Product rows of the selected sub-sub-category. The first combo step's rebuild indexes this
     * list with indexSubSub.
     */
    private var productSubList: MutableList<ProductListItem> = mutableListOf()
    private var productSubListSelection: MutableList<ProductListItem> = mutableListOf()
    /**
     * Headers and rows of each combo step. The first step's lists are refilled on every
     * subProductSelected call. The second and third are prepared there too, but join the adapter
     * only when the previous step is filled.
     */
    private val comboListSectionHeader: MutableList<ComboListSectionHeader> = mutableListOf()
    private val comboListItem: MutableList<ComboListItem> = mutableListOf()
    private val comboListSectionHeaderSecond: MutableList<ComboListSectionHeader> = mutableListOf()
    private val comboListSectionHeaderThird: MutableList<ComboListSectionHeader> = mutableListOf()
    private val comboListItemSecond: MutableList<ComboListItemSecond> = mutableListOf()
    private val comboListItemThird: MutableList<ComboListItemThird> = mutableListOf()
    /**
     * Suggestion header and rows, displayed once the last combo step is filled. removeMore takes
     * them out of the adapter and empties both lists.
     */
    private var productListMoreHeader: MutableList<ProductListMoreHeader> = mutableListOf()
    private var productListMore: MutableList<ProductListItemMore> = mutableListOf()
    /**
     * Each completion or suggestion change appends a new ButtonToProceed and re-adds the whole
     * list. Once there is more than one, only the entry whose index equals size − 1 stays visible.
     */
    private var buttomProceed: MutableList<ButtonToProceed> = mutableListOf()
    private var imageBannerSub: String? = null
    private var userPickedAccompaniments = ArrayList<Int>()
    /**
     * Accompaniment ids picked across all combo steps, since the second and third steps also add
     * to it. Its size is compared with the first step's limit, and it becomes the picks of the
     * ProductPickVM sent on proceed.
     */
    private var userPicks: MutableList<Int> = mutableListOf()
    /**
     * Ids picked in the second and third steps alone; each list is compared with its own step's
     * limit.
     */
    private var userPicksSecond: MutableList<Int> = mutableListOf()
    private var userPicksThird: MutableList<Int> = mutableListOf()
    /**
     * Suggestion product ids added through ProductListItemMore. The allowedAmount cap applies to
     * all suggestion rows together, not to each row.
     */
    private var userPicksMore: MutableList<Int> = mutableListOf()
    private var positionsPicks: MutableList<Int> = mutableListOf()
    private var positionsPicksSecond: MutableList<Int> = mutableListOf()
    private var positionsPicksThird: MutableList<Int> = mutableListOf()
    /**
     * Picks recorded when a step fills or a suggestion is added. The second- and third-step minus
     * handlers clear it.
     */
    private var productPicksToCart: MutableList<ProductPickVM> = mutableListOf()
    /**
     * The picks handed to proceed buttons that suggestion rows create. It holds the completed
     * combo pick plus one ProductPickVM(id, null) per suggestion added.
     */
    private var productPicksToCartWithMore = ArrayList<ProductPickVM>()
    private var comboFirstItens: MutableList<Int> = mutableListOf()
    /**
     * Per-step click logs of AccompSelect(position, quantity). Each plus appends a new entry whose
     * quantity is the row's last quantity + 1. Tapping position 5 twice gives [(5,1), (5,2)], so
     * size counts taps, not rows.
     */
    private var hashMapSelectds: MutableList<AccompSelect> = mutableListOf()
    private var hashMapSelectdsSecond: MutableList<AccompSelect> = mutableListOf()
    private var hashMapSelectdsThird: MutableList<AccompSelect> = mutableListOf()
    private var hashMapSelectdsMore: MutableList<AccompSelect> = mutableListOf()
    private var hashMapSelectdsMoreFinal = ArrayList<AccompSelect>()
    /**
     * Scratch list for the suggestion rows' plus and minus handlers, reassigned to a fresh empty
     * list after each tap.
     */
    private var hashMapSelectdsMoreToRemove = ArrayList<AccompSelect>()
    var hashMap = HashMap<Int, Int>()
    var count: Int = -1
    /**
     * Incremented before each new ButtonToProceed, so starting at -1 gives the first button index
     * 0. buttomProceed grows by one at every increment, so the newest button's index equals
     * buttomProceed.size − 1.
     */
    var buttonIndex: Int = -1


    private var TAG = "ADAPTER"
    private var commonProduct: Int? = 20
    private lateinit var selectedsVM: HashMap<Int, MutableList<Int>>
    private var productValueAdd = 0.00
    private var allowedTotalQuantitySecond = MutableLiveData<Int>()
    private lateinit var isDisabled: MutableList<Boolean>
    private lateinit var isDisabledSecond: MutableList<Boolean>

    /**
     * Builds one Firebase analytics item bundle. movieName and movieId fill item_name and item_id.
     * The tag supplies price, brand, five categories, list name and id, quantity, genre and fee,
     * and index is the row position.
     */
    fun itemBundle(
        movieName: String,
        movieId: String,
        cityName: String,
        cineName: String,
        movieItemTag: FirebaseAnalyticsRecorder.MovieItemTag,
        index: Long,
        seatsName: String
    ) : Bundle {
        val item = Bundle()
        item.putString("item_name", movieName)
        item.putString("item_id", movieId)
        item.putDouble("price", movieItemTag.ticketPrice)
        item.putString("item_brand", movieItemTag.distributor)
        item.putString("item_category", movieItemTag.beingPurchased)
        item.putString("item_category2", movieItemTag.productSubType)
        item.putString("item_category3", movieItemTag.sessionDate)
        item.putString("item_category4", movieItemTag.ticketType)
        item.putString("item_category5", movieItemTag.movieAreaName)
        item.putString("item_variant", seatsName)
        item.putString("item_list_name", movieItemTag.movieOrSnackCategorylistName)
        item.putString("item_list_id", movieItemTag.movieOrSnackCategorylistId)
        item.putLong("index", index)
        item.putLong("quantity", movieItemTag.productQuantity)
        item.putString("moviegenre", movieItemTag.movieGenre)
        item.putString("city_id", cityName)
        item.putString("theater_id", cineName)
        // City and theater are joined with " | ", so city A and theater B give "A | B".
        item.putString("location_id", "$cityName | $cineName")
        // The pre-sale flag is sent as the string "YES" or "NO" rather than as a boolean.
        item.putString("presale", if (movieItemTag.isPreSale) "YES" else "NO")
        item.putDouble("item_taxa", movieItemTag.feeValue)
        return item
    }

    /**
     * Lays out a whole category: banner, optional validity row, a section header, one row per
     * product, the picked product's exclusive suggestions, and up to 12 products from suggested
     * categories. Returns true when any product of the category has at least one pick, even if
     * that product has no suggestions.
     */
    fun setData(productCategory: ProductCategoryVM, userPickedProduct: List<ProductPickVM>, hasBinBradesco: Boolean, hasBinElo: Boolean): Boolean {
        // Starts from an empty adapter and an empty suggestion list, so rows and suggestions from
        // an earlier call cannot carry over.
        clear()
        suggestion = emptyList()

        categoryName = productCategory.name
        categoryId = productCategory.categoryId

        this.hasBinBradesco = hasBinBradesco
        this.hasBinElo = hasBinElo

        noSubSub = true

        add(ProductListHeader(productCategory.imageURL))

        // Only categories with a special condition get the validity row, with dates formatted as
        // dd/MM/yy. The special wording is chosen when any product has exclusive suggestions.
        productCategory.snackSpecialCondition?.let {
            val startDate = it.redeemDateStart.parseToDateFormatWithUTC("dd/MM/yy")
            val endDate = it.redeemDateEnd.parseToDateFormatWithUTC("dd/MM/yy")
            val hasExclusiveSuggestedProduct = productCategory.products.any { it.exclusiveSuggestedProducts.isNotEmpty() }
            add(ProductListValidate(startDate, endDate, hasExclusiveSuggestedProduct))
        }

        // A null partnerId maps to null, which is not NON_PARTNER. It therefore takes the header
        // without the warning, exactly like partner categories.
        if (productCategory.partnerId?.toViewModel() != Partner.NON_PARTNER) {

            add(ProductListSectionHeader(
                    context.getString(R.string.subcategory_choose_options), null, false, false))

        } else {
            add(ProductListSectionHeader(context.getString(R.string.subcategory_choose_options), null, false, false,
                    showWarning = productCategory.warning))
        }

        var hasProductWithSuggestion = false

        // Partner products carry the product's maxAllowed and the category's maxAllowed as limits.
        // Non-partner rows leave allowedQuantity null, so bind falls back to the default total of
        // 20.
        productCategory.products.forEachIndexed { index, product ->
            val start = DateTime(DateTimeZone.UTC).millis
            // A row is pre-order when the redeem window opens after now in UTC. Without a special
            // condition the start defaults to 0, and the row is never pre-order.
            val isInactive = (productCategory.snackSpecialCondition?.redeemDateStart ?: 0L) > start
            if (product.partner != Partner.NON_PARTNER) {
                add(ProductListItem(
                        product = product,
                        selectedQuantity = userPickedProduct.count { it.id == product.id },
                        totalSelected = userPickedProduct.size,
                        showDivider = index != 0,
                        allowedQuantity = product.maxAllowed,
                        allowedTotalQuantity = productCategory.maxAllowed,
                        isChecked = false,
                        index = -1,
                        isPreOrder = isInactive

                ))
            } else {
                add(ProductListItem(
                        product = product,
                        selectedQuantity = userPickedProduct.count { it.id == product.id },
                        totalSelected = userPickedProduct.size,
                        showDivider = index != 0,
                        isChecked = false,
                        index = -1,
                        isPreOrder = isInactive
                ))
            }
            // Each picked product overwrites suggestion, so the suggestions come from the last
            // picked product in list order.
            if (userPickedProduct.count { it.id == product.id } > 0) {
                // Produto selecionado: sugere seus produtos exclusivos, exceto o de suggestionId
                suggestion = product.exclusiveSuggestedProducts.filter { it.id != product.suggestionId }
                hasProductWithSuggestion = true
            }

        }

        // Appears only when a picked product offered exclusive suggestions.
        if (suggestion.isNotEmpty()) {
            add(ProductListSectionHeader(
                    context.getString(R.string.subcategory_something_else_suggestions)))

            // Counts only picks that are suggestions, so the 20 limit applies to suggestions
            // alone. Picks [A, S1, S1] with suggestions S1 and S2 give 2.
            val itemsInCart = userPickedProduct.sumBy { pick ->
                if (suggestion.any { it.id == pick.id }) 1
                else 0
            }

            suggestion.forEachIndexed { index, product ->
                val start = DateTime(DateTimeZone.UTC).millis
                val isInactive = (productCategory.snackSpecialCondition?.redeemDateStart ?: 0L) > start
                // Suggested exclusive items are shown at price 0.0 with the fixed MAX_SUGGESTIONS
                // limit and parentPosition 0.
                add(ProductListItem(
                        product = product,
                        selectedQuantity = userPickedProduct.count { it.id == product.id },
                        totalSelected = itemsInCart,
                        showDivider = index != 0,
                        allowedQuantity = MAX_SUGGESTIONS,
                        allowedTotalQuantity = MAX_SUGGESTIONS,
                        reduceValue = 0.0,
                        isChecked = false,
                        index = 0,
                        isSuggestion = true,
                        isPreOrder = isInactive
                ))
            }
        }

        // Requires a pick and at least one suggested category. The products of all their
        // sub-categories are flattened in order and the first 12 kept. They sit under a second
        // header with the same title when exclusive suggestions were also listed.
        if (userPickedProduct.isNotEmpty() && hasProductWithSuggestion && productCategory.suggestCategories.isNotEmpty()) {
            add(ProductListSectionHeader(
                    context.getString(R.string.subcategory_something_else_suggestions)))

            productCategory
                    .suggestCategories
                    .flatMap { it.subCategories }
                    .flatMap { it.products }
                    .filterIndexed { index, _ -> index < SHOW_SUGGESTION_CATEGORIES }
                    .forEachIndexed { index, product ->
                        val start = DateTime(DateTimeZone.UTC).millis
                        val isInactive = (productCategory.snackSpecialCondition?.redeemDateStart ?: 0L) > start

                        add(ProductListItem(
                                product = product,
                                selectedQuantity = userPickedProduct.count { it.id == product.id },
                                totalSelected = userPickedProduct.size,
                                showDivider = index != 0,
                                isChecked = false,
                                index = -1,
                                isSuggestion = true,
                                isPreOrder = isInactive
                        ))
                    }
        }

        return hasProductWithSuggestion
    }

    /**
     * Lists exclusive products without a suggestionModel, limited to what still fits in the
     * 20-item cart. With 15 items already in the cart each product allows 5. A full cart gives a
     * limit of 0, so the plus button starts disabled.
     */
    fun setData(exclusiveProductsParameters: ExclusiveProductsParametersVM, userPickedProductIds: List<Int>, snackCartQuantity: Int) {
        clear()
        noSubSub = true

        add(ProductListSectionHeader(
                context.getString(R.string.subcategory_something_else_suggestions)))

        exclusiveProductsParameters.exclusiveProducts
                .filter { it.suggestionModel == null }
                .forEachIndexed { index, productVM ->
                    add(ProductListItem(
                            product = productVM,
                            selectedQuantity = userPickedProductIds.count { it == productVM.id },
                            isPreOrder = false,
                            totalSelected = userPickedProductIds.size,
                            showDivider = index != 0,
                            allowedQuantity = 20 - snackCartQuantity, // limite de 20 itens menos os que já estão no carrinho
                            isChecked = false,
                            index = -1
                    ))
                }

        if (userPickedProductIds.isEmpty()) {
            // Para os cenários que o usuario não tem nenhum daquela tag no carrinho exibir a opção de 'pular'
            add(SkipComboButtonItem())
        }
    }

    /**
     * Lays out one sub-category in one of two shapes: sub-sub checkbox rows when every sub-sub
     * product found has accompaniments, or a flat product list otherwise. Suggestions for picked
     * products follow. Returns false at once when no sub-category has the given name. Otherwise
     * returns true only in the flat layout when a listed product has picks.
     */
    fun setSubCategoryData(
        productCategory: ProductCategoryVM, subCategoryName: String,
        subSubCategoryName: String, productUpgradeName: String,
        userPickedProduct: List<ProductPickVM>, categoryScreenParameters: CategoryScreenParametersVM?,
    ): Boolean {
        this.clear()
        categoryId = productCategory.categoryId
        COUNT = 0
        this.categoryScreenParameters = categoryScreenParameters

        // Kept for the item click handlers, which later rebuild the banner, validity row and
        // proceed map from it.
        productCategoryAccomp = productCategory

        // Uses the banner of the named sub-category, falling back to the category image when no
        // sub-category matches or it has no banner.
        val bannerUrl =
            productCategory.subCategories.firstOrNull { it.name == subCategoryName }?.bannerUrl
                ?: productCategory.imageURL

        add(ProductListHeader(bannerUrl))

        productCategory.snackSpecialCondition?.let {
            add(
                ProductListValidate(
                    it.redeemDateStart.parseToDateFormatWithUTC("dd/MM/yy"),
                    it.redeemDateEnd.parseToDateFormatWithUTC("dd/MM/yy"),
                    productCategory.products.any { it.exclusiveSuggestedProducts.isNotEmpty() }
                )
            )
        }

        // The match ignores case, so a name such as "Refil Grande" turns the refill message on.
        hasRefill = false
        hasWarning = false
        if(subCategoryName.lowercase().contains("refil")){
            hasRefill = true
        }


        // Only sub-categories without products are scanned, and any sub-category with products
        // resets both flags. The result therefore reflects the sub-categories after the last one
        // that has products. For example, [S1 with accompaniment sub-subs, S2 with products] ends
        // with both flags false.
        var containsAccompanimentCategory = false
        var containsEmpty = false
        val accompanimentCategory = mutableListOf<ProductVM>()

        productCategory.subCategories.forEach {
            if (it.products.isNullOrEmpty()) {
                if (!it.subSubCategories.isNullOrEmpty()) {
                    it.subSubCategories.forEach { subSub ->
                        subSub.products.forEach {
                            if (!it.accompanimentCategories.isNullOrEmpty()) {
                                containsAccompanimentCategory = true
                            } else {
                                containsEmpty = true
                            }
                        }
                    }
                }
            } else {
                containsAccompanimentCategory = false
                containsEmpty = false
            }

        }

        /**
         * flag hasSubSubCategories determina se a categoria usa lógica 1 ou 2
         **/
        val hasSubSubCategories = productCategory.subCategories.map {
            it.subSubCategories
        }.flatten().isNotEmpty()

        var suggestions = false

        // lógica 1
        if (hasSubSubCategories && containsAccompanimentCategory && !containsEmpty) {
            // The first layout needs sub-subs somewhere, at least one product with accompaniments,
            // and no product without them. Any other case takes the flat layout below.
            noSubSub = false
            val subcategory = productCategory.subCategories.firstOrNull { it.name == subCategoryName }

            // Returns false to the caller, leaving the banner and validity row that were already
            // added.
            if (subcategory == null) {
                return false
            }

            // Every sub-category warning in the category is joined with line breaks into the
            // required flavor header. The header displays the joined text only when it is longer
            // than 4 characters.
            val subcategoryWarning = productCategory.subCategories.filter { it.warning.isNullOrEmpty() == false }
            add(ProductListSectionHeader(context.getString(R.string.subcategory_description_flavor),context.resources.getString(R.string.subcategory_choose_option), true, hasRefill, null, subcategoryWarning.joinToString("\n") { it.warning.orEmpty() }))

            // Rebuilt from scratch so that rows from an earlier sub-category do not remain.
            subSubList.clear()
            subcategory.subSubCategories.forEachIndexed { index, sub ->
                var minPrice: Double? = null

                // The inner loop ignores the outer row and finds the cheapest product among all
                // sub-subs, so every row gets the same value. Prices {12, 10} and {15} give 10.
                subcategory.subSubCategories.forEachIndexed { innerIndex, innerSub ->
                    val innerMinPrice = innerSub.products.minOfOrNull { it.price }

                    if (innerIndex == 0) {
                        minPrice = innerMinPrice
                    }

                    if (innerMinPrice!! < minPrice!!) {
                        minPrice = innerMinPrice
                    }
                }

                // The cheapest price is passed as reduceValue, making each row's price relative to
                // it. The requested sub-sub and upgrade names let a matching row select itself
                // when it is bound.
                subSubList.add(SubSubCategoryListItem(subcategory.name, sub, index != 0, minPrice ?: 0.00, productCategory, userPickedProduct, false, subSubCategoryName, productUpgradeName))
            }

            // The same instances sit in both subSubList and the adapter; onClick later replaces
            // the list entries with copies.
            this.addAll(subSubList)
        } // lógica 2
        else {
            noSubSub = true
            var subcategory = productCategory.subCategories.firstOrNull { it.name == subCategoryName }
                ?: return false

            // Prime screens display the first product's description under their section headers.
            if (isPrime) {
                primeDescriptionText = subcategory.products.firstOrNull()?.description.orEmpty()
            }

            // Merges the products of every sub-sub of the named sub-category into one list, so
            // sub-subs of 2 and 3 products give 5 rows. The name, texts and images come from the
            // last sub-sub visited, and the category id comes from the category.
            if (containsEmpty) {
                productCategory.subCategories.forEach { subSub ->
                    subSub.subSubCategories.forEach {
                        if (subSub.name == subCategoryName) {
                            it.products.forEach {
                                accompanimentCategory.add(it)
                            }
                            subcategory = it
                        }
                    }
                }

                subcategory = SubCategoryVM(
                    subcategory.name,
                    subcategory.description,
                    subcategory.imageUrl,
                    subcategory.bannerUrl,
                    accompanimentCategory,
                    subcategory.subSubCategories,
                    productCategory.categoryId,
                    subcategory.warning
                )
            }

            // A requested sub-sub name narrows the rows to that sub-sub's products. A name that
            // matches nothing leaves the rows unchanged.
            if (subSubCategoryName.isNotEmpty()) {
                subcategory.subSubCategories.firstOrNull { it.name == subSubCategoryName }
                    ?.let {
                        subcategory = it
                    }
            }

            // The cheapest product price, or 0.0 when there are no products, passed to each row as
            // reduceValue.
            val minPrice = subcategory.products.minOfOrNull { it.price } ?: 0.0
            add(ProductListSectionHeader(subcategory.description ?: context.getString(R.string.subcategory_choose_options), null, false, hasRefill, null, subcategory.warning))

            subcategory.products.forEachIndexed { index, productSubcategory ->
                val now = DateTime(DateTimeZone.UTC).millis
                // Same pre-order rule as the other loaders: a row is pre-order when the redeem
                // window starts after now in UTC.
                val isQuePagaPromotion =
                    productCategory.snackSpecialCondition?.redeemDateStart?.let { date -> date > now } ?: false

                // Partner products pass MAX_PRODUCTS as both limits where non-partner products keep the
                // defaults.
                if (productSubcategory.partner != Partner.NON_PARTNER) {
                    val counts = userPickedProduct.count { it.id == productSubcategory.id }
                    val multiplePick = userPickedProduct.size
                    add(ProductListItem(productSubcategory, counts, isQuePagaPromotion, multiplePick, index != 0, MAX_PRODUCTS, MAX_PRODUCTS, minPrice, false, -1))
                } else {
                    val counts = userPickedProduct.count { it.id == productSubcategory.id }
                    val multiplePick = userPickedProduct.size
                    add(ProductListItem(productSubcategory, counts, isQuePagaPromotion, multiplePick, index != 0, reduceValue = minPrice, isChecked = false, index = -1))
                }

                // A picked product replaces suggestion with those exclusive suggested products
                // whose id appears among its suggestions of model 20. It also sets the return
                // flag, even when that list turns out empty.
                val counts = userPickedProduct.count { it.id == productSubcategory.id }
                if (counts > 0) {
                    val suggestionsAux = mutableListOf<ProductVM>()

                    productSubcategory.suggestions?.forEach { productSuggestion ->
                        if (productSuggestion.suggestionModel == 20) {
                            productSubcategory.exclusiveSuggestedProducts.forEach { exclusiveSuggested ->
                                if (exclusiveSuggested.id == productSuggestion.id) {
                                    suggestionsAux.add(exclusiveSuggested)
                                }
                            }
                        }
                    }

                    suggestion = suggestionsAux

                    suggestions = true
                }
            }
        }

        // Requires a picked product and a non-empty suggestion list. The rows use 19 as both
        // limits, no reduction and index 0, and the header hides the prime description.
        if (suggestions && suggestion.isNotEmpty()) {
                add(ProductListSectionHeader(context.getString(R.string.subcategory_something_else_suggestions),null, false, null, false, null))

                suggestion.forEachIndexed {index, suggestedItemHeader ->
                val now = DateTime(DateTimeZone.UTC).millis
                val isQPP =
                    productCategory.snackSpecialCondition?.redeemDateStart?.let { date -> date > now } ?: false

                val counts = userPickedProduct.count { it.id == suggestedItemHeader.id }
                // Picked products that belong to any of the suggestions
                val multiplePick = userPickedProduct.count { picked -> suggestion.any { it.id == picked.id } }
                add(ProductListItem(suggestedItemHeader, counts, isQPP, multiplePick, index != 0, 19, 19, 0.0, false, 0, isSuggestion = true))
            }
        }

        if (userPickedProduct.isNotEmpty() && suggestions) {
            if (productCategory.suggestCategories.isEmpty()) {
            }
        }

        return suggestions
    }

    /**
     * Re-binds every row, for when selection state changes outside the rows themselves.
     */
    fun changeSelectedStateSubSub() {
        this.notifyDataSetChanged()
    }

    /**
     * Category banner loaded with Glide, with a default image used while loading and on error.
     */
    private inner class ProductListHeader(
        val imageUrl: String?
    ) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Tries the prime image view first and falls back to the regular id, so either header
            // layout returned by getLayout works.
            Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.ic_default_horizontal)
                .placeholder(R.drawable.ic_default_horizontal)
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.containerView.findViewById<ImageView>(R.id.imgviewProductListBannerPrime)
                    ?: viewHolder.containerView.findViewById<ImageView>(R.id.imgviewProductListBanner))
        }

        override fun getLayout(): Int {
            return if (isPrime) { R.layout.item_product_header_prime } else { R.layout.item_product_header }
        }
    }

    /**
     * Section header holding a title, an optional subtitle, a required tag, refill or warning
     * text, and the prime description.
     */
    private inner class ProductListSectionHeader(
        val title: String,
        val subtitle: String? = null,
        val showRequired: Boolean = false,
        val showRefillMessage: Boolean? = null,
        val showPrimeDescription: Boolean? = null,
        val showWarning: String? = null
    ) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.titleText).text = title
            viewHolder.containerView.findViewById<TextView>(R.id.subtitleText).text = subtitle
            // The subtitle is hidden when it is null or empty.
            viewHolder.containerView.findViewById<TextView>(R.id.subtitleText)
                .visibility = (!(this.subtitle == null || this.subtitle.isEmpty())).toVisibility()
            viewHolder.containerView.findViewById<TextView>(R.id.requiredTag).visibility = showRequired.toVisibility()

            // Only a value of true displays the refill text; false and null both hide it.
            if(this.showRefillMessage == true){
                viewHolder.containerView.findViewById<TextView>(R.id.refillText).setVisibility(View.VISIBLE)
            } else {
                viewHolder.containerView.findViewById<TextView>(R.id.refillText).setVisibility(View.GONE)
            }

            // A warning longer than 4 characters replaces the refill text and makes it visible,
            // even when showRefillMessage hid it. Shorter warnings leave that view as set above.
            this.showWarning?.let {
                if(it.isNotEmpty() && (it.length > 4)){
                    viewHolder.containerView.findViewById<TextView>(R.id.refillText).text = "$it\n\n"
                    viewHolder.containerView.findViewById<TextView>(R.id.refillText).setVisibility(View.VISIBLE)
                }
            }

            /// Prime
            if(isPrime){
                // Prime headers display the adapter-wide primeDescriptionText. Passing false for
                // showPrimeDescription hides it again, while null leaves it visible.
                viewHolder.containerView.findViewById<TextView>(R.id.primeDescription).text = "\n\n$primeDescriptionText"
                viewHolder.containerView.findViewById<TextView>(R.id.primeDescription).setVisibility(View.VISIBLE)
            }
            if(this.showPrimeDescription == false){
                viewHolder.containerView.findViewById<TextView>(R.id.primeDescription).setVisibility(View.GONE)
            }

        }

        override fun getLayout(): Int {
            return if (isPrime){ R.layout.item_product_section_header_prime } else { R.layout.item_product_section_header }
        }
    }

    /**
     * Validity notice. The date range is highlighted inside the message, and special categories
     * use their own wording without the extra info line.
     */
    private inner class ProductListValidate(
        val initialDate: String,
        val expirationDate: String,
        val specialCategory: Boolean
    ) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val formattedDateString = context.getString(R.string.category_date, initialDate, expirationDate)
            val format = if (specialCategory) R.string.category_special_validate_date else R.string.category_validate_date
            // colored is given the formatted range, so only that part of the message turns dark
            // red.
            val validateDate = SpannableString(context.getString(format, formattedDateString)).colored(formattedDateString, ContextCompat.getColor(context, R.color.dark_red))

            viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDate).setVisibility(View.VISIBLE)
            viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDate).setText(validateDate)

            viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDateInfo).setVisibility(View.VISIBLE)
            if (specialCategory) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDateInfo).setVisibility(View.GONE)
            } else {
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDateInfo).setVisibility(View.VISIBLE)
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDateInfo).setText(context.getString(R.string.category_validate_date_info))
            }
        }

        override fun getLayout(): Int {
            return R.layout.item_category_validate_date
        }
    }

    /**
     * Product row with a quantity counter or, in sub-sub mode, a checkbox. allowedQuantity falls
     * back to allowedTotalQuantity, and isChecked marks the product whose accompaniments are
     * listed. index is -1 for flat rows, 0 for suggestions, and the row position for selectable
     * rows.
     */
    inner class ProductListItem(
        val product: ProductVM,
        var selectedQuantity: Int,
        val isPreOrder: Boolean,
        var totalSelected: Int,
        val showDivider: Boolean,
        val allowedQuantity: Int? = null,
        val allowedTotalQuantity: Int = 20,
        val reduceValue: Double = 0.0,
        val isChecked: Boolean,
        val index: Int,
        val productUpgradeName: String? = null,
        val isSuggestion: Boolean? = null
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {

        override fun getLayout(): Int = if (isPrime) {
            R.layout.item_new_product_prime
        } else {
            R.layout.item_new_product
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val currencyFormat = NumberFormat.getCurrencyInstance(locale)
            // The per-product limit; a null allowedQuantity with a total of 20 gives 20.
            val maxQuantity = allowedQuantity ?: allowedTotalQuantity

            // Binding a checked row changes adapter state. It records the product as the one going
            // to the cart and makes its exclusive suggestions the ones offered after the combo.
            if (isChecked) {
                productIdToCart = product.id
                productValueToCart = product.priceAPP

                suggestion = product.exclusiveSuggestedProducts

                exclusiveProductsParameters = ExclusiveProductsParametersVM(20, suggestion)
            }

            // Rows that are not pre-order hide the pre-order label and show the spacer. Pre-order
            // rows keep the layout's default.
            if (!isPreOrder) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewNewProductPreOrder).visibility =
                    View.GONE
                viewHolder.containerView.findViewById<Space>(R.id.spaceProductList).visibility =
                    View.VISIBLE
            }

            if (showDivider) {
                viewHolder.containerView.findViewById<View>(R.id.viewNewProductList).visibility =
                    View.VISIBLE
            } else {
                viewHolder.containerView.findViewById<View>(R.id.viewNewProductList).visibility =
                    View.GONE
            }

            // CLUB partner products display a zero price. When points are above 0, the text " ou "
            // is appended with the points formatted to two decimals, passed through
            // removeCentsIfZero, and followed by " pts".
            val value = if (product.partner != Partner.CLUB) product.price else 0.0
            val points = product.points
            val pointsFormatted =
                if (points != null && points > 0) " ou " + String.format("%.2f", product.points)
                    .removeCentsIfZero() + " pts" else ""

            viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductValue).text =
                currencyFormat.format(value) + pointsFormatted

            // With an app discount, the plain price is hidden. A from-to pair then shows value
            // followed by priceAPP, with the same points suffix.
            if (product.showDiscountAPP) {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductValue).visibility =
                    View.GONE
                viewHolder.containerView.findViewById<LinearLayout>(R.id.llFromTo).visibility =
                    View.VISIBLE
                viewHolder.containerView.findViewById<TextView>(R.id.txtProductValueDiscountFrom).text =
                    currencyFormat.format(value)

                val pointsDiscount = if (points != null && points > 0) " ou " + String.format(
                    "%.2f",
                    product.points
                ).removeCentsIfZero() + " pts" else ""

                viewHolder.containerView.findViewById<TextView>(R.id.txtProductValueDiscountTo).text =
                    currencyFormat.format(product.priceAPP) + pointsDiscount
            } else {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductValue).visibility =
                    View.VISIBLE
                viewHolder.containerView.findViewById<LinearLayout>(R.id.llFromTo).visibility =
                    View.GONE
            }

            viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductDescription).visibility =
                false.toVisibility()
            viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductDescription).text =
                product.description
            viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductCount).text =
                selectedQuantity.toString()

            // The accompaniment text replaces the name only in sub-sub mode. Category 21 uses it
            // whenever it is present.
            if (product.txAcompanhamentoProduto.isNullOrEmpty() || noSubSub) {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductName).text =
                    product.name
            } else {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductName).text =
                    product.txAcompanhamentoProduto
            }

            if (categoryId == 21 && product.txAcompanhamentoProduto.isNullOrEmpty().not()) {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductName).text =
                    product.txAcompanhamentoProduto
            }

            // Sub-sub mode prefers the accompaniment image. Otherwise the first image of type 10
            // is used, or imageUrl when there is none.
            if (product.acompanhamentoUrlImagem.isNullOrEmpty().not() && noSubSub.not()) {
                Glide.with(context)
                    .load(product.acompanhamentoUrlImagem)
                    .error(R.drawable.square)
                    .placeholder(R.drawable.square)
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .into(viewHolder.containerView.findViewById(R.id.imgviewNewProductItem))
            } else {
                val imageList = product.imagens?.filter { it.type == 10 }
                Glide.with(context)
                    .load(if (!imageList.isNullOrEmpty()) imageList.first().imageURL else product.imageUrl)
                    .error(R.drawable.square)
                    .placeholder(R.drawable.square)
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .into(viewHolder.containerView.findViewById(R.id.imgviewNewProductItem))
            }

            // The tag icon appears only for BRADESCOELO partner products.
            if (product.partner == Partner.BRADESCOELO) {
                viewHolder.containerView.findViewById<ImageView>(R.id.imgviewNewProductItemTag).visibility =
                    View.VISIBLE
            } else {
                viewHolder.containerView.findViewById<ImageView>(R.id.imgviewNewProductItemTag).visibility =
                    View.GONE
            }

            // The refill row is shown only when isSuggestion is null, its default; suggestion rows
            // pass true, which hides it.
            if (product.description.lowercase(Locale.ROOT).contains("refil") && isSuggestion == null) {
                // Every access checks llRefill for null, so layouts without that view skip this
                // block. A tap shows the toast at the touch point and emits onAddProduct without
                // checking the limits.
                if (viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill) != null) {
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill).visibility =
                        View.VISIBLE
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill)
                        .setOnClickListenerWithPoint { point ->
                            (context as? Activity)?.let { activity ->
                                Toast(activity).showAddToast(point.x.toInt(), point.y.toInt(), activity)
                            }
                            onAddProduct.onNext(product)
                        }
                }
            } else {
                if (viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill) != null) {
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill).visibility =
                        View.GONE
                }
            }

            // The counter and minus button appear only when the product has picks.
            viewHolder.containerView.findViewById<LinearLayout>(R.id.moreLessNewProductButtonLayout).visibility =
                true.toVisibility()
            viewHolder.containerView.findViewById<ImageView>(R.id.lessNewProductButton).visibility =
                (selectedQuantity > 0).toVisibility()
            viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductCount).visibility =
                (selectedQuantity > 0).toVisibility()

            viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox).buttonTintList =
                ContextCompat.getColorStateList(context, R.color.selector_radio_button)
            if (isPrime) {
                viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox)
                    .setPrimeTheme()
            }

            // In sub-sub mode the counter controls are hidden and the checkbox reflects isChecked.
            // A tap records this row's index and rebuilds the list through onClick.
            if (subSubList.isNotEmpty()) {
                if (viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill) != null) {
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.llRefill).visibility =
                        View.GONE
                }
                viewHolder.containerView.findViewById<LinearLayout>(R.id.moreLessNewProductButtonLayout).visibility =
                    false.toVisibility()
                viewHolder.containerView.findViewById<ImageView>(R.id.lessNewProductButton).visibility =
                    false.toVisibility()
                viewHolder.containerView.findViewById<TextView>(R.id.textViewNewProductCount).visibility =
                    false.toVisibility()
                viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox).visibility =
                    true.toVisibility()
                viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox).isChecked =
                    isChecked
                viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox)
                    .setOnClickListener {
                        indexSubSub = index
                        onClick()
                    }

                // A row matching the requested upgrade name checks itself and rebuilds after 200
                // ms on the main thread. Posting the call keeps onClick, which clears and refills
                // the adapter, out of the bind in progress.
                if (productUpgradeName == product.name) {
                    viewHolder.containerView.findViewById<CheckBox>(R.id.productCheckBox).isChecked =
                        true

                    Handler(Looper.getMainLooper()).postDelayed({
                        onClick()
                    }, 200L)
                }
            }

            // The plus button is dimmed and disabled at the product limit, or when all picks
            // counted against the total are made. Suggestion rows limited to 19, for example,
            // disable at 19 picks together.
            if (selectedQuantity == maxQuantity || totalSelected == allowedTotalQuantity) {
                viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).alpha =
                    0.2f
                viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).isEnabled =
                    false
            } else {
                viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).alpha =
                    1f
                viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).isEnabled =
                    true
            }

            // On a plus tap, BRADESCO and BRADESCOELO partner products only request validation.
            // Other products add, or ask for accompaniments, while below both limits. The
            // select_item event is logged on every tap, including blocked ones.
            viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).clicks()
                .subscribe {
                    if (product.partner == Partner.BRADESCO || product.partner == Partner.BRADESCOELO) {
                        onValidateBinPartnerCart.onNext(product)
                    } else {
                        if (selectedQuantity < maxQuantity && totalSelected < allowedTotalQuantity) {

                            if (!product.accompanimentCategories.isNullOrEmpty()) {
                                onRequestAccompaniment.onNext(Pair(product, product.accompanimentCategories))
                            } else {
                                onAddProduct.onNext(product)
                            }
                        }
                    }

                    val itemList = ArrayList<FirebaseAnalyticsRecorder.MovieItemTag>()
                    itemList.add(
                        FirebaseAnalyticsRecorder.MovieItemTag(
                            product.name,
                            product.id.toString(),
                            product.priceAPP,
                            "Weltanix",
                            "Snackbar",
                            subCategoryName.toString(),
                            "",
                            "",
                            "",
                            "Snackbar",
                            categoryName,
                            "",
                            0L,
                            1L,
                            "",
                            false,
                            product.convenienceFee
                        )
                    )

                    // The row's adapter position at bind time is sent as the item index.
                    val itemBundle = itemBundle(
                        product.name,
                        product.id.toString(),
                        cityName.toString(),
                        cineName.toString(),
                        itemList.first(),
                        position.toLong(),
                        ""
                    )

                    val params = Bundle()
                    params.putString("city_id", cityName)
                    params.putString("theater_id", cineName)
                    params.putString("user_id", userId)
                    params.putString("user_id_method", userIdMethod)
                    params.putString("user_id_anonymous", deviceUUID)
                    params.putString("movie_name", "")
                    params.putString("movie_id", "")
                    params.putString("item_list_id", "snackbar_selection")
                    params.putString("item_list_name", subCategoryName)
                    params.putParcelableArray("items", arrayOf(itemBundle))

                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, params)
                }.addTo(disposables)

            // Minus emits a removal for the product and sets this row's count to 0 rather than
            // decrementing it. The displayed number changes only when the row is bound again.
            viewHolder.containerView.findViewById<ImageView>(R.id.lessNewProductButton).clicks()
                .subscribe {
                    if (selectedQuantity > 0) {
                        onRemoveProduct.onNext(product.id)
                        selectedQuantity = 0
                        viewHolder.containerView.findViewById<ImageView>(R.id.moreNewProductButton).isEnabled =
                            true
                    }
                }.addTo(disposables)
        }

        /**
         * Displays the refill toast layout near the top of the screen, offset by y, for a long
         * duration.
         */
        fun Toast.showAddToast(x: Int, y: Int, activity: Activity) {
            val layout: View = activity.layoutInflater.inflate(
                R.layout.toast_refill,
                activity.findViewById(R.id.toast_container) as ViewGroup?
            )
            setGravity(Gravity.TOP, 0, y)
            duration = Toast.LENGTH_LONG
            view = layout
            show()
        }

        /**
         * Rebuilds the whole list for the checked product. It clears the adapter and the picks and
         * rows of the combo and suggestion steps. It then re-adds the banner, validity row, flavor
         * header, sub-sub rows, the selected sub-sub's products and this product's first
         * accompaniment step. userPicksThird, hashMapSelectdsThird and buttomProceed keep their
         * contents.
         */
        fun onClick() {
            clear()
            hashMapSelectds.clear()
            hashMapSelectdsSecond.clear()
            hashMapSelectdsMore.clear()
            userPicks.clear()
            userPicksSecond.clear()
            productPicksToCart.clear()
            comboListSectionHeaderSecond.clear()
            comboListItemSecond.clear()
            comboListSectionHeaderThird.clear()
            comboListItemThird.clear()
            productListMoreHeader.clear()
            productListMore.clear()
            // The let ignores the value of subSubSelected, but reading it still throws before a
            // sub-sub is selected. The banner is the named sub-category's, or the category image.
            val banner = subSubSelected.let {
                productCategoryAccomp.subCategories.firstOrNull {
                    it.name == subCategoryName
                }?.bannerUrl ?: productCategoryAccomp.imageURL
            }
            add(
                ProductListHeader(
                    banner
                )
            )
            productCategoryAccomp.snackSpecialCondition?.let {
                val dateInit = it.redeemDateStart.parseToDateFormatWithUTC(
                    "dd/MM/yy"
                )
                val dateFinal = it.redeemDateEnd.parseToDateFormatWithUTC(
                    "dd/MM/yy"
                )
                add(
                    ProductListValidate(
                        initialDate = dateInit,
                        expirationDate = dateFinal,
                        specialCategory = productCategoryAccomp.products.any { prod ->
                            prod.exclusiveSuggestedProducts.isNotEmpty()
                        }
                    )
                )
            }
            add(
                ProductListSectionHeader(
                    title = context.getString(R.string.subcategory_description_flavor),
                    subtitle = context.resources.getString(R.string.subcategory_choose_option),
                    showRequired = true,
                    showRefillMessage = hasRefill
                )
            )

            // Order matters: sub-sub rows come first, then the selected sub-sub adds its header
            // and products with this row checked. This product's first combo step then lands below
            // them.
            addAll(subSubList)
            subSubList[selectedItem].subSubSelected(index)
            subProductSelected(
                product.id,
                product.priceAPP,
                0
            )

        }

        /**
         * Prepares up to three accompaniment steps from the product's categories. The first is
         * added at once; the second and third only fill their lists and are added when the
         * previous step is complete. Expects at least one accompaniment category.
         */
        fun subProductSelected(
            productId: Int,
            productValue: Double,
            indexSelectd: Int
        ) {
            val p = product.accompanimentCategories
            val productPicks = mutableListOf<ProductPickVM>()
            val sectionFirst: MutableList<ProductAccompanimentCategoryVM> = mutableListOf()
            val sectionSecond: MutableList<ProductAccompanimentCategoryVM> = mutableListOf()
            val sectionThird: MutableList<ProductAccompanimentCategoryVM> = mutableListOf()
            product.accompanimentCategories?.map {
                productPicks.add(
                    ProductPickVM(
                        id = it.id,
                        accompanimentProductsIds = it.accompanimentProducts.map { it.id }
                    )
                )
            }
            val userPicksByProductAccompanimentCategoryIds = productPicks.map { it.id }

            sectionFirst.add(
                ProductAccompanimentCategoryVM(
                    id = p?.get(0)!!.id,
                    description = p[0].description,
                    allowedProductQuantity = p[0].allowedProductQuantity,
                    accompanimentProducts = p[0].accompanimentProducts
                )
            )

            // Cleared before adding so that each rebuild has a single first-step header.
            sectionFirst.forEach {
                comboListSectionHeader.clear()
                comboListSectionHeader.add(
                    ComboListSectionHeader(
                        it.description ?: context.getString(R.string.subcategory_description_placeholder),
                        context.resources.getQuantityString(
                            R.plurals.subcategory_choose_option,
                            it.allowedProductQuantity,
                            it.allowedProductQuantity
                        ),
                        true
                    )
                )
                addAll(comboListSectionHeader)
                comboListItem.clear()
                // Each row's limits are the category's allowedProductQuantity. indexSelectd is
                // stored as the row's index and used later for rebuilding.
                it.accompanimentProducts.forEachIndexed { productIndex, accompProduct ->
                    // how many picks the user already made within this category
                    val accomp = userPickedAccompaniments.count { picked ->
                        it.accompanimentProducts.any { categoryProduct -> picked == categoryProduct.id }
                    }
                    val productQuantity = userPickedAccompaniments.count { it == accompProduct.id }
                    comboListItem.add(
                        ComboListItem(
                            accompaniment = accompProduct,
                            selectedQuantity = productQuantity,
                            totalSelected = accomp,
                            showDivider = productIndex != 0,
                            allowedQuantity = it.allowedProductQuantity,
                            allowedTotalQuantity = it.allowedProductQuantity,
                            productId = product.id,
                            productPrice = product.priceAPP,
                            index = indexSelectd
                        )
                    )
                }
            }
            addAll(comboListItem)

            // The second- and third-step lists are appended here without being cleared; onClick
            // empties them before it calls this.
            if (p.size > 1) {
                sectionSecond.add(
                    ProductAccompanimentCategoryVM(
                        id = p[1].id,
                        description = p[1].description,
                        allowedProductQuantity = p[1].allowedProductQuantity,
                        accompanimentProducts = p[1].accompanimentProducts
                    )
                )
                sectionSecond.forEach {
                    comboListSectionHeaderSecond.add(
                        ComboListSectionHeader(
                            it.description
                                ?: context.getString(R.string.subcategory_description_placeholder),
                            context.resources.getQuantityString(
                                R.plurals.subcategory_choose_option,
                                it.allowedProductQuantity,
                                it.allowedProductQuantity
                            ),
                            true
                        )
                    )
                    it.accompanimentProducts.forEachIndexed { productIndex, accompProduct ->
                        // how many picks the user already made within this category
                        val accomp = userPickedAccompaniments.count { picked ->
                            it.accompanimentProducts.any { categoryProduct -> picked == categoryProduct.id }
                        }
                        val productQuantity = userPickedAccompaniments.count { it == accompProduct.id }
                        comboListItemSecond.add(
                            ComboListItemSecond(
                                accompanimentSecond = accompProduct,
                                selectedQuantitySecond = productQuantity,
                                totalSelectedSecond = accomp,
                                showDividerSecond = productIndex != 0,
                                allowedQuantitySecond = it.allowedProductQuantity,
                                allowedTotalQuantitySecond = it.allowedProductQuantity,
                                productId = productId,
                                productValue = productValue
                            )
                        )
                    }
                }
            }

            if (p.size > 2) {
                sectionThird.add(
                    ProductAccompanimentCategoryVM(
                        id = p[2].id,
                        description = p[2].description,
                        allowedProductQuantity = p[2].allowedProductQuantity,
                        accompanimentProducts = p[2].accompanimentProducts
                    )

                )

                sectionThird.forEach {
                    comboListSectionHeaderThird.add(
                        ComboListSectionHeader(
                            it.description
                                ?: context.getString(R.string.subcategory_description_placeholder),
                            context.resources.getQuantityString(
                                R.plurals.subcategory_choose_option,
                                it.allowedProductQuantity,
                                it.allowedProductQuantity
                            ),
                            true
                        )
                    )
                    it.accompanimentProducts.forEachIndexed { productIndex, accompProduct ->

                        // how many picks the user already made within this category
                        val accomp = userPickedAccompaniments.count { picked ->
                            it.accompanimentProducts.any { categoryProduct -> picked == categoryProduct.id }
                        }

                        val productQuantity = userPickedAccompaniments.count { it == accompProduct.id }

                        comboListItemThird.add(
                            ComboListItemThird(
                                accompanimentThird = accompProduct,
                                selectedQuantityThird = productQuantity,
                                totalSelectedThird = accomp,
                                showDividerThird = productIndex != 0,
                                allowedQuantityThird = it.allowedProductQuantity,
                                allowedTotalQuantityThird = it.allowedProductQuantity,
                                productId = productId,
                                productValue = productValue
                            )
                        )

                    }
                }
            }
            isProductSubListAdd = true
        }

        /**
         * Disposing on unbind stops click subscriptions from piling up when a recycled view is
         * bound again.
         */
        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }
    }

	/**
	 * Checkbox row for one sub-sub-category. Tapping it checks or unchecks the row in subSubList
	 * and rebuilds the list with or without that sub-sub's products.
	 */
	inner class SubSubCategoryListItem(
		val subCategoryName: String,
		val subSubCategory: SubCategoryVM,
		val showDivider: Boolean,
		val reduceValue: Double = 0.0,
		var productCategory: ProductCategoryVM,
		val userPickedProduct: List<ProductPickVM>,
		val isChecked: Boolean,
		val subSubCategoryName: String? = null,
		val productUpgradeName: String? = null
	) : Item(), DisposableHolder by DisposableHolderDelegate() {
        override fun getLayout(): Int {
            return if (isPrime) R.layout.item_product_simple_prime else R.layout.item_product_simple
        }

        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }

		/**
		 * Copies drop subSubCategoryName and productUpgradeName, so a copied row never selects
		 * itself on bind again.
		 */
		fun copy(
			subCategoryName: String = this.subCategoryName,
			subSubCategory: SubCategoryVM = this.subSubCategory,
			showDivider: Boolean = this.showDivider,
			reduceValue: Double = this.reduceValue,
			productCategory: ProductCategoryVM = this.productCategory,
			userPickedProduct: List<ProductPickVM> = this.userPickedProduct,
			isChecked: Boolean = this.isChecked
		): SubSubCategoryListItem = SubSubCategoryListItem(
			subCategoryName,
			subSubCategory,
			showDivider,
			reduceValue,
			productCategory,
			userPickedProduct,
			isChecked
		)

		override fun bind(viewHolder: GroupieViewHolder, position: Int) {
			with(viewHolder) {
				containerView.findViewById<LinearLayout>(R.id.moreLessProductSimpleButtonLayout).visibility = View.GONE
				containerView.findViewById<CheckBox>(R.id.subSubCheckBox).visibility = View.VISIBLE
				val colorStateList = ContextCompat.getColorStateList(context, R.color.selector_radio_button)
				containerView.findViewById<CheckBox>(R.id.subSubCheckBox).buttonTintList = colorStateList
				if(isPrime){
					containerView.findViewById<CheckBox>(R.id.subSubCheckBox).setPrimeTheme()
				}
				val numberFormat = NumberFormat.getCurrencyInstance(locale)
				if (showDivider) {
					containerView.findViewById<View>(R.id.viewProductSimpleList).visibility = View.VISIBLE
				} else {
					containerView.findViewById<View>(R.id.viewProductSimpleList).visibility = View.GONE
				}
				containerView.findViewById<TextView>(R.id.textViewProductSimpleName).text = subSubCategory.name
				val minPrice = subSubCategory.products.minOfOrNull { it.price }
				if (minPrice != null) {
					containerView.findViewById<TextView>(R.id.textViewProductSimpleValue).text =
						context.getString(R.string.snackbar_plus_value, numberFormat.format(minPrice - reduceValue).removeCentsIfZero())

					containerView.findViewById<TextView>(R.id.textViewProductSimpleValue).visibility = View.GONE
				}
				containerView.findViewById<TextView>(R.id.textViewProductSimpleDescription).visibility = false.toVisibility()
				subSubCategory.description?.let {
					containerView.findViewById<TextView>(R.id.textViewProductSimpleDescription).text = it
					containerView.findViewById<TextView>(R.id.textViewProductSimpleDescription).visibility = true.toVisibility()
				}

				Glide.with(context)
					.load(subSubCategory.imageUrl)
					.error(R.drawable.ic_default_square)
					.placeholder(R.drawable.ic_default_square)
					.transition(DrawableTransitionOptions.with(transitionFactory))
					.into(containerView.findViewById<ImageView>(R.id.imgviewProductSimpleItem))

				containerView.findViewById<CheckBox>(R.id.subSubCheckBox).isChecked = isChecked
				containerView.findViewById<CheckBox>(R.id.subSubCheckBox).setOnClickListener {
					onClick()
				}

				containerView.findViewById<ImageView>(R.id.moreProductSimpleButton).clicks()
					.subscribe {
					}
					.addTo(disposables)
				// Selects the requested sub-sub automatically after 200 ms. The delay lets the
				// rebuild run after this bind rather than during it.
				if(subSubCategoryName == subSubCategory.name){
					containerView.findViewById<CheckBox>(R.id.subSubCheckBox).isChecked = true
					Handler(Looper.getMainLooper()).postDelayed({onClick()}, 200)
				}
			}
		}

		/**
		 * Tapping an unchecked row checks a copy of it, unchecks copies of the others, and
		 * update(false) appends its products. Tapping a checked row unchecks everything, and
		 * update(true) lists only the sub-sub rows. With rows A, B and C and B tapped, B becomes
		 * checked and B's products follow the list.
		 */
		private fun onClick() {
			val list = subSubList
			// The first other row is replaced by an unchecked copy. The result is true only when
			// this row was already checked, and a single-row list yields false.
			var indexPreSelected = list.find { it != this@SubSubCategoryListItem }?.let {
				val index = list.indexOf(it)
				if (index != -1) {
					list[index] = it.copy(isChecked = false)
				}
				if (this@SubSubCategoryListItem.isChecked) {
					list[index] = it.copy(isChecked = false)
					true
				} else {
					false
				}
			} ?: false
			// indexOf compares with equals. A result of -1 means this row is no longer in the
			// list, and selectedItem stores that -1 as well.
			val selectedIndex = list.indexOf(this@SubSubCategoryListItem)
			selectedItem = selectedIndex
			if (selectedIndex != -1) {
				if (indexPreSelected) {
					list[selectedIndex] = this@SubSubCategoryListItem.copy(isChecked = false)
					val mSubSubList = this@ProductListAdapter.subSubList.map { it.copy(isChecked = false) }
					this@ProductListAdapter.subSubList.clear()
					this@ProductListAdapter.subSubList.addAll(mSubSubList)
					this@ProductListAdapter.subSubList[selectedIndex] = this@SubSubCategoryListItem.copy(isChecked = false)
					subSubSelected = subSubCategory
					imageBannerSub = productCategory.subCategories.firstOrNull {
						it.name == subCategoryName
					}?.bannerUrl
				} else {
					list[selectedIndex] = this@SubSubCategoryListItem.copy(isChecked = true)
					val mSubSubList = this@ProductListAdapter.subSubList.map { it.copy(isChecked = false) }
					this@ProductListAdapter.subSubList.clear()
					this@ProductListAdapter.subSubList.addAll(mSubSubList)
					this@ProductListAdapter.subSubList[selectedIndex] = this@SubSubCategoryListItem.copy(isChecked = true)
					subSubSelected = subSubCategory
					imageBannerSub = productCategory.subCategories.firstOrNull {
						it.name == subCategoryName
					}?.bannerUrl
				}
			}
			update(indexPreSelected)
		}

		/**
		 * Adds the selected sub-sub's header, asking for one option, followed by its product rows.
		 * The row at indexSelectd is checked, and -1 checks none. It reads the adapter-wide
		 * subSubSelected but this row's picks, category and upgrade name.
		 */
		fun subSubSelected(indexSelectd: Int) {
			add(
				ProductListSectionHeader(
					title = subSubSelected.description ?: context.getString(R.string.subcategory_description_size_drink),
					subtitle = context.resources.getQuantityString(R.plurals.subcategory_choose_option, 1, 1),
					showRequired = true,
					showRefillMessage = false
				)
			)
			productSubList.clear()
			subSubSelected.products.forEachIndexed { index, productVM ->
				val currentDate = DateTime(DateTimeZone.UTC).millis
				// True when the redeem window starts after now; passed to each row as isPreOrder.
				val isValid = (productCategory.snackSpecialCondition?.redeemDateStart ?: 0L) > currentDate
				val isSelected = indexSelectd == index
				// Partner products get MAX_PRODUCTS as both of their limits.
				if (productVM.partner == Partner.NON_PARTNER) {
					productSubList.add(
						ProductListItem(
							product = productVM,
							selectedQuantity = userPickedProduct.count { it.id == productVM.id },
							isPreOrder = isValid,
							totalSelected = userPickedProduct.size,
							showDivider = index != 0,
							reduceValue = 0.0,
							isChecked = isSelected,
							index = index,
							productUpgradeName = productUpgradeName
						)
					)
				} else {
					productSubList.add(
						ProductListItem(
							product = productVM,
							selectedQuantity = userPickedProduct.count { it.id == productVM.id },
							isPreOrder = isValid,
							totalSelected = userPickedProduct.size,
							showDivider = index != 0,
							allowedQuantity = MAX_PRODUCTS,
							allowedTotalQuantity = MAX_PRODUCTS,
							reduceValue = 0.0,
							isChecked = isSelected,
							index = index,
							productUpgradeName = productUpgradeName
						)
					)
				}
			}
			addAll(productSubList)
		}

		/**
		 * Rebuilds the list from the stored category: banner, validity row, flavor header and
		 * sub-sub rows. Unless isLoadSub is true, it also adds the selected sub-sub's unchecked
		 * products, then re-binds everything.
		 */
		private fun update(isLoadSub: Boolean) {
			clear()
			// Fails when no sub-sub category has been selected yet
			subSubSelected
			// Uses this row's sub-category name, so the refill message follows the row's own
			// sub-category.
			val isRefil = subCategoryName.lowercase().contains("refil")
			add(ProductListHeader(productCategoryAccomp.subCategories.firstOrNull { it.name == subCategoryName }?.bannerUrl ?: productCategoryAccomp.imageURL))
			productCategoryAccomp.snackSpecialCondition?.let {
				add(
					ProductListValidate(
						initialDate = it.redeemDateStart.parseToDateFormatWithUTC("dd/MM/yy"),
						expirationDate = it.redeemDateEnd.parseToDateFormatWithUTC("dd/MM/yy"),
						specialCategory = productCategoryAccomp.products.any { it.exclusiveSuggestedProducts.isNotEmpty() }
					)
				)
			}
			add(
				ProductListSectionHeader(
					title = context.getString(R.string.subcategory_description_flavor),
					subtitle = context.resources.getString(R.string.subcategory_choose_option),
					showRequired = true,
					showRefillMessage = isRefil,
				)
			)
			addAll(subSubList)
			if(!isLoadSub) {
				subSubSelected(-1)
			}
			notifyDataSetChanged()
		}
	}

    /**
     * Proceed button displaying a total. When several are stacked, only the newest is visible. A
     * click emits the map of catalog products to the picks made for them, at most once per bound
     * button.
     */
    private inner class ButtonToProceed(val value: Double,
                                        val userPicksAccomp: List<ProductPickVM>,
                                        exclusiveProduct: ProductVM?,
                                        val isClickAvailable: Boolean,
                                        val index: Int): Item(),
        DisposableHolder by DisposableHolderDelegate(){

        /**
         * The filter drops clicks while this is true, and doOnNext flips it to true on the first
         * click. Each bound button therefore emits at most once.
         */
        var isProcessingClick = false
        override fun getLayout(): Int {
            return R.layout.item_button_to_procced
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            viewHolder.containerView.productListProceedToCartButton.value = value
            viewHolder.containerView.productListProceedToCartButton.setVisibility(View.VISIBLE)
            if (isPrime){
                viewHolder.containerView.rlProceedToCartButton.setBackgroundColor(
                    ContextCompat.getColor(context,R.color.black))
                viewHolder.containerView.productListProceedToCartButton.setPrimeThemeBackBlack()
            }
            // When several buttons are stacked, only the last one stays visible and enabled
            val lastIndex = buttomProceed.size - 1
            if (buttomProceed.size > 1){
                viewHolder.containerView.productListProceedToCartButton.setVisibility(View.VISIBLE)
                viewHolder.containerView.productListProceedToCartButton.setEnabled(true)
                // With three stacked buttons, indexes 0 and 1 are hidden and disabled while index
                // 2 stays active.
                if (index == lastIndex){
                    viewHolder.containerView.productListProceedToCartButton.setVisibility(View.VISIBLE)
                    viewHolder.containerView.productListProceedToCartButton.setEnabled(true)
                } else {
                    viewHolder.containerView.productListProceedToCartButton.setVisibility(View.GONE)
                    viewHolder.containerView.productListProceedToCartButton.setEnabled(false)
                }
            }
            // Without isClickAvailable the button renders but gets no click subscription.
            // Subscribing a subject returns no Disposable, so doOnSubscribe captures the upstream
            // one for disposal on unbind.
            if (isClickAvailable){
                viewHolder.containerView.productListProceedToCartButton.onClick()
                    .filter { !isProcessingClick }
                    .doOnNext { isProcessingClick = !isProcessingClick }
                    .map {
                        // The lambda's value is its last expression, so the emitted map comes from
                        // the categoryScreenParameters block below.
                        exclusiveProductsParameters?.run {
                            userPicksAccomp.map { it.id }.run {
                                suggestion.filter {
                                    contains(it.id)
                                }
                            }.map { product ->
                                product to userPicksAccomp.filter { it.id == product.id }
                            }.toMap()
                        }
                        // The catalog is, in order of preference, the sub-sub products, the
                        // sub-category products, or the category products, each plus their
                        // exclusive suggestions. Suggested-category products are added after that.
                        // distinctBy keeps the first product for each id.
                        categoryScreenParameters?.run {
                            val productList = if (productCategoryAccomp.subCategories.isNotEmpty()){
                                val hasSubSubCategories: Boolean = productCategoryAccomp.subCategories.flatMap {
                                    it.subSubCategories
                                }.isNotEmpty()

                                if (hasSubSubCategories) {
                                    productCategoryAccomp.subCategories.flatMap {
                                        it.subSubCategories
                                    }.flatMap {
                                        it.products
                                    } +  productCategoryAccomp.subCategories.flatMap {
                                        it.subSubCategories
                                    }.flatMap {
                                        it.products.flatMap { it.exclusiveSuggestedProducts }
                                    }
                                } else {
                                     productCategoryAccomp.subCategories.flatMap {
                                         it.products
                                    } + productCategoryAccomp.subCategories
                                         .flatMap { it.products.flatMap { it.exclusiveSuggestedProducts } }
                                }
                            } else{
                                productCategoryAccomp.products +
                                        productCategoryAccomp.products.flatMap { it.exclusiveSuggestedProducts }
                            }

                            val suggestedCategoryProducts = productCategoryAccomp.suggestCategories.flatMap {
                                it.subCategories.flatMap { it.products }
                            }

                            val result = productList + suggestedCategoryProducts

                            val distinctProducts = result.distinctBy { it.id }

                            // Keeps the catalog products picked at least once and maps each to all
                            // of its picks. Picks [P10, S7, S7] give {product 10: [P10], product
                            // 7: [S7, S7]}, in catalog order.
                            val accompOK = userPicksAccomp.map { it.id }.run {
                                distinctProducts.filter {
                                    contains(it.id)
                                }
                            }

                            accompOK.map { product ->
                                product to userPicksAccomp.filter { it.id == product.id }
                            }.toMap()
                        }
                    }
                    .doOnSubscribe { it.addTo(disposables) }
                    .subscribe(onProceedClicked)
            }
        }

        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }
    }

    /**
     * Header for combo steps; its refill text is always hidden.
     */
    private inner class ComboListSectionHeader(val title: String, val subtitle: String? = null, val showRequired: Boolean = false): Item(){
        override fun getLayout(): Int {
            return if (isPrime) R.layout.item_product_section_header_prime else R.layout.item_product_section_header
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.titleText.text = title
            viewHolder.containerView.subtitleText.text = subtitle
            viewHolder.containerView.subtitleText.visibility = (!subtitle.isNullOrEmpty()).toVisibility()
            viewHolder.containerView.requiredTag.visibility = showRequired.toVisibility()
            viewHolder.containerView.refillText.visibility = View.GONE
        }
    }

    /**
     * Row of the first accompaniment step. Filling the step either completes the combo or reveals
     * the second step.
     */
    private inner class ComboListItem(val accompaniment: AccompanimentProductVM,
                         var selectedQuantity: Int,
                         var totalSelected: Int,
                         val showDivider: Boolean,
                         val allowedQuantity: Int? = null,
                         val allowedTotalQuantity: Int = 20,
                         val productId: Int,
                         val productPrice: Double,
                         val index: Int): Item(),
        DisposableHolder by DisposableHolderDelegate() {

        // The layout depends on isPrime, so prime and regular rows use different item layouts.
        override fun getLayout(): Int {
            return if (isPrime) R.layout.item_product_simple_prime else R.layout.item_product_simple
        }

        @SuppressLint("DefaultLocale", "SetTextI18n")
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            comboFirstItens.add(position)
            // The step limit; an allowedQuantity of 2 gives 2.
            val comboQtd: Int = allowedQuantity ?: allowedTotalQuantity

            if (showDivider) {
                viewHolder.viewProductSimpleList.visibility = View.VISIBLE
            } else {
                viewHolder.viewProductSimpleList.visibility = View.GONE
            }
            viewHolder.textViewProductSimpleName.text = accompaniment.name
            viewHolder.textViewProductSimpleValue.visibility = false.toVisibility()
            viewHolder.textViewProductSimpleDescription.visibility = false.toVisibility()
            viewHolder.textViewProductSimpleCount.text = selectedQuantity.toString()
            Glide.with(context).load(accompaniment.imageUrl)
                .error(R.drawable.ic_default_square)
                .placeholder(R.drawable.ic_default_square)
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.imgviewProductSimpleItem)
            viewHolder.moreLessProductSimpleButtonLayout.visibility = true.toVisibility()
            // The minus button and count start visible when any combo pick exists. The loop below
            // then sets this row's count from its own entries.
            viewHolder.lessProductSimpleButton.visibility = (userPicks.size > 0).toVisibility()
            viewHolder.textViewProductSimpleCount.visibility = (userPicks.size > 0).toVisibility()
            // This only dims the plus button at the limit; the guard in the tap handler does the
            // blocking.
            if (userPicks.size == comboQtd || totalSelected == allowedTotalQuantity) {
                viewHolder.moreProductSimpleButton.alpha = 0.2f
            } else viewHolder.moreProductSimpleButton.alpha = 1f

            // Later entries overwrite earlier ones, so the count shows this position's last
            // quantity. With a limit of 2 and entries [(3,1), (3,2)], row 3 shows 2 and the plus
            // button dims because two taps filled the step.
            if (hashMapSelectds.isNotEmpty()) {
                hashMapSelectds.map { select ->
                    if (position == select.position) {
                        viewHolder.lessProductSimpleButton.visibility = true.toVisibility()
                        viewHolder.textViewProductSimpleCount.visibility = true.toVisibility()
                        viewHolder.textViewProductSimpleCount.text = select.quantity.toString()
                        viewHolder.subSubCheckBox.visibility = false.toVisibility()
                    }
                    if (viewHolder.textViewProductSimpleCount.text == "0") {
                        viewHolder.lessProductSimpleButton.visibility = false.toVisibility()
                        viewHolder.textViewProductSimpleCount.visibility = false.toVisibility()
                    }
                    if (hashMapSelectds.size == comboQtd) viewHolder.moreProductSimpleButton.alpha = 0.2f
                    else viewHolder.moreProductSimpleButton.alpha = 1f
                }
            } else {
                if (hashMapSelectds.size == comboQtd) viewHolder.moreProductSimpleButton.alpha = 0.2f
                else viewHolder.moreProductSimpleButton.alpha = 1f
            }
            if (subSubList.isNotEmpty()) {
                viewHolder.subSubCheckBox.visibility = false.toVisibility()
            }

            // The tap adds a pick only while below the limit. Its AccompSelect quantity is the
            // position's last quantity + 1.
            viewHolder.moreProductSimpleButton.clicks().subscribe {
                if (userPicks.size < comboQtd && totalSelected < allowedTotalQuantity) {
                    userPicks.add(accompaniment.id)
                    positionsPicks.add(position)
                    if (hashMapSelectds.isEmpty()) {
                        hashMapSelectds.add(AccompSelect(position, 1))
                    } else {
                        val select = hashMapSelectds.lastOrNull { it.position == position }
                        hashMapSelectds.add(AccompSelect(position, (select?.quantity ?: 0) + 1))
                    }
                    viewHolder.lessProductSimpleButton.visibility = (userPicks.size > 0).toVisibility()
                    viewHolder.textViewProductSimpleCount.visibility = (userPicks.size > 0).toVisibility()
                    // Displays the step-wide pick count until the next bind replaces it with this
                    // row's own quantity.
                    viewHolder.textViewProductSimpleCount.text = userPicks.size.toString()
                    // All picks of this step are made: either finish the combo or open the second step
                    if (userPicks.size == comboQtd) {
                        // Without a second step, the combo is complete. The total becomes the
                        // product price, suggestions are offered, and a proceed button carrying
                        // ProductPickVM(productId, userPicks) is added.
                        if (comboListItemSecond.isEmpty()) {
                            productValueSum = productPrice
                            if (suggestion.isNotEmpty()) {
                                addMore()
                                productPicksToCart.add(ProductPickVM(productIdToCart, userPicks))
                                val productPicksToCartWithPrice = productPicksToCart.distinct()
                                productPicksToCartWithPrice.map { productPickVM ->
                                    productPicksToCartWithMore.add(productPickVM)
                                }
                            }
                            buttonIndex = buttonIndex + 1
                            if (buttomProceed.size > 0) {
                                buttomProceed.add(ButtonToProceed(productPrice, listOf(ProductPickVM(productId, userPicks)).distinctBy { productId }, null, true, buttonIndex))
                                addAll(buttomProceed)
                            } else {
                                buttomProceed.add(ButtonToProceed(productPrice, listOf(ProductPickVM(productId, userPicks)).distinctBy { productId }, null, true, buttonIndex))
                                addAll(buttomProceed)
                            }
                            isButtonProceedVisible = true
                        } else {
                            // With a second step, that step is revealed instead and the first
                            // step's picks are recorded.
                            addAll(comboListSectionHeaderSecond)
                            addAll(comboListItemSecond)
                            productPicksToCart.add(ProductPickVM(productIdToCart, userPicks))
                        }
                        notifyDataSetChanged()
                    }
                }
            }.addTo(disposables)

            // Minus removes one occurrence of this accompaniment, then rewrites this position's
            // entries.
            viewHolder.lessProductSimpleButton.clicks().subscribe {
                userPicks.remove(accompaniment.id)
                positionsPicks.remove(position)
                var exception = 0
                // Trace for [(4,1), (4,2)]: (4,1) is removed here, the loop removes (4,2) and sets
                // the flag, and the flag re-adds (4,1), leaving [(4,1)].
                hashMapSelectds.remove(AccompSelect(position, 1))
                hashMapSelectdsMore.clear()
                hashMapSelectds.toList().map { select ->
                    if (select.position == position && select.quantity == 2) {
                        hashMapSelectds.remove(AccompSelect(position, 2))
                        exception = 2
                    }
                    if (select.position == position) {
                        hashMapSelectds.remove(AccompSelect(position, 1))
                    }
                }
                // A quantity of two drops to one instead of being removed
                if (exception == 2) hashMapSelectds.add(AccompSelect(position, 1))
                // Below the limit, the proceed buttons are taken out of the adapter, but
                // buttomProceed itself keeps them.
                if (hashMapSelectds.size < comboQtd) {
                    COUNT = 0
                    if (isButtonProceedVisible) {
                        removeAll(buttomProceed)
                        isButtonProceedVisible = false
                    }
                }
                // Suggestion rows belong only to a completed combo, so they are removed as well.
                if (productListMore.isNotEmpty() && hashMapSelectds.size < comboQtd) {
                    removeMore()
                }
                // Nothing left picked while a second step exists: rebuild the list from the sub category
                if (comboListItemSecond.isNotEmpty() && hashMapSelectds.size == 0) {
                    removeMore()
                    userPicks.clear()
                    hashMapSelectdsSecond.clear()
                    hashMapSelectdsMore.clear()
                    userPicksSecond.clear()
                    removeAll(comboListSectionHeaderSecond)
                    removeAll(comboListItemSecond)
                    clear()
                    productValueSum = 0.0
                    hashMapSelectds.clear()
                    hashMapSelectdsSecond.clear()
                    hashMapSelectdsMore.clear()
                    comboListSectionHeaderSecond.clear()
                    comboListItemSecond.clear()
                    comboListSectionHeaderThird.clear()
                    comboListItemThird.clear()
                    productListMoreHeader.clear()
                    productListMore.clear()
                    userPicks.clear()
                    userPicksSecond.clear()
                    userPicksThird.clear()
                    productPicksToCart.clear()
                    add(ProductListHeader(imageBannerSub))
                    add(
                        ProductListSectionHeader(
                            subSubSelected.description ?: context.getString(R.string.subcategory_description_placeholder),
                            context.resources.getString(R.string.subcategory_choose_option), true, false
                        )
                    )
                    addAll(subSubList)
                    subSubList[index].subSubSelected(indexSubSub)
                    productSubList[indexSubSub].subProductSelected(productIdToCart, productValueToCart, 0)
                }
                notifyDataSetChanged()
                viewHolder.moreProductSimpleButton.isEnabled = true
            }.addTo(disposables)
        }

        /**
         * Adds suggestion rows with limits of 20 when the adapter has suggestions. The local flag
         * shadows the adapter's suggestion list, hence the qualified name.
         */
        fun addMore() {
            var suggestion = false
            this@ProductListAdapter.suggestion.map { suggestion = true }
            if (suggestion) {
                productListMoreHeader.add(ProductListMoreHeader(context.getString(R.string.subcategory_something_else_suggestions)))
                this@ProductListAdapter.suggestion.forEachIndexed { index, accompaniment ->
                    productListMore.add(ProductListItemMore(accompaniment, 0, false, 0, (index != 0), 20, 20, 0.0))
                }
                addAll(productListMoreHeader)
                addAll(productListMore)
            }
        }

        /**
         * Takes suggestion rows out of the adapter and empties their lists, so the next addMore
         * starts fresh.
         */
        fun removeMore() {
            removeAll(productListMoreHeader)
            removeAll(productListMore)
            productListMoreHeader.clear()
            productListMore.clear()
        }

        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }
    }

    /**
     * Row of the second accompaniment step. Filling it reveals the third step or completes the
     * combo.
     */
    inner class ComboListItemSecond(
        val accompanimentSecond: AccompanimentProductVM,
        var selectedQuantitySecond: Int,
        var totalSelectedSecond: Int,
        val showDividerSecond: Boolean,
        val allowedQuantitySecond: Int? = null,
        val allowedTotalQuantitySecond: Int = 20,
        val productId: Int,
        val productValue: Double

        ) : Item(), DisposableHolder by DisposableHolderDelegate() {

        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }

        override fun getLayout(): Int =
            if (isPrime) {
                R.layout.item_product_simple_prime_second
            } else {
                R.layout.item_product_simple_second
            }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            val totalQuantity = allowedQuantitySecond ?: allowedTotalQuantitySecond

            if (showDividerSecond) {
                viewHolder.containerView.findViewById<View>(R.id.viewProductSimpleListSecond).visibility =
                    View.VISIBLE
            } else {
                viewHolder.containerView.findViewById<View>(R.id.viewProductSimpleListSecond).visibility =
                    View.GONE
            }

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleNameSecond).text =
                accompanimentSecond.name

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleValueSecond).visibility =
                false.toVisibility()

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleDescriptionSecond).visibility =
                false.toVisibility()

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).text =
                selectedQuantitySecond.toString()

            Glide.with(context)
                .load(accompanimentSecond.imageUrl)
                .error(R.drawable.ic_default_square)
                .placeholder(R.drawable.ic_default_square)
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.containerView.findViewById<ImageView>(R.id.imgviewProductSimpleItemSecond))

            viewHolder.containerView.findViewById<LinearLayout>(R.id.moreLessProductSimpleButtonLayoutSecond).visibility =
                true.toVisibility()

            viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond).visibility =
                (userPicksSecond.size > 0).toVisibility()

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).visibility =
                (userPicksSecond.size > 0).toVisibility()

            if(hashMapSelectdsSecond.isNotEmpty()){

                hashMapSelectdsSecond.map {

                    if(position == it.position){

                        viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond).visibility =
                            (true).toVisibility()

                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).visibility =
                            (true).toVisibility()

                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).text = it.quantity.toString()

                        viewHolder.containerView.findViewById<CheckBox>(R.id.subSubCheckBoxSecond).visibility =
                            false.toVisibility()

                    }

                    if(viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).text == "0"){
                        viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond).visibility =
                            false.toVisibility()

                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).visibility =
                            false.toVisibility()
                    }

                }
            }

            // Unlike the first step, the plus button here is also disabled at the limit.
            if(userPicksSecond.size == totalQuantity){
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).alpha = 0.2F
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).isEnabled = false
            } else {
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).alpha = 1F
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).isEnabled = true
            }

            if(subSubList.isNotEmpty()){
                viewHolder.containerView.findViewById<CheckBox>(R.id.subSubCheckBoxSecond).visibility =
                    false.toVisibility()
            }

            // Uses a plain listener, replaced on each bind, rather than a disposable subscription.
            // Each pick goes into both userPicks and userPicksSecond.
            viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).setOnClickListener {

                if(userPicksSecond.size < totalQuantity){
                    userPicks.add(accompanimentSecond.id)
                    userPicksSecond.add(accompanimentSecond.id)
                    positionsPicksSecond.add(position)

                    if(hashMapSelectdsSecond.isEmpty()){
                        hashMapSelectdsSecond.add(AccompSelect(position, 1))
                    } else {
                        val select = hashMapSelectdsSecond.lastOrNull { position == it.position }
                        hashMapSelectdsSecond.add(AccompSelect(position, (select?.quantity ?: 0) + 1))
                    }

                    viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond).visibility =
                        (userPicksSecond.size > 0).toVisibility()

                    viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).visibility =
                        (userPicksSecond.size > 0).toVisibility()

                    viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).text =
                        userPicksSecond.size.toString()

                }

                // When the step is full, the combo completes as in the first step if there is no
                // third step. Otherwise the third step is revealed.
                if(userPicksSecond.size == totalQuantity){
                    viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond).isEnabled = true
                    viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).isEnabled = false

                    if(comboListItemThird.isEmpty()){

                        productValueSum = productValue

                        if(suggestion.isNotEmpty()){
                            addMore()
                            productPicksToCart.add(ProductPickVM(productIdToCart, userPicks))
                            productPicksToCart.distinct().map {
                                productPicksToCartWithMore.add(it)
                            }
                        }
                        buttonIndex++

                        if (buttomProceed.size > 0) {

                            buttomProceed.add(
                                ButtonToProceed(
                                    productValue,
                                    listOf(ProductPickVM(productId, userPicks)).distinctBy { productId },
                                    null, isClickAvailable = true,
                                    index = buttonIndex
                                )
                            )

                            addAll(buttomProceed)
                        } else {
                            buttomProceed.add(
                                ButtonToProceed(
                                    productValue,
                                    listOf(ProductPickVM(productId, userPicks)).distinctBy { productId },
                                    null, isClickAvailable = true,
                                    index = buttonIndex
                                )
                            )

                            addAll(buttomProceed)
                        }

                        isButtonProceedVisible = true

                    } else {

                        addAll(comboListSectionHeaderThird)
                        addAll(comboListItemThird)
                        productPicksToCart.add(ProductPickVM(productIdToCart, userPicks))
                    }
                    notifyDataSetChanged()
                }
            }

            // Minus also clears productPicksToCart and the suggestion positions. The rewrite of a
            // quantity of two down to one works as in the first step.
            val lessCounter = viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond)
                .clicks()
                .subscribe {
                    // Remove from user cart pick list
                    userPicks.remove(accompanimentSecond.id)
                    userPicksSecond.remove(accompanimentSecond.id)
                    positionsPicksSecond.remove(position)
                    hashMapSelectdsMore.clear()
                    productPicksToCart.clear()

                    // Check quantity view condition based on the quantity picked by the user
                    var twoBlocks: Int = 0
                    hashMapSelectdsSecond.toList().map {
                        if(position == it.position && it.quantity == 2){
                            hashMapSelectdsSecond.remove(AccompSelect(position, 2))
                            twoBlocks = 2
                        }
                        if(position == it.position){
                            hashMapSelectdsSecond.remove(AccompSelect(position, 1))
                        }
                    }
                    if(twoBlocks == 2){

                        hashMapSelectdsSecond.add(AccompSelect(position, 1))
                    }

                    if (hashMapSelectdsSecond.size < totalQuantity
                    ) {

                        COUNT = 0

                        if (isButtonProceedVisible) {
                            removeAll(buttomProceed)
                            isButtonProceedVisible = false
                        }

                    }

                    // Emptying the step removes the suggestion rows and, through removeMore, the
                    // third step too.
                    if(hashMapSelectdsSecond.size == 0){
                        userPicksSecond.clear()
                        hashMapSelectdsMore.clear()
                        removeMore()
                    }

                    notifyDataSetChanged()

                    viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).isEnabled = true
                }

            lessCounter.addTo(disposables)
        }

        // Appends the suggestions header and one item per suggested product
        fun addMore(){
            if (suggestion.any()) {

                productListMoreHeader.add(
                    ProductListMoreHeader(context.getString(R.string.subcategory_something_else_suggestions))
                )

                // The first suggestion has no divider; every later one shows it.
                suggestion.forEachIndexed { index, productVM ->
                    productListMore.add(
                        ProductListItemMore(
                            productVM, 0, false, 0,
                            showDivider = index != 0,
                            allowedQuantity = 20
                        )
                    )
                }

                addAll(productListMoreHeader)
                addAll(productListMore)

            }
        }

        /**
         * Besides the suggestions, this also removes and empties a revealed third step.
         */
        fun removeMore(){
            if(comboListItemThird.isNotEmpty()){
                removeAll(comboListSectionHeaderThird)
                removeAll(comboListItemThird)
                comboListSectionHeaderThird.clear()
                comboListItemThird.clear()
            }
            removeAll(productListMoreHeader)
            removeAll(productListMore)
            productListMoreHeader.clear()
            productListMore.clear()

        }
    }

    /**
     * Row of the third and last accompaniment step. Filling it always ends the combo with a
     * proceed button.
     */
    inner class ComboListItemThird(
        val accompanimentThird: AccompanimentProductVM,
        var selectedQuantityThird: Int,
        var totalSelectedThird: Int,
        val showDividerThird: Boolean,
        val allowedQuantityThird: Int? = null,
        val allowedTotalQuantityThird: Int = 20,
        val productId: Int,
        val productValue: Double
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            val maxNumberOfPicks = allowedQuantityThird ?: allowedTotalQuantityThird

            if (showDividerThird) {
                viewHolder.containerView.findViewById<View>(R.id.viewProductSimpleListThird)
                    .visibility = View.VISIBLE
            } else {
                viewHolder.containerView.findViewById<View>(R.id.viewProductSimpleListThird)
                    .visibility = View.GONE
            }

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleNameThird)
                .text = accompanimentThird.name

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleValueThird)
                .visibility = false.toVisibility()
            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleDescriptionThird)
                .visibility = false.toVisibility()

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).text = selectedQuantityThird.toString()

            Glide.with(context)
                .load(accompanimentThird.imageUrl)
                .error(R.drawable.ic_default_square)
                .placeholder(R.drawable.ic_default_square)
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .into(viewHolder.containerView.findViewById<ImageView>(R.id.imgviewProductSimpleItemThird))

            viewHolder.containerView.findViewById<LinearLayout>(R.id.moreLessProductSimpleButtonLayoutThird).visibility = true.toVisibility()
            viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonThird).visibility = (userPicksThird.size > 0).toVisibility()
            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).visibility = (userPicksThird.size > 0).toVisibility()

            if (!hashMapSelectdsThird.isNullOrEmpty()){
                for (select in hashMapSelectdsThird) {
                    if (position == select.position) {
                        viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonThird).visibility = true.toVisibility()
                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird)
                            .visibility = true.toVisibility()
                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).text = select.quantity.toString()
                        viewHolder.containerView.findViewById<CheckBox>(R.id.subSubCheckBoxThird).visibility = false.toVisibility()

                    }
                    if (viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).text == "0") {
                        viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonThird).visibility = false.toVisibility()
                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).visibility = false.toVisibility()

                    }
                }
            }

            if (userPicksThird.size == maxNumberOfPicks) {
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonThird).alpha = 0.2F
            } else {
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonThird).alpha = 1F
            }
            if (subSubList.isNotEmpty()) {
                viewHolder.containerView.findViewById<CheckBox>(R.id.subSubCheckBoxThird).visibility = false.toVisibility()
            }

            // more clicks
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonThird).clicks().subscribe {

                    // Captured before adding, so the completion below runs only for the tap that
                    // adds the last pick. With a limit of 2 and one pick, the next tap completes
                    // the combo; a later tap at 2 does nothing.
                    val canPick = userPicksThird.size < maxNumberOfPicks
                    if (canPick) {
                        userPicks.add(accompanimentThird.id)
                        userPicksThird.add(accompanimentThird.id)
                        positionsPicksThird.add(position)

                        if (hashMapSelectdsThird.isNullOrEmpty()){
                            hashMapSelectdsThird.add(AccompSelect(position, 1))
                        } else {
                            val select = hashMapSelectdsThird.lastOrNull { it.position == position }
                            hashMapSelectdsThird.add(AccompSelect(position, (select?.quantity ?: 0) + 1))
                        }
                        viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonThird).visibility =  (userPicksThird.size > 0).toVisibility()
                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).visibility =  (userPicksThird.size > 0).toVisibility()
                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).text = userPicksThird.size.toString()

                    }
                    // Unlike the earlier steps, completing here does not record the picks in
                    // productPicksToCart.
                    if (canPick && userPicksThird.size == maxNumberOfPicks) {
                        productValueSum = productValue
                        if (suggestion.isNotEmpty()) {
                            addMore()
                        }
                        buttonIndex ++
                        if (buttomProceed.size > 0) {
                            buttomProceed.add(ButtonToProceed(productValue, listOf(ProductPickVM(productId, userPicks)).distinctBy { productId }, null, true, buttonIndex))
                            addAll(buttomProceed)
                        } else {
                            buttomProceed.add(ButtonToProceed(productValue, listOf(ProductPickVM(productId, userPicks)).distinctBy { productId }, null, true, buttonIndex))
                            addAll(buttomProceed)
                        }
                        isButtonProceedVisible = true
                        notifyDataSetChanged()
                    }
                }.addTo(disposables)

            // less clicks
            viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonThird).clicks().subscribe {
                // Minus mirrors the second step: one occurrence is removed, and a quantity of two
                // at this position drops to one.
                userPicks.remove(accompanimentThird.id)
                userPicksThird.remove(accompanimentThird.id)
                positionsPicksThird.remove(position)

                hashMapSelectdsMore.clear()
                productPicksToCart.clear()
                var checkForDeletion: Int = 0
                for (select in hashMapSelectdsThird.toList()) {
                    if (select.position == position && select.quantity == 2) {
                        hashMapSelectdsThird.remove(AccompSelect(position, 2))
                        checkForDeletion = 2
                    }

                    if (select.position == position) {
                        hashMapSelectdsThird.remove(AccompSelect(position, 1))
                    }
                }
                if ( checkForDeletion == 2) {
                    hashMapSelectdsThird.add(AccompSelect(position, 1))
                }


                // here is logic for less on the last product
                if (hashMapSelectdsThird.size < maxNumberOfPicks) {
                    COUNT = 0
                    if (isButtonProceedVisible) {
                        removeAll(buttomProceed)
                        isButtonProceedVisible = false
                    }
                }

                // Emptying the step also removes the suggestion rows.
                if (hashMapSelectdsThird.size == 0) {
                    userPicksThird.clear()
                    hashMapSelectdsMore.clear()
                    removeMore()
                }

                notifyDataSetChanged()
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonThird).isEnabled = true
            }.addTo(disposables)
        }

        fun addMore() {
            if (suggestion.isNotEmpty()) {
                productListMoreHeader.add(ProductListMoreHeader(context.getString(R.string.subcategory_something_else_suggestions)))
                suggestion.forEachIndexed { index, productVM ->
                    productListMore.add(ProductListItemMore(productVM, 0, false, 0, index != 0, 20, 20, 0.0))
                }
                addAll(productListMoreHeader)
                addAll(productListMore)
            }
        }

        fun removeMore() {
            removeAll(productListMoreHeader)
            removeAll(productListMore)
            productListMoreHeader.clear()
            productListMore.clear()
        }

        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }

        override fun getLayout(): Int {
            return if (isPrime) {
                R.layout.item_product_simple_prime_third
            } else {
                R.layout.item_product_simple_third
            }
        }
    }

    /**
     * Skip button row, added by the exclusive-products setData when none of its products is
     * picked.
     */
    private inner class SkipComboButtonItem : Item() {
        override fun getLayout(): Int {
            return R.layout.item_button_skip_combo
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val button = viewHolder.containerView.findViewById<AppCompatButton>(R.id.buttonSkipCombo)
            button.setOnClickListener {
                onComboSkip.onNext(Unit)
            }
        }
    }

    /**
     * Header above the suggestion rows; its refill text is always hidden.
     */
    private inner class ProductListMoreHeader(
        val title: String,
        val subtitle: String? = null,
        val showRequired: Boolean = false
    ) :
        Item() {
        override fun getLayout(): Int = if (isPrime) {
            R.layout.item_product_section_header_prime
        } else {
            R.layout.item_product_section_header
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.titleText.text = title
            viewHolder.subtitleText.text = subtitle
            viewHolder.subtitleText.visibility = (!subtitle.isNullOrEmpty()).toVisibility()
            viewHolder.requiredTag.visibility = showRequired.toVisibility()
            viewHolder.refillText.visibility = View.GONE
        }
    }

    /**
     * Suggestion row offered after a completed combo. Its picks add to the running total, and each
     * change adds a new proceed button.
     */
    private inner class ProductListItemMore(
        val product: ProductVM,
        var selectedQuantity: Int,
        val isPreOrder: Boolean,
        var totalSelected: Int,
        val showDivider: Boolean,
        val allowedQuantity: Int? = 19,
        val allowedTotalQuantity: Int = 19,
        val reduceValue: Double = 0.0,
    ) :
        Item(), DisposableHolder by DisposableHolderDelegate() {
        override fun getLayout(): Int = if (isPrime) {
            R.layout.item_new_product_more_prime
        } else {
            R.layout.item_new_product_more
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val format = NumberFormat.getCurrencyInstance(locale)
            val allowedAmount = allowedQuantity ?: allowedTotalQuantity
            if (!isPreOrder) {
                viewHolder.txtviewNewProductPreOrderMore.visibility = View.GONE
                viewHolder.spaceProductListMore.visibility = View.VISIBLE
            }
            if (showDivider) {
                viewHolder.viewNewProductListMore.visibility = View.VISIBLE
            } else {
                viewHolder.viewNewProductListMore.visibility = View.GONE
            }

            // CLUB partner products display a zero price and a zero fee.
            var value = product.price
            var fee = product.convenienceFee

            if (product.partner == Partner.CLUB) {
                value = 0.0
                fee = 0.0
            }

            viewHolder.textViewNewProductValueMore.text = format.format(value)

            if (product.showDiscountAPP) {
                viewHolder.textViewNewProductValueMore.visibility = View.GONE
                viewHolder.llFromToMore.visibility = View.VISIBLE

                viewHolder.txtProductValueDiscountFromMore.text = format.format(value)
                viewHolder.txtProductValueDiscountToMore.text =
                    format.format(product.priceAPP)
            }

            // Splits the price into unit value and fee. A value of 30 and a fee of 3 with no
            // discount show 27 and 3. An indoorDiscount of 1 replaces that text with 30 and 2.
            viewHolder.textViewTaxInfoMore.text = viewHolder.textViewTaxInfoMore.context.getString(
                R.string.snackbar_unit_value_and_tax,
                format.format(value - fee),
                format.format(fee - (product.indoorDiscount ?: 0.0))
            )

            if (product.indoorDiscount != null) {
                viewHolder.textViewTaxInfoMore.text =
                    viewHolder.textViewTaxInfoMore.context.getString(
                        R.string.snackbar_unit_value_and_tax,
                        format.format(value),
                        format.format(fee - product.indoorDiscount)
                    )
            }

            viewHolder.textViewNewProductDescriptionMore.visibility = false.toVisibility()
            viewHolder.textViewNewProductDescriptionMore.text =
                product.description

            viewHolder.textViewNewProductCountMore.text = selectedQuantity.toString()
            viewHolder.textViewNewProductNameMore.text = product.name

            val images = product.imagens?.filter { img ->
                img.type == 10
            }

            Glide.with(context)
                .load(if (images.isNullOrEmpty()) product.imageUrl else images.first().imageURL)
                .error(R.drawable.square)
                .placeholder(R.drawable.square)
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .into(viewHolder.imgviewNewProductItemMore)

            viewHolder.productCheckBoxMore.visibility = false.toVisibility()
            viewHolder.moreLessNewProductButtonLayoutMore.visibility = true.toVisibility()
            viewHolder.lessNewProductButtonMore.visibility = (selectedQuantity > 0).toVisibility()
            viewHolder.textViewNewProductCountMore.visibility = (selectedQuantity > 0).toVisibility()

            // These handlers keep one entry per position, so the matching entry gives the row's
            // count.
            if (hashMapSelectdsMore.isNotEmpty()) {
                hashMapSelectdsMore.forEach { sel ->
                    if (position == sel.position) {
                        viewHolder.lessNewProductButtonMore.visibility = true.toVisibility()
                        viewHolder.textViewNewProductCountMore.visibility = true.toVisibility()
                        viewHolder.textViewNewProductCountMore.text = sel.quantity.toString()
                        viewHolder.productCheckBoxMore.visibility = false.toVisibility()
                    }

                    if (viewHolder.textViewNewProductCountMore.text == "0") {
                        viewHolder.lessNewProductButtonMore.visibility = false.toVisibility()
                        viewHolder.textViewNewProductCountMore.visibility = false.toVisibility()
                    }
                }
            }


            // The plus button dims based on the last combo step's pick count compared with
            // allowedAmount. It uses the third step's count when that step has picks, and the
            // second step's otherwise.
            if (userPicksThird.isEmpty()) {
                if (userPicksSecond.size == allowedAmount) {
                    viewHolder.moreNewProductButtonMore.alpha = 0.2f
                } else {
                    viewHolder.moreNewProductButtonMore.alpha = 1f
                }
            } else {
                if (userPicksThird.size == allowedAmount) {
                    viewHolder.moreNewProductButtonMore.alpha = 0.2f
                } else {
                    viewHolder.moreNewProductButtonMore.alpha = 1f
                }
            }


            /*Add more to cart - START*/
            viewHolder.moreNewProductButtonMore.clicks().subscribe {
                // The cap counts suggestion picks across all rows. An existing entry for this
                // position is replaced by one with quantity + 1, so [(7,1)] becomes [(7,2)]. A new
                // position gets (position, 1).
                if (userPicksMore.size < allowedAmount) {
                    userPicksMore.add(product.id)
                    val resultados: MutableList<AccompSelect> =
                        hashMapSelectdsMore.filter { sel -> sel.position == position }
                            .toMutableList()


                    if (hashMapSelectdsMore.isNotEmpty() && resultados.isNotEmpty()) {
                        hashMapSelectdsMore.forEach { sel ->
                            if (sel.position == position) {
                                hashMapSelectdsMoreToRemove.add(
                                    AccompSelect(
                                        position,
                                        sel.quantity
                                    )
                                )
                            }
                        }
                    } else {
                        hashMapSelectdsMore.add(
                            AccompSelect(
                                position,
                                quantity = 1
                            )
                        )
                    }

                    if (hashMapSelectdsMoreToRemove.isNotEmpty()) {
                        val quantityAtual = hashMapSelectdsMoreToRemove.first().quantity
                        hashMapSelectdsMore.add(
                            AccompSelect(
                                hashMapSelectdsMoreToRemove.first().position,
                                quantity = quantityAtual + 1
                            )
                        )
                        hashMapSelectdsMore.remove(hashMapSelectdsMoreToRemove.first())
                    }
                    hashMapSelectdsMoreToRemove = arrayListOf()

                    viewHolder.lessNewProductButtonMore.visibility = (userPicksMore.size > 0).toVisibility()
                    viewHolder.textViewNewProductCountMore.visibility = (userPicksMore.size > 0).toVisibility()

                    //Add itens no controle interno
                    productPicksToCart.add(
                        ProductPickVM(
                            product.id,
                            null
                        )
                    )

                    // Each suggestion also goes into the list handed to proceed buttons, as a pick
                    // with null accompaniments.
                    productPicksToCartWithMore.add(
                        ProductPickVM(
                            product.id,
                            null
                        )
                    )
                    //Add itens no controle interno

                    //Faz o controle do valor total da compra
                    productValueSum += product.priceAPP

                    //Soma + 1 no índice dos botões de proceed to checkout
                    buttonIndex++


                    /*Trabalha a lista de botões*/
                    if (buttomProceed.size > 0) {
                        // Every button gets the same productPicksToCartWithMore list instance, so
                        // later changes also reach older buttons' maps.
                        buttomProceed.add(
                            ButtonToProceed(
                                value = productValueSum,
                                userPicksAccomp = productPicksToCartWithMore,
                                exclusiveProduct = null, isClickAvailable = true, index = buttonIndex
                            )
                        )
                        addAll(buttomProceed)
                    } else {
                        buttomProceed.add(
                            ButtonToProceed(
                                value = productValueSum,
                                userPicksAccomp = productPicksToCartWithMore,
                                exclusiveProduct = null, isClickAvailable = true, index = buttonIndex
                            )
                        )
                        addAll(buttomProceed)
                    }

                    isButtonProceedVisible = true
                    this@ProductListAdapter.notifyDataSetChanged()
                }
            }.addTo(disposables)
            /*Add more to cart - END*/


            /*Remove more product - START*/
            viewHolder.lessNewProductButtonMore.clicks().subscribe {
                // Minus removes one pick, subtracts priceAPP from the total, and decrements this
                // position's entry. It then adds a new proceed button with the reduced total.
                userPicksMore.remove(product.id)

                productPicksToCart.remove(
                    ProductPickVM(
                        product.id,
                        null
                    )
                )

                productPicksToCartWithMore.remove(
                    ProductPickVM(
                        product.id,
                        null
                    )
                )

                productValueSum -= product.priceAPP

                // Iterates over a copy because entries are added to the list inside the loop
                hashMapSelectdsMore.toList().forEach { sel ->
                    if (sel.position == position) {
                        // For [(7,2)], (7,1) is added and (7,2) is then removed through the
                        // scratch list. For [(7,1)], the entry is removed and nothing is added.
                        hashMapSelectdsMoreToRemove.add(
                            AccompSelect(
                                position,
                                sel.quantity
                            )
                        )
                        if (sel.quantity > 1) {
                            hashMapSelectdsMore.add(
                                AccompSelect(
                                    position,
                                    quantity = sel.quantity - 1
                                )
                            )
                        }
                    }
                }

                if (hashMapSelectdsMoreToRemove.isNotEmpty()) {
                    hashMapSelectdsMore.remove(hashMapSelectdsMoreToRemove.first())
                }
                hashMapSelectdsMoreToRemove = arrayListOf()

                /*Limpa a lista dos posicionais caso todos os itens foram removidos*/
                if (productPicksToCartWithMore.isEmpty()) {
                    hashMapSelectdsMore = arrayListOf()
                }

                buttonIndex++ //Soma + 1 no índice dos botões de proceed to checkout
                if (buttomProceed.size > 0) {
                    buttomProceed.add(
                        ButtonToProceed(
                            value = productValueSum, userPicksAccomp = productPicksToCartWithMore,
                            exclusiveProduct = null, isClickAvailable = true, index = buttonIndex
                        )
                    )
                    addAll(buttomProceed)
                } else {
                    buttomProceed.add(
                        ButtonToProceed(
                            value = productValueSum, userPicksAccomp = productPicksToCartWithMore,
                            exclusiveProduct = null, isClickAvailable = true, index = buttonIndex
                        )
                    )
                    addAll(buttomProceed)
                }

                isButtonProceedVisible = true
                this@ProductListAdapter.notifyDataSetChanged()
            }.addTo(disposables)
            /*Remove more product - END*/
        }

        override fun unbind(viewHolder: GroupieViewHolder) {
            disposeAll()
            super.unbind(viewHolder)
        }
    }
}
