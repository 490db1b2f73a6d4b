/*
 * Shows a dialog where the user picks a movie, one of its sessions, and a seat letter and number,
 * then hands the result to onConfirm as a MovieDetails. Picking a movie fills the session dropdown
 * and clears any earlier session. Each field change recomputes whether the confirm button is
 * enabled. On confirm, the typed movie name and session text are matched back against the movies
 * list to recover the showtime data.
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
import com.weltanix.domain.model.MovieDetails
import com.weltanix.domain.model.MoviesVM
import com.weltanix.presentation.common.onTextChanged
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

class DialogReceiveOnSeat(
    context: Context,
    private val movies: List<MoviesVM>,
    val onConfirm: (MovieDetails) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_receive_on_seat)
        setupView()
    }

    private fun setupView() {
        // The movie and session are found by comparing text, so with duplicate names the first
        // match wins. If either lookup fails, onConfirm is skipped but the dialog still closes.
        findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
            movies
                .find { it.movieName == findViewById<AutoCompleteTextView>(R.id.selector_movie_receive_on_seat_textView).text.toString() }
                ?.let { movie ->
                    movie.showTimes?.find {
                        it.showTimeFormat == findViewById<AutoCompleteTextView>(R.id.selector_session_receive_on_seat_textView).value
                    }?.let { session ->
                        onConfirm(
                            MovieDetails(
                                movieId = session.showTimeId.orEmpty(),
                                movieName = findViewById<AutoCompleteTextView>(R.id.selector_movie_receive_on_seat_textView).value,
                                movieDetail = session.attributes.orEmpty(),
                                date = session.showTimeDate.orEmpty(),
                                hour = session.showTime.orEmpty(),
                                seat = findViewById<TextInputEditText>(R.id.selector_letter_edit_text).value.uppercase(Locale.getDefault())
                                        + " "
                                        + findViewById<TextInputEditText>(R.id.selector_number_edit_text).value,
                                session = session.auditorium ?: 0
                            )
                        )
                    }
                }
            dismiss()
        }
        findViewById<TextView>(R.id.btn_back).setOnClickListener {
            this.dismiss()
        }
        // Null movie names appear as empty entries, which keeps each index in line with movies.
        val movieNames = movies.map { it.movieName ?: "" }
        findViewById<AutoCompleteTextView>(R.id.selector_movie_receive_on_seat_textView).setValues(
            itemList = movieNames
        ) { position ->
            findViewById<AutoCompleteTextView>(R.id.selector_session_receive_on_seat_textView)
                .isEnabled = true
            // Clears the session left over from the previous movie, and the next line disables
            // confirm, because that session may not exist for the new movie.
            findViewById<AutoCompleteTextView>(R.id.selector_session_receive_on_seat_textView).apply {
                value = ""
            }
            findViewById<AppCompatButton>(R.id.btn_confirm).isEnabled = false
            // A position of -1, which setValues passes when the item is not in itemList, gives an
            // empty session list instead of a crash.
            val session = movies.getOrNull(position)?.showTimes?.map { it.showTimeFormat ?: "" } ?: emptyList()
            findViewById<AutoCompleteTextView>(R.id.selector_session_receive_on_seat_textView).setValues(
                itemList = session
            ) {
                findViewById<AppCompatButton>(R.id.btn_confirm).isEnabled = isValidFields()
            }
            findViewById<TextInputEditText>(R.id.selector_number_edit_text).onTextChanged {
                findViewById<AppCompatButton>(R.id.btn_confirm).isEnabled = isValidFields()
            }
            findViewById<TextInputEditText>(R.id.selector_letter_edit_text).onTextChanged {
                findViewById<AppCompatButton>(R.id.btn_confirm).isEnabled = isValidFields()
            }
        }
    }

    /**
     * Confirm is allowed only when all four fields hold non-empty text. Whether that text matches
     * a real movie or session is not checked here.
     */
    private fun isValidFields(): Boolean {
        return findViewById<AutoCompleteTextView>(R.id.selector_movie_receive_on_seat_textView).value.isNotEmpty()
                && findViewById<AutoCompleteTextView>(R.id.selector_session_receive_on_seat_textView).value.isNotEmpty()
                && findViewById<TextInputEditText>(R.id.selector_letter_edit_text).value.isNotEmpty()
                && findViewById<TextInputEditText>(R.id.selector_number_edit_text).value.isNotEmpty()
    }

    /**
     * AutoCompleteTextView extends EditText, so this property also reads and writes the two
     * dropdown fields.
     */
    var EditText.value: String
        get() = this.text.toString()
        set(value) {
            setText(value)
        }

    /**
     * Binds itemList to the dropdown and reports the picked item's index within itemList.
     */
    private fun AutoCompleteTextView.setValues(
        itemList: List<String>,
        onClick: (position: Int) -> Unit = {},
    ) {
        val adapter = ArrayAdapter(
            context,
            R.layout.dropdown_menu_popup_item_movies,
            R.id.item,
            itemList
        )

        setAdapter(adapter)
        // ArrayAdapter filters by the typed text, so position counts within the filtered list. For
        // example, with ["A","B","C"] and "C" typed, "C" is shown at position 0, and indexOf turns
        // that into 2.
        setOnItemClickListener { _, _, position, _ ->
            onClick(itemList.indexOf(adapter.getItem(position)))
        }
    }
}
