/*
 * A themed AlertDialog that shows a spinner-style DatePicker limited to dates from 2 January 1910
 * up to the current moment. The picker is inflated and bounded in init, and the dialog is its own
 * date-change and button listener. On the positive button it reports the picker's year, month and
 * day to dateSetListener. Picker values are saved into the dialog's instance-state Bundle and
 * pushed back into the picker on restore.
 */
package com.weltanix.presentation.common.custom.datepicker

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker
import com.weltanix.R
import java.util.Calendar

class SpinnerDatePickerDialog(context: Context, themeResId: Int, private var dateSetListener: DatePickerDialog.OnDateSetListener?, year: Int, monthOfYear: Int, dayOfMonth: Int) : AlertDialog(context, resolveDialogTheme(themeResId)), DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {

    private val datePicker: DatePicker

    companion object {
        private const val YEAR = "year"
        private const val MONTH = "month"
        private const val DAY = "day"

        /**
         * Returns the given theme id unchanged, so the dialog uses exactly the theme the caller
         * passes.
         */
        private fun resolveDialogTheme(themeResId: Int): Int {
            return themeResId
        }
    }

    init {
        val themeContext = this.context
        datePicker = LayoutInflater.from(this.context).inflate(R.layout.spinner_date_picker, null) as DatePicker

        datePicker.init(year, monthOfYear, dayOfMonth, this)
        datePicker.maxDate = System.currentTimeMillis();

        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January. Hours, minutes and seconds are set to
        // zero, giving local midnight of 2 January 1910 as the earliest selectable date.
        calendar.set(1910,0,2,0,0, 0);
        datePicker.minDate = calendar.timeInMillis
        setView(datePicker)
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, the same values
        // onClick matches on.
        setButton(-1, themeContext.getString(android.R.string.ok), this)
        setButton(-2, themeContext.getString(android.R.string.cancel), this)
    }

    override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Re-initialises the picker with the date it just reported and keeps this dialog as its
        // change listener.
        datePicker.init(year, month, dayOfMonth, this)
    }

    override fun onClick(dialog: DialogInterface, buttonOption: Int) {
        when (buttonOption) {
            -2 -> cancel()
            -1 -> if (dateSetListener != null) {
                datePicker.clearFocus()
                dateSetListener!!.onDateSet(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
            }
        }
    }

    override fun onSaveInstanceState(): Bundle {
        val state = super.onSaveInstanceState()
        // Keys come from the companion object, so onRestoreInstanceState reads back exactly these
        // three ints.
        state.putInt(YEAR, datePicker.year)
        state.putInt(MONTH, datePicker.month)
        state.putInt(DAY, datePicker.dayOfMonth)

        return state
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val year = savedInstanceState.getInt(YEAR)
        val month = savedInstanceState.getInt(MONTH)
        val day = savedInstanceState.getInt(DAY)
        datePicker.init(year, month, day, this)
    }
}
