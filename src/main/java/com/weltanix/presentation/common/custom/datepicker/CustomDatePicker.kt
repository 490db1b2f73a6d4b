package com.weltanix.presentation.common.custom.datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import android.widget.TextView
import com.weltanix.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Class that wraps spinner date picker
 */
class CustomDatePicker(
    private val context: Context,
    private val textView: TextView,
    private val isPrime: Boolean = false

) : DatePickerDialog.OnDateSetListener {

    /**
     * Holds the last picked or parsed date. Only year, month and day are ever set, so the time of
     * day stays as it was at creation.
     */
    private var currentDate = Calendar.getInstance()

    /**
     * Show dialog with his own logic
     */
    @Throws(ParseException::class)
    fun show() {
        if(!textView.text.isNullOrBlank()) {
            // Throws ParseException unless the text matches dd/MM/yyyy, the same pattern onDateSet
            // writes back.
            currentDate.timeInMillis = SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(textView.text.toString()).time
        }

        // With no date entered, the spinner opens 60 years before the current year, e.g. 2000 opens at 1940.
        val y = if (textView.text.isNullOrBlank()) currentDate.get(Calendar.YEAR) - 60 else currentDate.get(Calendar.YEAR)
        val m = currentDate.get(Calendar.MONTH)
        val d = currentDate.get(Calendar.DATE)
        val theme = if (isPrime) R.style.SpinnerDatePickerDialogThemePrime else R.style.SpinnerDatePickerDialogTheme
        val dialog = SpinnerDatePickerDialog(context, theme, this, y, m, d)
        dialog.show()
    }

    /**
     * Override when date set on the listener
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        currentDate.set(Calendar.YEAR, year)
        // DatePicker and Calendar both count months from 0, so the value passes through unshifted.
        currentDate.set(Calendar.MONTH, month)
        currentDate.set(Calendar.DATE, dayOfMonth)

        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        textView.text = simpleDateFormat.format(currentDate.time)
    }
}
