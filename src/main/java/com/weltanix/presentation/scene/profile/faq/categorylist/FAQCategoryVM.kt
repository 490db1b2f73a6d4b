/*
 * Row model for the category list; its id is what detail navigation receives.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist

data class FAQCategoryVM(
    val id: Int,
    val description: String
)
