/*
 * Looks up the super saver snack product for a voucher code after a chain of checks, failing the
 * Single with a domain exception at the first check that rejects the code. The empty, length and
 * otherVouchers checks are decided when getRawSingle is called, without touching any repository.
 * The cart lookup, the user's snackbar cine lookup and the product fetch run only on subscription,
 * each started by flatMap from the previous result.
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

class GetSnackFromSuperSaverVoucher @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val snackbarRepository: SnackbarDataRepository,
        private val orderRepository: OrderDataRepository,
        private val userRepository: UserDataRepository

) : SingleUseCase<Product,
        GetSnackFromSuperSaverVoucher.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Request): Single<Product> =
            when {
                // The empty check comes first, so an empty code reports a missing field rather
                // than failing the length rule.
                params.voucher.isEmpty() -> Single.error(EmptyRequiredFieldException())
                // A valid voucher code has exactly 9 characters.
                params.voucher.length != 9 -> Single.error(InvalidFormFieldException())
                // The match against otherVouchers is exact and case-sensitive, so "ABC123456" and
                // "abc123456" count as different codes.
                params.otherVouchers.contains(params.voucher) -> Single.error(RepeatedFieldException())
                else ->
                    orderRepository.getCartProducts()
                            .map { it.filterIsInstance(SnackbarCartProduct::class.java) }
                            .flatMap { cartSnacks ->
                                when {
                                    // Only snack cart items are searched. An item without a
                                    // snackVoucher compares as null and never matches, so only a
                                    // snack already carrying this code rejects the request.
                                    cartSnacks.any { it.snackVoucher?.voucher == params.voucher } -> Single.error(RepeatedFieldException())
                                    else -> {
                                        userRepository.getUserSnackbarCine()
                                                .flatMap {
                                                    // Either flag is enough to qualify the user's cine,
                                                    // whose id is then sent with the code. With both
                                                    // flags false, no product is fetched.
                                                    if (it.isSnackbarAvailable || it.isIndoorSaleTicketPurchaseAvailable) {
                                                        snackbarRepository.getSuperSaverProduct(params.voucher, it.id)
                                                    } else {
                                                        Single.error(NoUserSnackbarCineException())
                                                    }
                                                }
                                    }
                                }
                            }
            }

    class Request(val voucher: String,
                  val otherVouchers: List<String>
    )
}
