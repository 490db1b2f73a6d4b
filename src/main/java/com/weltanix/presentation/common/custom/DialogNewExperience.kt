/*
 * Builds a single-button dialog with an optional icon, an upper text, a middle text and a center
 * button, all colored from one of two palettes chosen by isPrime. Callers chain the setters before
 * the dialog is shown. onCreate then inflates the layout, and setupViews copies the stored values
 * into the views once, so values set after onCreate are not pushed to the views by this code.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.weltanix.R
import com.jakewharton.rxbinding2.view.clicks

class DialogNewExperience (
        context: Context,
        private val isPrime: Boolean = false
) : Dialog(context) {

    private var upperText = ""
    private var centralLabel = ""
    /**
     * The fallback does nothing, so without setCentralButton a tap on the button is ignored.
     */
    private var centralCallback : (DialogNewExperience) -> Unit = { _ -> }
    private var centerText = ""
    /**
     * Zero means no icon, and the image view keeps the visibility the layout gives it.
     */
    private var iconResource = 0
    private var iconResourceUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_new_experience)
        setupViews()
    }

    private fun setupViews() {
        if (iconResource != 0) {
            findViewById<ImageView>(R.id.imgviewDialog).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgviewDialog).setImageResource(iconResource)
        }

        val primaryDark = ContextCompat.getColor(context, if (isPrime) R.color.prime_brown else R.color.chestnut)

        findViewById<TextView>(R.id.txtviewDialogUpperText).text = upperText
        findViewById<TextView>(R.id.txtviewDialogUpperText).visibility = if (upperText.isEmpty()) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.txtviewDialogMiddleText).setTextColor(ContextCompat.getColor(context, if (isPrime) R.color.black else R.color.purplish_grey))
        // The accent span is applied only when centerText is at least 221 characters long.
        val spanTxt = SpannableStringBuilder(centerText)
        // Fixed character range of the center text drawn in the accent color
        if (spanTxt.length >= 221) {
            // The end index is exclusive, so a 300-character text colors indices 123 to 220.
            // EXCLUSIVE_INCLUSIVE means text later inserted at index 221 is also colored.
            spanTxt.setSpan(ForegroundColorSpan(primaryDark), 123, 221, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        findViewById<TextView>(R.id.txtviewDialogMiddleText).text = spanTxt
        findViewById<TextView>(R.id.txtviewDialogMiddleText).visibility = if (centerText.isEmpty()) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.buttonDialogCenter).text = centralLabel
        // Each click passes this dialog to the stored callback, so the callback decides whether to
        // dismiss.
        findViewById<TextView>(R.id.buttonDialogCenter).clicks().subscribe { centralCallback.invoke(this) }
        findViewById<TextView>(R.id.txtviewDialogUpperText).setTextColor(primaryDark)
        findViewById<TextView>(R.id.buttonDialogCenter).setTextColor(primaryDark)

    }

    /**
     * Unlike the field's do-nothing fallback, the default callback here dismisses the dialog.
     * Returning this lets callers chain the setters.
     */
    fun setCentralButton(label: String = "", callback: (DialogNewExperience) -> Unit = { it.dismiss() }): DialogNewExperience {
        centralLabel = label
        centralCallback = callback

        return this
    }

    fun upperText(text: String): DialogNewExperience {
        upperText = text

        return this
    }

    fun iconResource(imgResource: Int): DialogNewExperience {
        iconResource = imgResource
        return this
    }

    fun centralText(text: String): DialogNewExperience {
        centerText = text
        return this
    }


}
