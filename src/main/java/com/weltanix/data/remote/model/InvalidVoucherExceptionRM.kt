/*
 * Gson error model for vouchers, with a nullable Error flag and a nullable Message, so either may
 * be absent.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class InvalidVoucherExceptionRM(
    @SerializedName("Error")
    val isInvalidVoucherMessage: Boolean?,

    @SerializedName("Message")
    val message: String?,
)
