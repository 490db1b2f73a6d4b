/*
 * Maps a domain Promotion to the list view model; only the text is derived, the other fields are
 * copied as they are.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist

import com.weltanix.domain.model.Promotion

fun Promotion.toViewModel(): PromotionVM {
    val id = this.id
    val name = this.name
    val descriptionHTML = this.descriptionHTML
    // Keeps the piece after the first "<p>", so "<p>Hi</p><p>x</p>" gives "Hi</p>"; when there is
    // no "<p>", the whole HTML is kept.
    val text = descriptionHTML.split("<p>").let { if (it.lastIndex >= 1) it[1] else descriptionHTML }
    val imageURL = this.imageURL

    return PromotionVM(
        id = id,
        name = name,
        text = text,
        imageURL = imageURL
    )
}
