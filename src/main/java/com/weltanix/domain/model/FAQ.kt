package com.weltanix.domain.model

/**
 * One question of a FAQCategory: description is the question, instructions the answer.
 */
class FAQ(
    val id: Int,
    val description: String,
    val instructions: String
)
