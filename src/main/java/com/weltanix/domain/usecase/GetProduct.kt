/*
 * Fetches one snack product for the user's snackbar cinema by chaining three lookups in sequence:
 * the user's cinema, then whether the cart holds prime products, then the product itself. The
 * request is refused with NoUserSnackbarCineException when the cinema offers neither snackbar
 * sales nor indoor sale ticket purchases.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.model.Product
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetProduct @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val snackbarRepository: SnackbarDataRepository,
        private val userRepository: UserDataRepository,
        private val orderRepository: OrderDataRepository
) : SingleUseCase<Product, GetProduct.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Request): Single<Product> {
        return userRepository.getUserSnackbarCine()
                .flatMap { userSnackbarCine ->
                    if (!userSnackbarCine.isSnackbarAvailable && !userSnackbarCine.isIndoorSaleTicketPurchaseAvailable) {
                        Single.error<Product>(NoUserSnackbarCineException())
                    } else {
                        orderRepository.hasPrimeCartProducts()
                                .flatMap {
                                    // The indoor sale code is forwarded as given, null included,
                                    // and the cart check result goes in as the last argument.
                                    snackbarRepository.getProduct(
                                            params.id,
                                            userSnackbarCine.id,
                                            params.indoorSaleCode,
                                            it
                                    )
                                }
                    }
                }
    }

    class Request(val id: Int, val indoorSaleCode: String?)
}
