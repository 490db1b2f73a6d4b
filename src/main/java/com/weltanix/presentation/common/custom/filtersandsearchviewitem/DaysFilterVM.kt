/*
 * Holds a week day, month day, month and a Long date.
 */
package com.weltanix.presentation.common.custom.filtersandsearchviewitem

data class DaysFilterVM(
    val weekDay: Int,
    val monthDay: Int,
    val month: Int,
    val date: Long
)
