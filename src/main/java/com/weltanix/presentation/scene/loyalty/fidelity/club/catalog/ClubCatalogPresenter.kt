/*
 * Drives a loyalty-points snack catalog screen. It caches cart, prime-session and cine snack-type
 * state in mutable fields. From that state it decides whether to show a snack-type choice, a
 * theme, or one of two catalogs (normal or prime). It also adds selected catalog products to the
 * cart within quantity limits. Most of that state is filled by asynchronous queries that write
 * fields, and later callbacks read those fields, so a decision reflects whatever answers have
 * landed by then. View subscriptions are made in handleViewCreation and tied to the view's
 * disposables.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog

import android.os.Handler
import android.os.Looper
import com.weltanix.common.di.CartContentTypeDO
import com.weltanix.common.di.CartSnacksQuantityDO
import com.weltanix.domain.exception.NoUserCineException
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.model.CartContentType
import com.weltanix.domain.model.CineSnackContentType
import com.weltanix.domain.model.CouponCartInfo
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.usecase.AddCouponCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.domain.usecase.GetCartCouponProductsQuantity
import com.weltanix.domain.usecase.GetCartProducts
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity
import com.weltanix.domain.usecase.GetClubPointsCatalog
import com.weltanix.domain.usecase.GetClubPointsCatalogPartner
import com.weltanix.domain.usecase.GetIsPrimeSession
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.domain.usecase.HasCartPrimeProducts
import com.weltanix.domain.usecase.HasCartProducts
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.toAddCartProductRequest
import com.weltanix.presentation.scene.snackbar.productselection.toViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Each cached flag below is written from Rx callbacks and read later by other callbacks, so a
 * reader sees its most recent value, not a value awaited for that read.
 */
class ClubCatalogPresenter @Inject constructor(
    private val clubView: ClubCatalogView,
    private val addSnackbarCartProduct: AddSnackbarCartProduct,
    private val addCouponCartProduct: AddCouponCartProduct,
    private val getCartProductsQuantity: GetCartProductsQuantity,
    private val getClubPointsCatalog: GetClubPointsCatalog,
    private val getCartSnackProductsQuantity: GetCartSnackProductsQuantity,
    private val getCartCouponProductsQuantity: GetCartCouponProductsQuantity,
    private val getCartProducts: GetCartProducts,
    private val hasCartProducts: HasCartProducts,
    private val hasCartPrimeProducts: HasCartPrimeProducts,
    @CartContentTypeDO private val cartContentTypeObservable: Observable<CartContentType>,
    @CartSnacksQuantityDO private val cartSnacksQuantityChangeDataSubject:  PublishSubject<Unit>,
    private val cineChangeObservable: Observable<Int>,
    private val getClubPointsCatalogPartner: GetClubPointsCatalogPartner,
    private val primeSession: GetIsPrimeSession,
    private val getUserSnackbarCine: GetUserSnackbarCine

) : BasePresenter(clubView, getCartProductsQuantity) {

    /**
     * Set by getProductAndCouponCartQuantity: true when the snack count or the coupon count is
     * above zero.
     */
    var haSnackInCart: Boolean = false

    /**
     * Sum of the prices of the coupon products in the cart, taken once when the view is created.
     * For example, coupons priced 5.0 and 7.5 give 12.5.
     */
    var couponCartProductTotal: Double = 0.0
    /**
     * Number of coupon products in the cart, taken together with couponCartProductTotal. It is
     * passed to displayList as is.
     */
    var couponCartQuantity: Int = 0
    /**
     * Filled from the prime session query and overwritten by each snack-type click. It is sent
     * with every add-to-cart request.
     */
    var isPrime: Boolean = false
    private var isPrimeSnackSelected: Boolean = false
    /**
     * Recomputed on each cine answer from the cart content type or hasCartPrimeItems, and cleared
     * when the cine changes.
     */
    private var hasPrimeItemsInCart: Boolean = false
    /**
     * Starts as an empty partner model and is replaced when the partner query succeeds. If that
     * query fails, displayList receives the empty one.
     */
    lateinit var listPartner: ClubCatalogPartnerVM
    /**
     * Latest value pushed by cartContentTypeObservable. It is read when hasPrimeItemsInCart is
     * computed.
     */
    private lateinit var cartContentType: CartContentType
    /**
     * Set on every cine change. It is handed to displaySnackChoice once and then reset, so only
     * the first choice shown after a change reports it.
     */
    private var hasCineChanged = false
    private var hasCartItems = false
    /**
     * Written by getHasCartItems and read by the catalog decision in onGetSnackInCart.
     */
    private var hasCartPrimeItems = false
    /**
     * Set after a successful add to cart. It is consumed and reset by the next displaySnackChoice.
     */
    private var isAddInCart = false
    /**
     * Catalog URLs taken from the cine's snack options and passed to displaySnackChoice. They
     * start empty.
     */
    private lateinit var urlSnackPrime: String
    private lateinit var urlSnackNormal: String
    private var isSnackNormalAndPrimeAvailable = false
    private var isSnackNormalAvailable = false
    private var isSnackPrimeAvailable = false

    /**
     * The lateinit fields are assigned before checkCineSnackContentType runs, because its success
     * callback reads cartContentType and writes the URL fields.
     */
    init {
        listPartner = ClubCatalogPartnerVM("", listOf(), 0)
        cartContentType = CartContentType.EMPTY
        urlSnackPrime = ""
        urlSnackNormal = ""
        // Runs at construction, before any view stream is wired, so the snack-type flags may
        // already be filled when the view first asks.
        checkCineSnackContentType()

        // This subscription goes into the presenter's own disposables, not the view's, so it keeps
        // updating cartContentType across view recreation.
        cartContentTypeObservable.subscribe {
            cartContentType = it
            //Desmarca a última seleção do usuário caso ele tenha adicionado um produto regular
            if(cartContentType == CartContentType.REGULAR_PRODUCT)
                isPrimeSnackSelected = false
            // An emptied cart makes the presenter ask the view for its type selection again.
            if (cartContentType == CartContentType.EMPTY){
                clubView.getTypeSelected()
            }
        }.addTo(disposables)

        // The doOnNext and the inner Completable both set hasCineChanged. The inner action also
        // clears the prime flags so that the next decision does not count prime items from the
        // previous cine.
        cineChangeObservable
            .doOnNext {
                hasCineChanged = true
            }
            .flatMapCompletable {
                Completable.fromAction {
                    isPrimeSnackSelected = false
                    hasPrimeItemsInCart = false
                    hasCineChanged = true
                }
            }
            .subscribe()
            .addTo(disposables)

    }

    /**
     * Wires every view stream. Each query result only updates fields or calls the view. Errors
     * from the prime session, partner and coupon queries are swallowed, so the fields keep their
     * earlier values.
     */
    override fun handleViewCreation() {
        checkCineSnackContentType()
        // If the prime query fails, isPrime stays false or keeps its last click value.
        primeSession.getSingle(Unit)
            .doOnSuccess {
                    isPrime = it
            }
            .subscribe({}, {})
            .addTo(clubView.disposables)

        // The partner model is cached for later displayList calls and is not shown here.
        getClubPointsCatalogPartner
            .getSingle(Unit)
            .doOnSuccess { partner ->
                listPartner = partner.toViewModel()
            }
            .doOnError {
            }
        .subscribe({}, {})
            .addTo(clubView.disposables)

       // Only CouponCartProduct entries count toward the coupon total and quantity.
       getCartProducts.getSingle(Unit).map { products ->
           products.filterIsInstance<CouponCartProduct>()
       }
           .map {
               // The total is reset before summing, so repeating this query would not double it.
               couponCartProductTotal = 0.0
               it.map { product ->
                   couponCartProductTotal += product.price
               }
               couponCartQuantity = it.size
           }
           .subscribe()
           .addTo(clubView.disposables)

        // Fills haSnackInCart and the view's snack and coupon counters as soon as the view is
        // created.
        getProductAndCouponCartQuantity()

        clubView
            .onRefreshCart
            .doOnNext {
                // Each cart refresh from the view re-queries both counts.
                getProductAndCouponCartQuantity()
            }
            .subscribe()
            .addTo(clubView.disposables)

        // The lambda parameter shadows the property, so the property is written through this
        // before getCatalog reads it for displayList.
        clubView
            .onSnackTypeClick
            .subscribe {isPrime ->
                this.isPrime = isPrime
                // A true click loads catalog PRIME_SNACK_CATALOG_ID (20), and a false one loads
                // NORMAL_SNACK_CATALOG_ID (10).
                if (isPrime) {
                    getCatalog(PRIME_SNACK_CATALOG_ID)
                    this.isPrime = true
                } else {
                    getCatalog(NORMAL_SNACK_CATALOG_ID)
                    this.isPrime = false
                }
            }
            .addTo(clubView.disposables)

        // Only pair.first is read. It requests the prime catalog when true.
        clubView
            .onGetSnackInCart
            .doOnNext { pair ->
                getProductAndCouponCartQuantity()
                // Refreshes hasCartPrimeItems ahead of the decision below.
                // checkCineSnackContentType starts the same query again.
                getHasCartItems()

                // The flags read below (haSnackInCart, hasCartPrimeItems, the snack availability
                // flags) are set by the asynchronous calls started here. The 300 ms delay on the
                // main looper starts once the cine query has answered, however long it took, so
                // the cart queries started with it have that time to land as well.
                checkCineSnackContentType { Handler(Looper.getMainLooper()).postDelayed({
                    // The prime session is fetched again inside the delayed callback. If it fails,
                    // nothing is shown from this path.
                    primeSession.getSingle(Unit).doOnSuccess { hasPrimeSession ->

                        val catalogId = when {
                            pair.first -> PRIME_SNACK_CATALOG_ID
                            !hasPrimeSession -> NORMAL_SNACK_CATALOG_ID
                            else -> PRIME_SNACK_CATALOG_ID
                        }

                        val isSelected: Boolean
                        val catalog: Int

                        // The first matching branch wins. Since the three availability flags come
                        // from one snack type, at most one of them is true. Example:
                        // PRIME_AND_REGULAR with no snacks in the cart fails the first three
                        // branches and matches the fourth, so the snack choice is shown.
                        // ONLY_REGULAR matches the third branch and gives catalog 10. ONLY_PRIME
                        // matches the fifth and gives 20.
                        when {
                            // Prime items count whether they come from the cart content type or
                            // from the cart query.
                            isSnackNormalAndPrimeAvailable
                                    && (hasPrimeItemsInCart || hasCartPrimeItems)
                                    && haSnackInCart -> {
                                catalog = PRIME_SNACK_CATALOG_ID
                                isSelected = false
                            }
                            isSnackNormalAndPrimeAvailable
                                    && !hasPrimeItemsInCart
                                    && haSnackInCart -> {
                                catalog = NORMAL_SNACK_CATALOG_ID
                                isSelected = false
                            }
                            isSnackNormalAvailable && !isSnackPrimeAvailable && !isSnackNormalAndPrimeAvailable -> {
                                catalog = NORMAL_SNACK_CATALOG_ID
                                isSelected = false
                            }
                            !isSnackNormalAvailable
                                    && !isSnackPrimeAvailable
                                    && isSnackNormalAndPrimeAvailable
                                    && !haSnackInCart -> {
                                catalog = catalogId
                                isSelected = true
                            }
                            !isSnackNormalAvailable
                                    && isSnackPrimeAvailable
                                    && !isSnackNormalAndPrimeAvailable -> {
                                catalog = PRIME_SNACK_CATALOG_ID
                                isSelected = false
                            }
                            isSnackNormalAvailable || isSnackPrimeAvailable || isSnackNormalAndPrimeAvailable && !haSnackInCart -> {
                                catalog = catalogId
                                isSelected = true
                            }
                            else -> {
                                // Reached when no availability flag is set, for example after the
                                // cine query failed. In that case the fallback id is used without
                                // the choice screen.
                                catalog = catalogId
                                isSelected = false
                            }
                        }

                        // The choice screen gets both URLs and the one-shot flags, which are reset
                        // right after so the next choice starts clean.
                        if (isSelected) {
                            clubView.displaySnackChoice(
                                urlSnackPrime,
                                urlSnackNormal,
                                hasCineChanged,
                                isAddInCart
                            )
                            hasCineChanged = false
                            isAddInCart = false
                            clubView.dismissLoading()
                        } else {
                            // Only two of these cases load a catalog, and those cases use the
                            // decided catalog, not catalogId. Example: an ONLY_PRIME cine with
                            // pair.first false and no prime session loads 20. Both displayTheme
                            // calls receive true.
                            when {
                                pair.first && !hasPrimeSession -> clubView.displayTheme(true)
                                !pair.first && !hasPrimeSession -> {
                                    // Errors go to handleGenericError and are then completed, so
                                    // dismissLoading runs on success and on failure alike.
                                    getClubPointsCatalog.getSingle(
                                        GetClubPointsCatalog.Request(
                                            catalog
                                        )
                                    )
                                        .doOnSuccess {
                                        val viewModel = it.map { item ->
                                            item.toViewModel()
                                        }
                                        clubView.displayList(
                                            viewModel,
                                            haSnackInCart,
                                            listPartner,
                                            couponCartProductTotal,
                                            couponCartQuantity,
                                            hasPrimeSession
                                        )
                                    }
                                        .doOnError { handleGenericError(it, false) }
                                        .ignoreElement()
                                        .onErrorComplete()
                                        .doOnComplete {
                                            clubView.dismissLoading()
                                        }
                                        .subscribe()
                                        .addTo(clubView.disposables)
                                }
                                pair.first && hasPrimeSession -> {
                                    // Same load as the branch above. Here hasPrimeSession is true,
                                    // and that value is what displayList receives.
                                    getClubPointsCatalog.getSingle(
                                        GetClubPointsCatalog.Request(
                                            catalog
                                        )
                                    )
                                        .doOnSuccess {
                                        val viewModel = it.map { item ->
                                            item.toViewModel()
                                        }
                                        clubView.displayList(
                                            viewModel,
                                            haSnackInCart,
                                            listPartner,
                                            couponCartProductTotal,
                                            couponCartQuantity,
                                            hasPrimeSession
                                        )
                                    }
                                        .doOnError { handleGenericError(it, false) }
                                        .ignoreElement()
                                        .onErrorComplete()
                                        .doOnComplete { clubView.dismissLoading() }
                                        .subscribe()
                                        .addTo(clubView.disposables)
                                }
                                else -> clubView.displayTheme(hasPrimeSession)
                            }
                        }
                    }.subscribe({}, {})
                        .addTo(clubView.disposables)
                },300) }
                // Runs right away, not after the delay, so counts are requested both before and
                // after the cine answer.
                getProductAndCouponCartQuantity()
               }
            .subscribe()
            .addTo(clubView.disposables)

        // Both sources share one pipeline. A cine change also refreshes the selected city in the
        // view.
        Observable.merge(
            cineChangeObservable.doOnNext {
                clubView.refreshSeletecCity()
            },
            clubView.onViewLoaded
        )
            .flatMapCompletable {
                clubView.displayLoading()
                getClubPointsCatalog.getSingle(GetClubPointsCatalog.Request(NORMAL_SNACK_CATALOG_ID))
                    .doOnSuccess {
                    }
                    .doOnError {
                        handleGenericError(it, false)
                    }
                    .ignoreElement()
                    .onErrorComplete()
                    .doOnComplete {
                        clubView.dismissLoading()
                    }
            }
            .subscribe()
            .addTo(clubView.disposables)

        // Each emission is one batch of selected products. Loading is shown per batch and
        // dismissed in doFinally whatever the outcome.
        clubView
            .onAddProductsToCart
            .doOnNext {
                clubView.displayLoading()
            }
            .flatMapCompletable { selectedProductList ->
                var couponCartProductsQuantity = 0
                // The cart quantity is fetched only after this Single ends, so the limit check
                // below reads the coupon count, or 0 if this query failed.
                getCartCouponProductsQuantity.getSingle(Unit)
                    .doOnSuccess { result ->
                        couponCartProductsQuantity = result.quantity
                    }
                    .doOnError {
                    }
                    .ignoreElement()
                    .onErrorComplete()
                    .andThen(getCartProductsQuantity.getSingle(Unit))
                    .flatMapCompletable {
                        // The limit is 20 products in the whole cart. Above it, catalog partner
                        // products may still be added while selection plus coupons stays at 8 or
                        // fewer. Example: 18 in the cart, 3 selected and 4 coupons gives 21 > 20
                        // and 7 < 9, so they are added. With 6 coupons, 9 > 8 and the dialog is
                        // shown. Only the first product's partner is checked.
                        if (it + selectedProductList.size > 20) {
                            if (selectedProductList.first().partner ==  Partner.CATALOGPARTNER
                                && selectedProductList.size +couponCartProductsQuantity > 8) {
                                // Showing the dialog completes normally, so the snack-quantity
                                // signal and the badge refresh below still run even though nothing
                                // was added.
                                Completable.fromAction {
                                    clubView.showQuantityExceptionDialog(true)
                                }
                            } else if (selectedProductList.first().partner == Partner.CATALOGPARTNER
                                && selectedProductList.size + couponCartProductsQuantity < 9){
                                // All products are added concurrently. If one add fails, the
                                // merged Completable errors and the cart refresh below is skipped.
                                // The partner name is sent only for products whose id is not
                                // positive.
                                Completable.merge(selectedProductList.map { product ->
                                    addSnackbarCartProduct.getCompletable(
                                        product.toAddCartProductRequest(ProductPickVM(
                                            product.id,
                                            product.productPickVM?.accompanimentProductsIds
                                        ),
                                            isPrime = isPrime,
                                            isCatalog = true,
                                            partnerId = product.txAcompanhamentoProduto,
                                            partnerName = if(product.id > 0) "" else product.name,
                                            partnerImage = product.imageUrl, partnerPoints =  product.points))
                                    })
                                    .doOnComplete {
                                        checkCineSnackContentType()
                                        getProductAndCouponCartQuantity()
                                        getHasCartItems()
                                        // Marks the add so that the next snack choice screen is
                                        // told about it.
                                        isAddInCart = true
                                        clubView.addtoCart(true)
                                        clubView.showAddMoreProductsDialog()
                                    }
                            }
                            else {
                                // Selections that are not catalog partner products get the other
                                // form of the quantity dialog once the cart limit is passed.
                                Completable.fromAction {
                                    clubView.showQuantityExceptionDialog(false)
                                }
                            }
                        } else {
                            // At or under the limit, every selected product is added concurrently
                            // with the same request mapping as the partner branch.
                            Completable.merge(selectedProductList.map { product ->
                                addSnackbarCartProduct.getCompletable(
                                    product.toAddCartProductRequest(ProductPickVM(
                                        product.id,
                                        product.productPickVM?.accompanimentProductsIds
                                    ),
                                        isPrime = isPrime,
                                        isCatalog = true,
                                        partnerId = product.txAcompanhamentoProduto,
                                        partnerName = if(product.id > 0) "" else product.name,
                                        partnerImage = product.imageUrl, partnerPoints =  product.points
                                    )
                                )
                                })
                                .doOnComplete {
                                    getHasCartItems()
                                    checkCineSnackContentType()
                                    getProductAndCouponCartQuantity()
                                    isAddInCart = true
                                    clubView.addtoCart(true)
                                    clubView.showAddMoreProductsDialog()
                                }
                        }
                    }
                    .doOnComplete {
                        // Notifies other subscribers of this subject that the snack quantity may
                        // have changed. It runs only when the batch completed without error.
                        cartSnacksQuantityChangeDataSubject.onNext(Unit)
                    }
                    .andThen(
                        getCartProductsQuantity.getSingle(Unit)
                            .doOnSuccess { clubView.displayShoppingCartBadge(it) }
                            .ignoreElement()
                    )
                    .doOnError { handleGenericError(it, false) }
                    .doFinally { clubView.dismissLoading() }
                    .onErrorComplete()
            }.subscribe()
            .addTo(clubView.disposables)
    }

    /**
     * Shows one catalog using the currently cached cart, partner and prime values. It is used by
     * snack-type clicks.
     */
    private fun getCatalog(catalogId: Int) {
        clubView.displayLoading()
        getClubPointsCatalog.getSingle(GetClubPointsCatalog.Request(catalogId))
            .doOnSuccess {
                val viewModel = it.map { item ->
                    item.toViewModel()
                }
                clubView.displayList(
                    viewModel,
                    haSnackInCart,
                    listPartner,
                    couponCartProductTotal,
                    couponCartQuantity,
                    this.isPrime
                )
            }
            .doOnError { handleGenericError(it, false) }
            .ignoreElement()
            .onErrorComplete()
            .doOnComplete { clubView.dismissLoading() }
            .subscribe()
            .addTo(clubView.disposables)
    }

    /**
     * Zips the snack count with the coupon info, so both queries must succeed before any field or
     * view update. On failure, haSnackInCart keeps its last value.
     */
    fun getProductAndCouponCartQuantity() {
        Single.zip(
            getCartSnackProductsQuantity.getSingle(Unit),
            getCartCouponProductsQuantity.getSingle(Unit),
            BiFunction { quantity: Int,
                         coupons: CouponCartInfo ->
                return@BiFunction Pair(quantity, coupons)
            }
        )
            .subscribe(
                { result ->
                    val snackQuantity = result.first
                    val couponQuantity = result.second
                    // For example, 0 snacks and 2 coupons still count as having snacks. Only both
                    // zero hides the see-cart button.
                    if (snackQuantity > 0 || couponQuantity.quantity > 0) {
                        haSnackInCart = true
                    } else {
                        haSnackInCart = false
                        clubView.hideSeeCartButton()
                    }
                    clubView.getSnackAndCouponInCart(
                        snackQuantity,
                        couponQuantity.quantity,
                        couponQuantity.totalValue
                    )
                },
                {},
            )
            .addTo(clubView.disposables)
    }

    /**
     * Writes both cart flags together once both queries answer. Callers ignore the returned
     * Disposable, since it is already tied to the view.
     */
    private fun getHasCartItems() : Disposable {

        return Single.zip(
            hasCartProducts.getSingle(Unit),
            hasCartPrimeProducts.getSingle(Unit),
            BiFunction { hasCartItems: Boolean,
                         hasCartPrimeItems: Boolean ->
                return@BiFunction Pair(hasCartItems, hasCartPrimeItems)
            }
        )
            .flatMapCompletable { result ->
                Completable.fromAction {
                    hasCartItems = result.first
                    hasCartPrimeItems = result.second
                }
            }.subscribe()
            .addTo(clubView.disposables)
    }

    /**
     * snackOptions index 0 is the normal catalog URL and index 1 the prime one. A single option
     * leaves the prime URL unchanged. Each snack type sets at most one of the three availability
     * flags. onChecked runs once the cine query has answered, with or without a cine.
     */
    private fun checkCineSnackContentType(onChecked: () -> Unit = {}) {
        clubView.displayLoading()
        getHasCartItems()
        getUserSnackbarCine.getSingle(Unit)
            .doOnSuccess { cine ->
                cine.snackOptions?.let {
                    if (it.isNotEmpty()) {
                        // Example: a single option sets only the normal URL, and the prime URL
                        // keeps its previous or empty value.
                        urlSnackNormal = it[0].urlCatalog
                        if (it.size > 1)
                            urlSnackPrime = it[1].urlCatalog
                    }
                }
            // Any snack type other than these three leaves all three flags false, which leads the
            // onGetSnackInCart decision to its last branch.
            isSnackNormalAndPrimeAvailable = (cine.snackType == CineSnackContentType.PRIME_AND_REGULAR)
            isSnackNormalAvailable = (cine.snackType == CineSnackContentType.ONLY_REGULAR)
            isSnackPrimeAvailable = (cine.snackType == CineSnackContentType.ONLY_PRIME)
            // Prime items count as present if either the cart content type says so or the cart
            // query found them.
            hasPrimeItemsInCart = (cartContentType == CartContentType.PRIME_PRODUCT || hasCartPrimeItems)

        }
            .doOnError {  error ->
                if (error is NoUserCineException || error is NoUserSnackbarCineException){
                    //TODO : Mostrar tela de nenhum cine selecionado.
                } else {
                    // The two no-cine exceptions are swallowed and leave every flag unchanged. All
                    // other errors go to handleGenericError.
                    handleGenericError(error)
                }
            }
            .doFinally { clubView.dismissLoading() }
            .subscribe({ onChecked() }, { onChecked() })
            .addTo(clubView.disposables)
    }

    /**
     * Catalog ids sent in GetClubPointsCatalog.Request. The decision code picks one of these two
     * values or the fallback derived from them.
     */
    companion object {
        private const val NORMAL_SNACK_CATALOG_ID = 10
        private const val PRIME_SNACK_CATALOG_ID = 20
    }

}
