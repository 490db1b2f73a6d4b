/*
 * Holds one external coupon as Gson reads it from JSON, with each property filled from the key
 * named in its SerializedName annotation and the nested coupons parsed as CouponRM items.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as raw strings and status as a plain integer, since nothing here parses or checks
 * them.
 */
data class ExternalCouponRM (
    @SerializedName("orderCode")
    val orderCode: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("headerTitle")
    val headerTitle: String,

    @SerializedName("headerImageUrl")
    val headerImageUrl: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("bodyHtml")
    val bodyHtml: String,

    @SerializedName("expirationDate")
    val expirationDate: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("coupons")
    val coupons: List<CouponRM>
)
