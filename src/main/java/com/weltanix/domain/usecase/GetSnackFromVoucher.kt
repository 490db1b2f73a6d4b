/*
 * Resolves the snack product for a voucher code through the same checks as the super saver flow,
 * then adds the current indoor sale code to the product request. Empty, wrong-length and
 * already-listed codes fail as errors in the returned Single. The cart check, the user's snackbar
 * cine lookup, the indoor sale lookup and the product fetch run in that order on subscription,
 * each chained by flatMap.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.exception.RepeatedFieldException
import com.weltanix.domain.model.Product
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetSnackFromVoucher @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val snackbarRepository: SnackbarDataRepository,
        private val orderRepository: OrderDataRepository,
        private val userRepository: UserDataRepository,
        private val getIndoorSale: GetIndoorSale

) : SingleUseCase<Product,
        GetSnackFromVoucher.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Request): Single<Product> =
            when {
                // Order matters here: with an empty code the first branch wins, so the caller sees
                // EmptyRequiredFieldException, not InvalidFormFieldException.
                params.voucher.isEmpty() -> Single.error(EmptyRequiredFieldException())
                // A valid voucher code has exactly 9 characters.
                params.voucher.length != 9 -> Single.error(InvalidFormFieldException())
                // otherVouchers holds codes the caller already has, and an exact match fails
                // before any repository is touched.
                params.otherVouchers.contains(params.voucher) -> Single.error(RepeatedFieldException())
                else ->
                    orderRepository.getCartProducts()
                            .map { it.filterIsInstance(SnackbarCartProduct::class.java) }
                            .flatMap { cartSnacks ->
                                when {
                                    // filterIsInstance drops non-snack cart products. Items
                                    // without a snackVoucher compare as null, which never equals
                                    // the code.
                                    cartSnacks.any { it.snackVoucher?.voucher == params.voucher } -> Single.error(RepeatedFieldException())
                                    else -> {
                                        userRepository.getUserSnackbarCine()
                                                .flatMap {
                                                    // Either flag is enough. Because onErrorReturnItem
                                                    // sits after map, any failure of the indoor sale
                                                    // lookup or of reading its code becomes the empty
                                                    // code, and the product fetch still proceeds.
                                                    if (it.isSnackbarAvailable || it.isIndoorSaleTicketPurchaseAvailable) {
                                                        // Without an indoor sale the product is requested with an empty code.
                                                        getIndoorSale.getSingle(Unit)
                                                                .map { sale -> sale.code }
                                                                .onErrorReturnItem("")
                                                                .flatMap { indoorSale ->
                                                                    snackbarRepository.getProduct(params.voucher, it.id, indoorSale)
                                                                }
                                                    } else {
                                                        // With both flags false, the indoor sale lookup is
                                                        // skipped entirely.
                                                        Single.error(NoUserSnackbarCineException())
                                                    }
                                                }
                                    }
                                }
                            }
            }

    /**
     * This is a plain class, not a data class, so two requests with the same voucher and list are
     * not equal.
     */
    class Request(val voucher: String,
                  val otherVouchers: List<String>
    )
}
