/*
 * Converts domain FAQ categories into list row models, copying only id and description and keeping
 * the list's order.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist

import com.weltanix.domain.model.FAQCategory

fun List<FAQCategory>.toFAQCategoryVMs(): List<FAQCategoryVM> {
    return map { it.toFAQCategoryVM() }
}

fun FAQCategory.toFAQCategoryVM(): FAQCategoryVM {
    return FAQCategoryVM(
        id = this.id,
        description = this.description
    )
}
