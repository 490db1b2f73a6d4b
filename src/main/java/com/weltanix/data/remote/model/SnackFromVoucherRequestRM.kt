/*
 * Request body carrying the theater code and the voucher text, sent under the JSON keys
 * TheaterCode and SupersaverCode.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SnackFromVoucherRequestRM(
    @SerializedName("TheaterCode")
    val theaterCode: Int,
    @SerializedName("SupersaverCode")
    val voucher: String
)
