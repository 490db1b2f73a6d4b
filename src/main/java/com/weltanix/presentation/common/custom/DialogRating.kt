/*
 * Shows a non-cancelable dialog with caller-supplied text, bolds fixed character ranges of that
 * text, and wires a confirm and a back action, switching to an alternate color scheme when isPrime
 * is true. Callers chain upperText, setConfirmButton and setBackButton before showing, because
 * onCreate reads upperText once. Click handlers look up the stored callbacks on each click, and
 * both callbacks start as no-ops.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.jakewharton.rxbinding2.view.clicks

class DialogRating(context: Context,private val isPrime:Boolean) : Dialog(context) {

    /**
     * Read only in onCreate, so a change after the dialog is first created does not reach the
     * view.
     */
    var upperText = ""

    /**
     * With this default, a click on an unconfigured button does nothing, not even dismiss.
     */
    private var confirmCallback: ((DialogRating) -> Unit) = { _ -> }
    private var backCallback: ((DialogRating) -> Unit) = { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_rating)
        setCancelable(false)
        context?.let {
        // Turns each literal two-character sequence backslash-n into the system line separator, so
        // "A\\nB" becomes a two-line text.
        findViewById<TextView>(R.id.txtviewDialogRatingUpperText).text =
                upperText.replace("\\n", "${System.getProperty("line.separator")}")

            // Bold fixed character ranges of the rating text
            val spantext = SpannableString(findViewById<TextView>(R.id.txtviewDialogRatingUpperText).text)
            // A builder copy is used so spans can be added. A text of 30 characters gets no bold,
            // and one of exactly 231 gets only character 230 bolded.
            val spantext2 = SpannableStringBuilder(spantext)
            // Offsets count characters after the line-separator replacement; each range is
            // bolded only when the text is long enough to contain it.
            if (spantext.length >= 31) spantext2.setSpan(StyleSpan(Typeface.BOLD), 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // For a length of 250, characters 230 to 249 are bolded, because the end index is
            // exclusive.
            if (spantext.length > 230) spantext2.setSpan(StyleSpan(Typeface.BOLD), 230, spantext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.txtviewDialogRatingUpperText).text = spantext2
        }


        // The lambda reads the callback field at click time, so a callback set after show still
        // takes effect.
        findViewById<TextView>(R.id.buttonConfirmButtonRedDbox).clicks().subscribe { confirmCallback.invoke(this) }
        findViewById<TextView>(R.id.txtviewDialogBottomTextDbox).clicks().subscribe { backCallback.invoke(this) }
        // When isPrime is false, the layout's own colors and backgrounds stay.
        context?.let {
            if (isPrime){
                val colorBlack = ContextCompat.getColor(it, R.color.black)
                val colorWhite = ContextCompat.getColor(it, R.color.white)
                val colorGolden = ContextCompat.getColor(it, R.color.prime_golden)
                val colorBrown = ContextCompat.getColor(it, R.color.prime_brown)

                findViewById<ImageView>(R.id.imgviewDialogButtonDbox).setBackgroundResource(R.drawable.ic_mais_de_18_prime)
                findViewById<TextView>(R.id.txtviewDialogDboxTitle).setTextColor(colorBlack)
                findViewById<TextView>(R.id.txtviewDialogRatingUpperText).setTextColor(colorBlack)
                findViewById<TextView>(R.id.buttonConfirmButtonRedDbox).setBackgroundResource(R.drawable.shape_button_prime)
                findViewById<TextView>(R.id.buttonConfirmButtonRedDbox).setTextColor(colorBrown)
                findViewById<TextView>(R.id.txtviewDialogBottomTextDbox).setTextColor(colorBrown)
            }
        }

        setupViews()
    }



    /**
     * Returns this through apply, so it chains with the button setters.
     */
    fun upperText(text: String) = apply { upperText = text }

    /**
     * The default callback dismisses the dialog. The method returns this for chaining.
     */
    fun setConfirmButton(label: String = "", callback: ((DialogRating) -> Unit) = { dismiss() }): DialogRating {
        confirmCallback = callback
        return this
    }

    fun setBackButton(label: String = "", callback: ((DialogRating) -> Unit) = { dismiss() }): DialogRating {
        backCallback = callback
        return this
    }

    private fun setupViews() {

    }
}
