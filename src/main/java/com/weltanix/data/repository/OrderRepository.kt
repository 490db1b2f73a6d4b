/*
 * Joins a remote order source, a persistent order cache and in-memory catalogues behind
 * OrderDataRepository. Fetched orders are written to the cache, and single orders and the order
 * list fall back to cached copies when the fetch or the write fails. Order and summary results are
 * built with the cached sets of validated-ticket and visualized order ids. The cart lives only in
 * the cache: most mutating cart calls write there, fire Unit PublishSubjects, then recompute the
 * cart content type into a BehaviorSubject. Some failed server calls are stored as incomplete
 * tasks that a unique WorkManager job replays.
 */
package com.weltanix.data.repository

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.weltanix.common.SyncWorker
import com.weltanix.common.di.CartContentTypeDO
import com.weltanix.common.di.CartSnacksQuantityDO
import com.weltanix.common.di.CartSnacksRemovedDO
import com.weltanix.common.di.CartTicketsRemovedDO
import com.weltanix.common.di.IndoorSaleCodeChangeDO
import com.weltanix.common.di.PartnerCartTicketsDO
import com.weltanix.data.cache.OrderCacheDataSource
import com.weltanix.data.cache.PersistentTaskCacheDataSource
import com.weltanix.data.cache.SessionCodeCacheDataSource
import com.weltanix.data.cache.model.CouponCM
import com.weltanix.data.cache.model.CouponCartProductCM
import com.weltanix.data.cache.model.CouponTypeCM
import com.weltanix.data.cache.model.IncompleteTaskCM
import com.weltanix.data.cache.model.OrderCM
import com.weltanix.data.cache.model.OrderStatusCM
import com.weltanix.data.cache.model.OrderSummaryCM
import com.weltanix.data.cache.model.SnackbarCartProductCM
import com.weltanix.data.cache.model.TicketCartProductCM
import com.weltanix.data.cache.model.TicketTypeCM
import com.weltanix.data.mapper.buildOrderOtherItemsRequestRM
import com.weltanix.data.mapper.buildOrderRequestRM
import com.weltanix.data.mapper.toCacheModel
import com.weltanix.data.mapper.toCacheModelList
import com.weltanix.data.mapper.toCouponCartProductCM
import com.weltanix.data.mapper.toCouponCacheModel
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toDomainModelShowInCart
import com.weltanix.data.mapper.toOrderSummaryCM
import com.weltanix.data.mapper.toOrderSummaryCacheModel
import com.weltanix.data.mapper.toOrderSummaryDM
import com.weltanix.data.memory.CouponsMemoryDataSource
import com.weltanix.data.memory.SnackbarMemoryDataSource
import com.weltanix.data.memory.TicketsMemoryDataSource
import com.weltanix.data.memory.model.ImagensMM
import com.weltanix.data.memory.model.ProductAccompanimentMM
import com.weltanix.data.memory.model.ProductCouponAccompanimentMM
import com.weltanix.data.memory.model.ProductCouponMM
import com.weltanix.data.memory.model.ProductMM
import com.weltanix.data.memory.model.SuggestionMM
import com.weltanix.data.remote.GenericRemoteDataSource
import com.weltanix.data.remote.OrderRemoteDataSource
import com.weltanix.data.remote.model.CheckinFlowInfoRM
import com.weltanix.data.remote.model.CouponDiscountTypeRM
import com.weltanix.data.remote.model.OrderIdRM
import com.weltanix.data.remote.model.OrderPrepareRM
import com.weltanix.data.remote.model.OrderRM
import com.weltanix.data.remote.model.OrderRequestRM
import com.weltanix.data.remote.model.SendGiftRM
import com.weltanix.data.remote.model.UpdateTicketStatusRequestRM
import com.weltanix.data.remote.model.ValidateCouponRequestRM
import com.weltanix.data.remote.model.toModel
import com.weltanix.domain.datarepository.ClubPointsDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.NoInternetException
import com.weltanix.domain.model.CartContentType
import com.weltanix.domain.model.CartProduct
import com.weltanix.domain.model.Coupon
import com.weltanix.domain.model.CouponCartInfo
import com.weltanix.domain.model.CouponCartProduct
import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.model.Imagens
import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.model.Order
import com.weltanix.domain.model.OrderCartOtherItemsCreditCardParameters
import com.weltanix.domain.model.OrderCartOtherItemsParameters
import com.weltanix.domain.model.OrderCartOtherItemsStoredCreditCardParameters
import com.weltanix.domain.model.OrderCartProductsCreditCardParameters
import com.weltanix.domain.model.OrderCartProductsParameters
import com.weltanix.domain.model.OrderCartProductsStoredCreditCardParameters
import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.model.OrderOthersItems
import com.weltanix.domain.model.OrderPrepare
import com.weltanix.domain.model.OrderSummary
import com.weltanix.domain.model.Product
import com.weltanix.domain.model.ProductAccompaniment
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.model.SnackProductCategoryListing
import com.weltanix.domain.model.SnackSpecialCondition
import com.weltanix.domain.model.SnackVoucher
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.model.ValidateCouponParameters
import com.weltanix.domain.model.ValidateOrder
import com.weltanix.domain.usecase.AddCouponCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon
import com.weltanix.domain.usecase.AddTicketCartProduct
import com.weltanix.domain.usecase.ValidateOrderTickets
import com.google.gson.Gson
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The PublishSubjects carry no data: each onNext(Unit) only tells subscribers that one kind of
 * cart or indoor-sale change happened. The BehaviorSubject keeps the latest CartContentType, so a
 * new subscriber receives the current value at once. baseUrl is used only to build the endpoints
 * of stored replay tasks.
 */
class OrderRepository @Inject constructor(
    private val remoteDataSource: OrderRemoteDataSource,
    private val snackbarMemoryDataSource: SnackbarMemoryDataSource,
    private val clubPointsRepository: ClubPointsDataRepository,
    private val couponsMemoryDataSource: CouponsMemoryDataSource,
    private val cacheDataSource: OrderCacheDataSource,
    private val sessionTimesRepository: SessionTimesRepository,
    private val sessionCodeCacheDataSource: SessionCodeCacheDataSource,
    private val ticketsMemoryDataSource: TicketsMemoryDataSource,
    private val persistentTaskCacheDataSource: PersistentTaskCacheDataSource,
    @PartnerCartTicketsDO private val partnerCartTicketsDataSubject: PublishSubject<Unit>,
    @CartSnacksQuantityDO private val cartSnacksQuantityChangeDataSubject: PublishSubject<Unit>,
    @CartTicketsRemovedDO private val cartTicketsRemovedDataSubject: PublishSubject<Unit>,
    @CartSnacksRemovedDO private val cartSnacksRemovedDataSubject: PublishSubject<Unit>,
    @IndoorSaleCodeChangeDO private val indoorSaleCodeChangedDataObservable: PublishSubject<Unit>,
    private val baseUrl: String,
    @CartContentTypeDO private val cartContentTypeDataSubject: BehaviorSubject<CartContentType>
) : OrderDataRepository {

    /**
     * Remote first: a fetched order is cached and emitted as its cache model. onErrorResumeNext
     * sits after the cache write, so a failing fetch and a failing write both fall back to the
     * cached order with the same id. This half fails only when that cached read fails too.
     */
    override fun getOrder(orderId: String): Single<Order> {

        val remoteToCachedOrder = remoteDataSource.getOrder(orderId)
            .flatMap { orderRM ->
                insertOrderRMInCache(orderRM)
            }
            .onErrorResumeNext { cacheDataSource.getOrder(orderId) }

        return Single.zip(
            remoteToCachedOrder,
            cacheDataSource.getOrdersWithValidatedTicketsList(),
            cacheDataSource.getVisualizedOrders(),
            {
                    orderModel: OrderCM,
                    ListOfOrdersIdWithValidatedTickets: Set<String>,
                    visualizedOrders: Set<String> ->
                orderModel.toDomainModel(
                    ListOfOrdersIdWithValidatedTickets, visualizedOrders
                )
            }
        )
    }

    /**
     * The user's last order from the server, cached like getOrder; no cached fallback.
     */
    override fun getLastOrder(): Single<Order> =
        Single.zip(
            remoteDataSource.getLastOrder().flatMap { orderRM -> insertOrderRMInCache(orderRM) },
            cacheDataSource.getOrdersWithValidatedTicketsList(),
            cacheDataSource.getVisualizedOrders(),
            {
                    // Same combination as getOrder, but nothing resumes on error, so a failing
                    // cache write after a successful fetch also reaches the caller.
                    orderModel: OrderCM,
                    ListOfOrdersIdWithValidatedTickets: Set<String>,
                    visualizedOrders: Set<String> ->
                orderModel.toDomainModel(
                    ListOfOrdersIdWithValidatedTickets, visualizedOrders
                )
            }
        )

    /**
     * Sends the order id wrapped in OrderIdRM and maps the reply with toModel; the cache is
     * neither read nor written.
     */
    override fun getValidateOrder(orderId: String): Single<ValidateOrder> {
        return remoteDataSource.getValidatePrepare(
            OrderIdRM(orderId)
        ).map {
            it.toModel()
        }
    }

    override fun getOrders(): Single<List<OrderSummary>> {

        // mapNotNull skips entries with a null order, so those get no full-order record, yet they
        // still appear in the summary list built from the whole response.
        val remoteToCachedOrderList = remoteDataSource.getOrders()
            .flatMap { orderList ->
                val orderM = orderList.mapNotNull { it.order?.toCacheModel() }
                // The full-order upserts and the summary-list upsert run concurrently through
                // merge. Once all complete, the summaries mapped from the response are emitted; if
                // any write fails, the error reaches onErrorResumeNext below.
                return@flatMap Completable
                    .merge(
                        orderM.map { orderModel -> cacheDataSource.upsertOrder(orderModel) }
                            .plus(cacheDataSource.upsertOrderSummaryList(orderList.toOrderSummaryCM()))
                    ).toSingleDefault(orderList.toOrderSummaryCM())
            }
            .onErrorResumeNext {
                // Any error, remote or from the writes, falls back to the cached summaries, and a
                // failing cached read yields an empty list, so this half of the zip never fails.
                // Errors can still come from the two id-set reads.
                cacheDataSource.getOrderSummaryList().onErrorReturn { emptyList() }
            }

        // Each summary is converted with the same two id sets used for single orders.
        return Single.zip(
            remoteToCachedOrderList,
            cacheDataSource.getOrdersWithValidatedTicketsList(),
            cacheDataSource.getVisualizedOrders(),
            { orderSummaryList: List<OrderSummaryCM>,
                ordersIdWithValidatedTickets: Set<String>,
                visualizedOrders: Set<String> ->
                orderSummaryList.toOrderSummaryDM(
                    ordersIdWithValidatedTickets, visualizedOrders
                )
            }
        )
    }

    /**
     * Builds the request from the cart in cache, starts the order on the server, caches the
     * returned order and emits its domain model together with the cached id sets. The cart is not
     * cleared by this chain.
     */
    override fun orderCartProducts(orderCartProductsParameters: OrderCartProductsParameters): Single<Order> {
        return buildOrderRequest(orderCartProductsParameters)
            .flatMap {
                // externalCoupons is emptied before caching, so the stored and returned copy of a
                // new cart order never carries them; orderCartOtherItems caches the reply as
                // received.
                remoteDataSource.startOrder(it).flatMap { orderRM ->
                    Single.zip(
                        insertOrderRMInCache(orderRM.copy(externalCoupons = emptyList())),
                        cacheDataSource.getOrdersWithValidatedTicketsList(),
                        cacheDataSource.getVisualizedOrders(),
                        {
                                orderModel: OrderCM,
                                ListOfOrdersIdWithValidatedTickets: Set<String>,
                                visualizedOrders: Set<String> ->
                            orderModel.toDomainModel(
                                ListOfOrdersIdWithValidatedTickets, visualizedOrders
                            )
                        }
                    )
                }
            }
    }

    /**
     * Same chain as orderCartProducts, but the request comes from buildOrderItemsRequest, which
     * forwards the other-items list and reads no stored BIN value.
     */
    override fun orderCartOtherItems(orderCartOtherItemsParameters: OrderCartOtherItemsParameters): Single<Order> {
        return buildOrderItemsRequest(orderCartOtherItemsParameters)
            .flatMap {
                remoteDataSource.startOrder(it).flatMap { orderRM ->
                    Single.zip(
                        insertOrderRMInCache(orderRM),
                        cacheDataSource.getOrdersWithValidatedTicketsList(),
                        cacheDataSource.getVisualizedOrders(),
                        { orderModel: OrderCM,
                            ListOfOrdersIdWithValidatedTickets: Set<String>,
                            visualizedOrders: Set<String> ->
                            orderModel.toDomainModel(
                                ListOfOrdersIdWithValidatedTickets, visualizedOrders
                            )
                        }
                    )
                }
            }
    }

    /**
     * Posts the items directly and maps the reply; nothing is read from or written to the cache.
     */
    override fun orderOtherItems(orderRequest: List<OrderOtherItems>): Single<OrderOthersItems> {
        return remoteDataSource.startOrderOthers(orderRequest).map {
            it.toDomainModel()
        }
    }

    /**
     * Shared by the single-order fetches and both order-start methods. Both upserts run
     * concurrently; the cache model is emitted only after both complete, and an error from either
     * fails the Single.
     */
    private fun insertOrderRMInCache(orderRM: OrderRM): Single<OrderCM> {
        val orderCM = orderRM.toCacheModel()
        val orderSummaryCM = orderRM.toOrderSummaryCacheModel()
        return Completable.merge(
            listOf(
                cacheDataSource.upsertOrderSummary(orderSummaryCM),
                cacheDataSource.upsertOrder(orderCM)
            )
        )
            .toSingleDefault(orderCM)
    }

    private fun buildOrderRequest(orderCartProductsParameters: OrderCartProductsParameters): Single<OrderRequestRM> {
        // Runs when buildOrderRequest is called, not when the returned Single is subscribed:
        // blockingGet holds the calling thread until the default RxPaperBook returns the value
        // under "BIN". Any read error becomes an empty string passed as binInCart.
        val bin = RxPaperBook.with().read<String>("BIN")
            .onErrorReturnItem("").blockingGet()
        // Only one payment source is filled: stored-card parameters supply paymentParameters,
        // direct card parameters supply creditCard, and the failed safe cast leaves the other
        // null. The coupon code is included only when coupon.status is true.
        return cacheDataSource.getCartProducts()
            .map { cartProductsListCM ->
                buildOrderRequestRM(
                    orderCartProductsParameters.cine,
                    orderCartProductsParameters.userProfile,
                    (orderCartProductsParameters as? OrderCartProductsStoredCreditCardParameters)?.paymentParameters,
                    (orderCartProductsParameters as? OrderCartProductsCreditCardParameters)?.creditCard,
                    cartProductsListCM,
                    orderCartProductsParameters.device,
                    orderCartProductsParameters.location,
                    orderCartProductsParameters.deviceUUID,
                    orderCartProductsParameters.deviceBlackBox,
                    orderCartProductsParameters.indoorSaleCode,
                    null,
                    if (orderCartProductsParameters.coupon.status)
                        orderCartProductsParameters.coupon.code else null,
                    orderCartProductsParameters.isPaymentWithPix,
                    binInCart = bin
                )
            }
    }

    /**
     * Mirrors buildOrderRequest without a cine or a stored BIN value, and forwards
     * orderOtherItems; payment and coupon fields are chosen the same way.
     */
    private fun buildOrderItemsRequest(orderCartOtherItemsParameters: OrderCartOtherItemsParameters): Single<OrderRequestRM> {

        return cacheDataSource.getCartProducts()
            .map { cartProductsListCM ->
                buildOrderOtherItemsRequestRM(
                    orderCartOtherItemsParameters.userProfile,
                    (orderCartOtherItemsParameters as? OrderCartOtherItemsStoredCreditCardParameters)?.paymentParameters,
                    (orderCartOtherItemsParameters as? OrderCartOtherItemsCreditCardParameters)?.creditCard,
                    cartProductsListCM,
                    orderCartOtherItemsParameters.device,
                    orderCartOtherItemsParameters.location,
                    orderCartOtherItemsParameters.deviceUUID,
                    orderCartOtherItemsParameters.deviceBlackBox,
                    orderCartOtherItemsParameters.indoorSaleCode,
                    orderCartOtherItemsParameters.orderOtherItems,
                    if (orderCartOtherItemsParameters.coupon.status)
                        orderCartOtherItemsParameters.coupon.code else null,
                    orderCartOtherItemsParameters.isPaymentWithPix
                )
            }
    }

    /**
     * Reads the cart before clearing it, so the removed tickets are still known afterwards.
     * Signals then fire in this order: partner tickets when needed, tickets removed, quantity
     * change, and finally the recomputed content type. If the read or the clear fails, no signal
     * fires.
     */
    override fun clearTicketsCart(): Completable {
        return cacheDataSource.getCartProducts()
            .map { cartProducts ->
                cartProducts.filterIsInstance<TicketCartProductCM>()
            }.flatMapCompletable { tickets ->
                cacheDataSource.clearTicketsCart()
                    .andThen(Completable.fromAction {
                        // Any removed ticket whose type has a partner value other than -1 triggers
                        // one partner signal, however many such tickets there were.
                        if (tickets.any { it.ticketType.partner != -1 }) {
                            partnerCartTicketsDataSubject.onNext(Unit)
                        }
                    })
                    .doOnComplete {
                        cartTicketsRemovedDataSubject.onNext(Unit)
                    }
            }
            .doOnComplete {
                cartSnacksQuantityChangeDataSubject.onNext(Unit)
            }
            .andThen(checkCartContentTypeAndEmit())
    }

    /**
     * The quantity subject is shared by every kind of cart change, so it fires here as well as the
     * snacks-removed subject; both fire only after the clear succeeds.
     */
    override fun clearSnacksCart(): Completable {
        return cacheDataSource.clearSnacksCart()
            .doOnComplete {
                cartSnacksRemovedDataSubject.onNext(Unit)
            }
            .doOnComplete {
                cartSnacksQuantityChangeDataSubject.onNext(Unit)
            }
            .andThen(checkCartContentTypeAndEmit())
    }

    /**
     * Duplicate category ids are dropped before the lookup, and each fetched category is converted
     * with the whole fetched list passed alongside it.
     */
    override fun getCartProductsCategories(cineId: Int): Single<List<ProductCategory>> {
        return cacheDataSource.getSnackbarCartProductsCategoriesIds().flatMap { ids ->
            snackbarMemoryDataSource.getCategoriesForProductIds(ids.distinct(), cineId)
        }.map { productCategories ->
            productCategories.map { productCategory ->
                productCategory.toDomainModel(
                    productCategories
                )
            }
        }
    }

    override fun getCartProductsQuantity() =
        cacheDataSource.getCartProductsQuantity()

    /**
     * Counts snack entries in the cached cart list; an empty cart gives 0.
     */
    override fun getCartSnackProductsQuantity(): Single<Int> {
        return cacheDataSource.getCartProducts()
            .map { cartProducts ->
                cartProducts.filterIsInstance<SnackbarCartProductCM>().size
            }
    }

    override fun getCartCouponProductsQuantity(): Single<CouponCartInfo> {
        return cacheDataSource.getCartProducts()
            .map {
                val size = it.filterIsInstance<CouponCartProductCM>().size
                val sum = it.filterIsInstance<CouponCartProductCM>().map { item -> item.price.toDouble() }.sum()

                CouponCartInfo(size, sum)
            }
    }

    /**
     * As with snacks, an empty cart or a cart holding only snacks and coupons gives 0.
     */
    override fun getCartTicketsProductsQuantity(): Single<Int> {
        return cacheDataSource.getCartProducts()
            .map { cartProducts ->
                cartProducts.filterIsInstance<TicketCartProductCM>().size
            }
    }

    /**
     * The flag setters from here to getIsNLP each store one value in the order cache, and the
     * matching getters read it back; the map { it } steps pass the value through unchanged.
     */
    override fun hasSnackEloInCart(hasSnack: Boolean): Completable {
        return cacheDataSource.hasSnackEloInCart(hasSnack).doOnComplete {
            cacheDataSource.hasSnackEloInCart(hasSnack)
        }
    }

    override fun getSnackEloInCart(): Single<Boolean> {
        return cacheDataSource.getSnackEloInCart().map {
            it
        }
    }

    override fun hasBinInCart(bin: String): Completable {
        return cacheDataSource.hasBinInCart(bin).doOnComplete {
            cacheDataSource.hasBinInCart(bin)
        }
    }

    override fun hasSignInClubFanInCart(hasClubFanInCart: Boolean): Completable {
        return cacheDataSource.hasClubFanInCart(hasClubFanInCart).doOnComplete {
            cacheDataSource.hasClubFanInCart(hasClubFanInCart)
        }
    }

    override fun getClubFanInCart(): Single<Boolean> {
        return cacheDataSource.getClubFanInCart().map { it }
    }

    override fun getBinInCart(): Single<String> {
        return cacheDataSource.getBinInCart().map { it }
    }

    override fun hasBinBradescoEloInCart(hasBinBradescoElo: HasBinBradescoElo): Completable {
        return cacheDataSource.hasBinBradescoEloInCart(hasBinBradescoElo.toCacheModel())
            .doOnComplete {
                cacheDataSource.hasBinBradescoEloInCart(hasBinBradescoElo.toCacheModel())
            }
    }

    override fun getBinBradescoEloInCart(): Single<HasBinBradescoElo> {
        return cacheDataSource.getBinBradescoEloInCart().map { it.toDomainModel() }
    }

    override fun showClubCategory(showCategory: Boolean): Completable {
        return cacheDataSource.showClubCategory(showCategory).doOnComplete {
            cacheDataSource.showClubCategory(showCategory)
        }
    }

    override fun getShowClubCategory(): Single<Boolean> {
        return cacheDataSource.getShowClubCategory().map {
            it
        }
    }

    override fun showIsNLP(isNLP: Boolean): Completable {
        return cacheDataSource.showIsNLP(isNLP).doOnComplete {
            cacheDataSource.showIsNLP(isNLP)
        }
    }

    override fun getIsNLP(): Single<Boolean> {
        return cacheDataSource.getIsNLP().map {
            it
        }
    }

    /**
     * The indoor-sale subject fires only after the store succeeds.
     */
    override fun addIndoorSale(indoorSale: IndoorSale): Completable {
        return cacheDataSource.addIndoorSale(indoorSale.toCacheModel()).doOnComplete {
            indoorSaleCodeChangedDataObservable.onNext(Unit)
        }
    }

    /**
     * Callers choose whether observers hear about the clear: with shouldPropagateAction false the
     * code is removed without a signal.
     */
    override fun clearIndoorSale(shouldPropagateAction: Boolean) =
        cacheDataSource.clearIndoorSale().doOnComplete {
            if (shouldPropagateAction) {
                indoorSaleCodeChangedDataObservable.onNext(Unit)
            }
        }

    /**
     * Reads the stored indoor sale and converts it; a failing read fails the Single.
     */
    override fun getIndoorSale(): Single<IndoorSale> {
        return cacheDataSource.getIndoorSale().map {
            it.toDomainModel()
        }
    }

    /**
     * Converts every cached cart entry to its domain model, with snack entries using the in-cart
     * variant.
     */
    override fun getCartProducts(): Single<List<CartProduct>> {
        return cacheDataSource.getCartProducts().flatMap { cmCartProducts ->
            if (cmCartProducts.isEmpty()) {
                // Handled apart because zip over an empty list of sources has nothing to combine
                // and fails with NoSuchElementException instead of emitting an empty list.
                return@flatMap Single.just(listOf<CartProduct>())
            } else {
                // The when has no else branch, so it compiles only while the cart cache type is
                // sealed with exactly these three subclasses; a new subclass needs its own branch
                // here.
                return@flatMap Single.zip(
                    cmCartProducts.map { cmCartProduct ->
                        when (cmCartProduct) {
                            is TicketCartProductCM -> Single.just(cmCartProduct.toDomainModel())
                            is SnackbarCartProductCM -> Single.just(
                                cmCartProduct.toDomainModelShowInCart()
                            )
                            is CouponCartProductCM -> Single.just(cmCartProduct.toDomainModel())
                        }
                    }
                ) {
                    // zip delivers the results as an Array of Any in source order; each element is
                    // cast back to CartProduct.
                    it.map { it as CartProduct }
                }
            }
        }
    }

    /**
     * Member extensions, visible only inside this class, that turn domain catalogue products back
     * into memory models for addCartProductCatalog.
     */
    fun List<ProductAccompaniment>.toMMList(): List<ProductAccompanimentMM> {
        return map { it.toMM() }
    }

    /**
     * Nested products always get isPrime false, whatever the parent product's flag.
     */
    fun ProductAccompaniment.toMM(): ProductAccompanimentMM {
        return ProductAccompanimentMM(
            id,
            description,
            allowedProductQuantity,
            products.map { it.toMM(false) },
            isVisible
        )
    }

    fun Imagens.toMM(): ImagensMM {
        return ImagensMM(imageURL, type)
    }

    fun Product.toMM(isPrime: Boolean): ProductMM {
        // Accompaniments are only kept when there is more than one and the first has a valid id
        val accompanimentsMM = if ((accompaniments?.size ?: 0) > 1) {
            // For example, accompaniments with ids 7 and 8 are kept, while a single accompaniment,
            // or a first id of 0 or null, gives null. Only the first id is checked.
            if ((accompaniments?.first()?.id ?: 0) > 0) accompaniments?.toMMList() else null
        } else {
            null
        }
        // Suggestions and related products are always empty lists, and null images become an empty
        // list.
        return ProductMM(
            id,
            name,
            imageURL,
            description,
            price,
            bannerURL,
            partnerId,
            convenienceFee,
            accompanimentsMM,
            emptyList<SuggestionMM>(),
            emptyList<ProductMM>(),
            isVisible,
            indoorDiscount,
            isPrime,
            priceAPP,
            showDiscountAPP,
            maxAllowed,
            txAcompanhamentoProduto,
            acompanhamentoUrlImagem,
            imagens?.map { it.toMM() } ?: emptyList(),
            points
        )
    }

    /**
     * Writes the coupon product directly, without the quantity signal or the content-type refresh
     * that the other add methods perform.
     */
    override fun addCouponCartProducts(couponCartProduct: CouponCartProduct): Completable {
        return cacheDataSource.addCartCouponProduct(couponCartProduct.toCouponCartProductCM())
    }

    /**
     * Fetches the club catalogue for the cine and adds the chosen item either as a snack or, when
     * a partner name is given, as a synthesised coupon product. The quantity signal and the
     * content-type refresh follow either branch.
     */
    override fun addCartProductCatalog(
        snackbarProduct: AddSnackbarCartProduct.CartProductRequest,
        snackSpecialCondition: SnackSpecialCondition?,
        cineId: Int,
        snackVoucher: AddSnackbarCartProduct.SnackVoucherRequest?,
        exclusiveSuggestedProductsIds: List<Int>?,
        categoryType: Int,
        isPrime: Boolean,
        categoryName: String?,
        categoryMovieId: Int?,
        categoryVisibility: Boolean?,
        tipoCategoria: Int?,
        partnerId: String?,
        partnerName: String?,
        partnerImage: String?,
        partnerPoints: Double?
    ): Completable {

        // The catalogue is requested with type 20 when isPrime is true and 10 otherwise, and it is
        // fetched afresh on every call.
        return clubPointsRepository.getCatalog(
            cineId = cineId, catalogType = if (isPrime) {
                20
            } else {
                10
            }
        )
            .flatMapCompletable {
                // A null or empty partnerName selects the snack path; any other value selects the
                // partner coupon path.
                if (partnerName.isNullOrEmpty()) {

                    var newProduct: ProductMM? = null
                    // The search covers category products, subcategory products and
                    // sub-subcategory products. Each match overwrites newProduct, so the last
                    // match in traversal order wins; with no match newProduct stays null and the
                    // !! below throws NullPointerException, failing the Completable.
                    it.forEach { it1 ->
                        it1.products.forEach { itProduct ->
                            if (itProduct.id == snackbarProduct.productId) newProduct =
                                itProduct.toMM(isPrime = isPrime)
                        }
                        it1.subCategories.forEach {
                            it.products.forEach { itProduct ->
                                if (itProduct.id == snackbarProduct.productId) newProduct =
                                    itProduct.toMM(isPrime = isPrime)
                            }
                        }
                        it1.subCategories.forEach {
                            it.subSubCategoryList.forEach {
                                it.products.forEach { itProduct ->
                                    if (itProduct.id == snackbarProduct.productId) {
                                        newProduct = itProduct.toMM(isPrime = isPrime)
                                    }
                                }
                            }
                        }
                    }

                    // The request is expanded into cache entries using the found product, the
                    // voucher mapped to SnackVoucher and the category details.
                    return@flatMapCompletable cacheDataSource.addSnackbarCartProducts(
                        snackbarProduct.toCacheModelList(
                            newProduct!!,
                            snackSpecialCondition,
                            snackVoucher?.let { SnackVoucher(it.partner, it.voucher) },
                            exclusiveSuggestedProductsIds,
                            categoryType,
                            categoryName,
                            categoryMovieId,
                            categoryVisibility,
                            tipoCategoria
                        )
                    )
                } else {
                    // The coupon's numeric id keeps at most the first nine digits of partnerId, so
                    // it fits an Int: "p-12345678901" gives 123456789. A partnerId with no digits,
                    // including null (which prints as "null"), leaves an empty string, and toInt
                    // throws NumberFormatException. partnerPoints must not be null.
                    val partnerCoupon = ProductCouponMM(
                        partnerId.toString()
                            .filter { it.isDigit() }
                            .take(9)
                            .toInt(),
                        partnerName,
                        partnerId.toString(),
                        partnerPoints!!,
                        0.0,
                        0,
                        emptyList<ProductCouponAccompanimentMM>(),
                        "",
                        partnerImage.toString(),
                        0,
                        false,
                        emptyList<Int>(),
                        0,
                        1,
                        0,
                        false,
                        "",
                        0,
                        false,
                        isPrime
                    )
                    // The partner coupon is stored with no accompaniments.
                    cacheDataSource.addCartCouponProduct(
                        partnerCoupon.toCouponCacheModel(emptyList())
                    )
                }
            }
            .doOnError {
                println("eroor")
            }
            .doOnComplete {
                // Fires only after either branch has stored its entry.
                cartSnacksQuantityChangeDataSubject.onNext(Unit)
            }
            .andThen(checkCartContentTypeAndEmit())
    }

    /**
     * Looks up the product in the in-memory snackbar source by id, cine and prime flag, expands
     * the request into cache entries, stores them, then signals and refreshes the content type. A
     * failing lookup skips both.
     */
    override fun addCartProduct(
        snackbarProduct: AddSnackbarCartProduct.CartProductRequest,
        snackSpecialCondition: SnackSpecialCondition?,
        cineId: Int,
        snackVoucher: AddSnackbarCartProduct.SnackVoucherRequest?,
        exclusiveSuggestedProductsIds: List<Int>?,
        categoryType: Int,
        isPrime: Boolean,
        categoryName: String?,
        categoryMovieId: Int?,
        categoryVisibility: Boolean?,
        tipoCategoria: Int?
    ): Completable {

        return snackbarMemoryDataSource.getProduct(snackbarProduct.productId, cineId, isPrime)
            .flatMapCompletable { product ->
                cacheDataSource.addSnackbarCartProducts(
                    snackbarProduct.toCacheModelList(
                        product,
                        snackSpecialCondition,
                        snackVoucher?.let { SnackVoucher(it.partner, it.voucher) },
                        exclusiveSuggestedProductsIds,
                        categoryType,
                        categoryName,
                        categoryMovieId,
                        categoryVisibility,
                        tipoCategoria
                    )
                )
            }
            .doOnComplete {
                cartSnacksQuantityChangeDataSubject.onNext(Unit)
            }
            .andThen(checkCartContentTypeAndEmit())
    }

    /**
     * Rebuilds the cart for a coupon. It starts from the products without a coupon and, for each
     * requested snack, subscribes to a product lookup whose action appends the converted entries
     * to productListToUpdate. That list goes to updateSnacksWithCoupon, whose errors are swallowed
     * by onErrorComplete.
     */
    override fun addCartProductWithCoupon(
        snackbarProductList: List<AddSnackbarCartProductWithCoupon.CartProductRequest>,
        cineId: Int,
        categoryName: String?,
        productCategoryList: SnackProductCategoryListing,
        validateCouponParameters: ValidateCouponParameters,
        cartWithoutCoupon: List<CartProduct>,
        categoryMovieId: Int?,
        categoryVisibility: Boolean?,
        tipoCategoria: Int?
    ): Completable {

        // A separate mutable list, so appending entries never changes the caller's list.
        val productListToUpdate = mutableListOf<CartProduct>()
        cartWithoutCoupon.forEach {
            productListToUpdate.add(it)
        }

        snackbarProductList.forEach {
            snackbarMemoryDataSource.getProduct(it.productId, cineId, it.isPrime)
                .flatMapCompletable { product ->
                    return@flatMapCompletable Completable.fromAction {
                        // The product's category is the first category whose own, subcategory or
                        // sub-subcategory products include the product id. With no such category
                        // the special condition is null and categoryType falls back to 0.
                        val productCategory = productCategoryList.categoryList.find { category ->
                            (
                                category.products +
                                    category.subCategories.flatMap { subCategory -> subCategory.products } +
                                    category.subCategories.flatMap { subCategory ->
                                        subCategory.subSubCategoryList.flatMap { item ->
                                            item.products
                                        }
                                    }
                                ).map { products -> products.id }
                                .contains(product.id)
                        }
                        val categoryId = productCategory?.snackSpecialCondition
                        // Entries are converted back to domain models, since the list holds
                        // CartProduct values.
                        productListToUpdate.addAll(
                            it.toCacheModelList(
                                product,
                                categoryId,
                                it.snackVoucher?.let { SnackVoucher(it.partner, it.voucher) },
                                it.exclusiveSuggestedProductsIds,
                                productCategory?.categoryType
                                    ?: 0,
                                categoryName,
                                categoryMovieId,
                                categoryVisibility,
                                tipoCategoria
                            ).map { model -> model.toDomainModel() }
                        )
                    }
                }.subscribe()
        }
        return updateSnacksWithCoupon(
            productListToUpdate,
            validateCouponParameters
        ).onErrorComplete()
    }

    override fun addCartProduct(
        params: AddTicketCartProduct.TicketCartProductRequest,
        snackSpecialCondition: SnackSpecialCondition?,
        hasVivoFan: Boolean
    ): Completable {
        // zip gathers the session time, the chosen seat matching seatCode, the ticket types for
        // that session and seat, the room's sector code and the cached session code. If no chosen
        // seat matches, IllegalArgumentException is thrown and the whole call fails.
        return Single.zip(
            sessionTimesRepository.getSessionTime(params.sessionId),
            ticketsMemoryDataSource.getChosenSeats()
                .map { seats ->
                    seats.firstOrNull { it.code == params.seatCode } ?: throw IllegalArgumentException()
                },
            ticketsMemoryDataSource.getTicketTypes(
                params.sessionId,
                params.seatCode
            ),
            ticketsMemoryDataSource.getRoom().map { it.sectorCode },
            sessionCodeCacheDataSource.getSessionCode(params.sessionId),

            { sessionTime, seat, ticketTypesMM, sectorCode, sessionCode ->

                val seatDO = seat.toDomainModel()
                // With a named ticket type, only types with that exact name are kept: the name "A"
                // over types A, B, A keeps both A entries. A null name keeps every type.
                val ticketTypesMMK = if (params.ticketType.name != null) {
                    ticketTypesMM.filter { it.name == params.ticketType.name }
                } else {
                    ticketTypesMM
                }
                return@zip params.toCacheModel(
                    sessionTime,
                    sessionCode,
                    seatDO,
                    ticketTypesMMK,
                    sectorCode,
                    params.eloOptIn
                )
            }
        )
            .flatMapCompletable { ticket ->

                return@flatMapCompletable Completable.fromAction {
                    // The partner signal is sent before the ticket is stored when the type's
                    // partner is not 0 or the type is a SuperSaver; the boolean flag is passed to
                    // the cache unchanged.
                    if (ticket.ticketType.partner != 0 || ticket.ticketType is TicketTypeCM.SuperSaver) {
                        partnerCartTicketsDataSubject.onNext(Unit)
                    }
                }.andThen(
                    cacheDataSource.addTicketCartProduct(
                        ticket,
                        hasVivoFan
                    )
                )
            }
            .doOnComplete {
                // Fires only after the ticket is stored.
                cartSnacksQuantityChangeDataSubject.onNext(Unit)
            }
            .andThen(checkCartContentTypeAndEmit())
    }

    /**
     * Fetches the coupon product by id for the cine and stores it with the requested
     * accompaniments, then signals and refreshes the content type.
     */
    override fun addCartProduct(params: AddCouponCartProduct.Request, cineId: Int): Completable {
        return couponsMemoryDataSource.getSingleCoupon(params.coupon.productId, cineId)
            .flatMapCompletable { product ->

                cacheDataSource.addCartCouponProduct(
                    product.toCouponCacheModel(params.coupon.accompaniments)
                )
            }
            .doOnComplete {
                cartSnacksQuantityChangeDataSubject.onNext(Unit)
            }
            .andThen(checkCartContentTypeAndEmit())
    }

    /**
     * Increments the quantity in the cache by product id; the signal and the content-type refresh
     * follow only on success. The coupon variant below works the same way.
     */
    override fun increaseSnackbarCartProductQuantity(productId: Int): Completable {
        return cacheDataSource.increaseSnackbarCartProductQuantity(productId).doOnComplete {
            cartSnacksQuantityChangeDataSubject.onNext(Unit)
        }.andThen(checkCartContentTypeAndEmit())
    }

    override fun increaseCouponCartProductQuantity(productId: Int): Completable {
        return cacheDataSource.increaseCouponCartProductQuantity(productId).doOnComplete {
            cartSnacksQuantityChangeDataSubject.onNext(Unit)
        }.andThen(checkCartContentTypeAndEmit())
    }

    override fun deleteCartProducts(ids: List<String>): Completable {
        /**
         * Deletes the given snacks and, for products whose every cart entry is being deleted,
         * also the snacks listed as their exclusive suggested products
         */

        return cacheDataSource.getCartProducts().map {
            it.filterIsInstance<SnackbarCartProductCM>()
        }.flatMapCompletable { snacks ->
            val productsWithoutSnackAsAccompaniment = snacks.filter {
                ids.contains(it.id)
            }
            // A product counts as fully removed when every cart entry with its productId is
            // requested. Example: entries s1 and s2 have productId 5 and s3 has productId 9.
            // Deleting s1 alone keeps product 5's suggestions, while deleting s1 and s2 also
            // removes entries whose productId is in their exclusiveSuggestedProductsIds.
            val productsWithoutAccompaniments =
                productsWithoutSnackAsAccompaniment.filter {
                    productsWithoutSnackAsAccompaniment
                        .count { snackProduct -> snackProduct.productId == it.productId } ==
                        snacks.count { snackProduct -> snackProduct.productId == it.productId }
                }

            val toFilterAccompaniments =
                productsWithoutAccompaniments
                    .flatMap { productId ->
                        snacks.filter { snack ->
                            productId.exclusiveSuggestedProductsIds.contains(snack.productId)
                        }
                    }.distinctBy {
                        // distinctBy keeps one id per suggested entry even when several removed
                        // products suggest it; an id that was also requested directly may still
                        // appear twice in the final list.
                        it.id
                    }.map { snack ->
                        snack.id
                    }

            cacheDataSource.deleteCartProducts(ids.plus(toFilterAccompaniments))
        }.andThen(checkCartContentTypeAndEmit()).doOnComplete {
            cartSnacksQuantityChangeDataSubject.onNext(Unit)
        }
    }

    /**
     * Reads the three cart lists, derives the content type and pushes it into the BehaviorSubject.
     * The mutating methods chain it after their write, so the latest value matches the cart as it
     * stands after that write.
     */
    override fun checkCartContentTypeAndEmit(): Completable {
        return checkCartContentType().flatMapCompletable { cartContentType ->
            return@flatMapCompletable Completable.fromAction {
                cartContentTypeDataSubject.onNext(cartContentType)
            }
        }
    }

    /**
     * Lets callers fire the quantity signal without changing the cart.
     */
    override fun emitCartSnacksQuantityChange() {
        cartSnacksQuantityChangeDataSubject.onNext(Unit)
    }

    /**
     * Deletes by product id, then signals and refreshes the content type.
     */
    override fun deleteCartProductByProductId(productId: Int): Completable {
        return cacheDataSource.deleteCartProductByProductId(productId)
            .doOnComplete {
                cartSnacksQuantityChangeDataSubject.onNext(Unit)
            }
            .andThen(checkCartContentTypeAndEmit())
    }

    /**
     * Sets the quantity for a product id in the cache, then signals and refreshes the content
     * type; the quantity value is not checked here.
     */
    override fun changeProductCartProductsQuantity(productId: Int, quantity: Int): Completable {
        return cacheDataSource.changeProductCartProductsQuantity(productId, quantity)
            .doOnComplete {
                cartSnacksQuantityChangeDataSubject.onNext(Unit)
            }
            .andThen(checkCartContentTypeAndEmit())
    }

    /**
     * toCompletable discards the reply and keeps only success or failure.
     */
    override fun sendGift(orderId: String, recipientEmail: String): Completable {
        return remoteDataSource.sendGift(SendGiftRM(orderId, recipientEmail)).toCompletable()
    }

    /**
     * The local mark and the server confirmation run concurrently, and each branch ends in
     * onErrorComplete, so this Completable always completes, even when both fail.
     */
    override fun confirmOrderVisualization(orderId: String): Completable {
        return Completable.merge(
            listOf(
                cacheDataSource.upsertVisualizedOrder(orderId).onErrorComplete(),
                remoteDataSource.confirmOrderVisualization(orderId).toCompletable()
                    .onErrorResumeNext { it1 ->
                        if (it1 is NoInternetException) {
                            // Only NoInternetException is queued: a task for the detailed-order
                            // endpoint with POST, an empty body and no headers is stored, and the
                            // sync job is enqueued once the store completes. Other errors are
                            // dropped.
                            persistentTaskCacheDataSource.insertIncompleteTask(
                                IncompleteTaskCM(
                                    endPoint = "$baseUrl/order/v1/detailed/$orderId",
                                    method = GenericRemoteDataSource.RequestType.POST,
                                    requestJSON = "",
                                    headers = mapOf()
                                )
                            ).doOnComplete {
                                doSyncWorkRequest()
                            }
                        } else {
                            Completable.error(it1)
                        }
                    }.onErrorComplete()
            )
        )
    }

    /**
     * The cached order is read only after the server accepts the cancellation; its products are
     * set to EXPIRED in place and the order is written back. A failing cache read or write fails
     * the call after the server has already cancelled.
     */
    override fun cancelOrder(id: String): Completable {
        return remoteDataSource.cancelOrder(id).flatMapCompletable {
            cacheDataSource.getOrder(id).flatMapCompletable { orderCM ->
                orderCM.products.forEach { product ->
                    product.status = OrderStatusCM.EXPIRED
                }

                return@flatMapCompletable cacheDataSource.upsertOrder(orderCM)
            }
        }
    }

    /**
     * Missing check-in fields become empty strings, so a CheckinFlowInfoRM is always sent, even
     * when checkinFlowInfo is null; the reply body is ignored.
     */
    override fun sendSnackPrepare(orderPrepare: OrderPrepare): Completable {
        return remoteDataSource.sendSnackPrepare(
            orderPrepareRM = OrderPrepareRM(
                orderId = orderPrepare.orderId,
                secondaryStablishmentCode = orderPrepare.secondaryStablishmentCode,
                deliveryType = orderPrepare.deliveryType,
                checkinFlow = orderPrepare.checkinFlow,
                checkinFlowInfo = CheckinFlowInfoRM(
                    orderCodeTicket = orderPrepare.checkinFlowInfo?.orderCodeTicket ?: "",
                    showTimeId = orderPrepare.checkinFlowInfo?.showtimeId ?: "",
                    seat = orderPrepare.checkinFlowInfo?.seat ?: ""
                )
            )
        ).ignoreElement()
    }

    /**
     * Marks the order locally first, then sends status 1 for each ticket barcode; on success it
     * deletes queued tasks whose body contains the order id. The outer onErrorComplete means the
     * call always completes, also when reading the cached order fails.
     */
    override fun validateOrderTickets(params: ValidateOrderTickets.Request): Completable {
        return cacheDataSource.getOrder(params.orderId).flatMapCompletable { orderCM ->
            addOrderIdWithValidatedTickets(orderCM.id).andThen(
                remoteDataSource.updateTicketStatus(
                    orderCM.tickets.map { ticket ->
                        UpdateTicketStatusRequestRM(
                            params.orderId,
                            ticket.barCode,
                            1
                        )
                    }
                ).toCompletable().andThen(
                    persistentTaskCacheDataSource.deleteIncompleteTaskWithBodyContaining(
                        orderCM.id
                    )
                ).onErrorResumeNext {
                    // Unlike confirmOrderVisualization, any failure of the status update or of the
                    // task deletion is queued, not only NoInternetException; the body is the same
                    // request list serialised with Gson.
                    persistentTaskCacheDataSource.insertIncompleteTask(
                        IncompleteTaskCM(
                            endPoint = "$baseUrl/order/v1/updateticketstatus",
                            method = GenericRemoteDataSource.RequestType.POST,
                            requestJSON = Gson().toJson(
                                orderCM.tickets.map { ticket ->
                                    UpdateTicketStatusRequestRM(
                                        params.orderId,
                                        ticket.barCode,
                                        1
                                    )
                                }
                            ),
                            headers = mapOf()
                        )
                    ).doOnComplete {
                        doSyncWorkRequest()
                    }
                }
            )
        }.onErrorComplete()
    }

    /**
     * Enqueues the replay worker under a fixed unique name with REPLACE, so a pending job under
     * that name is swapped for the new one and at most one stays queued. The job runs only while a
     * network is connected.
     */
    private fun doSyncWorkRequest() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(
                NetworkType.CONNECTED
            ).build()

        val work = OneTimeWorkRequest.Builder(SyncWorker::class.java)
            .setConstraints(constraints).build()

        WorkManager.getInstance().enqueueUniqueWork(
            "OrderValidationSync",
            ExistingWorkPolicy.REPLACE,
            work
        )
    }

    /**
     * Records the id in the cache's set of orders with validated tickets, the set read by every
     * order mapping above.
     */
    override fun addOrderIdWithValidatedTickets(orderId: String): Completable {
        return cacheDataSource.upsertOrderIdWithValidatedTickets(
            orderId
        )
    }

    override fun deleteOrders(): Completable {
        return cacheDataSource.deleteOrders()
    }

    /**
     * The three getters from here each read one kind of cart entry and map it to domain models; a
     * failing read fails the Single.
     */
    override fun getCartTickets(): Single<List<TicketCartProduct>> {
        return cacheDataSource.getCartTickets().map { cmModels ->
            cmModels.map { it.toDomainModel() }
        }
    }

    override fun getCartCoupons(): Single<List<CouponCartProduct>> {
        return cacheDataSource.getCartCoupons().map { cmModels ->
            cmModels.map { it.toDomainModel() }
        }
    }

    override fun getCartSnacks(): Single<List<SnackbarCartProduct>> {
        return cacheDataSource.getCartSnacks().map { cmModels ->
            cmModels.map { it.toDomainModel() }
        }
    }

    /**
     * True when any coupon, snack or ticket in the cart is prime; the three reads run through zip,
     * and any failure fails the result.
     */
    override fun hasPrimeCartProducts(): Single<Boolean> {
        val cartCoupons = getCartCoupons()
        val cartSnacks = getCartSnacks()
        val cartTickets = getCartTickets()
        return Single.zip(
            cartCoupons, cartSnacks, cartTickets
        ) { coupons, snacks, tickets ->
            val primeCoupons = coupons.any { it.isPrime }
            val primeSnacks = snacks.any { it.isPrime }
            val primeTickets = tickets.any { it.isPrime }

            primeCoupons || primeSnacks || primeTickets
        }
    }

    /**
     * True when at least one of the three cart lists is non-empty.
     */
    override fun hasCartProducts(): Single<Boolean> {
        val cartCoupons = getCartCoupons()
        val cartSnacks = getCartSnacks()
        val cartTickets = getCartTickets()

        return Single.zip(
            cartCoupons, cartSnacks, cartTickets
        ) { coupons, snacks, tickets ->

            coupons.isNotEmpty() || snacks.isNotEmpty() || tickets.isNotEmpty()
        }
    }

    /**
     * Prime wins: one prime ticket with three regular snacks gives PRIME_PRODUCT, only regular
     * items give REGULAR_PRODUCT, and an empty cart gives EMPTY.
     */
    private fun checkCartContentType(): Single<CartContentType> {
        val cartCoupons = getCartCoupons()
        val cartSnacks = getCartSnacks()
        val cartTickets = getCartTickets()

        return Single.zip(
            cartCoupons, cartSnacks, cartTickets
        ) { coupons, snacks, tickets ->

            val primeCouponsExists = coupons.any { it.isPrime }
            val primeSnacksExists = snacks.any { it.isPrime }
            val primeTicketsExists = tickets.any { it.isPrime }
            val hasAnyPrime = primeCouponsExists || primeSnacksExists || primeTicketsExists

            // Because prime is tested first, this only matters when no item is prime, and in that
            // case it is true exactly when some list is non-empty.
            val regularCouponsExists = coupons.any { !it.isPrime }
            val regularSnacksExists = snacks.any { !it.isPrime }
            val regularTicketsExists = tickets.any { !it.isPrime }
            val regularProductExits = regularCouponsExists ||
                regularSnacksExists ||
                regularTicketsExists

            when {
                hasAnyPrime -> CartContentType.PRIME_PRODUCT
                regularProductExits -> CartContentType.REGULAR_PRODUCT
                else -> CartContentType.EMPTY
            }
        }
    }

    override fun validateCoupon(validateCouponParameters: ValidateCouponParameters): Single<Coupon> {
        return cacheDataSource.getCartProducts().map {
            // The full order request is built only to reuse its computed fields. No payment data
            // is sent, the Boolean after the coupon is false, and the last two values tell whether
            // the cart holds any ticket and any snack.
            return@map buildOrderRequestRM(
                validateCouponParameters.cine,
                validateCouponParameters.userProfile,
                null,
                null,
                it,
                validateCouponParameters.device,
                validateCouponParameters.location,
                validateCouponParameters.deviceUUID,
                validateCouponParameters.deviceBlackBox,
                validateCouponParameters.indoorSaleCode,
                null,
                validateCouponParameters.coupon,
                false,
                it.filterIsInstance<TicketCartProductCM>().isNotEmpty(),
                it.filterIsInstance<SnackbarCartProductCM>().isNotEmpty()
            )
        }.flatMap {
            // movieCode goes through toInt, so a non-numeric code throws NumberFormatException,
            // and a null code sends 0.
            remoteDataSource.validateCoupon(
                ValidateCouponRequestRM(
                    cineId = it.cineId,
                    coupon = validateCouponParameters.coupon,
                    account = it.account,
                    tickets = it.tickets,
                    snackbarProducts = it.snackbarProducts,
                    total = it.total,
                    appInfo = it.appInfo,
                    movieId = it.moviePrintCode,
                    movieCode = it.movieCode?.toInt() ?: 0
                )
            )
        }.flatMap {
            // A response with status false becomes a BadRequestException carrying the server
            // message.
            if (it.status) {
                // A coupon discount on any ticket turns this into a ticket coupon
                var couponType = CouponTypeCM.SNACK
                it.order.tickets?.forEach { ticket ->
                    ticket.discounts?.forEach { discount ->
                        if (discount.type == CouponDiscountTypeRM.COUPON.value) {
                            couponType = CouponTypeCM.TICKET
                        }
                    }
                }
                val coupon = CouponCM(
                    validateCouponParameters.coupon,
                    it.message,
                    it.discountDescription,
                    it.remainingDiscount,
                    couponType,
                    true
                )
                // The active-coupon write is subscribed to separately and not awaited. The domain
                // coupon is emitted at once, so a write error never reaches the caller. Returned
                // tickets are stored with empty movie and cine ids.
                cacheDataSource.upsertActiveCoupon(
                    coupon,
                    it.order.products?.map { product ->
                        product.toCacheModel()
                    } ?: emptyList(),
                    tickets = it.order.tickets?.map { ticket ->
                        ticket.toCacheModel(
                            movieId = "",
                            cineId = ""
                        )
                    } ?: emptyList(),
                    externalCoupons = emptyList()
                ).subscribe()
                return@flatMap Single.just(coupon.toDomainModel())
            } else {
                return@flatMap Single.error<Coupon>(BadRequestException(it.message))
            }
        }
    }

    override fun getCartCoupon(): Single<Coupon> {
        return cacheDataSource.getCartCoupon().map { coupon ->
            coupon.toDomainModel()
        }
    }

    override fun addCartCoupon(coupon: Coupon): Completable {
        return cacheDataSource.upsertCartCoupon(coupon.toCacheModel())
    }

    override fun clearCartCoupon(): Completable {
        return cacheDataSource.clearCartCoupon()
    }

    override fun updateSnacksWithCoupon(
        newProductsWithoutCoupon: List<CartProduct>,
        validateCouponParameters: ValidateCouponParameters
    ): Completable {

        // When the stored cart coupon cannot be read, a placeholder CouponCM takes its place, with
        // empty fields, SNACK type and status false.
        return cacheDataSource.getCartCoupon()
            .onErrorReturnItem(
                CouponCM(
                    "",
                    "",
                    "",
                    "",
                    CouponTypeCM.SNACK,
                    false
                )
            ).flatMapCompletable { couponCartProduct ->

                val updateCouponRequest = buildOrderRequestRM(
                    validateCouponParameters.cine,
                    validateCouponParameters.userProfile,
                    null,
                    null,
                    newProductsWithoutCoupon.map { cartProduct ->
                        cartProduct.toCacheModel()
                    },
                    validateCouponParameters.device,
                    validateCouponParameters.location,
                    validateCouponParameters.deviceUUID,
                    validateCouponParameters.deviceBlackBox,
                    validateCouponParameters.indoorSaleCode,
                    null,
                    couponCartProduct.code,
                    false
                )
                // With no products left there is nothing to price, so the coupon is dropped and
                // the empty list is upserted without a server call.
                if (newProductsWithoutCoupon.isEmpty()) {
                    return@flatMapCompletable Completable.merge(
                        listOf(
                            cacheDataSource.justDeleteCartCoupon(),
                            cacheDataSource.upsertCartProducts(
                                newProductsWithoutCoupon.map { cartProduct ->
                                    cartProduct.toCacheModel()
                                }
                            )
                        )
                    )
                } else {
                    // Otherwise the cart is revalidated with the stored coupon code. The cache
                    // then receives the products without a coupon, the server-priced products and
                    // a new SNACK coupon whose code comes from validateCouponParameters.coupon.
                    return@flatMapCompletable remoteDataSource.validateCoupon(
                        ValidateCouponRequestRM(
                            cineId = updateCouponRequest.cineId,
                            coupon = couponCartProduct.code,
                            account = updateCouponRequest.account,
                            tickets = updateCouponRequest.tickets,
                            snackbarProducts = updateCouponRequest.snackbarProducts,
                            total = updateCouponRequest.total,
                            appInfo = updateCouponRequest.appInfo,
                            movieId = updateCouponRequest.moviePrintCode,
                            movieCode = updateCouponRequest.movieCode?.toInt() ?: 0
                        )
                    )
                        .flatMapCompletable { updateCouponCart ->
                            cacheDataSource.updateActiveCoupon(
                                newProductsWithoutCoupon.map { cartProduct ->
                                    cartProduct.toCacheModel()
                                },
                                cartWithCoupon = updateCouponCart.order.products?.map { product ->
                                    product.toCacheModel()
                                } ?: emptyList(),
                                coupon = CouponCM(
                                    validateCouponParameters.coupon,
                                    updateCouponCart.message,
                                    updateCouponCart.discountDescription,
                                    updateCouponCart.remainingDiscount,
                                    CouponTypeCM.SNACK,
                                    updateCouponCart.status
                                )
                            )
                        }.doOnError {
                            // On error, a cleanup runs without being awaited: it deletes the
                            // coupon and the default cart products and stores again the products
                            // without a coupon. The original error still propagates.
                            Completable.merge(
                                listOf(
                                    cacheDataSource.justDeleteCartCoupon(),
                                    cacheDataSource.deleteDefaultCartProducts(),
                                    cacheDataSource.upsertCartProducts(
                                        newProductsWithoutCoupon.map { cartProduct ->
                                            cartProduct.toCacheModel()
                                        }
                                    )
                                )
                            ).subscribe()
                        }
                }
            }
    }

    /**
     * Maps every entry without the in-cart variant used by getCartProducts; the empty branch gives
     * the same empty list the mapping would.
     */
    override fun getCartWithoutCoupon(): Single<List<CartProduct>> {
        return cacheDataSource.getCartWithoutCoupon().flatMap { cmCartProducts ->
            if (cmCartProducts.isEmpty()) {
                return@flatMap Single.just(listOf<CartProduct>())
            } else {
                return@flatMap Single.just(
                    cmCartProducts.map { cmCartProduct ->
                        cmCartProduct.toDomainModel()
                    }
                )
            }
        }
    }

}
