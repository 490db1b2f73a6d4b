/*
 * Read-only record for another order item, with all seven fields nullable; as a data class,
 * equality compares every field.
 */
package com.weltanix.data.cache.model

data class OtherItemsCM(
    val otherItemName: String?,
    val total: Double?,
    val paymentType: Int?,
    val imageUrl: String?,
    val orderOtherItemType: Int?,
    val categoryTypeLabel: String?,
    val installmentsDetail: String?
)
