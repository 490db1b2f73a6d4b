/*
 * Maps a domain Promotion, field by field, to PromotionDetailVM.
 */
package com.weltanix.presentation.scene.profile.promotion.promotiondetail

import com.weltanix.domain.model.Promotion

fun Promotion.toPromotionDetailVM() = PromotionDetailVM(
    id,
    name,
    descriptionHTML,
    imageURL
)
