/*
 * Shows a non-cancelable code-validation dialog whose confirm button recolors the code text and
 * runs a configurable callback. onCreate inflates the layout, blocks cancellation and calls
 * setupViews, which copies txtCode into the view and starts it hidden.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate

class DialogCodeValidation(
    context: Context
) : Dialog(context), DisposableHolder by DisposableHolderDelegate() {

    private var txtCode = ""
    /**
     * The default action closes the dialog, so confirm dismisses unless another callback is
     * stored.
     */
    private var confirmCallback: DialogCodeValidation.() -> Unit = { this.dismiss() }
    private var count: Int = 0
    private var isError = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_code_validation)
        // With cancel disabled, the back key and outside taps do not close it; dismissal goes
        // through confirmCallback.
        setCancelable(false)
        setupViews()
    }

    private fun setupViews() {

        // txtCode is read only here, so its value must be set before the dialog is first shown.
        findViewById<TextView>(R.id.txtCodeValue).text = txtCode
        findViewById<TextView>(R.id.txtCodeValue).visibility = View.INVISIBLE

        findViewById<TextView>(R.id.btnConfirmCode).setOnClickListener {
            // Confirm recolors the code text and invokes confirmCallback.
            findViewById<TextView>(R.id.txtCodeValue).setTextColor(context.resources.getColor(R.color.chestnut))
            confirmCallback()
        }

        fun DialogCodeValidation.setEmail(
            txtCode: String
        ) = apply {
            this.txtCode = txtCode
        }

        fun DialogCodeValidation.setConfirm(
            confirmCallback: DialogCodeValidation.() -> Unit = { this.dismiss() }
        ) = apply {
            this.confirmCallback = confirmCallback
        }

        // Reveals the code text and sets count to 1, which is the only value refresh reacts to.
        fun invalidCode() {
            findViewById<TextView>(R.id.txtCodeValue).visibility = View.VISIBLE
            isError = true
            count = 1
        }

        fun refresh() {
            if (count == 1) {
                findViewById<TextView>(R.id.txtCodeValue).visibility = View.INVISIBLE
            }
        }
    }


}
