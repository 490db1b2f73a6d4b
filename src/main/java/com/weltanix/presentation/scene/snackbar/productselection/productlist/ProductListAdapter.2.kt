package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.content.Context
import com.weltanix.presentation.scene.snackbar.productselection.AccompSelect
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.google.firebase.analytics.FirebaseAnalytics
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Silences Kotlin's warning for === or !== on values such as Int or Double, which compares
 * identity rather than value; it does not change how any comparison behaves.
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
     * Each subject stays private and is exposed only through a read-only Observable getter below,
     * so only this adapter can emit events. A PublishSubject replays nothing, so a subscriber
     * attached after an emission never sees that event.
     */
    private val onProceedClicked = PublishSubject.create<Map<ProductVM, List<ProductPickVM>>>()
    private val onValidateBin = PublishSubject.create<ProductVM>()
    private val onValidateBinPartnerCart = PublishSubject.create<ProductVM>()
    private val onAddProduct = PublishSubject.create<ProductVM>()
    /**
     * The product travels with its accompaniment categories in one Pair, so a subscriber gets both
     * in a single event.
     */
    private val onRequestAccompaniment =
            PublishSubject.create<Pair<ProductVM, List<ProductAccompanimentCategoryVM>>>()
    private val onRemoveProduct = PublishSubject.create<Int>()
    private val onComboSkip = PublishSubject.create<Unit>()
    private val onClickSubSubCategory = PublishSubject.create<Pair<String, String>>()
    private val onAddAccompaniment = PublishSubject.create<Int>()
    private val onRemoveAccompaniment = PublishSubject.create<Int>()

    var productValueSum: Double = 0.0
    var exclusiveProductsParameters: ExclusiveProductsParametersVM? = null
    var categoryScreenParameters: CategoryScreenParametersVM? = null
    private var hasBinBradesco: Boolean = false
    private var hasBinElo: Boolean = false
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The getter returns the same subject instance typed as Observable. Every read shares one
     * stream, and callers cannot call onNext on it.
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

    var selectedItem: Int = 0
    var productIdToCart: Int = 0
    var productValueToCart: Double = 0.0
    private var isButtonProceedVisible: Boolean = false
    private var indexSubSub: Int = 0
    private var subSubSelected: SubCategoryVM? = null
    var noSubSub: Boolean = false
    private var isProductSubListAdd: Boolean = false
    private var categoryId: Int = 0
    private var categoryName: String = ""
    var primeDescriptionText: String = ""

    private var productCategoryAccomp: ProductCategoryVM? = null
    private var suggestion: List<ProductVM> = emptyList()

    val subSubList: MutableList<SubSubCategoryListItem> = mutableListOf()
    private var productSubList: MutableList<ProductListItem> = mutableListOf()
    private var productSubListSelection: MutableList<ProductListItem> = mutableListOf()
    private val comboListSectionHeader: MutableList<ComboListSectionHeader> = mutableListOf()
    private val comboListItem: MutableList<ComboListItem> = mutableListOf()
    private val comboListSectionHeaderSecond: MutableList<ComboListSectionHeader> = mutableListOf()
    private val comboListSectionHeaderThird: MutableList<ComboListSectionHeader> = mutableListOf()
    private val comboListItemSecond: MutableList<ComboListItemSecond> = mutableListOf()
    private val comboListItemThird: MutableList<ComboListItemThird> = mutableListOf()
    private var productListMoreHeader: MutableList<ProductListMoreHeader> = mutableListOf()
    private var productListMore: MutableList<ProductListItemMore> = mutableListOf()
    private var buttomProceed: MutableList<ButtonToProceed> = mutableListOf()
    private var imageBannerSub: String = ""
    private var userPickedAccompaniments = ArrayList<Int>()
    private var userPicks: MutableList<Int> = mutableListOf()
    private var userPicksSecond: MutableList<Int> = mutableListOf()
    private var userPicksThird: MutableList<Int> = mutableListOf()
    private var userPicksMore: MutableList<Int> = mutableListOf()
    private var positionsPicks: MutableList<Int> = mutableListOf()
    private var positionsPicksSecond: MutableList<Int> = mutableListOf()
    private var positionsPicksThird: MutableList<Int> = mutableListOf()
    private var productPicksToCart: MutableList<ProductPickVM> = mutableListOf()
    private var productPicksToCartWithMore = ArrayList<ProductPickVM>()
    private var comboFirstItens: MutableList<Int> = mutableListOf()
    private var hashMapSelectds: MutableList<AccompSelect> = mutableListOf()
    private var hashMapSelectdsSecond: MutableList<AccompSelect> = mutableListOf()
    private var hashMapSelectdsThird: MutableList<AccompSelect> = mutableListOf()
    private var hashMapSelectdsMore: MutableList<AccompSelect> = mutableListOf()
    private var hashMapSelectdsMoreFinal = ArrayList<AccompSelect>()
    private var hashMapSelectdsMoreToRemove = ArrayList<AccompSelect>()
    /**
     * A HashMap keeps no iteration order, so looping over it may visit entries in any order.
     */
    var hashMap = HashMap<Int, Int>()
    /**
     * Starts at -1 rather than 0.
     */
    var count: Int = -1
    /**
     * Starts at -1, which no list position can equal.
     */
    var buttonIndex: Int = -1

}
