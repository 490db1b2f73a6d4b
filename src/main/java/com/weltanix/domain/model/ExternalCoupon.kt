/*
 * Groups an order code, id, header, name, HTML body, expiration string and integer status with a
 * list of PartnerCoupon entries.
 */
package com.weltanix.domain.model

data class ExternalCoupon(
    val orderCode: String,
    val id: String,
    val headerTitle: String,
    val headerImageUrl: String,
    val name: String,
    val bodyHtml: String,
    val expirationDate: String,
    val status: Int,
    val coupons:List<PartnerCoupon>
)
