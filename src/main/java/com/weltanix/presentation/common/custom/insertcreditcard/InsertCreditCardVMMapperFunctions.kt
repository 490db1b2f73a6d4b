/*
 * Turns an MM/YY expiry text into epoch milliseconds, giving -1 for empty text and -2 for any
 * other format.
 */
package com.weltanix.presentation.common.custom.insertcreditcard

import java.util.Calendar
import java.util.TimeZone
import kotlin.text.Regex

fun String.parseExpirationDate(): Long {
    when {
        isEmpty() -> return -1
        matches(Regex("(0[1-9]|10|11|12)/[0-9]{2}$")) -> (split("/")).let {
            val month = it[0].toInt()
            val year = it[1].toInt() + 2000

            // Calendar months start at 0 and day 0 rolls back one day, so "03/27" sets April day
            // 0, which is 31 March 2027.
            return Calendar.getInstance().apply {
                set(year, month, 0)
                timeZone = TimeZone.getTimeZone("UTC")
            }.timeInMillis
        }
        else -> return -2
    }
}
