/*
 * Immutable user record; data class equality compares all twenty-two properties, and only id has a
 * default.
 */
package com.weltanix.domain.model

data class User(
    val id: Int? = null,
    val name: String?,
    val email: String,
    val middleName: String?,
    val lastName: String?,
    val gender: String,
    val cpf: String?,
    val cpfNf: Boolean?,
    val member: Member,
    val facebookUser: SocialNetworkCredential?,
    val nickname: String?,
    val uuid: String?,
    val termsOfUseAcceptedVersion: Int,
    val privacyPolicyAcceptedVersion: Int,
    val clubActive: Boolean,
    val code: String?,
    val needUpdate: Boolean?,
    val messageUpdate: String?,
    val googleUser: GoogleCredential?,
    val state: State?,
    val loyaltPlan: LoyaltPlan?,
    val weltanixClubPlan: WeltanixClubPlan?
)
