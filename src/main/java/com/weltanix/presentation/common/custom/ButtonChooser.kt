/*
 * A two-button toggle. It inflates a layout holding a left and a right button and labels them from
 * XML attributes. It keeps one button styled as selected, with a red rounded background and white
 * bold text, and the other with a white background and regular greyish-brown text. Clicks go
 * through enableLeft or enableRight, which restyle both buttons, record currentOption and push the
 * new choice to onChange. The left button is selected during construction.
 */
package com.weltanix.presentation.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.weltanix.R
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.custom_button_chooser.view.*

class ButtonChooser : LinearLayout {

    // Emits only when the selection actually changes. As a PublishSubject it replays nothing, so
    // the LEFT emitted during construction reaches no subscriber added afterwards.
    val onChange: PublishSubject<ButtonChooserOptions> = PublishSubject.create()

    // Starts as RIGHT so that the enableLeft call in initViews passes its guard and applies the
    // initial styling. Assigning this property directly changes no styling.
    var currentOption = ButtonChooserOptions.RIGHT

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.custom_button_chooser, this)

        // Both labels are read from the ButtonChooser styleable, and a missing attribute yields
        // null text. The typed array is recycled once both are read.
        context.obtainStyledAttributes(attrs, R.styleable.ButtonChooser).apply {

            buttonLeft.text = getString(R.styleable.ButtonChooser_textFirstButton)
            buttonRight.text = getString(R.styleable.ButtonChooser_textSecondButton)

            recycle()
        }

        enableLeft()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Each click selects that side. Clicking the button that is already selected does nothing,
        // because of the guard in enableLeft and enableRight.
        buttonLeft.clicks().subscribe {
            enableLeft()
        }

        buttonRight.clicks().subscribe {
            enableRight()
        }
    }

    private fun enableLeft() {
        // The guard stops repeated clicks from restyling and re-emitting. For example, two left
        // clicks in a row emit LEFT only once.
        if (currentOption != ButtonChooserOptions.LEFT) {
            setLeftCorners(true)
            changeFont(buttonLeft, true)

            setRightCorners(false)
            changeFont(buttonRight, false)

            currentOption = ButtonChooserOptions.LEFT
            onChange.onNext(currentOption)
        }
    }

    private fun enableRight() {
        if (currentOption != ButtonChooserOptions.RIGHT) {
            setRightCorners(true)
            changeFont(buttonRight, true)

            setLeftCorners(false)
            changeFont(buttonLeft, false)

            currentOption = ButtonChooserOptions.RIGHT
            onChange.onNext(currentOption)
        }
    }

    // The red drawable marks the selected side and the white drawable the unselected one;
    // setRightCorners mirrors this for the right button.
    private fun setLeftCorners(enable: Boolean) {
        buttonLeft.background = ContextCompat.getDrawable(context, if (enable) R.drawable.shape_rounded_left_red
        else R.drawable.shape_rounded_left_white)
    }

    private fun setRightCorners(enable: Boolean) {
        buttonRight.background = ContextCompat.getDrawable(context, if (enable) R.drawable.shape_rounded_right_red
        else R.drawable.shape_rounded_right_white)
    }

    private fun changeFont(button: Button, enable: Boolean) {
        button.setTextColor(ContextCompat.getColor(context, if (enable) R.color.white
        else R.color.greyish_brown))

        button.typeface = ResourcesCompat.getFont(context, if (enable) R.font.montserrat_bold
        else R.font.montserrat_regular)
    }

}
