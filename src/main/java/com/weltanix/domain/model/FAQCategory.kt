/*
 * Labels a list of FAQ entries with an integer id and description.
 */
package com.weltanix.domain.model

class FAQCategory (
    val id: Int,
    val description: String,
    val faqs: List<FAQ>
)
