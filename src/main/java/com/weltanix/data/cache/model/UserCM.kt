/*
 * Holds a user's profile, address, plan and accepted terms versions as one immutable value.
 */
package com.weltanix.data.cache.model

/**
 * Only userBio has a default, so each constructor call must supply every other field, using null
 * where the type allows it.
 */
data class UserCM(
    val id: Int,
    val name: String,
    val gender: String?,
    val email: String,
    val phoneNumber: String?,
    val cpf: String,
    val cpfNf: Boolean?,
    val city: CityCM?,
    val birthDate: Long?,
    val facebookUserId: String?,
    val nickname: String?,
    val uuid: String,
    val termsOfUseAcceptedVersion: Int,
    val privacyPolicyAcceptedVersion: Int,
    val clubActive: Boolean,
    val code: String,
    val guidId: String,
    val needUpdate: Boolean?,
    val messageUpdate: String?,
    val googleUserId: String?,
    val state: StateCM?,
    val loyaltPlanCM: LoyaltPlanCM?,
    val weltanixClubPlanCM: WeltanixClubPlanCM?,
    val userBio: String? = null
)
