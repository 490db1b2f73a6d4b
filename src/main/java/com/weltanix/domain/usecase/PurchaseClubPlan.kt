/*
 * Sends the list of other items in the Request to orderRepository.orderOtherItems and returns that
 * Single as the result. There is no validation, mapping or error handling of its own, and an empty
 * list is passed on as it is. The schedulers and logger only go to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.model.OrderOthersItems
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class PurchaseClubPlan @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) : SingleUseCase<OrderOthersItems, PurchaseClubPlan.Request>(
    executorScheduler, postExecutionScheduler, logger
) {
    data class Request(val orderOtherItems: List<OrderOtherItems>)

    override fun getRawSingle(params: Request): Single<OrderOthersItems> =
        orderRepository.orderOtherItems(params.orderOtherItems)
}
