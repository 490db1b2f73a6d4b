/*
 * Fetches the user's club points wallet from ClubPointsDataRepository, with the Request's
 * checkCoupon flag as its only input.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.ClubPointsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ClubPointsWallet
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetUserClubPoints @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val clubPointsRepository: ClubPointsDataRepository
) : SingleUseCase<ClubPointsWallet, GetUserClubPoints.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Request): Single<ClubPointsWallet> {
        // The flag goes straight to getUserPoints, which decides what it changes; the repository's
        // Single is returned with nothing added.
        return clubPointsRepository.getUserPoints(params.checkCoupon)
    }

    /**
     * As a data class, two requests with the same flag are equal.
     */
    data class Request(val checkCoupon: Boolean)
}
