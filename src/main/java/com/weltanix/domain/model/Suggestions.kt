/*
 * Immutable value holder grouping identifiers, date and time strings, a level, four boolean flags
 * and an integer.
 */
package com.weltanix.domain.model

data class Suggestions(val id: Int, val showTimeId: String, val exhibitionDate: String, val date: String, val time: String, val level: Int,
                       val xd: Boolean, val prime: Boolean, val dbox: Boolean, val d3d: Boolean, val aud:Int)
