/*
 * Places one seat by row and col, with its kind given by realtype.
 */
package com.weltanix.data.memory.model

data class SeatMM(
    val row: Int,
    val col: Int,
    val code: String,
    val name: String,
    val occupied: String,
    val realtype: SeatTypeMM,
    val description: String?,
    val descriptionDBOX: String?
)
