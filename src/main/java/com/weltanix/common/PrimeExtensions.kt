/*
 * Extension functions that restyle Android widgets with the prime palette of golden tones on black
 * or white, map card brand names or icon ids to drawables, and decide from an order's first ticket
 * or first product whether it is a prime session. Each styling function resolves colors through
 * ContextCompat from the view's own context and writes them straight onto the view, so calling one
 * again overwrites the earlier look. The prime checks return false for empty lists.
 */
package com.weltanix.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.Button
import android.widget.CheckBox
import android.widget.EdgeEffect
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.presentation.common.setColors
import com.weltanix.presentation.scene.myorder.myorder.OrderProductVM
import com.weltanix.presentation.scene.myorder.myorder.OrderTicketVM
import com.weltanix.presentation.scene.myorder.myorder.OrderVM
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setPrimeTheme() {
    val primeGoldenColor = ContextCompat.getColor(context, R.color.prime_button_golden)
    val colorBlack = ContextCompat.getColor(context, R.color.black)
    val selectorStroke = ContextCompat.getColorStateList(context,
        R.color.selector_prime_text_input_layout
    )
    setDefaultHintTextColor(selectorStroke)
    // The color state list lookup is nullable, so the box stroke keeps its current colors when it
    // is null, while the hint color call takes the null directly.
    selectorStroke?.let { setBoxStrokeColorStateList(it) }
    setBoxBackgroundColor(colorBlack)
    editText?.setTextColor(primeGoldenColor)
    editText?.setCursorColor(R.color.grey_light)
}

fun EditText.setCursorColor(@ColorRes colorRes: Int) {
    val main = ContextCompat.getColor(context, colorRes)
    // Cursor drawable access exists only from API 29, so on older devices the cursor keeps its
    // default color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        this.textCursorDrawable?.setTint(main)
    }
}

fun Button.setPrimeTheme() {
    val buttonBackground = R.drawable.riple_button_prime
    val primeGolden = ContextCompat.getColor(context, R.color.prime_brown)
    setTextColor(primeGolden)
    setBackgroundResource(buttonBackground)
}

fun CheckBox.setPrimeTheme() {
    val primeWhite = ContextCompat.getColor(context, R.color.white)
    setColors(context, R.color.prime_golden, R.color.prime_golden)
    setTextColor(primeWhite)
}

fun ScrollView.setPrimeTheme(isBackgroundBlack: Boolean = true) {
    val colorBlack = ContextCompat.getColor(context, R.color.black)
    val colorWhite = ContextCompat.getColor(context, R.color.white)
    val primeGolden = ContextCompat.getColor(context, R.color.prime_golden)
    val background = if (isBackgroundBlack) colorBlack else colorWhite
    // Edge glow tinting needs API 29, so older versions get only the background; this variant
    // defaults to black, the RecyclerView one to white.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setEdgeEffectColor(primeGolden)
    }
    setBackgroundColor(background)
}

fun RecyclerView.setPrimeTheme(isBackgroundBlack: Boolean = false) {
    val colorBlack = ContextCompat.getColor(context, R.color.black)
    val colorWhite = ContextCompat.getColor(context, R.color.white)
    val primeGolden = ContextCompat.getColor(context, R.color.prime_golden)
    val background = if (isBackgroundBlack) colorBlack else colorWhite
    // RecyclerView asks this factory for a fresh EdgeEffect per overscroll direction, so each is
    // tinted as it is created, using the color resolved once here.
    this.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return EdgeEffect(view.context).apply {
                color = primeGolden
            }
        }
    }
    setBackgroundColor(background)
}

fun TextView.setDrawable(
    @DrawableRes icon: Int,
    @ColorRes iconColor: Int = R.color.prime_golden,
    position: PositionEnum = PositionEnum.LEFT
) {
    val drawable = ContextCompat.getDrawable(context, icon)?.apply {
        setTint(
            ContextCompat.getColor(context, iconColor)
        )
    }

    // Each branch fills one slot and passes null for the other three, so any compound drawable
    // already set on another side is cleared.
    when (position) {
        PositionEnum.LEFT -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        PositionEnum.RIGHT -> setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        PositionEnum.TOP -> setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        PositionEnum.BOTTOM -> setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
    }
}

/**
 * Maps four dark card flag ids to their light versions; any other id comes back unchanged, e.g.
 * R.drawable.ic_pix returns R.drawable.ic_pix.
 */
fun Int.changeCardFlagIconToLight(): Int {
    return when (this) {
        R.drawable.ic_cardflag_amex -> R.drawable.ic_cardflag_amex_light
        R.drawable.ic_cardflag_dinersclub -> R.drawable.ic_cardflag_dinersclub_light
        R.drawable.ic_cardflag_elo -> R.drawable.ic_cardflag_elo_light
        R.drawable.ic_cardflag_visa -> R.drawable.ic_cardflag_visa_light
        else -> this
    }
}

/**
 * Get card flag icon to primeTheme
 * */
fun Context.getCardFlagIcon(cardName: String, isIconLightTheme: Boolean = false): Drawable? = when {

    // Branches are tested top to bottom with case-sensitive substring checks and the first hit
    // wins, so a name holding two brand words gets the earlier branch's icon.
    cardName.contains("American Express") -> {
        val icon = if(isIconLightTheme) R.drawable.ic_cardflag_amex_light else R.drawable.ic_cardflag_amex
        getCardFlagDrawable(icon)
    }
    cardName.contains("Visa") -> {
        val icon = if(isIconLightTheme) R.drawable.ic_cardflag_visa_light else R.drawable.ic_cardflag_visa
        getCardFlagDrawable(icon)
    }
    cardName.contains("Master") -> getCardFlagDrawable(R.drawable.ic_cardflag_mastercard)

    cardName.contains("Elo") -> {
        val icon = if(isIconLightTheme) R.drawable.ic_cardflag_elo_light else R.drawable.ic_cardflag_elo
        getCardFlagDrawable(icon)
    }
    cardName.contains("Diners Club") -> {
        val icon = if(isIconLightTheme) R.drawable.ic_cardflag_dinersclub_light else R.drawable.ic_cardflag_dinersclub
        getCardFlagDrawable(icon)
    }
    cardName.contains("pix") -> getCardFlagDrawable(R.drawable.ic_pix)

    else -> getCardFlagDrawable(R.drawable.ic_card_default)?.apply {
        // Only the default icon is tinted for the light theme; branded icons switch to separate
        // light resources instead.
        if (isIconLightTheme) {
            setTint(
                ContextCompat.getColor(this@getCardFlagIcon, R.color.white)
            )
        }
    }
}

/**
 * Get card flag drawable according the resource
 * */
fun Context.getCardFlagDrawable(flagIcon: Int): Drawable? = ContextCompat.getDrawable(this, flagIcon)

/**
 * Returns true or false if the session is a prime session
 * @property OrderVM - order info
 */
fun OrderVM.isPrimeSession(): Boolean {
    // Only the first ticket's room types are searched, case-insensitively, for "Prime": room types
    // ["VIP", "prime"] match, while a prime room on a later ticket is ignored. Either this or the
    // first product's flag is enough.
    val isTicketPrime = tickets.firstOrNull()?.roomType?.find { it.equals("Prime", true) }?.isNotEmpty() ?: false
    val isProductPrime = products.firstOrNull()?.isPrime ?: false
    return isTicketPrime || isProductPrime
}

/**
 * Extension method to retrieve the isPrime value of the first [OrderProductVM] of a list.
 * This returns true if the product is prime and false otherwise.
 */
fun List<OrderProductVM>.isPrimeSessionOrderProductVM(): Boolean {
    val product = firstOrNull()
    return product?.isPrime ?: false
}

fun List<OrderTicketVM>.isPrimeSessionOrderTicketVM(): Boolean {
    // An empty list, a null roomType or no case-insensitive "Prime" entry yields false.
    val room = firstOrNull()?.roomType?.find { it.equals("Prime", true) }
    return room?.isNotEmpty() ?: false
}
