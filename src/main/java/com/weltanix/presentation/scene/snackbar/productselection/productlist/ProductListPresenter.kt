/*
 * Drives the snack product list screen by reacting to the view's event streams (category
 * selection, bin entry and checks, add-to-cart clicks, upsell) with domain use cases, and pushing
 * the results back to the view. Several one-shot reads fill cached fields: cine id, bin flags,
 * login state, user id, city name and device id. The category load and cart requests read those
 * fields later, so their values depend on those reads having finished. Three injected Unit streams
 * set flags that make a resumed screen navigate back to the categories. Every add-to-cart path
 * first checks that the current snack quantity plus the new picks stays at most 20. Two of them
 * try one coupon request for all picks and fall back to separate adds when the coupon can't be
 * read.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import com.weltanix.common.di.CartSnacksRemovedDO
import com.weltanix.common.di.IndoorSaleCodeChangeDO
import com.weltanix.common.di.PartnerCartTicketsDO
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.exception.NoUserCineException
import com.weltanix.domain.exception.ProductComboQuantityLimitExceeded
import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.exception.SnackbarCategoryNotFoundException
import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.TicketProductType
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.GetBinInCart
import com.weltanix.domain.usecase.GetCartCoupon
import com.weltanix.domain.usecase.GetCartProducts
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity
import com.weltanix.domain.usecase.GetHasBinBradescoEloCart
import com.weltanix.domain.usecase.GetProductCategories
import com.weltanix.domain.usecase.GetProductCategory
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.HasBinBradescoEloCart
import com.weltanix.domain.usecase.HasBinInCart
import com.weltanix.domain.usecase.ValidatePartner
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.common.toWithCouponRequest
import com.weltanix.presentation.common.toValidationBinCompletable
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.toAddCartProductRequest
import com.weltanix.presentation.scene.snackbar.productselection.toViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import java.util.NoSuchElementException
import javax.inject.Inject

/**
 * getCartProductsQuantity is not kept as a field here; it is only handed to BasePresenter. The
 * three annotated Unit observables are told apart by their qualifiers, not by type, since all are
 * Observable<Unit>.
 */
class ProductListPresenter @Inject constructor(
    private val productListView: ProductListView,
    private val getProductsCategories: GetProductCategories,
    private val getProductCategory: GetProductCategory,
    private val getCartProducts: GetCartProducts,
    private val addSnackbarCartProduct: AddSnackbarCartProduct,
    private val addSnackbarCartProductWithCoupon: AddSnackbarCartProductWithCoupon,
    getCartProductsQuantity: GetCartProductsQuantity,
    private val getCartSnackProductsQuantity: GetCartSnackProductsQuantity,
    private val getHasBinBradescoEloCart: GetHasBinBradescoEloCart,
    private val hasBinBradescoEloCart: HasBinBradescoEloCart,
    private val hasBinInCart: HasBinInCart,
    private val userLoggedIn: CheckIsUserLoggedIn,
    private val authRepository: AuthDataRepository,
    private val highlightRepository: HighlightDataRepository,
    private val getUserProfile: GetUserProfile,
    private val getCartCoupon: GetCartCoupon,
    private val validatePartner: ValidatePartner,
    private val userRepository: UserDataRepository,
    private val getBinInCart: GetBinInCart,
    @PartnerCartTicketsDO private val partnerCartTicketsDataObservable: Observable<Unit>,
    @CartSnacksRemovedDO private val cartSnacksDataObservable: Observable<Unit>,
    @IndoorSaleCodeChangeDO private val indoorSaleCodeChangedObservable: Observable<Unit>
) : BasePresenter(productListView, getCartProductsQuantity) {

    /**
     * Set by partnerCartTicketsDataObservable. It is cleared only after a successful category
     * load, so until then each resume both navigates back and may feed the category merge below.
     */
    private var hasPartnerTicketsBeenRemovedFromCart = false
    /**
     * Set by cartSnacksDataObservable and never cleared in this class, so once true every later
     * resume navigates back to the categories.
     */
    private var hasSnacksBeenRemovedFromCart = false
    /**
     * Stays empty until the user's snackbar cine is read in handleViewCreation. The bin validation
     * request sends whatever value it holds at click time.
     */
    var cineId = ""
    /**
     * Set when the indoor sale code changes. It is never cleared here and, like the two flags
     * above, makes resumes navigate back.
     */
    private var hasFinishedOrder = false
    var hasUp = false

    /**
     * Filled only by the bin read at view creation and left false if that read fails. Both flags
     * are passed to GetProductCategory and to displayProductList.
     */
    private var hasBinBradesco = false
    private var hasBinElo = false
    /**
     * Overwritten by each zipped category event before the category request. Later cart requests
     * and the upsell category search reuse the last value.
     */
    private var isPrime = false
    /**
     * Can only move from false to true. A false login result leaves it unchanged.
     */
    private var isUserLogged = false
    /**
     * -1 means no category. The resume branch of the category merge only lets an event through
     * when this differs from -1.
     */
    private var categoryId = -1
    /**
     * cityName, userId and deviceUUID are only sent through analyticsParameters. Each stays empty
     * until its read succeeds.
     */
    private var cityName = ""
    private var userId = ""
    private var deviceUUID = ""

    /**
     * These run at construction, before handleViewCreation, and go into the presenter's own
     * disposables. Removals signalled before the view exists are still recorded.
     */
    init {

        partnerCartTicketsDataObservable.subscribe {
            hasPartnerTicketsBeenRemovedFromCart = true
        }.addTo(disposables)

        cartSnacksDataObservable.subscribe {
            hasSnacksBeenRemovedFromCart = true
        }.addTo(disposables)

        // Caches the device id for analytics. doOnSuccess plus an empty subscribe means a failure
        // here is not handled in this chain.
        authRepository.getDeviceUUID()
            .doOnSuccess {
                deviceUUID = it
            }
            .subscribe().addTo(disposables)
    }

    /**
     * Wires every view stream once. Subscriptions are split between the presenter's disposables
     * and the view's disposables, so their lifetimes follow different owners.
     */
    override fun handleViewCreation() {

        // The numeric cine id is kept as a string for ValidatePartner requests.
        userRepository.getUserSnackbarCine()
            .doOnSuccess {
                cineId = it.id.toString()
            }.subscribe().addTo(disposables)

        // The empty doOnError leaves both bin flags at their defaults (false) when the read fails.
        getHasBinBradescoEloCart.getSingle(Unit)
            .doOnSuccess {
                hasBinBradesco = it.hasBinBradesco
                hasBinElo = it.hasBinElo
            }
            .doOnError {
            }
            .subscribe().addTo(disposables)

        // For each product needing a bin quantity check, picks one of three responses: report a
        // partner found in the cart, show the combo exception dialog, or show the bottom dialog.
        productListView.onBinValidateQuantity
            .doOnNext { productVM ->
                var hasBinBradesco = false
                var hasBinElo = false

                getHasBinBradescoEloCart.getSingle(Unit)
                    .doOnSuccess {
                        hasBinBradesco = it.hasBinBradesco
                        hasBinElo = it.hasBinElo
                    }
                    .doOnError {
                    }
                    .subscribe().addTo(disposables)

                // Collects the partnerId of every snack cart product whose id is 3 or 7.
                val partnerList = ArrayList<Int>()
                var binInCart = ""

                // binInCart starts empty and holds the stored cart bin once this read succeeds. It
                // is passed to showBottomDialog.
                getBinInCart.getSingle(Unit)
                    .doOnSuccess {
                        binInCart = it
                    }
                    .doOnError {

                    }.subscribe()
                    .addTo(productListView.disposables)

                // Example: a cart with one snack of partnerId 7 and one of partnerId 3 gives
                // partnerList [7, 3], so displayBinValidateQuantity(1, 7.toViewModel()) is shown.
                // With no such snacks, the partner and the two local flags decide between the
                // other two branches.
                getCartProducts.getSingle(Unit)
                    .map { cartProducts ->
                        cartProducts.filterIsInstance<SnackbarCartProduct>()
                    }
                    .map {
                        // The map is used only for its side effect on partnerList. Its result list
                        // is discarded.
                        it.map { product ->
                            if (product.partnerId == 3 || product.partnerId == 7) {
                                // The !! cannot throw here, because the comparison above only
                                // matches a non-null id.
                                partnerList.add(product.partnerId!!)
                            }
                        }
                        when {
                            // Branches are checked in order, so a partner already in the cart wins
                            // over the product's own partner.
                            partnerList.size > 0 -> {
                                productListView.displayBinValidateQuantity(
                                    1,
                                    partnerList.first().toViewModel()
                                )
                            }
                            // The combo dialog is chosen only when the product's partner is this
                            // value, the first local flag is true and the second is false.
                            // Otherwise the bottom dialog gets a boolean telling whether the
                            // partner matched.
                            productVM.partner == Partner.BRADESCOELO &&
                                hasBinBradesco && !hasBinElo -> {
                                productListView.showComboQuantityExceptionDialog(true)
                            }
                            else -> productListView.showBottomDialog(
                                productVM, productVM.partner == Partner.BRADESCOELO, binInCart
                            )
                        }
                    }
                    .doOnError {
                        // Any failure reading or filtering the cart reports quantity 0 with no
                        // partner.
                        productListView.displayBinValidateQuantity(0, Partner.NON_PARTNER)
                    }
                    .subscribe().addTo(productListView.disposables)
            }
            .subscribe().addTo(productListView.disposables)

        // Caches the selected city's name for analytics; the Disposable it returns is ignored
        // here.
        getCitySelected()

        // Each pair from the view is stored in two steps. First a HasBinBradescoElo built from
        // true and it.first, then, only after that completes, it.second as the cart bin through
        // andThen. If the first step fails, the second never runs.
        productListView.onInsertBin
            .doOnNext {
                hasBinBradescoEloCart.getCompletable(
                    HasBinBradescoEloCart.Request(
                        HasBinBradescoElo(
                            true,
                            it.first
                        )
                    )
                ).andThen(
                    hasBinInCart.getCompletable(
                        HasBinInCart.Request(it.second)
                    )
                ).subscribe().addTo(disposables)
            }.subscribe().addTo(disposables)

        // Validates the entered bin (it.first) through ValidatePartner, using fixed defaults plus
        // the cached cineId and isPrime. The status, text and activity flag go to
        // displayPartnerInputValidation together with it.second. A null binIsActive is shown as
        // false.
        productListView.onBinCardValidate
            .doOnNext {
                validatePartner.getCompletable(
                    ValidatePartner.Request(
                        it.first, "", "", SeatType.NORMAL, 0, TicketProductType.FullPrice, 3,
                        isBradescoAndElo = false, isProceed = false, eloOptIn = 0,
                        eloOptInLater = false, errorField = false, ticketsCount = 0, cineId = cineId,
                        isPrime = isPrime
                    )
                ).toValidationBinCompletable(
                    { validationStatus, text, binIsActive ->
                        productListView.displayPartnerInputValidation(
                            validationStatus, text, it.second, binIsActive ?: false
                        )
                    }
                ).subscribe().addTo(disposables)
            }.subscribe().addTo(disposables)

        // Only a true result changes the field, so a later false never logs the screen out.
        userLoggedIn.getSingle(Unit)
            .doOnSuccess {
                isUserLogged = if (it) true else isUserLogged
            }
            .subscribe().addTo(productListView.disposables)

        // The profile's guid becomes userId for analytics. Failures leave it empty.
        getUserProfile.getSingle(Unit)
            .doOnSuccess {
                userId = it.guidId
            }
            .doOnError {

            }
            .subscribe()
            .addTo(productListView.disposables)

        // Marks the order as finished so the next resume returns to the categories.
        indoorSaleCodeChangedObservable
            .doOnNext {
                hasFinishedOrder = true
            }
            .subscribe()
            .addTo(productListView.disposables)

        // Any one of the three flags is enough. The check reads the flags at resume time, so a
        // change made after creation still applies.
        productListView.onViewResumed
            .filter {
                hasPartnerTicketsBeenRemovedFromCart ||
                    hasSnacksBeenRemovedFromCart ||
                    hasFinishedOrder
            }
            .doOnNext {
                productListView.navigateBackToCategories()
            }.subscribe().addTo(productListView.disposables)

        // zip pairs the n-th prime flag with the n-th category id. A category id waits until a
        // matching prime event arrives. A resume that passes the filter also uses up one prime
        // event.
        Observable.zip(
            productListView.onIsPrimeCategorySelected,
            Observable.merge(
                productListView.onCategoryIdObtained,
                productListView.onViewResumed.filter {
                    // This branch passes only while removed partner tickets are pending and
                    // categoryId is not -1. It then re-emits categoryId so the same category
                    // reloads.
                    hasPartnerTicketsBeenRemovedFromCart && categoryId != -1
                }.map {
                    categoryId
                }
            ),
            BiFunction { isPrime: Boolean, categoryId: Int ->
                Pair(isPrime, categoryId)
            }
        )
            .doOnNext {
                // Loading is shown for each pair and dismissed in the inner doFinally, whether the
                // load succeeds or fails.
                productListView.displayLoading()
            }
            .flatMapCompletable {
                // The flag is stored before the request, so the add-to-cart paths later send the
                // prime state of the last loaded category.
                isPrime = it.first
                getProductCategory.getSingle(
                    GetProductCategory.Request(
                        it.second,
                        hasBinBradesco,
                        hasBinElo,
                        isPrime
                    )
                )
                    .map { productCategory ->
                        productCategory.toViewModel()
                    }
                    .doOnSuccess { productCategoryViewModel ->
                        productListView.analyticsParameters(cityName, isUserLogged, deviceUUID, userId)
                        // A category with subcategories gets the subcategory screen with empty
                        // names. Otherwise its products are listed together with the cached bin
                        // flags.
                        if (productCategoryViewModel.subCategories.isNotEmpty()) {
                            productListView.displaySubCategories(productCategoryViewModel, "", "")
                        } else {
                            productListView.displayProductList(productCategoryViewModel, hasBinBradesco, hasBinElo)
                        }
                        // Cleared only on success, so a failed reload keeps the flag and the next
                        // resume tries again.
                        hasPartnerTicketsBeenRemovedFromCart = false
                    }
                    .doOnError { exception ->
                        when (exception) {
                            is NoUserCineException -> {
                                // A missing user cine or missing category both lead back to the
                                // categories after a delay. An empty result
                                // (NoSuchElementException) shows the unavailable dialog instead.
                                productListView.navigateBackToCategoriesDelayed()
                            }
                            is SnackbarCategoryNotFoundException -> productListView.navigateBackToCategoriesDelayed()
                            is NoSuchElementException -> {
                                productListView.showCineSnackUnavailableExceptionDialog()
                            }
                            else -> {
                                // After any handler runs, the inner onErrorComplete turns the
                                // failure into completion, so flatMapCompletable keeps serving
                                // later category events.
                                handleGenericError(exception)
                            }
                        }
                    }
                    .doFinally {
                        productListView.dismissLoading()
                    }
                    .ignoreElement()
                    .onErrorComplete()
            }.subscribe().addTo(productListView.disposables)

        // The click carries a map from product to its list of picks. Each pick is one cart item
        // for the quantity cap.
        productListView.onProceedClicked
            .flatMapCompletable { map ->
                productListView.displayLoading()
                // Example: 18 snacks already in the cart with picks [p1, p2, p3] gives 18 + 3 =
                // 21, which is over 20, so only the quantity dialog shows. 17 + 3 = 20 goes on to
                // the cart.
                getCartSnackProductsQuantity.getSingle(Unit)
                    .flatMapCompletable { quantity ->
                        val list = mutableListOf<ProductPickVM>()
                        // The flattened list is built only so it can be counted.
                        map.entries.forEach { mapEntry ->
                            list.addAll(mapEntry.value)
                        }
                        when {
                            (quantity + list.size) > 20 ->
                                Completable.fromAction {
                                    // Both calls run inside fromAction, so this path completes
                                    // normally and nothing is added.
                                    productListView.showQuantityExceptionDialog()
                                    productListView.dismissLoading()
                                }
                            else -> {
                                // First all picks go to the cart in one coupon request. If reading
                                // the coupon fails, doOnError adds each pick separately without a
                                // coupon; a failed add with it is reported and ends there.
                                getCartCoupon.getSingle(Unit)
                                    .flatMapCompletable { voucher ->
                                        map.entries.flatMap {
                                            // Turns the map into one pair per pick. For example,
                                            // {A: [p1, p2], B: [p3]} gives (A, p1), (A, p2), (B,
                                            // p3).
                                            it.value.map { productPickVM ->
                                                Pair(it.key, productPickVM)
                                            }
                                        }.map {
                                            // Analytics is sent per pick while the requests are
                                            // built, before any cart call and whether or not the
                                            // add later succeeds.
                                            productListView.productToAnalytics(it.first)
                                            // Each pick gets a regular add request, whose product
                                            // is converted to the coupon form with the view's
                                            // category type and id. All of them go in one list.
                                            it.first.toAddCartProductRequest(
                                                it.second,
                                                isPrime,
                                                productListView.categoryId(),
                                                productListView.categoryName(),
                                                tipoCategoria = productListView.tipoCategoria()
                                            ).product.toWithCouponRequest(
                                                productListView.tipoCategoria(), productListView.categoryId()
                                            )
                                        }
                                            .let { request ->
                                                val categoryId = productListView.categoryId()
                                                // One request carries every pick. Quantity and combo
                                                // limit errors show their dialogs inside
                                                // addToCartWithCoupon before the loading is
                                                // dismissed here.
                                                addToCartWithCoupon(
                                                    AddSnackbarCartProductWithCoupon.Request(
                                                        request,
                                                        categoryId
                                                    )
                                                )
                                                    .doOnComplete {
                                                        productListView.dismissLoading()
                                                        // The add-more dialog appears only after the whole
                                                        // coupon request completes.
                                                        productListView.showAddMoreProductsDialog()
                                                    }
                                                    .doOnError {
                                                        productListView.dismissLoading()
                                                    }
                                                    .onErrorComplete()
                                            }
                                    }
                                    .doOnError {
                                        // This fallback also passes the view's movie id and
                                        // visibility, and builds one addToCart call per pick
                                        // instead of a single request.
                                        map.entries.flatMap { entry ->
                                            entry.value.map { productPickVM ->
                                                Pair(entry.key, productPickVM)
                                            }
                                        }.map {
                                            productListView.productToAnalytics(it.first)
                                            addToCart(
                                                it.first.toAddCartProductRequest(
                                                    it.second,
                                                    isPrime,
                                                    productListView.categoryId(),
                                                    productListView.categoryName(),
                                                    productListView.categoryMovieId(),
                                                    productListView.categoryVisibility(),
                                                    productListView.tipoCategoria()
                                                )
                                            )
                                        }.let {
                                            // merge subscribes to all adds at once and completes
                                            // only when each of them completes. The first failure
                                            // ends it, after addToCart has shown the dialog for
                                            // that error. It is subscribed here, apart from the
                                            // outer chain, so it keeps running after that chain
                                            // has completed.
                                            Completable.merge(it)
                                                .doOnComplete {
                                                    productListView.dismissLoading()
                                                    productListView.showAddMoreProductsDialog()
                                                }
                                                .doOnError {
                                                    productListView.dismissLoading()
                                                }
                                                .onErrorComplete()
                                                .subscribe()
                                                .addTo(productListView.disposables)
                                        }
                                    }.onErrorComplete()
                            }
                        }
                    }
                    .doOnError {
                        // Reached when reading the snack quantity fails. onErrorComplete keeps the
                        // click stream alive for later clicks.
                        productListView.dismissLoading()
                    }
                    .onErrorComplete()
            }.subscribe().addTo(productListView.disposables)

        // Adds each pick on its own without trying a coupon. The same cap of 20 snacks is applied
        // first.
        productListView.onAddToCartMap
            .doOnNext {
                // Loading is shown before the quantity read. The doFinally below dismisses it on
                // every outcome, including the over-limit dialog.
                productListView.displayLoading()
            }
            .flatMapCompletable { map ->
                getCartSnackProductsQuantity.getSingle(Unit)
                    .flatMapCompletable { quantity ->
                        val list = mutableListOf<ProductPickVM>()
                        // The picks are flattened only to count them against the cap.
                        map.entries.forEach { mapEntry ->
                            list.addAll(mapEntry.value)
                        }
                        when {
                            (quantity + list.size) > 20 ->
                                Completable.fromAction { productListView.showQuantityExceptionDialog() }
                            else -> {
                                // Same pairing as the proceed path: one (product, pick) pair per
                                // pick, each turned into its own addToCart call.
                                map.entries.flatMap { entry ->
                                    entry.value.map { productPickVM ->
                                        Pair(entry.key, productPickVM)
                                    }
                                }.map {
                                    productListView.productToAnalytics(it.first)
                                    addToCart(
                                        it.first.toAddCartProductRequest(
                                            it.second,
                                            isPrime,
                                            productListView.categoryId(),
                                            productListView.categoryName(),
                                            tipoCategoria = productListView.tipoCategoria(),
                                            categoryVisibility = productListView.categoryVisibility()
                                        )
                                    )
                                }.let { list ->
                                    Completable.merge(list).doOnComplete {
                                        // Shown only when every add completes. A failed add has
                                        // already shown its dialog in addToCart, and the error is
                                        // then dropped by the onErrorComplete below.
                                        productListView.showAddMoreProductsDialog()
                                    }
                                }
                            }
                        }
                    }
                    .doFinally {
                        // Runs on completion, error or disposal, so the loading never stays up
                        // after this chain.
                        productListView.dismissLoading()
                    }
                    .onErrorComplete()
            }.subscribe().addTo(productListView.disposables)

        // Each click is subscribed inside doOnNext, so clicks run as independent chains, each with
        // its own count.
        productListView.onAddToCart
            .doOnNext { productProceedClickedVM ->
                productListView.displayLoading()
                // count indexes the clicked product list while the requests are built.
                var count = 0

                // products must not be empty, because first() throws on an empty list. This
                // product is the one named in the single-product success message.
                val product = productProceedClickedVM.products.first()
                val productPickVM = arrayListOf(ProductPickVM(product.id, null)).first()
                // The map has one entry whose key is the whole products list, so each pair is
                // (products, pick). count then matches pick i with products[i]. Example: products
                // [X, Y] with picks [p0, p1] gives X with p0 and Y with p1. There must be no more
                // picks than products.
                val map = mapOf(productProceedClickedVM.products to productProceedClickedVM.productPickVM)
                // The cap here counts the clicked products, not the picks.
                getCartSnackProductsQuantity.getSingle(Unit)
                    .flatMapCompletable { quantity ->
                        when {
                            (quantity + productProceedClickedVM.products.size) > 20 ->
                                Completable.fromAction {
                                    productListView.showQuantityExceptionDialog()
                                    productListView.dismissLoading()
                                }
                            else -> {
                                // If the coupon can't be read, the doOnError below adds each pick
                                // separately. Failures of the coupon add itself are completed here
                                // and never reach that fallback.
                                getCartCoupon.getSingle(Unit)
                                    .flatMapCompletable {
                                        map.entries.flatMap {
                                            it.value.map { productPickVM ->
                                                Pair(it.key, productPickVM)
                                            }
                                        }.map {
                                            // With two pairs, the first mapping reads products[0]
                                            // and count becomes 1, the second reads products[1]
                                            // and count becomes 2.
                                            val productProceed = it.first[count]
                                            val pickVM = it.second
                                            count++
                                            productProceed.toAddCartProductRequest(
                                                pickVM,
                                                isPrime,
                                                productListView.categoryId(),
                                                productListView.categoryName(),
                                                tipoCategoria = productListView.tipoCategoria()
                                            ).product.toWithCouponRequest(productListView.tipoCategoria())
                                        }
                                            .let { request ->
                                                val categoryId = productListView.categoryId()
                                                // Every pick goes in one coupon request with the
                                                // view's current category id. Limit errors show
                                                // their dialogs inside addToCartWithCoupon.
                                                addToCartWithCoupon(
                                                    AddSnackbarCartProductWithCoupon.Request(
                                                        request,
                                                        categoryId
                                                    )
                                                )
                                                    .doOnComplete {
                                                        // A success message is shown only for one or two
                                                        // products, naming each product with its image.
                                                        // Three or more products complete without a message.
                                                        if (productProceedClickedVM.products.size == 1) {
                                                            productListView.productToCartSucess(product.name, product.imageUrl, "", "")
                                                        }
                                                        if (productProceedClickedVM.products.size == 2) {
                                                            productListView.productToCartSucess(productProceedClickedVM.products[0].name, productProceedClickedVM.products[0].imageUrl, productProceedClickedVM.products[1].name, productProceedClickedVM.products[1].imageUrl)
                                                        }
                                                        // count is reset when the adding completes.
                                                        count = 0
                                                        productListView.dismissLoading()
                                                    }
                                                    .doOnError {
                                                        // Errors still reach handleGenericError or the limit
                                                        // dialogs in addToCartWithCoupon. Here only the
                                                        // loading is removed.
                                                        productListView.dismissLoading()
                                                    }
                                                    .onErrorComplete()
                                            }
                                    }
                                    .doOnError {
                                        count = 0
                                        map.entries.flatMap { entry ->
                                            entry.value.map { productPickVM ->
                                                Pair(entry.key, productPickVM)
                                            }
                                        }.map {
                                            // The fallback indexes products with the same count as
                                            // the coupon path above. count is set back to 0 before
                                            // this mapping starts.
                                            val productProceed = it.first[count]
                                            val pickVM = it.second
                                            count++
                                            addToCart(
                                                productProceed.toAddCartProductRequest(
                                                    pickVM,
                                                    isPrime,
                                                    productListView.categoryId(),
                                                    productListView.categoryName(),
                                                    productListView.categoryMovieId(),
                                                    productListView.categoryVisibility(),
                                                    productListView.tipoCategoria()
                                                )
                                            )
                                        }.let {
                                            // The merged adds run in their own subscription in the
                                            // view's disposables, so the quantity chain completes
                                            // while they are still in flight.
                                            Completable.merge(it)
                                                .doOnComplete {
                                                    if (productProceedClickedVM.products.size == 1) {
                                                        productListView.productToCartSucess(product.name, product.imageUrl, "", "")
                                                    }
                                                    if (productProceedClickedVM.products.size == 2) {
                                                        productListView.productToCartSucess(productProceedClickedVM.products[0].name, productProceedClickedVM.products[0].imageUrl, productProceedClickedVM.products[1].name, productProceedClickedVM.products[1].imageUrl)
                                                    }
                                                    count = 0
                                                    productListView.dismissLoading()
                                                }
                                                .doOnError {
                                                    productListView.dismissLoading()
                                                }
                                                .onErrorComplete()
                                                .subscribe()
                                                .addTo(productListView.disposables)
                                        }
                                    }.onErrorComplete()
                            }
                        }
                    }
                    .doOnError {
                        // Only failures that get this far (such as reading the snack quantity) are
                        // passed to handleGenericError here. Add failures were already completed
                        // inside the inner chains.
                        productListView.dismissLoading()
                        handleGenericError(it)
                    }
                    .onErrorComplete()
                    .subscribe()
                    .addTo(productListView.disposables)
            }
            .subscribe().addTo(productListView.disposables)

        // Each event is a pair: a product whose first combo suggestion is looked up, and a flag
        // that clears the lower two names used for navigation.
        productListView.onUpsellAccepted
            .doOnNext {
                productListView.displayLoading()
            }
            .flatMapCompletable { product ->
                getProductsCategories.getSingle(GetProductCategories.Request("", isPrime))
                    .doOnSuccess { listingViewModel ->
                        product.first.snackComboSuggestions.map {
                            // Only the first suggestion id is compared. An empty suggestion list
                            // makes id.first() throw inside doOnSuccess, which reaches doOnError
                            // and the fallback.
                            it.id
                        }.let { id ->
                            listingViewModel.categoryList.map { category ->
                                category.subCategories.map { subCategory ->
                                    subCategory.subSubCategoryList.map { subSubCategory ->
                                        subSubCategory.products.map { products ->
                                            if (products.id == id.first()) {
                                                // Defaults to the matched product's name and the
                                                // sub-subcategory's name. When product.second is
                                                // true both are blanked, so navigation targets only
                                                // the category and subcategory.
                                                var nameChild = products.name
                                                var nameSub = subSubCategory.name
                                                if (product.second) {
                                                    nameChild = ""
                                                    nameSub = ""
                                                }
                                                // The search walks every category, subcategory and
                                                // sub-subcategory and navigates once for each
                                                // product with a matching id. An id listed in
                                                // several places navigates several times, and no
                                                // match navigates nowhere.
                                                productListView.navigateToOtherSubCategory(
                                                    category.toViewModel(),
                                                    subCategory.name,
                                                    nameSub,
                                                    nameChild,
                                                    product.first.snackComboSuggestions
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    .doOnError {
                        // The error still propagates after the fallback. The inner onErrorComplete
                        // keeps it from ending the upsell stream.
                        productListView.upsellFallback(product.first)
                    }
                    .doFinally {
                        // Dismisses loading for each upsell event, success or failure.
                        productListView.dismissLoading()
                    }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .doFinally {
                // This outer doFinally runs only when the whole upsell stream ends or is disposed,
                // not once per event.
                productListView.dismissLoading()
            }
            .onErrorComplete()
            .subscribe().addTo(productListView.disposables)
    }

    /**
     * The returned value is the Disposable from addTo. The city name is cached for later analytics
     * calls.
     */
    private fun getCitySelected() =
        highlightRepository.getCitySelected()
            .doOnSuccess {
                cityName = it.cityName
            }
            .subscribe().addTo(productListView.disposables)

    /**
     * Adds one product and maps the two limit exceptions to their dialogs. Any other error goes to
     * handleGenericError with false. The error still propagates, and each caller decides whether
     * to complete it.
     */
    private fun addToCart(request: AddSnackbarCartProduct.Request) =
        addSnackbarCartProduct.getCompletable(request)
            .doOnComplete {
            }
            .doOnError { exception ->
                when (exception) {
                    is ProductQuantityLimitExceeded -> {
                        productListView.showQuantityExceptionDialog()
                    }
                    is ProductComboQuantityLimitExceeded -> {
                        productListView.showComboQuantityExceptionDialog()
                    }
                    else -> handleGenericError(exception, false)
                }
            }

    /**
     * Same error mapping as addToCart but for the single request that carries every pick with the
     * coupon. Its error also propagates to the caller.
     */
    private fun addToCartWithCoupon(request: AddSnackbarCartProductWithCoupon.Request) =
        addSnackbarCartProductWithCoupon.getCompletable(request)
            .doOnComplete {
            }
            .doOnError { exception ->
                when (exception) {
                    is ProductQuantityLimitExceeded -> {
                        productListView.showQuantityExceptionDialog()
                    }
                    is ProductComboQuantityLimitExceeded -> {
                        productListView.showComboQuantityExceptionDialog()
                    }
                    else -> handleGenericError(exception, false)
                }
            }
}
