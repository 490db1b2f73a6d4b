/*
 * Asks the auth repository for a CheckExistingUser result for a given cpf, delivered in a Single.
 * The cpf arrives wrapped in Request, and the schedulers and logger are forwarded to
 * SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CheckExistingUser
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetExistingUser @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val authRepository: AuthDataRepository)
    :
    SingleUseCase<CheckExistingUser, GetExistingUser.Request>(
        executorScheduler,
        postExecutionScheduler,
        logger) {

    override fun getRawSingle(params: Request): Single<CheckExistingUser> {
        return authRepository.getCheckExistingUser(params.cpf)
    }

    /**
     * Holds the cpf string, which is passed unchanged to the repository. No format or emptiness
     * check is made here.
     */
    data class Request(val cpf: String)
}
