/*
 * Lets the user pick a normal or a prime session, each option forwarding its clicks to a callback
 * that receives the dialog. The two setters return the dialog for chaining. The callback fields
 * are read at click time, so they can be set before or after the dialog is shown.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.weltanix.R
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView

class DialogChoiceSessionType(context: Context?) : Dialog(context!!) {

    /**
     * Both stay no-ops until set, so an option whose setter was never called ignores taps.
     */
    private var confirmNormalCallback: (DialogChoiceSessionType) -> Unit = {}
    private var confirmPrimeCallback: (DialogChoiceSessionType) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_choice_session_type)

        setupViews()
    }

    private fun setupViews() {

        // The text views act as buttons; each click looks up the current callback field.
        RxView.clicks(findViewById<TextView>(R.id.txtSessionTypeNormal))
                .map(AnyToUnit)
                .subscribe { confirmNormalCallback(this) }

        RxView.clicks(findViewById<TextView>(R.id.txtSessionTypePrime))
                .map(AnyToUnit)
                .subscribe { confirmPrimeCallback(this) }
    }

    /**
     * With no argument, the normal option only dismisses the dialog; the prime setter below
     * behaves the same way.
     */
    fun setConfirmNormalButton(callback: (DialogChoiceSessionType) -> Unit = { dismiss() }): DialogChoiceSessionType {
        confirmNormalCallback = callback
        return this
    }

    fun setConfirmPrimeButton(callback: (DialogChoiceSessionType) -> Unit = { dismiss() }): DialogChoiceSessionType {
        confirmPrimeCallback = callback
        return this
    }
}
