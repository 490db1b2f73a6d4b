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
        // The repository is called only through cityId?.let, so session times are requested with a
        // non-null city.
        return userRepository.getUserId()
                .flatMap { id -> params.cityId?.let { sessionTimeRepository.getCineSessionTimes(params.cineId, id, it) }  }
                .onErrorResumeNext {
                    // The logged-out fallback repeats the request with a null user id and the same
                    // cineId and city. Other errors are re-emitted.
                    if(it is UserNotLoggedException)
                        params.cityId?.let { it1 -> sessionTimeRepository.getCineSessionTimes(params.cineId, null, it1) }
                    else
                        Single.error(it)
                }
    }

    /**
     * cityId defaults to null, so callers must set it for a repository call to happen.
     */
    class Request(
            val cineId: Int,
            val cityId: Int? = null
    )

}
