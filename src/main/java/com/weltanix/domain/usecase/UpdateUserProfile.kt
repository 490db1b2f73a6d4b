/*
 * Updates the user's profile only after its fields pass validation. The name, birth date, email,
 * CPF and phone number each go through a Completable validator. These validators are merged, and
 * the repository update is chained after them, so it is subscribed to only once every validator
 * completes. Schedulers and logger are passed to the base use case untouched.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.model.WeltanixClubPlan
import com.weltanix.domain.model.City
import com.weltanix.domain.model.Gender
import com.weltanix.domain.model.LoyaltPlan
import com.weltanix.domain.model.State
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateCPF
import com.weltanix.domain.utility.validateDate
import com.weltanix.domain.utility.validateEmail
import com.weltanix.domain.utility.validatePhoneNumber
import com.weltanix.domain.utility.validateUserFullName
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class UpdateUserProfile @Inject constructor(@BackgroundScheduler executorScheduler: Scheduler, @MainScheduler postExecutionScheduler: Scheduler, logger: Logger, private val userRepository: UserDataRepository) : CompletableUseCase<UpdateUserProfile.Request>(executorScheduler, postExecutionScheduler, logger) {
    /**
     * Completable.merge ends with the first error from any validator and disposes the rest, so one
     * bad field fails the whole call. updateUserProfile is invoked while the chain is built, yet
     * its Completable is subscribed to only after the merge completes.
     */
    override fun getRawCompletable(params: UpdateUserProfile.Request): Completable {
        // Run all field validations before sending the profile update
        return Completable
            .merge(listOf(
                validateUserFullName(params.name),
                validateDate(params.birthDate),
                validateEmail(params.email),
                validateCPF(params.cpf),
                validatePhoneNumber(params.phoneNumber)))
            .andThen(userRepository.updateUserProfile(params))
    }
    /**
     * Only five fields are validated; city, gender, plans, bio and the rest reach the repository
     * as given, with userBio defaulting to null.
     */
    data class Request(val name: String, val email: String, val cpf: String, val city: City?, val gender: Gender?, val phoneNumber: String?, val cpfNf: Boolean, val birthDate: Long?, val facebookUserId: String?,
                       val nickname: String?, val termsOfUseAcceptedVersion: Int, val privacyPolicyAcceptedVersion: Int, val clubActive: Boolean, val code: String,
                       val guidId: String, val appInfo: AppInfo, val needUpdate: Boolean?, val messageUpdate: String?, val googleUserId: String?, val state: State?,
                       val loyaltPlan: LoyaltPlan?, val weltanixClubPlan: WeltanixClubPlan?, val userBio: String? = null)
}
