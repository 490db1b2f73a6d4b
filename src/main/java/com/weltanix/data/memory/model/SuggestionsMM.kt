/*
 * Record with a string id and date/time texts, integer level and aud, plus four Boolean flags.
 */
package com.weltanix.data.memory.model

data class SuggestionsMM(
    val id: Int,
    val showTimeId: String,
    val exhibitionDate: String,
    val date: String,
    val time: String,
    val level: Int,
    val xd: Boolean,
    val prime: Boolean,
    val dbox: Boolean,
    val d3d: Boolean,
    val aud: Int
)
