/*
 * Records an indoor sale by passing the request's IndoorSale to the order repository and returning
 * its Completable unchanged.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.IndoorSale
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class AddIndoorSale @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) : CompletableUseCase<AddIndoorSale.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable {
        // No validation runs before the repository call, so whether a sale is rejected depends on
        // addIndoorSale alone.
        return orderRepository.addIndoorSale(params.indoorSale)
    }

    data class Request(val indoorSale: IndoorSale)

}
