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
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.transitionFactory
import com.jakewharton.rxbinding2.view.clicks

/**
 * Builder-style dialog. Every setter only stores a value, and onCreate reads them once. Setters
 * other than isCancelable therefore take effect only if called before the dialog is first shown.
 */
class RoundedCornersDialog(context: Context?, private val isPrime: Boolean = false, private val isBradesco : Boolean = false) : Dialog(context!!) {
    private var iconResource: Int = 0
    private var iconResourceUrl: String = ""
    private var upperText: SpannableString = SpannableString("")
    private var middleText: String = ""
    private var bottomText: String = ""
    private var bradescoText: String = ""

    private var upperTextTypeFace: Typeface? = null
    private var upperTextSize: Float? = null
    private var upperTextColor: Int? = null
    private var middleTextTypeFace: Typeface? = null
    private var middleTextSize: Float? = null
    private var bottomTextTypeFace: Typeface? = null
    private var bottomTextSize: Float? = null
    private var bottomTextColor: SpannableString? = null

    private var iconVisibility: Int? = null

    private var centralLabel: String = ""
    private var rightLabel: String = ""
    private var leftLabel: String = ""

    private var centralCallback: (RoundedCornersDialog) -> Unit = { }
    private var leftCallback: (RoundedCornersDialog) -> Unit = { }
    private var rightCallback: (RoundedCornersDialog) -> Unit = { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_rounded_corners_dialog)
        setupViews()
    }

    private fun setupViews() {
        // If both a resource and a URL are set, the resource shows first and the Glide load then
        // replaces it.
        if (iconResource != 0) {
            findViewById<ImageView>(R.id.imgviewDialog).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgviewDialog).setImageResource(iconResource)
        }
        if (iconResourceUrl.isNotEmpty()) {
            findViewById<ImageView>(R.id.imgviewDialog).visibility = View.VISIBLE

            GlideApp.with(findViewById<ImageView>(R.id.imgviewDialog))
                    .load(iconResourceUrl)
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .into(findViewById<ImageView>(R.id.imgviewDialog))
        }




        if (isBradesco){
            findViewById<LinearLayout>(R.id.llBradescoText).visibility = View.VISIBLE
        }


        // Prime styling runs after the Bradesco step, so isPrime hides the Bradesco text even when
        // isBradesco is true.
        if (isPrime) {
            val preBrown = ContextCompat.getColor(context, R.color.prime_brown)
            val colorBlack = ContextCompat.getColor(context, R.color.black)

            findViewById<TextView>(R.id.buttonDialogLeft).setTextColor(preBrown)
            findViewById<TextView>(R.id.buttonDialogRight).setTextColor(preBrown)
            findViewById<TextView>(R.id.buttonDialogCenter).setTextColor(preBrown)

            findViewById<TextView>(R.id.txtviewDialogUpperText).setTextColor(colorBlack)
            findViewById<TextView>(R.id.txtviewDialogMiddleText).setTextColor(colorBlack)

            findViewById<LinearLayout>(R.id.llBradescoText).visibility = View.GONE

        }

        // Applied after the icon setup, so isIconVisible(false) hides the icon even when a
        // resource or URL was given. When null, the visibility set above or by the layout stays.
        iconVisibility?.let {
            findViewById<ImageView>(R.id.imgviewDialog).visibility = it
        }

        findViewById<TextView>(R.id.txtviewDialogUpperText).setText(upperText)
        upperTextTypeFace?.let {
            findViewById<TextView>(R.id.txtviewDialogUpperText).typeface = it
        }
        // Sizes are treated as sp. For example, 16f means 16sp, which scales with the user's font
        // setting.
        upperTextSize?.let {
            findViewById<TextView>(R.id.txtviewDialogUpperText).setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
        // This runs after the Prime colouring, so an explicit upper text colour overrides the
        // Prime black.
        upperTextColor?.let {
            findViewById<TextView>(R.id.txtviewDialogUpperText).setTextColor(it)
        }
        findViewById<TextView>(R.id.txtviewDialogUpperText).visibility = if (upperText.isEmpty()) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.txtviewDialogMiddleText).setText(middleText)
        middleTextTypeFace?.let {
            findViewById<TextView>(R.id.txtviewDialogMiddleText).typeface = it
        }
        middleTextSize?.let {
            findViewById<TextView>(R.id.txtviewDialogMiddleText).setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
        findViewById<TextView>(R.id.txtviewDialogMiddleText).visibility = if (middleText.isEmpty()) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.txtviewDialogBottomText).setText(bottomText)
        // The styled text replaces the plain bottom text. Visibility below still depends on
        // bottomText, so the styled text is hidden unless bottomText is also non-empty.
        bottomTextColor?.let {
            findViewById<TextView>(R.id.txtviewDialogBottomText).movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.txtviewDialogBottomText).setText(it)
        }
        bottomTextTypeFace?.let {
            findViewById<TextView>(R.id.txtviewDialogBottomText).typeface = it
        }
        bottomTextSize?.let {
            findViewById<TextView>(R.id.txtviewDialogBottomText).setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
        findViewById<TextView>(R.id.txtviewDialogBottomText).visibility = if (bottomText.isEmpty()) View.GONE else View.VISIBLE


        findViewById<TextView>(R.id.buttonDialogCenter).setText(centralLabel)
        // Each button passes this dialog to its callback. The setters' default callback dismisses
        // it.
        findViewById<TextView>(R.id.buttonDialogCenter).clicks()
                .subscribe{centralCallback(this)}

        findViewById<TextView>(R.id.buttonDialogLeft).setText(leftLabel)
                findViewById<TextView>(R.id.buttonDialogLeft).clicks()
                .subscribe{leftCallback(this)}

        findViewById<TextView>(R.id.buttonDialogRight).setText(rightLabel)
                findViewById<TextView>(R.id.buttonDialogRight).clicks()
                .subscribe{rightCallback(this)}


        // The two-button layout is used only when the central label is empty and left or right has
        // a label. In that case both side buttons show, even if one label is empty. In every other
        // case the central button shows, even with an empty label. For example, left="No" and
        // right="" gives two buttons, and the right one is blank.
        if ((rightLabel.isNotEmpty() || leftLabel.isNotEmpty()) && centralLabel.isEmpty()) {
            findViewById<TextView>(R.id.buttonDialogRight).visibility = View.VISIBLE
            findViewById<TextView>(R.id.buttonDialogLeft).visibility = View.VISIBLE
            findViewById<TextView>(R.id.buttonDialogCenter).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.buttonDialogRight).visibility = View.GONE
            findViewById<TextView>(R.id.buttonDialogLeft).visibility = View.GONE
            // The divider is hidden only in central mode. In two-button mode it keeps its layout
            // visibility.
            findViewById<View>(R.id.viewVerticalLine).visibility = View.GONE
            findViewById<TextView>(R.id.buttonDialogCenter).visibility = View.VISIBLE
        }
    }

    //region Setter Methods

    /**
     * Sets the central button's action, and it's label.
     */
    fun setCentralButton(label: String = "", callback: (RoundedCornersDialog) -> Unit = { dismiss() }): RoundedCornersDialog {
        centralLabel = label
        centralCallback = callback
        return this
    }

    /**
     * Sets the left button's action, and it's label.
     */
    fun setLeftButton(label: String = "", callback: (RoundedCornersDialog) -> Unit = { dismiss() }): RoundedCornersDialog {
        leftLabel = label
        leftCallback = callback
        return this
    }

    /**
     * Sets the Right button's action, and it's label.
     */
    fun setRightButton(label: String = "", callback: (RoundedCornersDialog) -> Unit = { dismiss() }): RoundedCornersDialog {
        rightLabel = label
        rightCallback = callback
        return this
    }

    /**
     * Sets the icon resource to be shown.
     */
    fun iconResource(resource: Int, resourceUrl : String? =null): RoundedCornersDialog {
        iconResource = resource
        // A null URL keeps any URL set earlier. A non-null one replaces it.
        resourceUrl?.let{ iconResourceUrl = resourceUrl}
        return this
    }

    /**
     * Sets the icon resource to be shown.
     */
    fun iconResource(resource: String): RoundedCornersDialog {
        // Only the URL is replaced. A resource set earlier stays and shows until Glide loads the
        // URL.
        iconResourceUrl = resource
        return this
    }

    /**
     * Sets the upper text content to be shown.
     */
    fun upperText(text: SpannableString): RoundedCornersDialog {
        upperText = text
        return this
    }


    /**
     * Sets the upper text content to be shown.
     */
    fun upperText(text: String): RoundedCornersDialog {
        upperText = SpannableString(text)
        return this
    }
    /**
     * Sets the  upper text font to be used in case there is a need to change the font.
     */
    fun upperTextFont(fontId: Int): RoundedCornersDialog {
        upperTextTypeFace = ResourcesCompat.getFont(context, fontId)
        return this
    }

    /**
     * Sets the  upper text size to be used in case there is a need to change it.
     */
    fun upperTextSize(size: Float): RoundedCornersDialog {
        upperTextSize = size
        return this
    }

    /**
     * Sets the  upper text color to be used in case there is a need to change it.
     */
    fun upperTextColor(color: Int): RoundedCornersDialog {
        upperTextColor = color
        return this
    }

    /**
     * Sets the  middle text font to be used in case there is a need to change the font.
     */
    fun middleTextFont(fontId: Int): RoundedCornersDialog {
        middleTextTypeFace = ResourcesCompat.getFont(context, fontId)
        return this
    }

    /**
     * Sets the middle text content to be shown.
     */
    fun middleText(text: String): RoundedCornersDialog {
        middleText = text
        return this
    }

    /**
     * Sets the  middle text size to be used in case there is a need to change it.
     */
    fun middleTextSize(size: Float): RoundedCornersDialog {
        middleTextSize = size
        return this
    }

    /**
     * Sets the  bottom text font to be used in case there is a need to change the font.
     */
    fun bottomTextFont(fontId: Int): RoundedCornersDialog {
        bottomTextTypeFace = ResourcesCompat.getFont(context, fontId)
        return this
    }

    /**
     * Sets the bottom text content to be shown.
     */
    fun bottomText(text: String): RoundedCornersDialog {
        this.bottomText = text
        return this
    }

    /**
     * Sets a styled bottom text that replaces the plain one, with clickable links enabled.
     */
    fun bottomTextColor(spannableString: SpannableString): RoundedCornersDialog {

        // Despite the name, this sets the text content, not a colour.
        this.bottomTextColor = spannableString
        return this
    }

    /**
     * Sets the  bottom text size to be used in case there is a need to change it.
     */
    fun bottomTextSize(size: Float): RoundedCornersDialog {
        bottomTextSize = size
        return this
    }

    /**
     * Sets whether the dialog can be cancelled.
     */
    fun isCancelable(cancelable: Boolean): RoundedCornersDialog {
        // Unlike the other setters, this applies to the dialog immediately.
        setCancelable(cancelable)
        return this
    }

    /**
     * Sets the icons visibility. Set this to false to remove the icon.
     */
    fun isIconVisible(isVisible: Boolean): RoundedCornersDialog {
        // Passing true does nothing, so it cannot undo an earlier false.
        if (isVisible == false) {
            iconVisibility = View.GONE
        }
        return this
    }

    //endregion
}
