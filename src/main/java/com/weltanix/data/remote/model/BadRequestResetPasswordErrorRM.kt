/*
 * Reads a reset-password error body whose "Messages" JSON array lands in errors.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class BadRequestResetPasswordErrorRM(
    @SerializedName("Messages")
    val errors: MutableList<BadResetPasswordDetailErrorRM>?
)
