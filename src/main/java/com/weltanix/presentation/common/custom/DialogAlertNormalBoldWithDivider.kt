/*
 * A dialog with an optional icon, texts and buttons, configured through chained setters that
 * return the same instance and then shown. The setters only store values in fields. onCreate
 * inflates the layout and then calls setupViews once, which copies those fields into the views and
 * hides each text view whose string is empty. Left and right clicks reach their callbacks through
 * RxBinding click streams, whose subscriptions go into the disposables supplied by the delegate.
 * Because the fields are read only in setupViews, every setter must run before the dialog is first
 * created for its value to appear.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.dialog_alert_normal_bold_with_divider.*

class DialogAlertNormalBoldWithDivider(context: Context) :
    Dialog(context),
    DisposableHolder by DisposableHolderDelegate() {
    // Zero means no icon, and setupViews then hides the image view.
    private var iconResource: Int = 0
    private var upperText: String = ""
    private var titleText: String = ""
    private var bottomText: String = ""
    private var centralLabel: String = ""
    private var rightLabel: String = ""
    private var leftLabel: String = ""
    private var rightBottomText: String = ""
    private var leftLBottomText: String = ""
    // Each callback receives this dialog so the caller can dismiss it. The fields default to doing
    // nothing, but the setters default to dismiss().
    private var centralCallback: (DialogAlertNormalBoldWithDivider) -> Unit = {}
    private var leftCallback: (DialogAlertNormalBoldWithDivider) -> Unit = {}
    private var rightCallback: (DialogAlertNormalBoldWithDivider) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before content is added, so this must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_alert_normal_bold_with_divider)
        // Must follow setContentView, because the synthetic view properties need the inflated
        // layout.
        setupViews()
    }

    private fun setupViews() {
        if (iconResource != 0) {
            imgviewDialog.setImageResource(iconResource)
            imgviewDialog.visibility = View.VISIBLE
        } else
            imgviewDialog.visibility = View.GONE

        txtViewDialogTitle.text = titleText

        // GONE rather than INVISIBLE, so an empty title takes no space in the layout.
        txtViewDialogTitle.visibility = if (titleText.isEmpty()) View.GONE else View.VISIBLE
        txtviewDialogUpperText.text = upperText
        txtviewDialogUpperText.visibility = if (upperText.isEmpty()) View.GONE else View.VISIBLE

        buttonDialogRightBottom.text = rightBottomText
        buttonDialogRightBottom.visibility = if (rightBottomText.isEmpty()) View.GONE else View.VISIBLE

        buttonDialogLeftBottom.text = leftLBottomText
        buttonDialogLeftBottom.visibility = if (leftLBottomText.isEmpty()) View.GONE else View.VISIBLE

        txtviewDialogMiddleText.text = bottomText
        txtviewDialogMiddleText.visibility = if (bottomText.isEmpty()) View.GONE else View.VISIBLE

        buttonDialogLeft.text = leftLabel
        // The subscription is added to disposables, so disposing that holder stops forwarding
        // clicks to leftCallback.
        buttonDialogLeft.clicks().subscribe { leftCallback(this@DialogAlertNormalBoldWithDivider) }.addTo(disposables)

        buttonDialogRight.text = rightLabel
        buttonDialogRight.clicks().subscribe { rightCallback(this@DialogAlertNormalBoldWithDivider) }.addTo(disposables)

        // For example, rightLabel "OK" with empty leftLabel and centralLabel shows both buttons,
        // the left one with blank text. Setting centralLabel to "Close" hides both.
        if ((rightLabel.isNotEmpty() || leftLabel.isNotEmpty()) && centralLabel.isEmpty()) {
            buttonDialogRight.visibility = View.VISIBLE
            buttonDialogLeft.visibility = View.VISIBLE
        } else {
            buttonDialogRight.visibility = View.GONE
            buttonDialogLeft.visibility = View.GONE
        }
    }

    // The default callback calls dismiss() on this dialog. Calling with no arguments gives an
    // empty label.
    fun setCentralButton(
            label: String = "",
            callback: (DialogAlertNormalBoldWithDivider) -> Unit = { dismiss() }
    ): DialogAlertNormalBoldWithDivider {
        centralLabel = label
        centralCallback = callback
        return this
    }

    fun setLeftButton(
            label: String = "",
            callback: (DialogAlertNormalBoldWithDivider) -> Unit = { dismiss() }
    ): DialogAlertNormalBoldWithDivider {
        leftLabel = label
        leftCallback = callback
        return this
    }

    fun setRightButton(
            label: String = "",
            callback: (DialogAlertNormalBoldWithDivider) -> Unit = { dismiss() }
    ): DialogAlertNormalBoldWithDivider {
        rightLabel = label
        rightCallback = callback
        return this
    }

    // Stores the resource without touching views; zero hides the icon.
    fun iconResource(resource: Int): DialogAlertNormalBoldWithDivider {
        iconResource = resource
        return this
    }

    fun upperText(text: String): DialogAlertNormalBoldWithDivider {
        upperText = text
        return this
    }

    fun titleText(text: String): DialogAlertNormalBoldWithDivider {
        titleText = text
        return this
    }

    fun bottomText(text: String): DialogAlertNormalBoldWithDivider {
        bottomText = text
        return this
    }

    // Writes the field named leftLBottomText, which setupViews uses for the left bottom button.
    fun leftBottomText(text: String): DialogAlertNormalBoldWithDivider {
        leftLBottomText = text
        return this
    }

    fun rightBottomText(text: String): DialogAlertNormalBoldWithDivider {
        rightBottomText = text
        return this
    }

    // Wraps setCancelable so it can be used inside a setter chain.
    fun setIsCancelable(cancelable: Boolean): DialogAlertNormalBoldWithDivider {
        setCancelable(cancelable)
        return this
    }

}
