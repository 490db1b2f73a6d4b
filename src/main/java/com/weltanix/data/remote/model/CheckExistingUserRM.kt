package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the existing-user check by CPF: the account's email, same key as BadRequestCheckUserRM.
 */
data class CheckExistingUserRM(
    @SerializedName("Email")
    val email: String
)
