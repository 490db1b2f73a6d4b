/*
 * Builds a Material Snackbar that shows a message in white text on a colored background, anchored
 * to the first child of the activity's content frame. The two overloads that take resource ids
 * resolve them with activity.getString and pass the result to the String versions; only the
 * four-argument path adds an action button. The type string is matched against the companion
 * constants without regard to case. The returned Snackbar is not shown, so the caller must call
 * show(), and the activity's content view must already be set.
 */
package com.weltanix.presentation.common.custom

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.weltanix.R
import com.google.android.material.snackbar.Snackbar

/**
 * Holds the activity for the lifetime of this object and uses it for view lookup, strings and
 * colors.
 */
class SnackBarCustom(private var activity: Activity) {
    private val TAG = "SnackCustom"
    private var span: ImageSpan? = null
    private var sb: SpannableStringBuilder? = null

    companion object {
        const val SUCCESS = "SUCCESS"
        const val ERROR = "ERROR"
        const val WARN = "WARN"
    }

    fun build(messageId: Int, type: String): Snackbar {
        return this.build(activity.getString(messageId), type)
    }

    fun build(messageId: Int, type: String, actionString: Int, onClickListener: View.OnClickListener) : Snackbar {
        return this.build(activity.getString(messageId), type, activity.getString(actionString), onClickListener)
    }

    /**
     * Same steps as the two-argument String build, plus an action button whose label and click
     * handler come from the caller.
     */
    private fun build(message: String, type: String, actionString: String, onClickListener: View.OnClickListener) : Snackbar {
        val parentLayout: View = activity.findViewById(android.R.id.content)

        // The cast throws if the content frame has no child or its first child is not a ViewGroup.
        val layout =  (parentLayout as ViewGroup).getChildAt(0) as ViewGroup

        val bitmap = ContextCompat.getDrawable(activity, R.mipmap.ic_launcher)!!
        bitmap.setBounds(0, 0, 8, 8)

        val fcs = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.white))

        val ssb = SpannableStringBuilder()

        ssb.append(message)

        // The span covers the whole message: for "Saved" it runs from 0 to 5, so all the text is
        // drawn white.
        ssb.setSpan(
            fcs, 0, ssb.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val snackBar = Snackbar.make(layout, ssb, Snackbar.LENGTH_LONG)
            .setAction(actionString, onClickListener)

        val customSnack = snackBar.view

        customSnack.setBackgroundColor(ContextCompat.getColor(activity, R.color.rouge))

        // Upper-casing lets "success" or "Error" match; any other value matches no branch and
        // keeps the background set just above.
        when(type.toUpperCase()) {
            SUCCESS -> {
                customSnack.setBackgroundColor(ContextCompat.getColor(activity, R.color.rouge))
            }
            WARN -> {
                customSnack.setBackgroundColor(ContextCompat.getColor(activity, R.color.rouge))
            }
            ERROR -> {
                customSnack.setBackgroundColor(ContextCompat.getColor(activity, R.color.rouge))
            }
        }

        return snackBar
    }

    fun build(message: String, type: String) : Snackbar {
        val parentLayout: View = activity.findViewById(android.R.id.content)
        val layout =  (parentLayout as ViewGroup).getChildAt(0) as ViewGroup

        val fcs = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.white))
        val ssb = SpannableStringBuilder()

        val bitmap = ContextCompat.getDrawable(activity, R.mipmap.ic_launcher)!!
        bitmap.setBounds(0, 0, 70, 70)

        ssb.append(message)
        ssb.setSpan(
            fcs, 0, ssb.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Shown for the long duration, with no action button.
        val snackBar = Snackbar.make(layout, ssb, Snackbar.LENGTH_LONG)

        val customSnack = snackBar.view
        customSnack.setBackgroundColor(ContextCompat.getColor(activity, R.color.rouge))

        when(type.toUpperCase()) {
            SUCCESS -> {
                customSnack.setBackgroundColor(ContextCompat.getColor(activity, R.color.rouge))
            }
            WARN -> {
                customSnack.setBackgroundColor(ContextCompat.getColor(activity, R.color.rouge))
            }
            ERROR -> {
                customSnack.setBackgroundColor(ContextCompat.getColor(activity, R.color.rouge))
            }
        }

        return snackBar
    }

    /**
     * Returns the text with a leading space that the drawable replaces. The drawable is scaled to
     * the given height with its aspect ratio kept: a 48x24 drawable at height 12 becomes 24x12.
     */
    private fun addImageToText(
        activity: Activity,
        drawableId: Int,
        text: String,
        height: Int
    ) : SpannableStringBuilder {
        val d = ContextCompat.getDrawable(activity, drawableId)!!
        d.setBounds(
            0,
            0,
            d.intrinsicWidth * height / d.intrinsicHeight,
            height
        )
        val ssb = SpannableStringBuilder(" $text")
        // The span covers only index 0, the added space, so the text after it stays as plain
        // characters.
        ssb.setSpan(ImageSpan(d), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }
}
