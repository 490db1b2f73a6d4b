/*
 * Finds one cinema in a city by its name, using the same user-id-then-anonymous fetch as the
 * id-based lookup. The cinemas are loaded with the logged user's favourites when a user id is
 * available, and with a null user id otherwise. The first entry whose name equals the requested
 * one is emitted.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.CineDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.UserNotLoggedException
import com.weltanix.domain.model.Cine
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetCineName @Inject constructor(
    @BackgroundScheduler executor: Scheduler,
    @MainScheduler postExecution: Scheduler,
    logger: Logger,
    private val cineRepository: CineDataRepository,
    private val userRepository: UserDataRepository
) : SingleUseCase<Cine, GetCineName.Request>(executor, postExecution, logger) {

    override fun getRawSingle(params: Request): Single<Cine> {
        return userRepository.getUserId()
            .flatMap { id -> cineRepository.getCinesWithFavorites(id, params.cityId) }
            .onErrorResumeNext {
                // Only UserNotLoggedException switches to the null-user fetch; any other error is
                // re-emitted through Single.error.
                if (it is UserNotLoggedException)
                    cineRepository.getCinesWithFavorites(
                        null,
                        params.cityId
                    )
                else
                    Single.error(it)
            }
            .map { it.first { cine -> cine.name == params.cineName } }
    }

    /**
     * cineName is compared with ==, so it must match the cinema name exactly, including case and
     * accents.
     */
    class Request(
            val cineName: String,
            val cityId: Int
    )

}
