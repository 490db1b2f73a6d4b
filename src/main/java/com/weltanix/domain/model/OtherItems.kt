/*
 * Describes one extra order item; every field is nullable, so absent values stay null.
 */
package com.weltanix.domain.model

data class OtherItems(
    val otherItemName: String?,
    val total: Double?,
    val paymentType: Int?,
    val imageUrl: String?,
    val orderOtherItemType: Int?,
    val categoryTypeLabel: String?,
    val installmentsDetail: String?
)
