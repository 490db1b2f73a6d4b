/*
 * Formats text against a pattern in which '#' takes the next input character and any other
 * character is copied as it is, and strips the separators back out. unmask removes dots, dashes,
 * slashes, parentheses and spaces. mask fills a pattern once. insert builds a TextWatcher that
 * applies the same fill to an EditText on every edit.
 */
package com.weltanix.common.validator

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object Mask {
    fun unmask(s: String): String {
        // Only these six characters are removed, so letters and other symbols stay; e.g.
        // "123.456.789-09" becomes "12345678909".
        return s.replace(Regex("[.]"), "")
            .replace(Regex("[-]"), "")
            .replace(Regex("[/]"), "")
            .replace(Regex("[(]"), "")
            .replace(Regex("[)]"), "")
            .replace(Regex("[ ]"), "")
    }

    /**
     * Filling stops at the first '#' with no input left, and input longer than the placeholders is
     * dropped; e.g. mask "###.###" with "1234" gives "123.4".
     */
    fun mask(mask: String, text: String): String {
        var index = 0
        var masked = ""
        for (m in mask.toCharArray()) {
            if (m != '#') {
                masked += m
                continue
            }
            try {
                masked += text[index]
            } catch (e: Exception) {
                // Reading past the end of text throws, which ends the output here.
                break
            }
            index++
        }
        return masked
    }

    // Reapplies the mask to the field's text while the user types
    fun insert(mask: String, ediTxt: EditText): TextWatcher {

        return object : TextWatcher {
            /**
             * Set just before the watcher's own setText, which calls onTextChanged again; that
             * nested call only records the text and returns, instead of recursing.
             */
            internal var isUpdating: Boolean = false
            /**
             * The unmasked text after the last update, used to tell typing from deleting.
             */
            internal var old = ""

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val stringBuilder = unmask(s.toString())

                var plainText: String
                if (isUpdating) {

                    old = stringBuilder
                    isUpdating = false
                    return
                }

                plainText = s.toString()
                // The mask is rebuilt only when the unmasked text grew, e.g. from "123" to "1234".
                // On deletion the raw text is written back unchanged, so the user can erase
                // separators.
                if (stringBuilder.length > old.length) {
                    plainText = ""

                    var index = 0
                    for (m in mask.toCharArray()) {
                        if (m != '#') {
                            plainText += m
                            continue
                        }
                        try {
                            plainText += stringBuilder[index]
                        } catch (e: Exception) {
                            break
                        }
                        index++
                    }
                }
                isUpdating = true
                ediTxt.setText(plainText)
                // Puts the cursor at the end, since setText replaced the whole content.
                ediTxt.setSelection(plainText.length)

            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
        }
    }
}
