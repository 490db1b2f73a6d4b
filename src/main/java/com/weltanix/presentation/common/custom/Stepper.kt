/*
 * Draws a two-step progress indicator by inflating custom_stepper into this LinearLayout and
 * styling its child views. The boolean firstStep attribute decides the look once, at inflation:
 * when true, step one is highlighted and step two is grey. When false, step one's circle is
 * replaced by a check mark and step two is highlighted. Only the XML constructors exist, and no
 * public method changes the step afterwards.
 */
package com.weltanix.presentation.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.weltanix.R

class Stepper : LinearLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context?, attrs: AttributeSet?) {
        // If context is null, the safe call yields null and the cast throws. Past this line,
        // context is known to be non-null for the attribute read below.
        val mInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.custom_stepper, this)

        // The attributes are read before recycle(), and the typed array must not be touched after
        // that call.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.Stepper)

        // The default is false, so a layout that omits firstStep shows the second-step state.
        val isFirstStep = attributes.getBoolean(R.styleable.Stepper_firstStep, false)

        attributes.recycle()

        when {
            isFirstStep -> activeFirst()
            else -> activeSecond()
        }
    }

    private fun activeFirst() {
        findViewById<TextView>(R.id.stepOne).background = ContextCompat.getDrawable(context, R.drawable.shape_circle_red)
        findViewById<TextView>(R.id.stepTwo).background = ContextCompat.getDrawable(context, R.drawable.shape_circle_grey)
        findViewById<TextView>(R.id.stepOneLabel).typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
        findViewById<TextView>(R.id.stepOneLabel).setTextColor(ContextCompat.getColor(context, R.color.greyish_brown))
    }

    private fun activeSecond() {
        findViewById<TextView>(R.id.stepTwo).background = ContextCompat.getDrawable(context, R.drawable.shape_circle_red)
        findViewById<TextView>(R.id.stepTwoLabel).typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
        findViewById<TextView>(R.id.stepTwoLabel).setTextColor(ContextCompat.getColor(context, R.color.greyish_brown))

        // INVISIBLE rather than GONE keeps step one's space in the layout while the check icon is
        // shown.
        findViewById<TextView>(R.id.stepOne).visibility = INVISIBLE
        findViewById<ImageView>(R.id.stepOneCheck).visibility = VISIBLE
        findViewById<TextView>(R.id.stepOneLabel).setTextColor(ContextCompat.getColor(context, R.color.greyish_brown))
    }
}
