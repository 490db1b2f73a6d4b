/*
 * Loads the current user's mania cards in two steps: the user repository supplies the user id,
 * then that id is passed to the mania repository, and the chained Single is what SingleUseCase
 * receives.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.WeltanixManiaDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ManiaCard
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetManiaCards @Inject constructor(@BackgroundScheduler executorScheduler: Scheduler,
                                        @MainScheduler postExecutionScheduler: Scheduler,
                                        logger: Logger,
                                        private val weltanixManiaRepository: WeltanixManiaDataRepository,
                                        private val userRepository: UserDataRepository) : SingleUseCase<List<ManiaCard>, Unit>(executorScheduler, postExecutionScheduler, logger) {


    /**
     * flatMap runs getManiaCards only after getUserId succeeds; if getUserId fails, that error
     * ends the Single and the card request is never made.
     */
    override fun getRawSingle(params: Unit): Single<List<ManiaCard>> {
        return userRepository
                .getUserId()
                .flatMap { weltanixManiaRepository.getManiaCards(it) }
    }
}
