/*
 * Display data for one promotion row; text holds the excerpt taken from the description HTML.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist

data class PromotionVM(
    val id: Int,
    val name: String,
    val text: String,
    val imageURL: String
)
