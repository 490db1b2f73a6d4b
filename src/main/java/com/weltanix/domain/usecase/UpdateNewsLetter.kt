package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.NewsLetterUpdate
import com.weltanix.domain.model.NewsLetterUpdateResponse
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

/**
 * Subscribes or unsubscribes the user's e-mail (with the reason chosen when leaving) through the
 * user repository, passing on the server's answer.
 */
class UpdateNewsLetter @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val userDataRepository: UserDataRepository
) : SingleUseCase<NewsLetterUpdateResponse, UpdateNewsLetter.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Request): Single<NewsLetterUpdateResponse> =
        userDataRepository.updateNewsLetter(params.newsLetterUpdate)

    data class Request(
        val newsLetterUpdate: NewsLetterUpdate
    )
}
