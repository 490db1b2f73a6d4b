/*
 * Records acceptance of updated terms and policy by handing the whole request straight to the user
 * repository and returning its Completable unchanged. The two schedulers and the logger are only
 * passed on to the base use case.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Geolocation
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class UpdateTermsAndPolicy @Inject constructor(@BackgroundScheduler executorScheduler: Scheduler, @MainScheduler postExecutionScheduler: Scheduler, logger: Logger, private val userRepository: UserDataRepository) : CompletableUseCase<UpdateTermsAndPolicy.Request>(executorScheduler, postExecutionScheduler, logger) {
    override fun getRawCompletable(params: UpdateTermsAndPolicy.Request): Completable {
        return userRepository.updateTermsAndPolicy(params)
    }

    /**
     * Device details, location and an optional version travel together as one object, and the
     * repository receives it with no checks here.
     */
    data class Request(val deviceModel: String, val devicePlatform: String, val deviceUUID: String, val geolocation: Geolocation, val deviceBlackBox: String, val version: String?)
}
