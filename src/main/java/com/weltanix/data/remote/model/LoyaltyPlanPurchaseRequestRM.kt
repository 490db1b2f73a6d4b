/*
 * Top-level plan purchase request; planId and payment have no annotation, so Gson keys them by
 * property name.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoyaltyPlanPurchaseRequestRM(
    val planId: String,
    @SerializedName("appInfo")
    val appInfo: AppInfoRM,
    @SerializedName("account")
    val account: OrderRequestAccountRM,
    val payment: LoyaltyPlanPurchasePaymentRM
)
