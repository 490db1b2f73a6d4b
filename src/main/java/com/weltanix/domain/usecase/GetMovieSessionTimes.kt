/*
 * Loads the session times of a movie in a city, tagged with the current user's id when one is
 * available. The user id is fetched first and fed into the session-time request; if that chain
 * fails because no user is logged in, the request is repeated with a null user id instead.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.SessionTimeDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.UserNotLoggedException
import com.weltanix.domain.model.SessionTime
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetMovieSessionTimes @Inject constructor(@BackgroundScheduler executorScheduler: Scheduler,
                                               @MainScheduler postExecutionScheduler: Scheduler,
                                               logger: Logger,
                                               private val sessionTimeRepository: SessionTimeDataRepository,
                                               private val userRepository: UserDataRepository) : SingleUseCase<List<SessionTime>, GetMovieSessionTimes.Request>(executorScheduler, postExecutionScheduler, logger) {

    class Request(val movieId: String, val cityId: Int)

    /**
     * onErrorResumeNext sits after flatMap, so it catches a UserNotLoggedException from either
     * getUserId or the first session-time call.
     */
    override fun getRawSingle(params: Request): Single<List<SessionTime>> {
        return userRepository
                .getUserId()
                .flatMap { id -> sessionTimeRepository.getMovieSessionTimes(params.movieId, id, params.cityId) }
                .onErrorResumeNext({
                    // Without a logged user, fetch the session times with no user id
                    if (it is UserNotLoggedException) {
                        sessionTimeRepository.getMovieSessionTimes(params.movieId, null, params.cityId)
                    } else {
                        // Any other error is re-emitted unchanged; errors from the fallback call
                        // are not caught again.
                        Single.error(it)
                    }
                })
    }
}
