/*
 * Passes a Boolean flag from its Request to OrderDataRepository.hasSignInClubFanInCart as a
 * CompletableUseCase. The caller learns only whether that call completed or failed.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class HasSignUpClubFanInCart @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : CompletableUseCase<HasSignUpClubFanInCart.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * hasClubFanInCart is unwrapped and forwarded as is, and both true and false go through the
     * same repository call.
     */
    override fun getRawCompletable(params: Request): Completable {
        return orderRepository.hasSignInClubFanInCart(params.hasClubFanInCart)
    }

    data class Request(
        val hasClubFanInCart: Boolean
    )
}
