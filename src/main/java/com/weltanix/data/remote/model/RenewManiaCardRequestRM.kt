/*
 * Gson body for a card renewal: number goes out as "cardNumber", cardType as "payment", and the
 * BigDecimal total under the capitalized "Total" key as a JSON number.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class RenewManiaCardRequestRM(
    @SerializedName("cardNumber")
    val number: String,
    @SerializedName("account")
    val account: OrderRequestAccountRM,
    @SerializedName("payment")
    val cardType: OrderRequestPaymentRM,
    @SerializedName("appInfo")
    val appInfo: RenewManiaCardAppInfoRM,
    @SerializedName("Total")
    val total: BigDecimal
)
