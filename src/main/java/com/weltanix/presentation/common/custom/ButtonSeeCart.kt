/*
 * A cart button built on the same custom_button_price layout and ButtonPrice attributes as
 * ButtonPrice, showing a name and an optional value. Callers choose the display by assigning
 * points, value or text. The first two rewrite the name, format the amount and show the value
 * area, while text hides that area. Clicks on the inner layout reach subscribers of onClick
 * through a private subject. The two theme methods only apply prime colors, and there is no normal
 * theme method, so the default look comes from the layout.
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

class ButtonSeeCart : LinearLayout {
    var textButtonName = ""
    /**
     * Used only at construction to fill the value view; the setters ignore it.
     */
    var textButtonValue = ""

    private val onClickSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Holds the point count and the money amount. The default value is written to the field only,
     * so no views are touched before inflation.
     */
    var points = 0 to 0.0
        set(value) {
            field = value

            val (totalPoints, totalValue) = value

            findViewById<TextView>(R.id.txtviewButtonName).text = textButtonName

            // For example, 3 to -7.0 passes 3 and the locale currency form of 7.0 to
            // club_points_value.
            findViewById<TextView>(R.id.txtviewButtonValue).text =
                context.getString(
                    R.string.club_points_value, totalPoints,
                    NumberFormat.getCurrencyInstance(locale).format(abs(totalValue))
                )

            findViewById<TextView>(R.id.txtviewButtonValue).visibility = View.VISIBLE
            findViewById<View>(R.id.separator).visibility = View.VISIBLE
        }

    var value = 0.0
        set(value) {
            field = value

            findViewById<TextView>(R.id.txtviewButtonName).text = textButtonName

            // abs removes the sign, so -9.9 and 9.9 display the same.
            findViewById<TextView>(R.id.txtviewButtonValue).text =
                NumberFormat.getCurrencyInstance(locale).format(abs(value))

            findViewById<TextView>(R.id.txtviewButtonValue).visibility = View.VISIBLE
            findViewById<View>(R.id.separator).visibility = View.VISIBLE
        }

    var text = ""
        set(value) {
            field = value

            // Switches to name-only mode. A later points or value assignment makes the hidden
            // views visible again.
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

        // Reads the ButtonPrice styleable, so XML for this view uses the same attribute names as
        // ButtonPrice. valuePts is not read here.
        context.obtainStyledAttributes(attrs, R.styleable.ButtonPrice).apply {
            textButtonName = getString(R.styleable.ButtonPrice_name).orEmpty()
            textButtonValue = getString(R.styleable.ButtonPrice_value).orEmpty()
            recycle()
        }

        findViewById<TextView>(R.id.txtviewButtonName).text = textButtonName
        // An empty value attribute falls back to a fixed literal, not to the locale currency
        // formatter.
        findViewById<TextView>(R.id.txtviewButtonValue).text = if (textButtonValue.isEmpty()) "R$ 0,00" else textButtonValue

        // Forwards clicks on the inner layout into the subject that onClick returns.
        findViewById<LinearLayout>(R.id.rltlayoutButtonPrice).clicks().subscribe(onClickSubject)
    }

    fun onClick(): Observable<Unit> = onClickSubject

    /**
     * Recolors the inner layout and the texts but leaves the background of rlButtonPrice as it
     * was.
     */
    fun setPrimeTheme() {
        val primeColor = ContextCompat.getColor(context, R.color.prime_brown)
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
     * Adds a black rlButtonPrice background to the setPrimeTheme colors. Neither theme method
     * touches the shadow view.
     */
    fun setPrimeThemeBackBlack() {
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
}
