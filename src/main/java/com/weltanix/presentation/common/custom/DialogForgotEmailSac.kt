/*
 * Shows a dialog that cannot be cancelled, with a formatted message, a confirm button and a back
 * text. Each of these controls runs a callback supplied through a chained setter. The message is
 * built from one string resource and passed through the bold helper twice, once for each of two
 * substring resources. With isPrime, the image, texts and button are recolored.
 */
package com.weltanix.presentation.common.custom

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.Window

import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.presentation.common.bold
import kotlinx.android.synthetic.main.dialog_forgot_email_sac.*

class DialogForgotEmailSac(
    context: Context,
    private val isPrime: Boolean
) : Dialog(context) {
    // Both callbacks default to doing nothing, so the user cannot close the dialog until a setter
    // supplies a callback that dismisses it.
    private var confirmCallback: (DialogForgotEmailSac) -> Unit = { _ -> }
    private var backCallback: (DialogForgotEmailSac) -> Unit = { _ -> }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_forgot_email_sac)
        // Turns off back-key and outside-touch cancellation, which leaves the two callbacks as the
        // only way to close the dialog.
        setCancelable(false)

        confirmDialogButton.setOnClickListener {
            confirmCallback.invoke(this)
        }

        cancelDialogTextView.setOnClickListener {
            backCallback.invoke(this)
        }

        // The two bold calls are chained on one SpannableString, so both substrings are styled
        // within the same message text.
        val text = SpannableString(context.getString(R.string.forgot_email_sac_dialog_message)).bold(context.getString(
            R.string.forgot_email_sac_dialog_message_bold_1)).bold(context.getString(R.string.forgot_email_sac_dialog_message_bold_2))
        messageDialogTextView.text = text

        if(isPrime) {
            val black = ContextCompat.getColor(context, R.color.black)
            val brown = ContextCompat.getColor(context, R.color.prime_brown)
            dialogImage.setBackgroundResource(R.drawable.recover_email)
            // Tints the background that was just set, because setTint acts on the current
            // background drawable.
            dialogImage.background.setTint(black)
            titleDialogTextView.setTextColor(black)
            messageDialogTextView.setTextColor(black)
            confirmDialogButton.setBackgroundResource(R.drawable.shape_button_prime)
            confirmDialogButton.setTextColor(brown)
            cancelDialogTextView.setTextColor(brown)
        }

    }

    // With no argument, the confirm button just dismisses the dialog.
    fun setConfirmButton(callback: (DialogForgotEmailSac) -> Unit = { dismiss() }) = apply {
        confirmCallback = callback
    }

    fun setBackButton(callback: (DialogForgotEmailSac) -> Unit = { dismiss() }) = apply {
        backCallback = callback
    }
}
