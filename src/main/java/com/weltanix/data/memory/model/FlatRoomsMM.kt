/*
 * Pairs a message text with a list of integer auditorium codes.
 */
package com.weltanix.data.memory.model

data class FlatRoomsMM(val message: String, val auditoriumsCode: List<Int>)
