/*
 * Loads one snack product category for the user's snackbar cine and reorders its products by
 * partner, using the tickets in the cart. getRawSingle first checks the cine flags, then looks up
 * an indoor sale code through GetIndoorSale. It then fetches the category from
 * SnackbarDataRepository alongside the cart's ticket partners and merges the two in one
 * BiFunction. The two schedulers and the logger are only handed to the SingleUseCase base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetProductCategory @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val snackbarRepository: SnackbarDataRepository,
    private val orderDataRepository: OrderDataRepository,
    private val userDataRepository: UserDataRepository,
    private val getIndoorSale: GetIndoorSale
) : SingleUseCase<ProductCategory, GetProductCategory.Request>(executorScheduler,
                                                   postExecutionScheduler,
                                                   logger) {

    /**
     * Fails when the cine offers neither snackbar nor indoor sale ticket purchase; otherwise emits
     * a rebuilt copy of the repository category.
     */
    override fun getRawSingle(params: Request): Single<ProductCategory> {
        return userDataRepository.getUserSnackbarCine()
            .flatMap { cine ->
                if (!cine.isSnackbarAvailable
                    && !cine.isIndoorSaleTicketPurchaseAvailable
                ) {
                    // A bare RuntimeException with no message, whereas GetProductCategoryBanners
                    // raises NoUserSnackbarCineException for the same check.
                    Single.error(RuntimeException())
                } else {
                    // A failure of the indoor sale lookup is turned into an empty code by
                    // onErrorReturnItem, so the category request still runs; a failure of the cine
                    // lookup or of either zipped source still errors the whole Single.
                    getIndoorSale.getSingle(Unit).map {
                        it.code
                    }.onErrorReturnItem("").flatMap { snackCompanyCode ->
                        Single.zip(orderDataRepository.getCartProducts()
                                       .map { it.filterIsInstance(TicketCartProduct::class.java).map {
                                           // Only ticket products contribute, so snack items
                                           // already in the cart add no partner ids; the list may
                                           // hold duplicates or be empty.
                                           it.ticketProductPaymentType.partner
                                       } }, snackbarRepository.getProductCategory(params.id,
                                                                                  cine.id,
                        snackCompanyCode, isPrime = params.isPrime),
                                   BiFunction {
                                           // Example: with cart partners [5] and subcategory
                                           // products whose partnerId is 7, null, 5, 0, the result
                                           // is 5, null, 0. The 7 is dropped, null counts as 0,
                                           // and the sort is stable. Top-level products are only
                                           // sorted, never filtered, so they keep 7 first.
                                           partnerIdsOnCart, snackProductCategory ->
                                       val sortedCategory = ProductCategory(
                                           snackProductCategory.id,
                                           snackProductCategory.description,
                                           snackProductCategory.imageURL,
                                           products = snackProductCategory.products.sortedByDescending { it.partnerId ?: 0 },
                                           snackProductCategory.suggestedProducts,
                                           snackProductCategory.suggestedCategories,
                                           snackProductCategory.snackSpecialCondition,
                                           snackProductCategory.subCategories.map { category ->
                                               category.copy(
                                                   // Keeps products without a partner or whose partner is already in the cart
                                                   products = category.products.filter { product ->
                                                       product.partnerId in partnerIdsOnCart || product.partnerId == null || product.partnerId == 0
                                                   }.sortedByDescending { product ->
                                                       product.partnerId ?: 0
                                                   }
                                               )
                                           },
                                           snackProductCategory.isVisible,
                                           snackProductCategory.categoryType,
                                           snackProductCategory.partnerId,
                                           snackProductCategory.iconUrl,
                                           snackProductCategory.imageIconUrl,
                                           snackProductCategory.bannersList,
                                           snackProductCategory.maxAllowed,
                                           movieId = snackProductCategory.movieId,
                                           snackProductCategory.tipoCategoria,
                                           snackProductCategory.warning
                                       )
                                       sortedCategory
                                   })
                    }
                }
            }
    }

    /**
     * id selects the category, and isPrime is forwarded to the repository call.
     */
    class Request (val id: Int, val hasBinBradesco: Boolean, val hasBinElo: Boolean, val isPrime: Boolean)

}
