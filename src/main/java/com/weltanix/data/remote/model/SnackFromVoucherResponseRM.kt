/*
 * Same shape as the super saver response: a nullable id list under ProductId and a nullable
 * Message.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SnackFromVoucherResponseRM(
    @SerializedName("ProductId")
    val productIds: List<Int>?,
    @SerializedName("Message")
    val message: String?
)
