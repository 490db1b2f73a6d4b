/*
 * Saves a favourite cinema for the current user. The user id is read from the user repository, and
 * the cinema is then stored with that id and the request's cityId. The result is a Completable,
 * and an error at either step ends it.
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

class AddUserFavoriteCine
@Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userRepository: UserDataRepository,
    private val cineRepository: CineDataRepository

) : CompletableUseCase<AddUserFavoriteCine.Request>(executorScheduler,
                                                    postExecutionScheduler,
                                                    logger) {

    override fun getRawCompletable(params: Request): Completable {
        // The add call starts only after getUserId emits. If that lookup fails, no cinema is
        // saved.
        return userRepository.getUserId()
                .flatMapCompletable { id ->
                    cineRepository.addUserFavoriteCine(params.favoriteCine, id, params.cityId)
                }
                .onErrorResumeNext {
                    Completable.error(it)
                }
    }

    // cityId is passed through unchanged to the cinema repository.
    class Request(val favoriteCine: FavoriteCine, val cityId: Int)
}
