/*
 * Loads the session times of one cinema in a city as a SingleUseCase. It first asks for the user
 * id so the repository can tailor the sessions to that user. If that fails because nobody is
 * logged in, it repeats the request with a null user id.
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

class GetCineSessionTimes @Inject constructor(
        @BackgroundScheduler executor: Scheduler,
        @MainScheduler postExecution: Scheduler,
        logger: Logger,
        private val sessionTimeRepository: SessionTimeDataRepository,
        private val userRepository: UserDataRepository
) : SingleUseCase<List<SessionTime>, GetCineSessionTimes.Request>(executor, postExecution, logger) {

    override fun getRawSingle(params: Request): Single<List<SessionTime>> {
        // The user id is the middle argument of getCineSessionTimes, between the cinema id and the
        // city id.
        return userRepository.getUserId()
                .flatMap { id -> sessionTimeRepository.getCineSessionTimes(params.cineId, id, params.cityId) }
                .onErrorResumeNext {
                    // Errors other than UserNotLoggedException are re-emitted, so network or
                    // repository failures still reach the subscriber.
                    if(it is UserNotLoggedException)
                        sessionTimeRepository.getCineSessionTimes(params.cineId, null, params.cityId)
                    else
                        Single.error(it)
                }
    }

    class Request(
            val cineId: Int,
            val cityId: Int
    )

}
