/*
 * Holds title, description, message and icon URL text, with column and position integers and an
 * IsDeleted flag.
 */
package com.weltanix.domain.model

data class Subtitles(
    val id: String,
    val title: String,
    val description: String,
    val message: String,
    val iconURL: String,
    val column: Int,
    val position: Int,
    val IsDeleted: Boolean
)
