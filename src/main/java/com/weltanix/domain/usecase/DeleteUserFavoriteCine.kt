package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CineDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Use case (interactor) to remove a cine from the logged user's favorites.
 *
 * Inject dependencies on its constructor.
 * It will expose a getRawCompletable to do the job on the background thread.
 */
class DeleteUserFavoriteCine @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val userRepository: UserDataRepository,
        private val cineRepository: CineDataRepository
) : CompletableUseCase<DeleteUserFavoriteCine.Request>
(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The user id is read first and then handed to the delete, so the delete never runs when that
     * lookup fails. Either failure ends the Completable with that same error. Request is a plain
     * class, without data-class equality.
     */
    override fun getRawCompletable(params: Request) =
            userRepository.getUserId()
                    .flatMapCompletable { userId ->
                        cineRepository.deleteUserFavoriteCine(params.cineId, userId, params.cityId)
                    }.onErrorResumeNext { error -> Completable.error(error) }


    /**
     * Request data class.
     */
    class Request(
        val cineId: Int,
        val cityId: Int
    )
}
