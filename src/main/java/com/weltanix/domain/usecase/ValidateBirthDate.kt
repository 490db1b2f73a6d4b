/*
 * Checks a birth date string by returning the Completable from the validateBirthDate extension
 * unchanged. The injected schedulers and logger are only handed on to the CompletableUseCase base
 * class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateBirthDate
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ValidateBirthDate @Inject constructor(
    @BackgroundScheduler
    executorScheduler: Scheduler,
    @MainScheduler
    postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidateBirthDate.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    override fun getRawCompletable(params: Request): Completable {
        return params.birthDate.validateBirthDate()
    }

    /**
     * Carries the date as raw text. No parsing or trimming happens in this class.
     */
    class Request(val birthDate: String)
}
