/*
 * Watches a code field's text. It hides the cursor at exactly six characters and otherwise shows
 * it. Non-empty input switches to the selected background and hides txtCodeValue, and empty input
 * restores the unselected background.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.weltanix.R

class MyProfileFragmentShowDialologCodeValidation1(
    private val edCode: EditText,
    private val txtCodeValue: TextView
): TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Length 5 or 7 keeps the cursor visible; only length 6 hides it.
        if (s.length == 6) { edCode.isCursorVisible = false }
        else { edCode.isCursorVisible = true }

        if (s.isNotEmpty()) {
            edCode.setBackgroundResource(R.drawable.bg_code_selected)
            txtCodeValue.visibility = View.INVISIBLE
        } else {
            // This branch does not make txtCodeValue visible again.
            edCode.setBackgroundResource(R.drawable.bg_code_not_selected)
        }
    }
}
