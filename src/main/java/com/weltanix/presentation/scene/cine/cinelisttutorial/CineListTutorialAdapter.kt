/*
 * Feeds the cinema list tutorial pages to a LoopingPagerAdapter. Every page inflates the same page
 * layout. bindView then fills in an image from drawablesIds and a title and body text, both chosen
 * by list position. Each drawable index pairs with one of the three text branches, so the list
 * needs at least three entries for every branch to find its image.
 */
package com.weltanix.presentation.scene.cine.cinelisttutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.common.looping.LoopingPagerAdapter

class CineListTutorialAdapter(context: Context,
                              private val drawablesIds: List<Int>,
                              isInfinite: Boolean) : LoopingPagerAdapter<Int>(context, drawablesIds, isInfinite) {
    /**
     * Kept as a property because inflation and every resource lookup in bindView need it.
     */
    var context: Context = context

    /**
     * Every page uses the same layout whatever the viewType is. Attaching the view is left to the
     * pager, so attachToRoot is false.
     */
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_cine_tutorial_page, container, false)
    }

    /**
     * Position 0 is the geo page, 1 is the cinema search page and 2 is the favorites page. Any
     * other position leaves the inflated layout's default image and texts in place.
     */
    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        when (listPosition) {
            0 -> {
                convertView.findViewById<ImageView>(R.id.imgViewTutorialPage)
                    .setImageDrawable(ContextCompat.getDrawable(context, drawablesIds[listPosition]))

                convertView.findViewById<TextView>(R.id.txtviewFavoriteCine)
                    .text = context.getString(R.string.cine_list_tutorial_geo)

                convertView.findViewById<TextView>(R.id.txtviewTutorial)
                    .text = context.getString(R.string.cine_list_tutorial_geo_info)
            }

            1 -> {
                convertView.findViewById<ImageView>(R.id.imgViewTutorialPage)
                    .setImageDrawable(ContextCompat.getDrawable(context, drawablesIds[listPosition]))

                convertView.findViewById<TextView>(R.id.txtviewFavoriteCine)
                    .text = context.getString(R.string.cine_list_tutorial_find_cine)

                convertView.findViewById<TextView>(R.id.txtviewTutorial)
                    .text = context.getString(R.string.cine_list_tutorial_find_cine_info)
            }
            2 -> {
                convertView.findViewById<ImageView>(R.id.imgViewTutorialPage)
                    .setImageDrawable(ContextCompat.getDrawable(context, drawablesIds[listPosition]))

                convertView.findViewById<TextView>(R.id.txtviewFavoriteCine)
                    .text = context.getString(R.string.cine_list_tutorial_favorite)

                convertView.findViewById<TextView>(R.id.txtviewTutorial)
                    .text = context.getString(R.string.cine_list_tutorial_favorite_info)
            }
        }
    }
}
