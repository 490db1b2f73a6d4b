package com.weltanix.presentation.common.custom

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import java.text.Normalizer

/**
 * Suggestions for the city field of DialogCitySelect: the city names that contain what was typed,
 * ignoring case and accents, so "sao" finds "São Paulo".
 */
class CitySelectAdapter(
    context: Context,
    resource: Int,
    private val cities: List<String>
) : ArrayAdapter<String>(context, resource, cities.toMutableList()) {

    private val cityFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val typed = constraint?.toString()?.normalized().orEmpty()
            val matches = if (typed.isEmpty()) cities else cities.filter { it.normalized().contains(typed) }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            clear()
            addAll((results?.values as? List<String>).orEmpty())
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = cityFilter

    private fun String.normalized(): String =
        Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase().trim()
}
