/*
 * Requests an email change for the account by handing the old address, the new address and the cpf
 * to the auth repository's confirmationChangeEmail, and exposes the result as a Completable use
 * case whose schedulers and logger go to CompletableUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ChangeEmailAccount @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val authRepository: AuthDataRepository
) : CompletableUseCase<ChangeEmailAccount.Request>(executorScheduler, postExecutionScheduler, logger){

    override fun getRawCompletable(params: Request): Completable {
        // All three fields are passed straight through, with no checks or trimming here.
        return authRepository.confirmationChangeEmail(params.oldEmail, params.email, params.cpf)
    }

    data class Request(
            val oldEmail: String,
            val email: String,
            val cpf: String
    )
}
