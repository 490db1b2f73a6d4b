/*
 * A clickable price button that inflates custom_button_price and shows a name plus an optional
 * value area. The name and a default value come from XML attributes. After that, callers pick a
 * display mode by assigning points, value, valuePts or text; each setter rewrites the views and
 * shows or hides the value and separator. Clicks on the inner layout are forwarded to a subject
 * exposed through onClick. The three theme methods only set colors, so anything a method does not
 * touch keeps its previous color.
 */
package com.weltanix.presentation.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.locale
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.NumberFormat
import kotlin.math.abs

class ButtonPrice : LinearLayout {
    /**
     * The points, value and valuePts setters write this label into the name view. The text setter
     * shows its own string instead.
     */
    var textButtonName = ""
    var textButtonValuePts = ""
    var textButtonValue = ""

    /**
     * Private so that only clicks on the inner layout feed it. Callers get it read-only through
     * onClick.
     */
    private val onClickSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The initializer sets the backing field directly, so this setter never runs before initViews
     * inflates the layout.
     */
    var points = 0 to 0.0
        set(value) {
            field = value

            // The first element is the point count and the second is the money amount.
            val (totalPoints, totalValue) = value

            findViewById<TextView>(R.id.txtviewButtonName).text = textButtonName

            // The amount passes through abs and then the shared locale's currency formatter before
            // being combined with the points by club_points_value. For example, 0 to -15.5 shows
            // 15.5 in that currency.
            findViewById<TextView>(R.id.txtviewButtonValue).text =
                context.getString(
                    R.string.club_points_value, totalPoints,
                    NumberFormat.getCurrencyInstance(locale).format(abs(totalValue))
                )

            // Whichever setter runs last decides the layout. These lines make the value and
            // separator visible again after the text setter has hidden them.
            findViewById<TextView>(R.id.txtviewButtonValue).visibility = View.VISIBLE
            findViewById<View>(R.id.separator).visibility = View.VISIBLE
        }

    var value = 0.0
        set(value) {
            field = value

            findViewById<TextView>(R.id.txtviewButtonName).text = textButtonName

            // abs drops the sign, so -20.0 and 20.0 display the same.
            findViewById<TextView>(R.id.txtviewButtonValue).text =
                NumberFormat.getCurrencyInstance(locale).format(abs(value))

            findViewById<TextView>(R.id.txtviewButtonValue).visibility = View.VISIBLE
            findViewById<View>(R.id.separator).visibility = View.VISIBLE
        }

    var valuePts = 0.0
        set(valuePts) {
            field = valuePts

            findViewById<TextView>(R.id.txtviewButtonName).text = textButtonName

            findViewById<TextView>(R.id.txtviewButtonValue).text =
                NumberFormat.getCurrencyInstance(locale).format(abs(value))

            // This assignment is the text that stays on screen. toInt truncates toward zero, so
            // 12.9 shows as "12 pts".
            findViewById<TextView>(R.id.txtviewButtonValue).text = "${valuePts.toInt()} pts"

            findViewById<TextView>(R.id.txtviewButtonValue).visibility = View.VISIBLE
            findViewById<View>(R.id.separator).visibility = View.VISIBLE
        }

    var text = ""
        set(value) {
            field = value

            // Name-only mode: the value and separator are set to GONE, which removes them from the
            // layout.
            findViewById<TextView>(R.id.txtviewButtonName).text = value

            findViewById<TextView>(R.id.txtviewButtonValue).visibility = View.GONE
            findViewById<View>(R.id.separator).visibility = View.GONE
        }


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
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.custom_button_price,
            this
        )

        // orEmpty turns missing attributes into empty strings, so these fields are never null.
        context.obtainStyledAttributes(attrs, R.styleable.ButtonPrice).apply {
            textButtonName = getString(R.styleable.ButtonPrice_name).orEmpty()
            textButtonValue = getString(R.styleable.ButtonPrice_value).orEmpty()
            textButtonValuePts = getString(R.styleable.ButtonPrice_valuePts).orEmpty()
            recycle()
        }

        findViewById<TextView>(R.id.txtviewButtonName).text = textButtonName
        // An empty value attribute falls back to a fixed literal rather than to the locale
        // formatter that the setters use.
        findViewById<TextView>(R.id.txtviewButtonValue).text = if (textButtonValue.isEmpty()) "R$ 0,00" else textButtonValue

        // Each click on the inner layout is pushed into onClickSubject.
        findViewById<LinearLayout>(R.id.rltlayoutButtonPrice).clicks().subscribe(onClickSubject)
    }

    fun onClick(): Observable<Unit> = onClickSubject

    /**
     * Applies a fixed white and rouge palette. Unlike setPrimeTheme, it also sets the shadow, here
     * to white.
     */
    fun setNormalTheme() {
        findViewById<RelativeLayout>(R.id.rlButtonPrice).setBackgroundColor(
            ContextCompat.getColor(context, R.color.white)
        )

        findViewById<LinearLayout>(R.id.rltlayoutButtonPrice).setBackgroundColor(
            ContextCompat.getColor(context, R.color.rouge)
        )

        findViewById<TextView>(R.id.txtviewButtonName).setTextColor(
            ContextCompat.getColor(context, R.color.white)
        )

        findViewById<View>(R.id.separator).setBackgroundColor(
            ContextCompat.getColor(context, R.color.white)
        )

        findViewById<TextView>(R.id.txtviewButtonValue).setTextColor(
            ContextCompat.getColor(context, R.color.white)
        )

        findViewById<View>(R.id.shadow).setBackgroundColor(
            ContextCompat.getColor(context, R.color.white)
        )
    }


    /**
     * Leaves the shadow view unchanged, so a shadow made white by setNormalTheme stays white.
     */
    fun setPrimeTheme() {
        val primeColor = ContextCompat.getColor(context, R.color.prime_brown)

        findViewById<RelativeLayout>(R.id.rlButtonPrice).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        }


        findViewById<LinearLayout>(R.id.rltlayoutButtonPrice).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.prime_button_golden))
        }

        findViewById<TextView>(R.id.txtviewButtonName).apply {
            setTextColor(primeColor)
        }

        findViewById<View>(R.id.separator).apply {
            setBackgroundColor(primeColor)
        }

        findViewById<TextView>(R.id.txtviewButtonValue).apply {
            setTextColor(primeColor)
        }
    }

    /**
     * Applies the same colors as setPrimeTheme and also makes the shadow black.
     */
    fun setPrimeThemeBackBlack() {
        val primeColor = ContextCompat.getColor(context, R.color.prime_brown)

        findViewById<View>(R.id.shadow).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        }

        findViewById<RelativeLayout>(R.id.rlButtonPrice).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        }


        findViewById<LinearLayout>(R.id.rltlayoutButtonPrice).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.prime_button_golden))
        }

        findViewById<TextView>(R.id.txtviewButtonName).apply {
            setTextColor(primeColor)
        }

        findViewById<View>(R.id.separator).apply {
            setBackgroundColor(primeColor)
        }

        findViewById<TextView>(R.id.txtviewButtonValue).apply {
            setTextColor(primeColor)
        }
    }
}
