package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys, not the property names, set the wire format: phoneNumber is sent as "Phone1",
 * weltanixManiaCardNumber as "CardNumber". The defaults for id and endUserPolicyId (3) apply only
 * when built in Kotlin, since Gson deserialization bypasses the constructor. code is var, so it
 * can change after construction.
 */
data class RegisterUserRM(

        @SerializedName("UserId")
        val id: Int? = null,

        @SerializedName("AccessToken")
        val accessToken: String?,

        @SerializedName("FacebookUserId")
        val facebookUserId: String?,

        @SerializedName("Name")
        val name: String,

        @SerializedName("NickName")
        val nickName: String?,

        @SerializedName("Email")
        val email: String,

        @SerializedName("Password")
        val password: String?,

        @SerializedName("Gender")
        val gender: String?,

        @SerializedName("CPF")
        val cpf: String,

        @SerializedName("CityId")
        val cityId: Int?,

        @SerializedName("CpfNf")
        val cpfNf: Boolean,

        @SerializedName("Phone1")
        val phoneNumber: String?,

        @SerializedName("DateOfBirth")
        val birthDate: String?,

        @SerializedName("CardNumber")
        val weltanixManiaCardNumber: String?,

        @SerializedName("EndUserPolicyId")
        val endUserPolicyId: Int = 3,

        @SerializedName("AppInfo")
        val appInfo: AppInfoRM,

        @SerializedName("City")
        val city: CityRM?,

        @SerializedName("Code")
        var code: String,

        @SerializedName("GoogleUserId")
        val googleUserId: String?
)
