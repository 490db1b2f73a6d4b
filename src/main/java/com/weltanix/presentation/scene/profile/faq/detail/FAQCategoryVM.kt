/*
 * Detail-screen model pairing a category name with its questions.
 */
package com.weltanix.presentation.scene.profile.faq.detail

data class FAQCategoryVM(
    val categoryName: String,
    val questions: List<FAQVM>
)
