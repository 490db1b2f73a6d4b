/*
 * Titled entry with an icon, its column and position placement, and a deletion flag.
 */
package com.weltanix.data.memory.model

data class SubtitlesMM(
    val id: String,
    val title: String,
    val description: String,
    val message: String,
    val iconURL: String,
    val column: Int,
    val position: Int,
    val IsDeleted: Boolean
)
