/*
 * Fetches the NewsLetter value from the user repository; the Unit parameter carries no data and
 * the schedulers and logger go straight to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.NewsLetter
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetNewsLetter @Inject constructor(@BackgroundScheduler executorScheduler: Scheduler, @MainScheduler postExecutionScheduler: Scheduler, logger: Logger, private val userDataRepository: UserDataRepository) :
        SingleUseCase<NewsLetter, Unit> (executorScheduler, postExecutionScheduler, logger) {
    /**
     * Returns the repository Single directly, so its result or error is delivered unchanged.
     */
    override fun getRawSingle(params: Unit): Single<NewsLetter> {
        return userDataRepository.getNewsLetter()
    }
}
