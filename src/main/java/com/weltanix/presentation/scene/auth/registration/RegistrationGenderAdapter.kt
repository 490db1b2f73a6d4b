/*
 * Adapts gender labels for a spinner where position 0 acts as a hint. That row is disabled and
 * drawn in a lighter color in the dropdown, while every other row uses the darker color. The
 * closed view reuses the recycled TextView when there is one, and otherwise inflates the given
 * layout.
 */
package com.weltanix.presentation.scene.auth.registration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.weltanix.R

class RegistrationGenderAdapter(
    context: Context?,
    private val layoutResource: Int,
    private val genders: Array<String>
) : ArrayAdapter<String>(context!!, layoutResource, genders) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createViewFromResource(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        val spacingLR = context.resources.getDimensionPixelSize(R.dimen.separator_spinner)

        when (position) {
            0 -> view.setTextColor(ContextCompat.getColor(context, R.color.pinkish_grey))
            else -> view.setTextColor(ContextCompat.getColor(context, R.color.purplish_grey))
        }

        // The same spacing dimension pads all four sides of every dropdown row.
        view.setPadding(spacingLR, spacingLR, spacingLR, spacingLR)
        return view
    }

    /**
     * Keeps the hint at position 0 from being picked.
     */
    override fun isEnabled(position: Int) = position != 0

    private fun createViewFromResource(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout's root must be a TextView, or the cast throws.
        val view: TextView = (convertView as TextView?) ?: LayoutInflater.from(context)
            .inflate(layoutResource, parent, false) as TextView
        view.text = genders[position]
        return view
    }
}
