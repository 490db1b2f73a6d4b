/*
 * Plain class rather than data class, so two instances with equal fields still compare unequal.
 */
package com.weltanix.data.cache.model

class PromotionCM(
    val id: Int,
    val name: String,
    val descriptionHTML: String,
    val imageURL: String,
    val startDate: Long,
    val endDate: Long,
)
