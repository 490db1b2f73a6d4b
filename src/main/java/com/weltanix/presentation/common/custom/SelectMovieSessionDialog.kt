/*
 * Shows a dropdown of session texts, one per entry of the given orders in their order, plus a
 * localized "others" entry at the end when showOthersOption is set. Confirming passes the field's
 * current text to callback and closes the dialog. Back only closes it. onCreate inflates the
 * layout before setupView, whose lookups all resolve views of that layout.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.weltanix.R
import com.weltanix.domain.model.OrderMovie

class SelectMovieSessionDialog(
    context: Context,
    private val validateOrder: List<OrderMovie>,
    private val showOthersOption: Boolean,
    val callback: ((String) -> Unit),
) : Dialog(context) {

    /**
     * Lets the field's text be read and set as a plain String.
     */
    var EditText.value: String
        get() = this.text.toString()
        set(value) {
            this.setText(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_movie_session)
        setupView()
    }

    private fun setupView() {
        findViewById<AppCompatButton>(R.id.btn_Dialog_order_confirm)
            .setOnClickListener {
                // Passes the displayed text, not an index, so the caller matches sessions by their
                // description string.
                callback.invoke(findViewById<AutoCompleteTextView>(R.id.selector_movie_textView).value)
                dismiss()
            }

        findViewById<TextView>(R.id.btn_order_back).setOnClickListener {
            dismiss()
        }

        val list = validateOrder.map { it.showtimeDescription }.toMutableList()
        if (showOthersOption) {
            list.add(context.getString(R.string.others))
        }

        val adapter =
            ArrayAdapter(context, R.layout.dropdown_menu_popup_item_movies, R.id.item, list)
        findViewById<AutoCompleteTextView>(R.id.selector_movie_textView).setAdapter(adapter)

        // Picking a session enables the confirm button
        findViewById<AutoCompleteTextView>(R.id.selector_movie_textView).setOnItemClickListener { parent, view, position, id ->
            findViewById<AppCompatButton>(R.id.btn_Dialog_order_confirm).isEnabled = true
        }
    }

}
