package com.weltanix.common.validator

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * '#' marks a slot filled from input, the same placeholder Mask uses.
 */
fun Char.isPlaceHolder(): Boolean = this == '#'

/**
 * A text field that formats what is typed with a mask ('#' takes a typed character, any other
 * character is put in as it is) and gives back the text without the separators.
 */
class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    private var maskWatcher: TextWatcher? = null

    /**
     * Replaces the mask set before, so a recycled field keeps one watcher.
     */
    fun setMask(mask: String) {
        maskWatcher?.let { removeTextChangedListener(it) }
        maskWatcher = Mask.insert(mask, this).also { addTextChangedListener(it) }
    }

    fun getCleanText(): String = Mask.unmask(text.toString())
}
