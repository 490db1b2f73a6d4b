/*
 * Groups an external order's header, HTML body, integer status and its partner coupon list.
 */
package com.weltanix.data.cache.model

data class ExternalCouponCM(
    val orderCode: String,
    val id: String,
    val headerTitle: String,
    val headerImageUrl: String,
    val name: String,
    val bodyHtml: String,
    val expirationDate: String,
    val status: Int,
    val coupons: List<PartnerCouponCM>,
)
