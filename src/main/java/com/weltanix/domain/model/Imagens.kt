/*
 * Value pair of an image URL string and an integer type code.
 */
package com.weltanix.domain.model

data class Imagens(
    val imageURL: String,
    val type: Int
)
