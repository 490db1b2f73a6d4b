/*
 * Registers a new account in three ordered steps. First, the five field checks run as one merged
 * Completable. Next, the device description is fetched and sent with the whole Request to
 * registerUser. Last, the push token entry is upserted with a null token for the user id. The
 * order matters because getUserId is subscribed only after registerUser completes.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.City
import com.weltanix.domain.model.Gender
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateCPF
import com.weltanix.domain.utility.validateEmail
import com.weltanix.domain.utility.validatePassword
import com.weltanix.domain.utility.validatePhoneNumber
import com.weltanix.domain.utility.validateUserFullName

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class RegisterUser @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val authRepository: AuthDataRepository,
        private val phoneInformationController: PhoneInformationDeviceController,
        private val userRepository: UserDataRepository) : CompletableUseCase<RegisterUser.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable {

        // Completable.merge subscribes to all checks together and fails with the first error it
        // gets, so one failure is reported, not each invalid field. Nothing after andThen runs
        // unless every check completes.
        return Completable.merge(listOf(
                        params.name.validateUserFullName(),
                        params.email.validateEmail(),
                        if (params.googleUserId == null) params.password.validatePassword() else Completable.complete(),
                        params.cpf.validateCPF(),
                        params.phoneNumber.validatePhoneNumber()
                )).andThen(phoneInformationController.getDevice())
                .flatMapCompletable { authRepository.registerUser(params, it) }
                .andThen(userRepository.getUserId().flatMapCompletable {
                    (authRepository.upsertPushNotificationToken(it, null))
                })
    }

    /**
     * Carries every registration field, and registerUser receives the whole Request, including
     * fields not validated here such as nickName, birthDate and weltanixManiaCardNumber.
     */
    data class Request(
            val name: String,
            val nickName: String?,
            val email: String,
            val gender: Gender,
            val password: String,
            val cpf: String,
            val cpfNf: Boolean,
            val phoneNumber: String,
            val birthDate: Long,
            val weltanixManiaCardNumber: String,
            val cityId: Int?,
            val city: City?,
            val facebookUserId: String?,
            val accessToken: String?,
            val code: String,
            val appInfo: AppInfo,
            val googleUserId: String?)
}
