/*
 * Gson model that sends email and cpf under lowercase JSON keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class RegisterConfirmCodeRM (
    @SerializedName("email")
    val email: String,
    @SerializedName("cpf")
    val cpf: String)
