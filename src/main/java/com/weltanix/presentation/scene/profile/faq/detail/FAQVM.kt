package com.weltanix.presentation.scene.profile.faq.detail

/**
 * One question of a FAQ category as shown in the detail list: the question is the header and
 * the answer its expandable body.
 */
data class FAQVM(
    val id: Int,
    val question: String,
    val answer: String
)
