/*
 * Finds one cinema in a city by id, run as a SingleUseCase on the injected background and main
 * schedulers. It reads the user id first so that the city's cinema list carries that user's
 * favourites. When no user is logged in, it fetches the same list with a null user id.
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

class GetCine @Inject constructor(
    @BackgroundScheduler executor: Scheduler,
    @MainScheduler postExecution: Scheduler,
    logger: Logger,
    private val cineRepository: CineDataRepository,
    private val userRepository: UserDataRepository
) : SingleUseCase<Cine, GetCine.Request>(executor, postExecution, logger) {

    override fun getRawSingle(params: Request): Single<Cine> {
        // The final map uses first, so the Single fails with NoSuchElementException when no cinema
        // in the list has the requested id.
        return userRepository.getUserId()
            .flatMap { id -> cineRepository.getCinesWithFavorites(id, params.cityId) }
            .onErrorResumeNext {
                // The fallback comes after flatMap, so a UserNotLoggedException from the id lookup
                // or from the first list fetch leads to the anonymous fetch. Other errors pass
                // through unchanged.
                if (it is UserNotLoggedException)
                    cineRepository.getCinesWithFavorites(
                        null,
                        params.cityId
                    )
                else
                    Single.error(it)
            }
            .map { it.first { cine -> cine.id == params.cineId } }
    }

    class Request(
        val cineId: Int,
        val cityId: Int
    )

}
