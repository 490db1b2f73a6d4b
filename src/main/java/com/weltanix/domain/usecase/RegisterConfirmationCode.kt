/*
 * Asks the auth repository to send a confirmation email for a given email address and CPF pair.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class RegisterConfirmationCode @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val authRepository: AuthDataRepository
) : CompletableUseCase<RegisterConfirmationCode.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    data class Request(
        val email: String,
        val cpf: String
    )

    /**
     * No validation happens here; both values go to sendConfirmationEmail unchanged, and its
     * Completable is returned as it is.
     */
    override fun getRawCompletable(params: Request): Completable =
        authRepository.sendConfirmationEmail(params.email, params.cpf)

}
