/*
 * Emits the products currently in the order cart as a SingleUseCase on the injected schedulers.
 * The result and any error come straight from the order repository's getCartProducts.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CartProduct
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetClearTicketCart @Inject constructor(
        @BackgroundScheduler executor: Scheduler,
        @MainScheduler postExecution: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : SingleUseCase<List<CartProduct>, GetClearTicketCart.Request>(executor, postExecution, logger) {

    override fun getRawSingle(params: Request): Single<List<CartProduct>> {
        // The list is returned without any transformation or filtering applied here.
        return orderRepository.getCartProducts()
    }

    data class Request(val removeTickets: Int)

}
