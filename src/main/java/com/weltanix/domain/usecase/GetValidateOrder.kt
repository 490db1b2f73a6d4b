/*
 * Validates an order through OrderDataRepository. A String parameter goes in and a single
 * ValidateOrder result comes out as a Single.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ValidateOrder
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetValidateOrder @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : SingleUseCase<ValidateOrder, String>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * params is handed straight to getValidateOrder. No blank or format check is done on the
     * String before the call.
     */
    override fun getRawSingle(params: String): Single<ValidateOrder> {
        return orderRepository.getValidateOrder(params)
    }
}
