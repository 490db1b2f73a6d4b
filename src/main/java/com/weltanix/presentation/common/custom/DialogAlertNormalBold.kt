/*
 * Builds an alert dialog in builder style: the setters only store text, an icon, button labels and
 * click callbacks in fields and return the dialog for chaining. Nothing reaches the views until
 * onCreate runs when the dialog is first shown, so values set after that have no effect on the
 * views. At that point setupViews copies the fields into the layout and hides empty parts. Button
 * clicks are observed through RxBinding, and each subscription is added to disposables from
 * DisposableHolderDelegate. The dialog shows either the central button alone or the left and right
 * pair.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.addTo

/**
 * The context parameter is nullable, but the non-null assertion makes a null context throw when
 * the dialog is constructed.
 */
class DialogAlertNormalBold(context: Context?, private val isPrime: Boolean = false) : Dialog(context!!), DisposableHolder by DisposableHolderDelegate() {

    /**
     * Zero means no icon, and setupViews then hides the image view.
     */
    @DrawableRes
    private var iconResource: Int = 0
    private var upperText: String = ""
    private var titleText: String = ""
    private var bottomText: String = ""
    private var centralLabel: String = ""
    private var rightLabel: String = ""
    private var leftLabel: String = ""

    /**
     * These do nothing until a setter replaces them. The setters' own default callbacks dismiss
     * the dialog instead.
     */
    private var centralCallback: (DialogAlertNormalBold) -> Unit = { _ -> }
    private var leftCallback: (DialogAlertNormalBold) -> Unit = { _ -> }
    private var rightCallback: (DialogAlertNormalBold) -> Unit = { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_alert_normal_bold)
        setupViews()
    }

    private fun setupViews() {
        if (iconResource != 0) {
            findViewById<ImageView>(R.id.imgviewDialog).setImageResource(iconResource)
            findViewById<ImageView>(R.id.imgviewDialog).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.imgviewDialog).visibility = View.GONE
        }

        // Only the prime variant changes colours, making buttons brown and texts black. Otherwise
        // the colours come from the layout.
        if (isPrime) {
            //Prime
            val brownColor = ContextCompat.getColor(context, R.color.prime_brown)
            val blackColor = ContextCompat.getColor(context, R.color.black)
            findViewById<TextView>(R.id.buttonDialogLeft).setTextColor(brownColor)
            findViewById<TextView>(R.id.buttonDialogRight).setTextColor(brownColor)
            findViewById<TextView>(R.id.buttonDialogCenter).setTextColor(brownColor)
            findViewById<TextView>(R.id.txtViewDialogTitle).setTextColor(blackColor)
            findViewById<TextView>(R.id.txtviewDialogUpperText).setTextColor(blackColor)
            findViewById<TextView>(R.id.txtviewDialogMiddleText).setTextColor(blackColor)
        }

        findViewById<TextView>(R.id.txtViewDialogTitle).setText(titleText)

        // An empty string hides the view completely instead of leaving a blank line.
        findViewById<TextView>(R.id.txtViewDialogTitle).visibility = if (titleText.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.txtviewDialogUpperText).setText(upperText)
        findViewById<TextView>(R.id.txtviewDialogUpperText).visibility = if (upperText.isEmpty()) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.txtviewDialogMiddleText).setText(bottomText)
        findViewById<TextView>(R.id.txtviewDialogMiddleText).visibility = if (bottomText.isEmpty()) View.GONE else View.VISIBLE

        //Central Button
        findViewById<TextView>(R.id.buttonDialogCenter).setText(centralLabel)
        // The central button always dismisses after its callback runs, whatever the callback
        // itself does.
        findViewById<TextView>(R.id.buttonDialogCenter)
                .clicks()
                .subscribe {
                    centralCallback(this)
                    this.dismiss()
                }.addTo(disposables)

        //Left Button
        findViewById<TextView>(R.id.buttonDialogLeft).setText(leftLabel)
        findViewById<TextView>(R.id.buttonDialogLeft)
                .clicks()
                .subscribe {
                    // Unlike the central button, this click does not dismiss by itself. It closes
                    // only if the callback dismisses, as the setter's default does.
                    leftCallback(this)
                }.addTo(disposables)

        //Right Button
        findViewById<TextView>(R.id.buttonDialogRight).setText(rightLabel)
        findViewById<TextView>(R.id.buttonDialogRight)
                .clicks()
                .subscribe {
                    rightCallback(this)
                }.addTo(disposables)

        // Example: left "No", right "Yes", central "" shows the pair. Setting only a right label
        // still shows both side buttons, so the left one has an empty label. If a central label is
        // set, or all labels are empty, only the central button shows.
        if ((rightLabel.isNotEmpty() || leftLabel.isNotEmpty()) && centralLabel.isEmpty()) {
            findViewById<TextView>(R.id.buttonDialogRight).visibility = View.VISIBLE
            findViewById<TextView>(R.id.buttonDialogLeft).visibility = View.VISIBLE
            findViewById<TextView>(R.id.buttonDialogCenter).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.buttonDialogRight).visibility = View.GONE
            findViewById<TextView>(R.id.buttonDialogLeft).visibility = View.GONE
            findViewById<TextView>(R.id.buttonDialogCenter).visibility = View.VISIBLE
        }
    }

    /**
     * Calling this with no arguments sets an empty label. With no side labels, the central button
     * still appears, blank, and dismisses on click.
     */
    fun setCentralButton(label: String = "", callback: ((dialog: DialogAlertNormalBold) -> Unit) = { this.dismiss() }): DialogAlertNormalBold {
        centralLabel = label
        centralCallback = callback
        return this
    }

    fun setLeftButton(label: String = "", callback: ((dialog: DialogAlertNormalBold) -> Unit) = { this.dismiss() }): DialogAlertNormalBold {
        leftLabel = label
        leftCallback = callback
        return this
    }

    fun setRightButton(label: String = "", callback: ((dialog: DialogAlertNormalBold) -> Unit) = { this.dismiss() }): DialogAlertNormalBold {
        rightLabel = label
        rightCallback = callback
        return this
    }

    fun iconResource(@DrawableRes resource: Int): DialogAlertNormalBold {
        this.iconResource = resource
        return this
    }

    fun upperText(text: String): DialogAlertNormalBold {
        this.upperText = text
        return this
    }

    fun titleText(text: String): DialogAlertNormalBold {
        this.titleText = text
        return this
    }

    fun bottomText(text: String): DialogAlertNormalBold {
        this.bottomText = text
        return this
    }

    /**
     * Wraps setCancelable so that it can be used in the setter chain.
     */
    fun setIsCancelable(cancelable: Boolean): DialogAlertNormalBold {
        setCancelable(cancelable)
        return this
    }
}
