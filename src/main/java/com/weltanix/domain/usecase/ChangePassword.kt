/*
 * Changes the user's password: both passwords first go through validatePassword, then the user id
 * is read from the user repository and passed with both passwords and the AppInfo to the auth
 * repository.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validatePassword
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ChangePassword @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val authRepository: AuthDataRepository,
        private val userRepository: UserDataRepository
) : CompletableUseCase<ChangePassword.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable {
        // merge subscribes to both validations at once and fails with the first error, so a bad
        // current or new password ends the chain before any repository work.
        val validationCompletable = Completable.merge(
            listOf(
                validatePassword(params.currentPassword),
                validatePassword(params.newPassword),
            )
        )
        // andThen subscribes to the getUserId Single only after validation completes, though
        // getUserId itself is called while the chain is built.
        return validationCompletable
            .andThen(
                userRepository.getUserId()
                    .flatMapCompletable {
                        authRepository.changePassword(it, params.currentPassword, params.newPassword, params.appInfo)
                    }
            )
    }

    data class Request(
        val currentPassword: String,
        val newPassword: String,
        val appInfo: AppInfo
    )
}
