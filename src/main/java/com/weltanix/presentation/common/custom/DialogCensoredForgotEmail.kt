/*
 * Shows a non-cancelable dialog with a censored email address and two buttons, each passing the
 * dialog itself to its own callback on click. Callers chain setEmail, setConfirm and
 * setNotConfirm, and the email must be set before the dialog is created, because onCreate copies
 * it into the view once. The callbacks are read at click time, so they can change later. Click
 * subscriptions go into the delegated disposables.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.getCensoredEmail
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.rxkotlin.addTo

class DialogCensoredForgotEmail(context: Context?, private val isPrime: Boolean = false) : Dialog(context!!), DisposableHolder by DisposableHolderDelegate() {

    /**
     * Holds the address already censored by setEmail; it is read only in setupViews, so changing
     * it after onCreate does not update the screen.
     */
    private var txtEmail: String = ""
    /**
     * Both callbacks are no-ops until set, so an unset button ignores taps and does not even
     * dismiss.
     */
    private var confirmCallback: (DialogCensoredForgotEmail) -> Unit = {}
    private var notConfirmCallback: (DialogCensoredForgotEmail) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_censored_forgot_email)
        // The back key and outside touches cannot close it, so leaving depends on the button
        // callbacks or a caller's dismiss.
        setCancelable(false)
        setupViews()
    }

    private fun setupViews() {
        findViewById<TextView>(R.id.txtEmailValue).text = txtEmail

        if (isPrime) {
            val color = ContextCompat.getColor(context, R.color.prime_brown)
            findViewById<TextView>(R.id.btnDialogForgotEmailYes).setTextColor(color)
            findViewById<TextView>(R.id.btnDialogForgotEmailNot).setTextColor(color)
        }

        // The lambda reads confirmCallback on each click rather than capturing it now, so
        // setConfirm still works after showing.
        RxView.clicks(findViewById<TextView>(R.id.btnDialogForgotEmailYes))
                .map(AnyToUnit)
                .subscribe { confirmCallback(this) }
                .addTo(disposables)

        RxView.clicks(findViewById<TextView>(R.id.btnDialogForgotEmailNot))
                .map(AnyToUnit)
                .subscribe { notConfirmCallback(this) }
                .addTo(disposables)
    }

    fun setEmail(email: String): DialogCensoredForgotEmail {
        txtEmail = getCensoredEmail(email)
        return this
    }

    /**
     * Called with no argument, it installs a dismiss-only callback; skipping the call keeps the
     * no-op.
     */
    fun setConfirm(callback: (DialogCensoredForgotEmail) -> Unit = { dismiss() }): DialogCensoredForgotEmail {
        confirmCallback = callback
        return this
    }

    fun setNotConfirm(callback: (DialogCensoredForgotEmail) -> Unit = { dismiss() }): DialogCensoredForgotEmail {
        notConfirmCallback = callback
        return this
    }
}
