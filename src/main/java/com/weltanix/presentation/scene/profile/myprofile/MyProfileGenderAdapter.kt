/*
 * Spinner adapter over a string array whose first entry serves as a non-selectable placeholder.
 * getView inflates rowViewRes itself, or reuses convertView, and sets the row text.
 * getDropDownView takes ArrayAdapter's view, colours position 0 pinkish grey and all others
 * purplish grey, and pads each side by separator_spinner.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.weltanix.R

class MyProfileGenderAdapter(context: Context, private val rowViewRes: Int, private val genres: Array<String>) : ArrayAdapter<String>(context, rowViewRes, genres){

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // use static layout for regular row view
        return createViewFromResource(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the drop-down row that the superclass inflates to be a TextView.
        val v =  super.getDropDownView(position, convertView, parent) as TextView

        val separatorSpinner = context.resources.getDimensionPixelSize(R.dimen.separator_spinner)

        if (position == 0) {
            v.setTextColor(ContextCompat.getColor(context, R.color.pinkish_grey))
        } else {
            v.setTextColor(ContextCompat.getColor(context, R.color.purplish_grey))
        }

        v.setPadding(separatorSpinner, separatorSpinner, separatorSpinner, separatorSpinner)

        return v
    }

    /**
     * Reuses the recycled view when one is passed, and inflates without attaching to parent only
     * when none is.
     */
    private fun createViewFromResource(position: Int, view: View?, parent: ViewGroup): View {
        var viewToUse: View? = view

        if (viewToUse == null) {
            val inflater = LayoutInflater.from(context)
            viewToUse = inflater.inflate(rowViewRes, parent, false)
        }

        (viewToUse as TextView).text = genres[position]

        return viewToUse
    }

    /**
     * Disabling position 0 stops the placeholder from being picked from the drop-down.
     */
    override fun isEnabled(position: Int): Boolean {
        if (position == 0) {
            return false
        }
        return true
    }
}
