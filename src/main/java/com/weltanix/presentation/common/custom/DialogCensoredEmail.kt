/*
 * A non-cancelable dialog that shows an email address in masked form with a single confirm button.
 * setEmail masks the address right away and stores the result. setupViews copies the stored value
 * into the view during onCreate, so setEmail must be called before the first show. With isPrime
 * set, the confirm text turns prime_brown.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.getCensoredEmail
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.dialog_censored_email.*

class DialogCensoredEmail(context: Context, private val isPrime: Boolean = false) :
        Dialog(context), DisposableHolder by DisposableHolderDelegate() {

    private var txtEmail: String = ""
    private var confirmCallback: (DialogCensoredEmail) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_censored_email)
        // Back presses and outside touches cannot close it. If setConfirm is never called, the
        // field's no-op default leaves the confirm button with no effect.
        setCancelable(false)
        setupViews()
    }

    private fun setupViews() {
        txtEmailValue.text = txtEmail

        if (isPrime)
            btnConfirmEmail.setTextColor(ContextCompat.getColor(context, R.color.prime_brown))

        btnConfirmEmail.clicks().subscribe { confirmCallback(this@DialogCensoredEmail) }.addTo(disposables)
    }

    fun setEmail(email: String): DialogCensoredEmail {
        // Stores only the censored form, so the unmasked address is not kept in the dialog.
        txtEmail = getCensoredEmail(email)
        return this
    }

    fun setConfirm(callback: (DialogCensoredEmail) -> Unit = { dismiss() }): DialogCensoredEmail {
        confirmCallback = callback
        return this
    }

}
