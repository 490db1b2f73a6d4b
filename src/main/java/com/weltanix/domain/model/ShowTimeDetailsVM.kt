/*
 * Holds one showtime's display details; every field is nullable and defaults to null.
 */
package com.weltanix.domain.model

data class ShowTimeDetailsVM(
    val showTimeId: String?= null,
    val showTimeFormat: String?= null,
    val auditorium: Int? = null,
    val showTimeDate: String?= null,
    val showTime: String?= null,
    val attributes: String?= null
)
