/*
 * Describes one product with id, name, image URL, title and nullable accompaniments.
 */
package com.weltanix.data.cache.model

data class LastOrderProductCM(
    val id: Int,
    val name: String,
    val urlImage: String,
    val accompaniments: List<OrderProductAccompanimentCM>?,
    val title: String
)
