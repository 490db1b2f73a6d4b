package com.weltanix.domain.model

/**
 * Plain class whose nullable accompaniments nest further LastOrderSuggestedProduct lists, so
 * products can form a tree.
 */
class LastOrderSuggestedProduct(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val accompaniments: List<LastOrderSuggestedProductAccompaniment>?,
    val title: String
)
