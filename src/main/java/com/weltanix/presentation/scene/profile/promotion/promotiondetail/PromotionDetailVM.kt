/*
 * Holds the values the detail screen draws for one promotion.
 */
package com.weltanix.presentation.scene.profile.promotion.promotiondetail

data class PromotionDetailVM(
    val id: Int,
    val name: String,
    val descriptionHTML: String,
    val imageURL: String
)
