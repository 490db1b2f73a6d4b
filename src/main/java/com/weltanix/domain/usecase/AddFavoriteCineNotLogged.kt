/*
 * Saves a favorite cinema for a city by handing the request straight to the cine repository, with
 * a fixed 0 as the middle argument.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CineDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.FavoriteCine
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class AddFavoriteCineNotLogged @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userRepository: UserDataRepository,
    private val cineRepository: CineDataRepository
): CompletableUseCase<AddFavoriteCineNotLogged.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable {
        // The repository Completable is returned as is: neither favoriteCine nor cityId is checked
        // here, so any error comes from the repository call.
        return cineRepository.addUserFavoriteCine(params.favoriteCine, 0, params.cityId)
    }

    class Request(
        val favoriteCine: FavoriteCine,
        val cityId: Int
    )
}
