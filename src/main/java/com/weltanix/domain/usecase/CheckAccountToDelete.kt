/*
 * Returns the user repository's checkDelete Single, a CheckAccountDelete, as a use case that takes
 * no input; the Unit parameter is ignored and nothing is mapped or caught here.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.CheckAccountDelete
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import javax.inject.Inject

class CheckAccountToDelete @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val userRepository: UserDataRepository
) : SingleUseCase<CheckAccountDelete, Unit>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Unit) = userRepository.checkDelete()
}
