/*
 * Builds a non-cancelable dialog with two optional seat sections, upper and middle, plus confirm
 * and back buttons. Callers configure it through chained setters that store counts, seat lists,
 * messages, button labels and callbacks. onCreate reads that state once and overwrites the text
 * fields with their display forms, so every setter must run before the dialog is first shown. A
 * section with a count of zero is hidden; otherwise its seat list gets a singular or plural prefix
 * and its message is rebuilt from the count and a string resource. The isPrime flag, fixed at
 * construction, recolors text and swaps icons after both sections are laid out.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.jakewharton.rxbinding2.view.clicks
import java.util.Locale

/**
 * isPrime is read only at the end of onCreate, so it cannot be changed after construction.
 */
class DialogDboxMessage(context: Context, private val isPrime: Boolean) : Dialog(context) {

    /**
     * Seat counts for the two sections; zero hides a section, one picks the singular prefix, and
     * anything above one picks the plural prefix.
     */
    var upperSize: Int = 0
    var middleSize: Int = 0
    /**
     * Comma-separated seat lists from the caller; onCreate replaces them with their prefixed
     * display form.
     */
    var upperText: String = ""
    var middleText: String = ""
    /**
     * upperTextMessage is always overwritten before display; middleTextMessage is first searched
     * for a fixed phrase that picks the middle-section variant, then overwritten.
     */
    var upperTextMessage: String = ""
    var middleTextMessage: String = ""

    /**
     * Until setConfirmButton or setBackButton is called, these no-op callbacks leave the button
     * doing nothing, because setCancelable(false) also blocks closing with back or an outside tap.
     */
    private var confirmCallback: (DialogDboxMessage) -> Unit = { _ -> }
    private var backCallback: (DialogDboxMessage) -> Unit = { _ -> }
    /**
     * An empty label keeps the text defined in the layout.
     */
    private var confirmLabel: String = ""
    private var backLabel: String = ""

    /**
     * Each setter returns the same instance, so calls can be chained before show().
     */
    fun upperSize(size: Int): DialogDboxMessage {
        this.upperSize = size
        return this
    }
    fun middleSize(size: Int): DialogDboxMessage {
        this.middleSize = size
        return this
    }

    fun upperText(text: String): DialogDboxMessage {
        this.upperText = text
        return this
    }
    fun middleText(text: String): DialogDboxMessage {
        this.middleText = text
        return this
    }
    fun upperTextMessage(text: String): DialogDboxMessage {
        this.upperTextMessage = text
        return this
    }
    fun middleTextMessage(text: String): DialogDboxMessage {
        this.middleTextMessage = text
        return this
    }

    /**
     * Every view change here depends on fields set beforehand; changing a field after the dialog
     * is created has no effect on what is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_dbox_message)
        setCancelable(false)
        val btConfirm = findViewById<TextView>(R.id.buttonConfirmButtonRedDbox)
        if (confirmLabel.isNotEmpty()) btConfirm.text = confirmLabel
        // The subscriptions are made once at creation, so a callback replaced later through
        // setConfirmButton is not picked up by an already created dialog.
        btConfirm.clicks().subscribe { confirmCallback.invoke(this) }

        val btBack = findViewById<TextView>(R.id.txtviewDialogBottomTextDbox)
        if (backLabel.isNotEmpty()) btBack.text = backLabel
        btBack.clicks().subscribe { backCallback.invoke(this) }

        // Either section having a count of zero hides the shared divider.
        if (upperSize == 0) {
            findViewById<LinearLayout>(R.id.llUpperDbox).visibility = View.GONE
            findViewById<View>(R.id.viewDividerDbox).visibility = View.GONE
        } else {
            // Example: ",12,13" with count 2 becomes "Assentos: ,12,13"; index 10 is the comma, so
            // it becomes "Assentos: 12,13". An empty upperText leaves the string only 10
            // characters long for substring(10, 11).
            if (upperSize > 1){
                upperText = "Assentos: $upperText"
                // Drop a leading comma right after the "Assentos: " prefix
                val substring: String = upperText.substring(10, 11)
                if (substring == ",") {
                    upperText = upperText.removeRange(10, 11)
                }
                upperTextMessage = "${upperSize} ${context.resources.getString(R.string.seat_normal_without_moving_sensor)}"
            } else{
                // Single seat: all commas are removed, so "12," becomes "Assento: 12".
                upperText = upperText.replace(",", "")
                upperText = "Assento: $upperText"
                upperTextMessage = "${upperSize} ${context.resources.getString(R.string.seat_normal_without_moving_sensor)}"
            }
            findViewById<TextView>(R.id.txtviewDialogDboxNormalSeats).text = upperText
            findViewById<TextView>(R.id.txtviewDialogDboxNormalSeatsMessage).text = upperTextMessage
        }

        if (middleSize == 0) {
            findViewById<LinearLayout>(R.id.llMiddleDbox).visibility = View.GONE
            findViewById<View>(R.id.viewDividerDbox).visibility = View.GONE
        } else {
            // New WRAP_CONTENT params replace the params the views had in the layout, even in the
            // branch that adds no margin. params2 is one shared object given to two TextViews.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val params2 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The middle section follows the same prefix and comma rules as the upper one.
            if (middleSize > 1){
                middleText = "Assentos: $middleText"
                // Drop a leading comma right after the "Assentos: " prefix
                val substring: String = middleText.substring(10, 11)
                if (substring == ",") {
                    middleText = middleText.removeRange(10, 11)
                }
                // The phrase is matched against the lowercased caller message; a match selects the
                // no-motion icon, the without-motion resource text, 20-pixel left margins and the
                // bold span.
                val lowerCaseMessage = middleTextMessage.lowercase(Locale.ROOT)
                if (lowerCaseMessage.contains("não possui simulação de movimento")) {
                    findViewById<ImageView>(R.id.ivDboxMovingOrNot).setBackgroundResource(R.drawable.ic_dbox_no_mov)
                    middleTextMessage = "${middleSize} ${context.resources.getString(R.string.seat_dbox_without_moving_sensor)}"
                    params.setMargins(20, 0, 0, 0)
                    findViewById<ImageView>(R.id.ivDboxMovingOrNot).layoutParams = params
                    params2.setMargins(20, 0, 0, 0)
                    findViewById<TextView>(R.id.txtviewDialogDboxSeatsMessage).layoutParams = params2
                    findViewById<TextView>(R.id.txtviewDialogDboxlSeats).text = middleText
                    findViewById<TextView>(R.id.txtviewDialogDboxlSeats).layoutParams = params2
                    // Example: a count of 3 gives boldStart 1 + 30 = 31 and boldEnd 34, both
                    // reduced to the message length if it is shorter.
                    val spannableString = SpannableString(middleTextMessage)
                    // The bold range starts 30 characters after the count in "<count> <resource
                    // text>" and spans 3 characters, kept within the message. A different
                    // resource string shifts the text under the span.
                    val boldStart = (middleSize.toString().length + 30).coerceAtMost(middleTextMessage.length)
                    val boldEnd = (boldStart + 3).coerceAtMost(middleTextMessage.length)
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.txtviewDialogDboxSeatsMessage).text = spannableString
                }else {
                    // Without the phrase, the icon keeps the drawable set in the layout and gets
                    // no margin or bold span.
                    findViewById<ImageView>(R.id.ivDboxMovingOrNot).layoutParams = params
                    middleTextMessage = "${middleSize} ${context.resources.getString(R.string.seat_dbox_with_moving_sensor)}"
                    findViewById<TextView>(R.id.txtviewDialogDboxSeatsMessage).text = middleTextMessage
                    findViewById<TextView>(R.id.txtviewDialogDboxlSeats).text = middleText
                }
            } else {
                // This single-seat branch repeats the multi-seat layout rules; only the seat
                // prefix and comma handling differ.
                middleText = middleText.replace(",", "")
                middleText = "Assento: $middleText"
                val lowerCaseMessage = middleTextMessage.lowercase(Locale.ROOT)
                // The phrase check uses the caller's message, read before it is overwritten below.
                if (lowerCaseMessage.contains("não possui simulação de movimento")) {
                    findViewById<ImageView>(R.id.ivDboxMovingOrNot).setBackgroundResource(R.drawable.ic_dbox_no_mov)
                    middleTextMessage = "${middleSize} ${context.resources.getString(R.string.seat_dbox_without_moving_sensor)}"
                    params.setMargins(20, 0, 0, 0)
                    findViewById<ImageView>(R.id.ivDboxMovingOrNot).layoutParams = params
                    params2.setMargins(20, 0, 0, 0)
                    findViewById<TextView>(R.id.txtviewDialogDboxSeatsMessage).layoutParams = params2
                    findViewById<TextView>(R.id.txtviewDialogDboxlSeats).text = middleText
                    findViewById<TextView>(R.id.txtviewDialogDboxlSeats).layoutParams = params2
                    val spannableString = SpannableString(middleTextMessage)
                    // The bold range uses the same count-plus-30 offset as the multi-seat branch.
                    val boldStart = (middleSize.toString().length + 30).coerceAtMost(middleTextMessage.length)
                    val boldEnd = (boldStart + 3).coerceAtMost(middleTextMessage.length)
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.txtviewDialogDboxSeatsMessage).text = spannableString
                } else {
                    findViewById<ImageView>(R.id.ivDboxMovingOrNot).layoutParams = params
                    middleTextMessage = "${middleSize} ${context.resources.getString(R.string.seat_dbox_with_moving_sensor)}"
                    findViewById<TextView>(R.id.txtviewDialogDboxSeatsMessage).text = middleTextMessage
                    findViewById<TextView>(R.id.txtviewDialogDboxlSeats).text = middleText
                }
            }
        }

        // These changes run last, so they override colors and icons set in the section branches
        // above.
        if (isPrime) {
            // Prime theme colors and icons
            context?.let { ctx ->
                val txColor = ContextCompat.getColor(ctx, R.color.black)
                val txNormalSeatColor = ContextCompat.getColor(ctx, R.color.prime_brown)
                findViewById<ImageView>(R.id.imgviewDialogButtonDbox).setBackgroundResource(R.drawable.ic_black_alert)
                findViewById<TextView>(R.id.txtviewDialogDboxTitle).setTextColor(txColor)

                findViewById<ImageView>(R.id.ivDboxNormalSeats).setBackgroundResource(R.drawable.ic_dbox_padrao_prime)
                findViewById<TextView>(R.id.txtviewDialogDboxNormalSeats).setTextColor(txNormalSeatColor)
                findViewById<TextView>(R.id.txtviewDialogDboxNormalSeatsMessage).setTextColor(txColor)

                // The middle icon is always reset to the prime motion drawable, which discards the
                // no-motion drawable chosen earlier.
                findViewById<ImageView>(R.id.ivDboxMovingOrNot).setBackgroundResource(R.drawable.ic_dbox_mov_prime)
                // When middleSize is nonzero, middleTextMessage already holds the rebuilt
                // count-plus-resource text, so the phrase must appear in the resource string for
                // the prime no-motion icon to be chosen.
                val lowerCaseMessage = middleTextMessage.lowercase(Locale.ROOT)
                if (lowerCaseMessage.contains("não possui simulação de movimento")) {
                    findViewById<ImageView>(R.id.ivDboxMovingOrNot).setBackgroundResource(R.drawable.ic_dbox_no_mov_prime)
                }
                findViewById<TextView>(R.id.txtviewDialogDboxlSeats).setTextColor(txNormalSeatColor)
                findViewById<TextView>(R.id.txtviewDialogDboxSeatsMessage).setTextColor(txColor)
                findViewById<TextView>(R.id.buttonConfirmButtonRedDbox).setBackgroundResource(R.drawable.shape_button_prime)
                findViewById<TextView>(R.id.buttonConfirmButtonRedDbox).setTextColor(txNormalSeatColor)
                findViewById<TextView>(R.id.txtviewDialogBottomTextDbox).setTextColor(txNormalSeatColor)
            }
        }
    }

    /**
     * The default callback dismisses the dialog, so calling setConfirmButton() with no arguments
     * gives a button that closes it.
     */
    fun setConfirmButton(
        label: String = "",
        callback: ((dialog: DialogDboxMessage) -> Unit) = {
            dismiss()
        }
    ): DialogDboxMessage {
        this.confirmLabel = label
        this.confirmCallback = callback
        return this
    }

    /**
     * Works like setConfirmButton but for the bottom text view; with no arguments it also just
     * dismisses the dialog.
     */
    fun setBackButton(
        label: String = "",
        callback: ((dialog: DialogDboxMessage) -> Unit) = {
            dismiss()
        }
    ): DialogDboxMessage {
        this.backLabel = label
        this.backCallback = callback
        return this
    }

}
