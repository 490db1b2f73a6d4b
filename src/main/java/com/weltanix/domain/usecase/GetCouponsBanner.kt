/*
 * Fetches the coupon banners for the given integer parameter and returns the repository's Single
 * without filtering or mapping. The logger is kept as a private property, but getRawSingle does
 * not use it.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CouponsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CouponsBanner
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetCouponsBanner @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    private val logger: Logger,
    private val repository: CouponsDataRepository
) : SingleUseCase<List<CouponsBanner>, Int>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    override fun getRawSingle(params: Int): Single<List<CouponsBanner>> {
        return repository.getCouponsBanner(params)
    }

}
