/*
 * Groups one account's identity, contact details, accepted policy versions and plan fields in
 * read-only properties.
 */
package com.weltanix.domain.model

/**
 * This is not a data class, so instances are equal only when they are the same object and there is
 * no copy(); only userBio has a default, which is null.
 */
class UserProfile(
    val name: String,
    val gender: Gender?,
    val email: String,
    val phoneNumber: String?,
    val cpf: String,
    val cpfNf: Boolean?, //TODO check use of this field and check if it can be null
    val city: City?,
    val id: Int,
    val birthDate: Long?,
    val facebookUserId: String?,
    val nickname: String?,
    val termsOfUseAcceptedVersion: Int,
    val privacyPolicyAcceptedVersion: Int,
    val clubActive: Boolean,
    val code: String,
    val guidId: String,
    val appInfo: AppInfo?,
    val needUpdate: Boolean?,
    val messageUpdate: String?,
    val googleUserId: String?,
    val state: State?,
    val loyaltPlan: LoyaltPlan?,
    val weltanixClubPlan: WeltanixClubPlan?,
    val userBio: String? = null
)
