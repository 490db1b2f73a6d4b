/*
 * Checks whether club sign-up is available for one session. It passes the Request's session id to
 * the tickets repository and returns that repository's Single without mapping it.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ClubFanAvailable
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetClubSignUp @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val ticketsRepository: TicketsDataRepository
) : SingleUseCase<ClubFanAvailable, GetClubSignUp.Request>(
    executorScheduler, postExecutionScheduler, logger
) {

    override fun getRawSingle(params: Request): Single<ClubFanAvailable> {
        return ticketsRepository.getClubSignUpAvailable(params.sessionId)
    }

    /**
     * Request is a plain class, not a data class, so two requests with the same sessionId are not
     * equal. The id is not validated before it is forwarded.
     */
    class Request(val sessionId: String)
}
