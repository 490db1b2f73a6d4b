/*
 * Forwards a looping pager's scroll progress to the page indicator inside the held view holder, so
 * the indicator moves along while the pages slide.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import com.weltanix.R
import com.weltanix.common.looping.LoopingViewPager
import com.rd.PageIndicatorView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

internal class SnackSuggestionsIndicatorListener(
    private val holder: GroupieViewHolder
) : LoopingViewPager.IndicatorPageChangeListener {

    override fun onIndicatorPageChange(newIndicatorPosition: Int) = Unit // Done in Indicator Progress

    /**
     * The indicator is looked up by id on every progress call rather than being cached.
     */
    override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
        holder.containerView.findViewById<PageIndicatorView>(R.id.suggestedSnackPagerIndicator)
            .setProgress(selectingPosition, progress)
    }
}
