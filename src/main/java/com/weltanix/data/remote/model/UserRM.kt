/*
 * Models a user as Gson reads and writes it in JSON, binding each property to a PascalCase key
 * through @SerializedName; nested member, credential, state and plan objects map to their own RM
 * types.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The key "UserId" fills the integer id, which defaults to null, while the key "Id" fills the
 * string uuid; properties can be renamed freely, but the annotation strings must match the JSON
 * keys exactly as spelled.
 */
data class UserRM(
    @SerializedName("UserId")
    val id: Int? = null,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Email")
    val email: String,
    @SerializedName("MiddleName")
    val middleName: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("Gender")
    val gender: String,
    @SerializedName("CPF")
    val cpf: String?,
    @SerializedName("CpfNf")
    val cpfNf: Boolean?,
    @SerializedName("Member")
    val member: MemberRM,
    @SerializedName("FacebookUser")
    val facebookUser: SocialNetworkCredentialRM?,
    @SerializedName("NickName")
    val nickname: String?,
    @SerializedName("Id")
    val uuid: String?,
    @SerializedName("TermsOfUseAcceptedVersion")
    val termsOfUseAcceptedVersion: Int,
    @SerializedName("PrivacyPolicyAcceptedVersion")
    val privacyPolicyAcceptedVersion: Int,
    @SerializedName("ClubActive")
    val clubActive: Boolean,
    @SerializedName("Code")
    val code: String?,
    @SerializedName("NeedUpdate")
    val needUpdate: Boolean?,
    @SerializedName("MessageUpdate")
    val messageUpdate: String?,
    @SerializedName("GoogleUser")
    val googleUser: GoogleCredentialRM?,
    @SerializedName("State")
    val state: StateRM?,
    @SerializedName("LoyaltPlan")
    val loyaltPlan: LoyaltPlanRM?,
    @SerializedName("WeltanixClubPlan")
    val weltanixClubPlan: WeltanixClubPlanRM?
)
