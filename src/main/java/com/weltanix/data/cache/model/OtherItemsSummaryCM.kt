/*
 * Same seven nullable fields as OtherItemsCM but a separate type, so instances never compare equal
 * across the two.
 */
package com.weltanix.data.cache.model

data class OtherItemsSummaryCM(
    val otherItemName: String?,
    val total: Double?,
    val paymentType: Int?,
    val imageUrl: String?,
    val orderOtherItemType: Int?,
    val categoryTypeLabel: String?,
    val installmentsDetail: String?
)
