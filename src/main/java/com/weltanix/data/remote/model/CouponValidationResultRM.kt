/*
 * Gson wrapper whose single "transacao" key holds the transaction validation outcome.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CouponValidationResultRM(
    @SerializedName("transacao")
    val transaction: CouponTransactionValidationResultRM
)
