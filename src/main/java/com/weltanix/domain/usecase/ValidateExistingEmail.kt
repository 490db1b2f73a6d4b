/*
 * Checks an email address in two stages: a local format check, then a repository lookup of whether
 * the address is registered. The stages run in sequence, so the lookup result is not subscribed
 * when the format check fails.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.WeltanixUserNotFoundException
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateEmail

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ValidateExistingEmail @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val authRepository: AuthDataRepository
) : CompletableUseCase<ValidateExistingEmail.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    internal override fun getRawCompletable(params: Request): Completable {
        // andThen subscribes to the lookup only after the local check completes, and an error from
        // the local check ends the chain. The repository method itself is still called while this
        // method builds the chain.
        return validateEmail(params.email)
            .andThen(
                authRepository.checkIsEmailRegistered(params.email)
                    .flatMapCompletable {
                        // An unregistered address (any value other than true) becomes
                        // WeltanixUserNotFoundException, so callers see it as an error.
                        when (it) {
                            true -> Completable.complete()
                            else -> Completable.error(WeltanixUserNotFoundException())
                        }
                    }
            )
    }

    class Request(val email: String)
}
