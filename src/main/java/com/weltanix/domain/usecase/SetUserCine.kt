package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Makes cineId the user's cine. An indoor sale code belongs to the cine where it was read, so a
 * held code is dropped when the user moves to another cine; the drop is silent (ClearIndoorSaleCode)
 * because the user repository announces the cine change itself.
 */
class SetUserCine @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val clearIndoorSaleCode: ClearIndoorSaleCode,
    private val userRepository: UserDataRepository,
    private val orderRepository: OrderDataRepository
) : CompletableUseCase<SetUserCine.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable =
        userRepository.getUserSnackbarCine()
            .map { it.id }
            // No cine chosen yet: -1, the same "none" value callers pass.
            .onErrorReturnItem(-1)
            .flatMapCompletable { currentCineId ->
                if (currentCineId == params.cineId) {
                    Completable.complete()
                } else {
                    orderRepository.getIndoorSale()
                        .flatMapCompletable { indoorSale ->
                            if (indoorSale.code.isEmpty()) Completable.complete()
                            else clearIndoorSaleCode.getRawCompletable(Unit)
                        }
                }
            }
            .andThen(userRepository.setUserCine(params.cineId))

    data class Request(
        val cineId: Int
    )
}
