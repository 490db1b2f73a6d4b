/*
 * Gson body for an email-account update, sending email, CPF, code and password beside a nested
 * app-info object.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class UpdateEmailAccountRM(
    @SerializedName("email")
    val email: String,
    @SerializedName("cpf")
    val cpf: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("appInfo")
    val appInfo: AppInfoRM
)
