/*
 * Builds a configurable confirm/cancel dialog: the chained setters store an icon, two texts,
 * button labels and callbacks, and setupViews applies them to the layout when onCreate runs. Each
 * button's clicks are observed with RxBinding and invoke the matching callback with the dialog as
 * receiver.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.weltanix.R
import com.jakewharton.rxbinding2.view.clicks

class DialogConfirmOrCancel(
    context: Context?
) : Dialog(context!!) {

    private var iconResource = 0
    private var upperText = ""
    private var valueText = ""
    private var btnConfirmLabel = ""
    private var txtCancelLabel = ""
    /**
     * These field defaults do nothing, unlike the setter defaults that dismiss; without setConfirm
     * or setCancel, a tap on that control leaves the dialog open.
     */
    private var confirmCallback: DialogConfirmOrCancel.() -> Unit = {}
    private var cancelCallback: DialogConfirmOrCancel.() -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm_or_cancel)
        setupViews()
    }

    private fun setupViews() {

        // 0 means no icon; the image view is only made visible here when a resource was given.
        if (iconResource != 0) {
            findViewById<ImageView>(R.id.ivFlagsConfirm).setImageResource(iconResource)
            findViewById<ImageView>(R.id.ivFlagsConfirm).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.txtAlertUpperText).text = upperText
        // Empty texts collapse their view with GONE so no blank space is left.
        findViewById<TextView>(R.id.txtAlertUpperText).visibility =
            if (upperText.isEmpty()) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.txtAlertValue).text = valueText
        findViewById<TextView>(R.id.txtAlertValue).visibility =
            if (valueText.isEmpty()) View.GONE else View.VISIBLE

        findViewById<AppCompatButton>(R.id.btnDialogAlertConfirm).text = btnConfirmLabel
        findViewById<AppCompatButton>(R.id.btnDialogAlertConfirm).clicks()
            .doOnNext { }
            .subscribe { confirmCallback.invoke(this) }

        findViewById<TextView>(R.id.txtDialogAlertCancel).text = txtCancelLabel
        findViewById<TextView>(R.id.txtDialogAlertCancel).clicks()
            .subscribe { cancelCallback.invoke(this) }

    }

    /**
     * Setters return the dialog for chaining and must be called before the first show, since the
     * fields are read only in setupViews.
     */
    fun setConfirm(
        label: String = "",
        callback: DialogConfirmOrCancel.() -> Unit = { this.dismiss() }
    ) = apply {
        this.btnConfirmLabel = label
        this.confirmCallback = callback
    }

    fun setCancel(
        label: String = "",
        callback: DialogConfirmOrCancel.() -> Unit = { this.dismiss() }
    ) = apply {
        this.txtCancelLabel = label
        this.cancelCallback = callback
    }

    fun iconResource(resource: Int) = apply {
        iconResource = resource
    }

    fun upperText(text: String) = apply {
        this.upperText = text
    }

    fun valueText(text: String) = apply {
        this.valueText = text
    }


}
