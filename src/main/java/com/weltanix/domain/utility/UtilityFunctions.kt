/*
 * Converts epoch millis and date strings between formats with SimpleDateFormat and Joda-Time; the
 * string extensions read only a minutes-precision prefix.
 */
package com.weltanix.domain.utility

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Treats the receiver as epoch millis in UTC and truncates it to midnight UTC: 90_000_000 (25
 * hours) gives 86_400_000.
 */
val Long.timeAtStartOfDay: Long
    get() {
        val dateTime = DateTime(this, DateTimeZone.UTC)
        return dateTime.withTimeAtStartOfDay().millis
    }

/**
 * Parses with the default time zone and throws ParseException when the text does not start with a
 * date.
 */
@Throws(ParseException::class)
fun stringToDate(date: String): Date = SimpleDateFormat("dd/MM/yyyy").parse(date)

@Throws(ParseException::class)
fun stringToDateTimeStamp(date: String): String = SimpleDateFormat("dd/MM/yyyy").parse(date).time.toString()

fun stringToDateTimeStamp(date: Date): String = date.time.toString()

fun String.stringToDateTimeExternal(): String {
    val format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm")
    val formatter = DateTimeFormat.forPattern("dd/MM/yyyy")
    // Keeps the first 16 characters, dropping seconds and offset; shorter input throws
    // StringIndexOutOfBoundsException.
    return ( DateTime.parse(substring(0, 16), format).toString(formatter) )
}

fun String.stringToDateTimeMonthAndYear(): String {
    val format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm")
    // The month name follows the default locale, unlike the pt-BR formatter below.
    val formatter = DateTimeFormat.forPattern("MMMM yyyy")
    return ( DateTime.parse(substring(0, 16), format).toString(formatter) )
}

fun String.stringToDateTimeDayAndMonth(): String {
    val format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm")
    val formatter = DateTimeFormat.forPattern("d MMM").withLocale(Locale("pt", "BR"))
    return ( DateTime.parse(substring(0, 16), format).toString(formatter) )
}
