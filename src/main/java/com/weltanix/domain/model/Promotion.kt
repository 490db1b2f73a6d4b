/*
 * Holds a promotion's id, name, HTML text and image; not a data class, so equality compares
 * references.
 */
package com.weltanix.domain.model

class Promotion(
    val id: Int,
    val name: String,
    val descriptionHTML: String,
    val imageURL: String
)
