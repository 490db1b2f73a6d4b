package com.weltanix.presentation.common.custom

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.weltanix.common.validator.Mask
import com.weltanix.common.validator.isPlaceHolder

/**
 * The text without the mask's separators, e.g. "123.456.789-01" gives "12345678901".
 */
fun String.getCleanText(): String = Mask.unmask(this)

@JvmName("cleanTextOf")
fun getCleanText(text: String): String = text.getCleanText()

fun EditText.getCleanText(): String = text.toString().getCleanText()

/**
 * Puts text into mask, e.g. setMask("12345678901", "###.###.###-##") gives "123.456.789-01".
 */
fun setMask(text: String, mask: String): String = Mask.mask(mask, text.getCleanText())

/**
 * Formats the field while the user types. With several masks, the first with room for the typed
 * characters is used, e.g. "(##) ####-####" up to 10 digits and "(##) ###-###-###" for 11.
 * Like Mask.insert, the text is reformatted only when it grew, so separators can be erased.
 */
fun EditText.setMask(masks: List<String>): EditText {
    addTextChangedListener(object : TextWatcher {
        private var isUpdating = false
        private var old = ""

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val clean = s.toString().getCleanText()
            if (isUpdating) {
                old = clean
                isUpdating = false
                return
            }
            var text = s.toString()
            if (clean.length > old.length) {
                val mask = masks.firstOrNull { mask -> mask.count { it.isPlaceHolder() } >= clean.length } ?: masks.last()
                text = Mask.mask(mask, clean)
            }
            old = clean
            // Text already in its mask is left as it is, so another watcher on the field (a field
            // masked again on each bind) doesn't set it back and forth.
            if (text == s.toString()) return
            isUpdating = true
            setText(text)
            setSelection(text.length)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}
    })
    return this
}
