package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.ConfirmationUpdateEmail
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

/**
 * Moves the account to the new e-mail with the code that was sent to it. The fields were checked
 * when the code was requested, so they go to the auth repository as they are; its answer carries
 * the message shown after the new login.
 */
class UpdateAccount @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val authRepository: AuthDataRepository
) : SingleUseCase<ConfirmationUpdateEmail, UpdateAccount.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Request): Single<ConfirmationUpdateEmail> =
        authRepository.updateEmailAccount(
            params.email,
            params.cpf,
            params.code,
            params.password,
            params.appInfo
        )

    data class Request(
        val email: String,
        val cpf: String,
        val code: String,
        val password: String,
        val appInfo: AppInfo
    )
}
