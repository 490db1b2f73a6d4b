/*
 * Use case that asks the auth repository to send a confirmation for changing the account email,
 * using the email and cpf from its Request and emitting the ConfirmChangeEmailResponse the
 * repository returns. The injected background and main schedulers and the logger are passed to
 * SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ConfirmChangeEmailResponse
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class ConfirmEmailToChange @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val authRepository: AuthDataRepository
) : SingleUseCase<ConfirmChangeEmailResponse, ConfirmEmailToChange.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Request): Single<ConfirmChangeEmailResponse> = authRepository.sendConfirmationEmailtoChange(params.email, params.cpf)

    data class Request(val email: String, val cpf: String)
}
