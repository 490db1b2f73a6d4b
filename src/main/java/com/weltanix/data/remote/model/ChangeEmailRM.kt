/*
 * Request body for an email change that carries the old email, the new email and the cpf.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ChangeEmailRM(
    @SerializedName("oldEmail")
    val oldEmail: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("cpf")
    val cpf: String
)
