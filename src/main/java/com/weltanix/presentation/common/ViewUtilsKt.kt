/*
 * Top-level helpers for the presentation layer. They pick icons and ticket labels from text, build
 * spannable text with images, bold, colour and clickable parts, show validation errors on input
 * fields, format dates, scores and e-mails, convert screen units, and read state and city lists
 * from bundled JSON assets. Most functions stand alone, but a few lean on each other:
 * ImageView.load uses the shared transitionFactory, parseToDateFormat uses getLocale,
 * withMultipleClickableSpan calls withClickableSpan once per text, the Completable adapters read
 * validationStatus, and the three state and city readers all go through getJsonDataFromAsset.
 */
package com.weltanix.presentation.common

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.weltanix.R
import com.weltanix.data.mapper.toDomainModelVM
import com.weltanix.data.mapper.toDomainModelVMStateJsonRM
import com.weltanix.data.remote.model.CitySelectRM
import com.weltanix.data.remote.model.StateJsonRM
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.FieldValidationException
import com.weltanix.domain.exception.RepeatedFieldException
import com.weltanix.domain.exception.UserNotAcceptedEloOptIn
import com.weltanix.domain.exception.ValidateHalfVivo
import com.weltanix.domain.model.CitySelect
import com.weltanix.presentation.scene.auth.registration.CityJsonVM
import com.weltanix.presentation.scene.auth.registration.StateJsonVM
import com.weltanix.presentation.scene.myorder.myorder.TicketTypeVM
import com.weltanix.presentation.scene.shoppingcart.order.TicketProductTypeVM
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Built once at load time and shared by every ImageView.load call, so all image loads use the same
 * cross-fade settings.
 */
val transitionFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

/**
 * The transitionFactory property already compiles to a JVM getter named getTransitionFactory, so
 * this function needs a different JVM name to avoid a signature clash.
 */
@JvmName("transitionFactoryOf")
fun getTransitionFactory() = transitionFactory

/**
 * Builds a new Locale on each call. Date formatting in parseToDateFormat uses it, so month and day
 * names come out in this locale whatever the device setting is.
 */
fun getLocale() = Locale("pt", "BR")

val locale: Locale
    /**
     * The JVM getter for this property would be getLocale, which would clash with the top-level
     * function above, so it is renamed for Java callers.
     */
    @JvmName("localeOf") get() = getLocale()

/**
 * Matches the description in lower case using the device's default locale and takes an exact
 * match, with no trimming. That is why one label has a second entry with a trailing space. Any
 * unknown description falls back to the default snack icon.
 */
fun mapImageId(description: String): Int {
    return when (description.toLowerCase(Locale.getDefault())) {
        "weltanix club" -> R.drawable.ic_category_club
        "weltanix club " -> R.drawable.ic_category_club
        "pipocas" -> R.drawable.ic_pipoca
        "bebidas" -> R.drawable.ic_bebida
        "combos" -> R.drawable.ic_combo
        "doces" -> R.drawable.ic_chocolate
        "batata frita" -> R.drawable.ic_batatafrita
        "cervejas" -> R.drawable.ic_cervejas
        "sorvetes" -> R.drawable.ic_sorvete
        "salgados" -> R.drawable.ic_salgados
        "novidade! oreo" -> R.drawable.ic_oreo
        "combos meia cartão bradesco" -> R.drawable.ic_logo_bra_snack
        "bebidas quentes" -> R.drawable.ic_snack_bebidasquentes
        else -> R.drawable.ic_snackbar_default
    }
}

/**
 * Works the same way as mapImageId but uses a separate icon set. The input is lower-cased with the
 * default locale and never trimmed, and any description with no exact match gets the default menu
 * icon.
 */
fun mapPrimeImageId(description: String): Int {
    return when (description.toLowerCase(Locale.getDefault())) {
        "toppings para pipoca" -> R.drawable.ic_menubranco_topping
        "pipocas prime" -> R.drawable.ic_menubranco_pipocas
        "pipoca prime oreo" -> R.drawable.ic_menubranco_oreo
        "cervejas" -> R.drawable.ic_menubranco_cerveja
        "vinhos" -> R.drawable.ic_menubranco_vinhos
        "bebidas quentes" -> R.drawable.ic_menubranco_cafes
        "bebidas geladas" -> R.drawable.ic_menu_bebidasgeladas
        "refrigerantes" -> R.drawable.ic_menubranco_bebidas
        "sobremesas" -> R.drawable.ic_menubranco_sobremesas
        "doces" -> R.drawable.ic_menubranco_doces
        "bebidas com álcool" -> R.drawable.ic_menubranco_bebidasalcoolicas
        "bebidas" -> R.drawable.ic_menubranco_bebidas
        "sanduíches" -> R.drawable.ic_menubranco_sanduiches
        "finger food" -> R.drawable.ic_menubranco_fingerfood
        "meia cartão bradesco prime" -> R.drawable.ic_snack_prime_bradesco

        else -> R.drawable.ic_menu_default
    }
}

/**
 * Puts a logo image over the first character of ticketName, so the name must have at least one
 * character. The logo is chosen by exact string comparison, including variants that contain a line
 * break. Any other name keeps the logo loaded first. When isPrime is true every logo is tinted
 * white; otherwise only two name groups get a brand tint and the rest keep their own colours.
 */
fun ticketNameWithImage(context: Context, ticketName: String, isPrime: Boolean = false): SpannableStringBuilder {
    val str = ticketName
    val spannable = SpannableStringBuilder(str)
    val imageSize = context.resources.getDimension(R.dimen.dimen_15_sp).toInt()

    // Starts with a default so the drawable is set even when no name check below matches; the
    // later !! assertions rely on this.
    var drawable: Drawable? = context.resources.getDrawable(R.drawable.ic_logo_bradesco, null)
    if (ticketName == "o Meia Elo" || ticketName == "o Elo Cinema Nacional") {
        drawable = context.resources.getDrawable(R.drawable.ic_logo_elo_svg, null)
    }
    if (ticketName == "o Meia Cartão Bradesco" || ticketName == "o Meia Cartão\nBradesco") {
        drawable = context.resources.getDrawable(R.drawable.ic_logo_bradesco, null)
    }
    if (ticketName == "o Meia Vivo" || ticketName == "o Meia \nVivo"){
        drawable = context.resources.getDrawable(R.drawable.ic_logo_vivo, null)
    }

    if(isPrime){
        drawable!!.setTint(ContextCompat.getColor(context,R.color.white))
    }else{
        if (ticketName == "o Meia Cartão Bradesco" || ticketName == "o Meia Cartão\nBradesco") {
          drawable!!.setTint(ContextCompat.getColor(context,R.color.red_brad))
        }
        if(ticketName == "o Meia Vivo" || ticketName == "o Meia \nVivo"){
            drawable!!.setTint(ContextCompat.getColor(context,R.color.purple_vivo))
        }

    }

    // Default square bounds are imageSize on each side. The name group checked next replaces them
    // with its own rectangle, using a 20-pixel top offset and the 20sp and 24sp dimensions.
    drawable!!.setBounds(0, 0, imageSize, imageSize)
    if (ticketName == "o Meia Elo" || ticketName == "o Elo Cinema Nacional") {
        drawable.setBounds(
            0,
            20,
            context.resources.getDimension(R.dimen.dimen_20_sp).toInt(),
            context.resources.getDimension(R.dimen.dimen_24_sp).toInt()
        )
    }

    // SPAN_INCLUSIVE_EXCLUSIVE covers only index 0. The image is drawn in place of the first
    // character and centred vertically on the text line.
    spannable.setSpan(
        ImageSpan(drawable, ImageSpan.ALIGN_CENTER),
        0,
        1,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return spannable
}

/**
 * Sets the layout's error text; passing null clears the error.
 */
fun TextInputLayout.errorWithIcon(errorMessage: String?) {
    error = errorMessage
}

/**
 * Turns a validation status into the layout's error text. VALID clears the error, and REPEATED
 * reuses invalidMessage because there is no separate message for it. Note that emptyMessage comes
 * before invalidMessage here, which is the reverse of EditText.setInputStatus, so callers passing
 * the messages by position must keep the order in mind.
 */
fun TextInputLayout.setInputStatusWithIcon(
    status: ValidationStatusVM,
    emptyMessage: String? = null,
    invalidMessage: String? = null
) {
    val errorMessage = when (status) {
        ValidationStatusVM.VALID -> null
        ValidationStatusVM.EMPTY -> emptyMessage
        ValidationStatusVM.INVALID -> invalidMessage
        ValidationStatusVM.REPEATED -> invalidMessage
    }
    errorWithIcon(errorMessage)
}

/**
 * Sets the EditText error the same way as setInputStatusWithIcon, but with invalidMessage as the
 * second parameter. For any status other than VALID it moves focus back to the field after a
 * delay.
 */
fun EditText.setInputStatus(
    status: ValidationStatusVM, invalidMessage: String? = null, emptyMessage: String? = null
) {
    val errorMessage = when (status) {
        ValidationStatusVM.VALID -> null
        ValidationStatusVM.EMPTY -> emptyMessage
        ValidationStatusVM.INVALID -> invalidMessage
        ValidationStatusVM.REPEATED -> invalidMessage
    }

    error = errorMessage

    if (status != ValidationStatusVM.VALID) {
        // Handler() takes the looper of the calling thread, so this must run on a thread that has
        // one, normally the main thread. After 1000 ms the parent is asked to bring the field into
        // view before it takes focus.
        Handler().postDelayed({
            this.parent.requestChildFocus(this, this)
            this.requestFocus()
        }, 1000)
    }
}

/**
 * Makes the first occurrence of clickablePart clickable, and clickablePart is expected to appear
 * in the string. The span draws in the paint's link colour and underlines only when
 * isUnderlineText is true. The semibold font is applied only when a context is also given. Clicks
 * reach onClick only if the hosting TextView has a movement method such as LinkMovementMethod.
 */
fun SpannableString.withClickableSpan(
    clickablePart: String,
    isUnderlineText: Boolean = true,
    isSemiBold: Boolean = false,
    context: Context? = null,
    onClickListener: () -> Unit
): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClickListener()
        }

        override fun updateDrawState(drawState: TextPaint) {
            drawState.color = drawState.linkColor
            drawState.isUnderlineText = isUnderlineText

            // The font is looked up again on every redraw of the span, not cached.
            if (context != null && isSemiBold) {
                drawState.typeface = ResourcesCompat.getFont(context, R.font.montserrat_semibold)
            }
        }
    }
    val clickablePartStartsAt = indexOf(clickablePart)
    setSpan(
        clickableSpan,
        clickablePartStartsAt,
        clickablePartStartsAt + clickablePart.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * Behaves exactly like withClickableSpan, with the same defaults, the same link-colour drawing and
 * the same first-occurrence matching.
 */
fun SpannableString.withClickableSpanClub(
    clickablePart: String,
    isUnderlineText: Boolean = true,
    isSemiBold: Boolean = false,
    context: Context? = null,
    onClickListener: () -> Unit
): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClickListener()
        }

        override fun updateDrawState(drawState: TextPaint) {
            drawState.color = drawState.linkColor
            drawState.isUnderlineText = isUnderlineText

            if (context != null && isSemiBold) {
                drawState.typeface = ResourcesCompat.getFont(context, R.font.montserrat_semibold)
            }
        }
    }
    val clickablePartStartsAt = indexOf(clickablePart)
    setSpan(
        clickableSpan,
        clickablePartStartsAt,
        clickablePartStartsAt + clickablePart.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}


/**
 * Works like withClickableSpan but draws the part in the given colour instead of the link colour.
 * The colour must not be null: the !! check runs when the span is drawn, not when it is created.
 */
fun SpannableString.withClickableSpanElo(
    clickablePart: String,
    color: Int?,
    isUnderlineText: Boolean = true,
    isSemiBold: Boolean = false,
    context: Context? = null,
    onClickListener: () -> Unit
): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClickListener()
        }

        override fun updateDrawState(drawState: TextPaint) {
            drawState.color = color!!
            drawState.isUnderlineText = isUnderlineText

            if (context != null && isSemiBold) {
                drawState.typeface = ResourcesCompat.getFont(context, R.font.montserrat_semibold)
            }
        }
    }
    val clickablePartStartsAt = indexOf(clickablePart)
    setSpan(
        clickableSpan,
        clickablePartStartsAt,
        clickablePartStartsAt + clickablePart.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * Adds one clickable span per text, pairing clickableList[index] with onClickListener[index].
 * There must be at least as many listeners as texts; any extra listeners are ignored. Because the
 * spans are set on this string in turn, all of them stay on the text.
 */
fun SpannableString.withMultipleClickableSpan(
    clickableList: List<String>,
    isUnderlineText: Boolean = true,
    isSemiBold: Boolean = false,
    context: Context? = null,
    vararg onClickListener: () -> Unit
): SpannableString {
    clickableList.forEachIndexed { index, text ->
        withClickableSpan(
            text,
            isUnderlineText = isUnderlineText,
            isSemiBold = isSemiBold,
            context = context,
            onClickListener = onClickListener[index]
        )
    }
    return this
}

fun getUrlListFromText(text: String): List<String> {
    return text.split(" ", "\n").filter { it.contains("https://") || it.contains("http://") }
}

/**
 * Makes the first occurrence of boldPart bold and, when colored is given, adds a colour span over
 * the same range. The value is used directly as a colour int, not as a resource id.
 */
fun SpannableString.bold(boldPart: String, colored: Int? = null): SpannableString {
    val boldStartsAt = indexOf(boldPart)
    setSpan(
        StyleSpan(Typeface.BOLD),
        boldStartsAt,
        boldStartsAt + boldPart.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    colored?.let {
        setSpan(
            ForegroundColorSpan(colored),
            boldStartsAt,
            boldStartsAt + boldPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return this
}

/**
 * Each click is mapped to Unit. throttleFirst then passes the first click and drops any others
 * within the next 300 ms, which stops double taps from firing twice.
 */
fun View.clicks(): Observable<Unit> = RxView.clicks(this).map { }.throttleFirst(300, TimeUnit.MILLISECONDS)

/**
 * Colours the first occurrence of colorPart. When colored is null the string is returned with no
 * span added.
 */
fun SpannableString.colored(colorPart: String, colored: Int? = null): SpannableString {
    val colorStartsAt = indexOf(colorPart)

    colored?.let {
        setSpan(
            ForegroundColorSpan(colored),
            colorStartsAt,
            colorStartsAt + colorPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return this
}

/**
 * Hashes the string's default-charset bytes with MD5. fold adds two lowercase hex digits per byte,
 * so the 16-byte digest gives a 32-character string.
 */
fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(toByteArray())
    return digest.fold("", { str, it -> str + "%02x".format(it) })
}

/**
 * Treats the receiver as epoch milliseconds and formats it in UTC with a Joda pattern. A bad
 * pattern or any other exception gives an empty string.
 */
fun Long.parseToDateFormatWithUTC(format: String) =
    try {
        DateTime(this).withZone(DateTimeZone.UTC).toString(format)
    } catch (e: Exception) {
        ""
    }

/**
 * Same idea as the UTC variant, but it uses SimpleDateFormat with getLocale and the device's
 * default time zone, so the hour and even the day can differ from parseToDateFormatWithUTC.
 */
fun Long.parseToDateFormat(format: String) =
    try {
        val sdf = SimpleDateFormat(format, getLocale())
        sdf.format(Date(this))
    } catch (e: Exception) {
        ""
    }

/**
 * Parses a dd/MM/yyyy string as midnight GMT and returns epoch milliseconds, or null when parsing
 * fails. SimpleDateFormat is lenient by default, so out-of-range days roll over into the next
 * month instead of failing.
 */
fun String.getDateFromShortString(): Long? {
        val s = this
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        var parsed: Long? = null
        try {
            parsed = format.parse(s).time
        } catch (e: Exception) {
        }

        return parsed
    }

/**
 * Rewrites a yyyy-MM-dd string as dd/MM/yyyy. Both formatters use the default time zone, so the
 * day does not shift. A parse failure is not caught here and reaches the caller.
 */
fun getStringToDate(dateString:String): String{
  val date  = SimpleDateFormat("yyyy-MM-dd").parse(dateString);
    val dateStr = SimpleDateFormat("dd/MM/yyyy").format(date);

    return dateStr
}

/**
 * Calls the listener only after each change is applied, with the field's full current text. Every
 * call adds another watcher, so calling it twice makes two listeners fire.
 */
fun EditText.onTextChanged(listener: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            listener(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Reads the yyyy-MM-dd'T'HH:mm:ss prefix and prints the date as dd/MM/yy. DateFormat.parse stops
 * after the pattern, so any trailing fraction or zone text is ignored. Parse errors are thrown to
 * the caller.
 */
fun dateFromShortStringClub(date: String): String {
    val formatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val output = SimpleDateFormat("dd/MM/yy")
    val d = formatter.parse(date)
    return output.format(d)
}

/**
 * Drops the seconds from a HH:mm:ss value, so "18:30:45" becomes "18:30".
 */
fun hourFromShortStringClub(hour: String): String {
    val formatter = SimpleDateFormat("HH:mm:ss")
    val output = SimpleDateFormat("HH:mm")
    val h = formatter.parse(hour)
    return output.format(h)
}

/**
 * Removes every ".0" and then adds a thousands dot for results of 4 to 6 characters. For example,
 * "12345.0" becomes "12345", which has length 5 and so becomes "12.345". "1500" becomes "1.500".
 * Lengths outside 4 to 6 are returned unchanged.
 */
fun fidelityScore(score: String): String {
    var result = score
    if (result.contains(".0")) {
        result = result.replace(".0", "")
    }
    when (result.length) {
        4 -> {
            val firstRange = result.substring(0, 1)
            val secondRange = result.substring(1, 4)
            result = "$firstRange.$secondRange"
        }
        5 -> {
            val firstRange = result.substring(0, 2)
            val secondRange = result.substring(2, 5)
            result = "$firstRange.$secondRange"
        }
        6 -> {
            val firstRange = result.substring(0, 3)
            val secondRange = result.substring(3, 6)
            result = "$firstRange.$secondRange"
        }
        else -> {
            //it just return result
        }
    }
    return result

}

/**
 * Strips the suffixes in order: "00", then ".", then ",". So "10,00" becomes "10," and then "10",
 * while "10,50" stays as it is.
 */
fun String.removeCentsIfZero(): String =
    this.removeSuffix("00").removeSuffix(".").removeSuffix(",")

/**
 * Prints the full month name in Brazilian Portuguese followed by "/yyyy", and capitalizes the
 * first letter because these month names are lower case in that locale.
 */
fun dateFromShortStringClubMonthYear(date: String): String {
    val formatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val output = SimpleDateFormat("MMMM/yyyy", Locale("Pt", "BR"))
    val d = formatter.parse(date)
    return output.format(d).capitalize()
}

/**
 * The class member toString() takes no parameters, so this extension is not hidden by it and is
 * called whenever a format string is passed.
 */
fun Date.toString(format:String, locale: Locale = Locale.getDefault()): String  {
    val formatter = SimpleDateFormat(format, locale)
    return formatter.format(this)
}

/**
 * Returns the current instant as a Date.
 */
fun getCurrentDateTime(): Date = Calendar.getInstance().time


fun getCensoredEmail(email: String) = if (email.indexOf("@") < 2) email else email
    .replaceRange(
        startIndex = when (email.indexOf("@")) {
            2 -> 1
            in 2..4 -> 2
            5 -> 3
            else -> 4
        }, endIndex = email.indexOf("@"),
        replacement = (1..(email.indexOf("@") - when (email.indexOf("@")) {
            2 -> 1
            in 2..4 -> 2
            5 -> 3
            else -> 4
        })).joinToString(separator = "") { "*" }
    )

/**
 * Converts dp to pixels using the display density, so 16 dp at density 2.0 gives 32 px.
 */
fun dpToPixel(context: Context, valueInDp: Float): Float {
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics)
}

/**
 * colorToSet is a colour resource id. mutate() gives this drawable its own state, so other
 * drawables loaded from the same resource keep their colour. Drawable types other than the three
 * listed are left unchanged.
 */
fun setColor(drawable: Drawable, colorToSet: Int, context: Context) {

    var mutableDrawableCompat = drawable.mutate()
    when (mutableDrawableCompat) {
        is ShapeDrawable -> mutableDrawableCompat.paint.color =
            ContextCompat.getColor(context, colorToSet)
        is GradientDrawable -> mutableDrawableCompat.setColor(
            ContextCompat.getColor(
                context,
                colorToSet
            )
        )
        is ColorDrawable -> mutableDrawableCompat.setColor(
            ContextCompat.getColor(
                context,
                colorToSet
            )
        )
    }
}

fun AppCompatCheckBox.setColors(
    context: Context,
    @ColorRes checkedColorId: Int,
    @ColorRes uncheckedColorId: Int
) {
    // ColorStateList uses the first state set that matches. The empty set matches every state, so
    // it must come last or the checked colour would never be shown.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf()
    )

    val colors = intArrayOf(
        ContextCompat.getColor(context, checkedColorId),
        ContextCompat.getColor(context, uncheckedColorId)
    )

    val colorStateList = ColorStateList(states, colors)
    CompoundButtonCompat.setButtonTintList(this, colorStateList)
}

/**
 * Only AppCompatCheckBox instances are tinted; a plain CheckBox is left as it is.
 */
fun CheckBox.setColors(
    context: Context,
    @ColorRes checkedColorId: Int,
    @ColorRes uncheckedColorId: Int
) {
    (this as? AppCompatCheckBox)?.setColors(
        context,
        checkedColorId,
        uncheckedColorId
    )
}

/**
 * This function has the same JVM signature as the CheckBox.setColors extension, because both
 * compile to a static setColors(CheckBox, Context, int, int), so it is given a separate name for
 * Java callers.
 */
@JvmName("setCheckBoxColors")
fun setColors(checkBox: CheckBox, context: Context, @ColorRes checkedColorId: Int, @ColorRes uncheckedColorId: Int) =
    checkBox.setColors(context, checkedColorId, uncheckedColorId)

/**
 * Loads any source Glide accepts into this view with the shared cross-fade transition. The request
 * is tied to the view's context.
 */
fun ImageView.load(what: Any?) {
    GlideApp.with(context)
        .load(what)
        .transition(DrawableTransitionOptions.with(transitionFactory))
        .into(this)
}

/**
 * Divides the screen width in dp by the item width in dp and truncates. For example, 1080 px at
 * density 3 is 360 dp, and with itemSize 120 that gives 3 columns.
 */
fun calculateCollumns(context: Context, itemSize: Int): Int {
    val displayMetrics = context.resources.displayMetrics
    return (displayMetrics.widthPixels / displayMetrics.density / itemSize).toInt()
}

/**
 * Legacy mode separates block-level HTML elements with blank lines.
 */
fun TextView.setHtmlText(string: String) {
    this.text = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Adds side effects only: completion reports VALID, a FieldValidationException reports its mapped
 * status and message, and the opt-in exception reports VALID with its message. The error still
 * reaches subscribers, and any other error type leaves the action uncalled.
 */
fun Completable.toValidationCompletable(action: (ValidationStatusVM, String?) -> Unit) =
    doOnComplete { action(ValidationStatusVM.VALID, null) }.doOnError {
        if (it is FieldValidationException) action(it.validationStatus, it.customMessage)
        if (it is UserNotAcceptedEloOptIn) action(ValidationStatusVM.VALID, it.customMessage)
    }

/**
 * The order of these checks matters. The two special customMessage values are tested before the
 * general FieldValidationException branch, or they would be reported with the exception's own
 * status. The third argument is set only for ValidateHalfVivo, and it is true only when its
 * message is "true". Any other error is reported as VALID with "unico".
 */
fun Completable.toValidationBinCompletable(action: (ValidationStatusVM, String?, Boolean?) -> Unit) =
    doOnComplete { action(ValidationStatusVM.VALID, null, null) }.doOnError {
        if (it is FieldValidationException && it.customMessage == "bradescoelo") action(
            ValidationStatusVM.VALID,
            "bradescoelo",
            null
        )
        else if (it is ValidateHalfVivo) action(
            ValidationStatusVM.VALID,
            it.customMessage,
            it.customMessage == "true"
        )
        else if (it is FieldValidationException && it.customMessage == "unico") action(
            ValidationStatusVM.VALID,
            "unico",
            null
        )
        else if (it is FieldValidationException) action(it.validationStatus, it.customMessage, null)
        else action(ValidationStatusVM.VALID, "unico", null)
    }

/**
 * EMPTY and REPEATED come from their specific subclasses; every other FieldValidationException
 * maps to INVALID.
 */
val FieldValidationException.validationStatus
    get() = when (this) {
        is EmptyRequiredFieldException -> ValidationStatusVM.EMPTY
        is RepeatedFieldException -> ValidationStatusVM.REPEATED
        else -> ValidationStatusVM.INVALID
    }

/**
 * Acts only on ACTION_DOWN while an EditText has focus. The field's visible rectangle in screen
 * coordinates is compared with the event's raw screen coordinates. A touch outside the field
 * clears its focus and hides the keyboard.
 */
fun hideKeyboardIfNecessaryOnMotionEvent(
    activity: Activity, currentlyFocusedView: View?, motionEvent: MotionEvent
) {
    if (motionEvent.action == MotionEvent.ACTION_DOWN && currentlyFocusedView is EditText) {
        val hiddenRectangle = Rect()
        currentlyFocusedView.getGlobalVisibleRect(hiddenRectangle)

        if (!hiddenRectangle.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
            currentlyFocusedView.clearFocus()

            val inputMethod: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethod.hideSoftInputFromWindow(currentlyFocusedView.windowToken, 0)
        }
    }
}

/**
 * Reads the pixel width of the default display through WindowManager each time it is called.
 */
fun getWidth(context: Context): Int {
    val displayMetrics = DisplayMetrics()
    val windowsManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowsManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 * Reads the pixel height of the default display through WindowManager each time it is called.
 */
fun getHeight(context: Context): Int {
    val displayMetrics = DisplayMetrics()
    val windowsManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowsManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * Lower-cases the string with the root locale, then capitalizes each piece split on single spaces,
 * so "HELLO WORLD" becomes "Hello World". Repeated spaces give empty pieces, so the original
 * spacing is kept.
 */
fun String.toCamelCase(): String =
    toLowerCase(Locale.ROOT).split(' ').joinToString(" ") { it.capitalize() }

/**
 * Reads the whole asset as text and closes the reader through use. On an IOException it prints the
 * stack trace and returns null.
 */
fun getJsonDataFromAsset(context: Context, fileName: String): String? {
    val jsonString: String
    try {
        val inputStream = context.assets.open(fileName)
        jsonString = inputStream.bufferedReader().use { it.readText() }
    } catch (ioException: IOException) {
        ioException.printStackTrace()
        return null
    }
    return jsonString
}

/**
 * Reads and parses the whole states-and-cities asset on every call, with no caching. Each mapped
 * state is then copied into a StateJsonVM with its id, name, abbreviation and cities.
 */
fun getStates(context: Context): List<StateJsonVM> {
    val listStates = mutableListOf<StateJsonVM>()
    val jsonFileString = getJsonDataFromAsset(context, "statesAndCities.json")
    val stateListType = object : TypeToken<List<StateJsonRM>>() {}.type
    val states: List<StateJsonRM> = Gson().fromJson(jsonFileString, stateListType)

    for (state in states.toDomainModelVMStateJsonRM()) {
        listStates.add(
            StateJsonVM(
                id = state.id,
                name = state.name,
                abbreviation = state.abbreviation,
                cities = state.cities
            )
        )
    }
    return listStates
}

/**
 * Parses the same asset as getStates and gathers the cities of every state whose id matches
 * stateId. An unknown id gives an empty list.
 */
fun getCities(context: Context, stateId: Int): List<CityJsonVM> {
    val listCities = mutableListOf<CityJsonVM>()
    val jsonFileString = getJsonDataFromAsset(context, "statesAndCities.json")
    val cityListType = object : TypeToken<List<StateJsonRM>>() {}.type
    val states: List<StateJsonRM> = Gson().fromJson(jsonFileString, cityListType)

    for (state in states.toDomainModelVMStateJsonRM()) {
        if (state.id == stateId) {
            for (city in state.cities) {
                listCities.add(
                    CityJsonVM(
                        name = city.name,
                        id = city.id
                    )
                )
            }
        }
    }
    return listCities
}

/**
 * Scans every city in the cities asset, and if ids repeat, the last match wins. When nothing
 * matches, the default built on the first line is returned with cityId 0.
 */
fun getCityById(context: Context, cityId: Int): CitySelect {
    var citySelect: CitySelect = CitySelect(cityId = 0, cityName = "")
    val jsonFileString = getJsonDataFromAsset(context, "cities.json")
    val cityListType = object : TypeToken<List<CitySelectRM>>() {}.type
    val cities: List<CitySelectRM> = Gson().fromJson(jsonFileString, cityListType)

    for (city in cities.toDomainModelVM()) {
        if (city.cityId == cityId) {
            citySelect = CitySelect(
                cityId = city.cityId,
                cityName = city.cityName
            )
        }
    }

    return citySelect
}

/**
 * The first matching ticket-type branch decides the string resource. GenericTicketVM uses its own
 * ticketName, which must not be null. Any type not listed gives an empty string.
 */
fun ticketypeString(context: Context, ticketType: TicketProductTypeVM): String {
    var ticketTypeText = ""
    if (ticketType is TicketProductTypeVM.FullPriceTicketVM) ticketTypeText = context.getString(R.string.tickets_full_price)
    else if (ticketType is TicketProductTypeVM.HalfPriceTicketVM) ticketTypeText = context.getString(R.string.tickets_half_price)
    else if (ticketType is TicketProductTypeVM.HalfPriceBradescoTicketVM) ticketTypeText = context.getString(R.string.tickets_half_price_bradesco)
    else if (ticketType is TicketProductTypeVM.HalfPriceEloTicketVM) ticketTypeText = context.getString(R.string.tickets_half_price_elo)
    else if (ticketType is TicketProductTypeVM.HalfPriceVivoTicketVM) ticketTypeText = context.getString(R.string.tickets_half_price_vivo_valoriza)
    else if (ticketType is TicketProductTypeVM.HalfPriceChubbTicketVM) ticketTypeText = context.getString(R.string.tickets_half_price_chubb)
    else if (ticketType is TicketProductTypeVM.LoyaltyProgramTicketVM) ticketTypeText = context.getString(R.string.tickets_loyalty_program)
    else if (ticketType is TicketProductTypeVM.LoyaltyProgramTicketClubVM) ticketTypeText = context.getString(R.string.tickets_loyalty_program_club)
    else if (ticketType is TicketProductTypeVM.GenericTicketVM) ticketTypeText = ticketType.ticketName!!
    return ticketTypeText
}

/**
 * Same mapping for TicketTypeVM, but it has no generic branch, so unlisted types give an empty
 * string.
 */
fun ticketypeString(context: Context, ticketType: TicketTypeVM): String {
    var ticketTypeText = ""
    if (ticketType is TicketTypeVM.FullPrice) ticketTypeText = context.getString(R.string.tickets_full_price)
    else if (ticketType is TicketTypeVM.HalfPrice) ticketTypeText = context.getString(R.string.tickets_half_price)
    else if (ticketType is TicketTypeVM.HalfPriceBradesco) ticketTypeText = context.getString(R.string.tickets_half_price_bradesco)
    else if (ticketType is TicketTypeVM.HalfPriceElo) ticketTypeText = context.getString(R.string.tickets_half_price_elo)
    else if (ticketType is TicketTypeVM.HalfPriceVivo) ticketTypeText = context.getString(R.string.tickets_half_price_vivo_valoriza)
    else if (ticketType is TicketTypeVM.HalfPriceChubb) ticketTypeText = context.getString(R.string.tickets_half_price_chubb)
    else if (ticketType is TicketTypeVM.LoyaltyProgram) ticketTypeText = context.getString(R.string.tickets_loyalty_program)
    else if (ticketType is TicketTypeVM.LoyaltyProgramClub) ticketTypeText = context.getString(R.string.tickets_loyalty_program_club)
    return ticketTypeText
}

/**
 * Matches substrings, and later checks overwrite earlier ones. When several keys appear,
 * UPCOMING_RELEASE wins over PRE_SALE, which wins over ON_SHOW. With no key the result is an empty
 * string.
 */
fun movieCategoryString(context: Context, movieCategory: String): String{
    var movieCategoryText = ""
    if(movieCategory.contains("ON_SHOW")) movieCategoryText = context.getString(R.string.movie_grouped_category_on_show)
    if(movieCategory.contains("PRE_SALE")) movieCategoryText = context.getString(R.string.movie_grouped_category_pre_sale)
    if(movieCategory.contains("UPCOMING_RELEASE")) movieCategoryText = context.getString(R.string.movie_grouped_category_upcoming_release)
    return movieCategoryText
}

/**
 * Replaces any existing touch and click listeners on this view. The same Point object is reused
 * and changed on every press, so a caller that keeps it will see later values. A click with no
 * earlier touch, such as performClick, reports (0, 0).
 */
fun View.setOnClickListenerWithPoint(action: (Point) -> Unit) {
    val point = Point()
    val screenPosition = intArrayOf(0,0)

    // Turns the view-relative touch position into screen coordinates on ACTION_DOWN. Returning
    // false lets the event carry on to the normal click handling below.
    this.setOnTouchListener { v, event ->
        if(event.action == MotionEvent.ACTION_DOWN) {
            v.getLocationOnScreen(screenPosition)
            point.set(event.x.toInt() + screenPosition[0], event.y.toInt() + screenPosition[1])
        }
        false
    }
    this.setOnClickListener {
        action(point)
    }
}

/**
 * false maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space.
 */
fun Boolean.toVisibility(): Int = if (this == true) {
    View.VISIBLE
} else {
    View.GONE
}
