/*
 * Fetches one product coupon by passing the whole Request to the coupons repository. The
 * constructor keeps the logger as a property and also hands it, with both schedulers, to the
 * SingleUseCase base.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CouponsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ProductCoupon
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetSingleCoupon @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        private val logger: Logger,
        private val repository: CouponsDataRepository
) : SingleUseCase<ProductCoupon,
        GetSingleCoupon.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Request): Single<ProductCoupon> = repository.getSingleCoupon(params)

    /**
     * As a data class, requests with equal product and cine ids are equal.
     */
    data class Request(val productId: Int, val cineId: Int)

}
