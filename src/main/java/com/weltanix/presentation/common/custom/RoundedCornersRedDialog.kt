/*
 * Builds a red dialog with rounded corners from values gathered through chained setters. The
 * dialog puts them into its layout only once, in onCreate, when it is first shown. Each setter
 * only stores a value in a private field and returns the dialog, so all setters must be called
 * before show(). Later calls change the fields but not the views already built. setupViews reads
 * the fields in a fixed order, sets the icon, the three text blocks and the buttons, and then
 * picks a one-button or two-button layout from which labels are empty.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.transitionFactory
import com.jakewharton.rxbinding2.view.clicks

/**
 * The non-null assertion means a null context throws a NullPointerException as soon as the dialog
 * is built.
 */
class RoundedCornersRedDialog(context: Context?) : Dialog(context!!) {

    private var iconResource: Int = 0
    private var iconResourceUrl: String = ""
    private var upperText: SpannableString = SpannableString("")
    private var middleText: String = ""
    private var bottomText: String = ""
    private var bottomTextColor: SpannableString? = null
    private var centralLabel: String = ""
    private var leftLabel: String = ""
    private var rightLabel: String = ""

    /**
     * The button callbacks default to no-ops, so a button whose setter is never called does
     * nothing when clicked. The setters' own defaults are different, since they dismiss the
     * dialog.
     */
    private var centralCallback: (RoundedCornersRedDialog) -> Unit = {}
    private var leftCallback: (RoundedCornersRedDialog) -> Unit = {}
    private var rightCallback: (RoundedCornersRedDialog) -> Unit = {}

    private var upperTextTypeFace: Typeface? = null
    private var middleTextTypeFace: Typeface? = null
    private var bottomTextTypeFace: Typeface? = null

    /**
     * Null means the icon keeps whatever visibility the steps below give it. Only
     * isIconVisible(false) ever sets this field.
     */
    private var iconVisibility: Int? = null
    private var upperTextSize: Float? = null
    private var middleTextSize: Float? = null
    private var bottomTextSize: Float? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before content is added, so this call
        // has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_rounded_corners_red_dialog)
        setupViews()
    }

    /**
     * The icon steps run in order, and each later step wins over the earlier ones. A non-zero
     * resource id shows that drawable. A non-empty URL then starts a Glide load into the same
     * view, which replaces the drawable when it finishes. A recorded iconVisibility overrides
     * both, so the icon stays hidden even when a resource or URL was set.
     */
    private fun setupViews() {
        if (iconResource != 0) {
            findViewById<ImageView>(R.id.imgviewDialog).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgviewDialog).setImageResource(iconResource)
        }

        if (iconResourceUrl.isNotEmpty()) {
            findViewById<ImageView>(R.id.imgviewDialog).visibility = View.VISIBLE
            GlideApp
                    .with(findViewById<ImageView>(R.id.imgviewDialog))
                    .load(iconResourceUrl)
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .into(findViewById<ImageView>(R.id.imgviewDialog))
        }

        iconVisibility?.let {
            findViewById<ImageView>(R.id.imgviewDialog).visibility = it
        }

        // Each text block follows the same pattern: set the text, apply the optional typeface and
        // the size in SP, then hide the view when its text is empty so it takes no space.
        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogUpperText).text =
            upperText
        this@RoundedCornersRedDialog.upperTextTypeFace?.let {
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogUpperText)
                .typeface = it
        }
        this@RoundedCornersRedDialog.upperTextSize?.let {
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogUpperText)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogUpperText).visibility =
            if (upperText.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogMiddleText).text =
            middleText
        this@RoundedCornersRedDialog.middleTextTypeFace?.let {
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogMiddleText)
                .typeface = it
        }
        this@RoundedCornersRedDialog.middleTextSize?.let {
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogMiddleText)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogMiddleText).visibility =
            if (middleText.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogBottomText).text =
            bottomText
        // A spannable set through bottomTextColor replaces the plain bottomText and enables link
        // clicks on spans. Visibility below still depends only on bottomText, so the spannable
        // shows only when bottomText is also non-empty.
        this@RoundedCornersRedDialog.bottomTextColor?.let {
            val bottomTextView =
                this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogBottomText)
            bottomTextView.movementMethod = LinkMovementMethod.getInstance()
            bottomTextView.text = it
        }
        this@RoundedCornersRedDialog.bottomTextTypeFace?.let {
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogBottomText)
                .typeface = it
        }
        this@RoundedCornersRedDialog.bottomTextSize?.let {
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogBottomText)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.txtviewDialogBottomText).visibility =
            if (bottomText.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }


        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogCenter).text =
            centralLabel
        // Each click calls the stored callback with this dialog. The callback is read when the
        // click happens, but by then only the setters called before onCreate have any effect.
        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogCenter)
            .clicks()
            .subscribe { centralCallback(this) }
        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogLeft).text = leftLabel
        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogLeft)
            .clicks()
            .subscribe { leftCallback(this) }
        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogRight).text =
            rightLabel
        this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogRight)
            .clicks()
            .subscribe { rightCallback(this) }

        // Two side buttons are used only when at least one side label is non-empty and the central
        // label is empty. For example, left "No", right "Yes" and central "" shows two buttons.
        // Left "No" with central "OK" shows only the centre button. With every label empty, an
        // empty centre button is shown.
        if (((rightLabel.isNotEmpty()) or (leftLabel.isNotEmpty())) and (centralLabel.isEmpty())) {
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogRight).visibility =
                View.VISIBLE
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogLeft).visibility =
                View.VISIBLE
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogCenter).visibility =
                View.GONE

        } else {
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogRight).visibility =
                View.GONE
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogLeft).visibility =
                View.GONE
            // The divider is hidden only in the one-button case. In the two-button branch it keeps
            // the visibility set in the layout.
            this@RoundedCornersRedDialog.findViewById<View>(R.id.viewVerticalLine).visibility =
                View.GONE
            this@RoundedCornersRedDialog.findViewById<TextView>(R.id.buttonDialogCenter).visibility =
                View.VISIBLE
        }
    }

    /**
     * In the default callback, this is the dialog itself, so an omitted callback closes the
     * dialog. An omitted label leaves the button blank, and a blank central label switches to the
     * two-button layout if a side label is set.
     */
    fun setCentralButton(
        label: String = "",
        callback: (RoundedCornersRedDialog) -> Unit = { this.dismiss() }
    ):
            RoundedCornersRedDialog {
        centralLabel = label
        centralCallback = callback
        return this
    }

    fun setLeftButton(
        label: String = "",
        callback: (RoundedCornersRedDialog) -> Unit = { this.dismiss() }
    ):
            RoundedCornersRedDialog {
        leftLabel = label
        leftCallback = callback
        return this
    }

    fun setRightButton(
        label: String = "",
        callback: (RoundedCornersRedDialog) -> Unit = { this.dismiss() }
    ):
            RoundedCornersRedDialog {
        rightLabel = label
        rightCallback = callback
        return this
    }

    /**
     * A resource id of 0 counts as no icon.
     */
    fun iconResource(resource: Int): RoundedCornersRedDialog {
        this.iconResource = resource
        return this
    }

    /**
     * Takes an image URL for Glide. An empty string counts as no icon. When both a URL and a
     * resource id are set, the loaded image ends up on top.
     */
    fun iconResource(resource: String): RoundedCornersRedDialog {
        this.iconResourceUrl = resource
        return this
    }

    fun upperText(text: SpannableString): RoundedCornersRedDialog {
        this.upperText = text
        return this
    }

    /**
     * Wraps the plain string so both overloads feed the same spannable field.
     */
    fun upperText(text: String): RoundedCornersRedDialog {
        this.upperText = SpannableString(text)
        return this
    }

    /**
     * The font is loaded from the id right away with the dialog's context, not when the dialog is
     * created.
     */
    fun upperTextFont(id: Int): RoundedCornersRedDialog {
        this.upperTextTypeFace = ResourcesCompat.getFont(context, id)
        return this
    }

    /**
     * The size is in scaled pixels (SP), because setupViews applies it with COMPLEX_UNIT_SP.
     */
    fun upperTextSize(size: Float): RoundedCornersRedDialog {
        this.upperTextSize = size
        return this
    }

    fun middleTextFont(id: Int): RoundedCornersRedDialog {
        this.middleTextTypeFace = ResourcesCompat.getFont(context, id)
        return this
    }

    fun middleText(text: String): RoundedCornersRedDialog {
        this.middleText = text
        return this
    }

    fun middleTextSize(size: Float): RoundedCornersRedDialog {
        this.middleTextSize = size
        return this
    }

    fun bottomTextFont(id: Int): RoundedCornersRedDialog {
        this.bottomTextTypeFace = ResourcesCompat.getFont(context, id)
        return this
    }

    fun bottomText(text: String): RoundedCornersRedDialog {
        this.bottomText = text
        return this
    }

    /**
     * Despite its name, this stores the entire bottom text as a spannable. Any styling, colour or
     * clickable spans it carries are shown as they are.
     */
    fun bottomTextColor(spannableString: SpannableString): RoundedCornersRedDialog {
        this.bottomTextColor = spannableString
        return this
    }

    fun bottomTextSize(size: Float): RoundedCornersRedDialog {
        this.bottomTextSize = size
        return this
    }

    /**
     * Delegates to Dialog.setCancelable so the call can sit in the same chain as the other
     * setters.
     */
    fun isCancelable(isCancelable: Boolean): RoundedCornersRedDialog {
        setCancelable(isCancelable)
        return this
    }

    /**
     * Only false has any effect: it records GONE. Passing true later does not undo an earlier
     * false, because nothing clears iconVisibility.
     */
    fun isIconVisible(isVisible: Boolean): RoundedCornersRedDialog {
        isVisible.takeIf { !it }?.apply {
            iconVisibility = View.GONE
        }
        return this
    }
}
