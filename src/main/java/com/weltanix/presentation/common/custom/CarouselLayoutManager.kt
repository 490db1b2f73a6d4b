/*
 * Scales each visible child of a LinearLayoutManager by how far its center is from the center of
 * the list along the scroll axis. A child at the center keeps full size, and the scale falls
 * linearly to 0.85 at 90% of half the extent or farther. Each scroll override lets the superclass
 * scroll first and then rescales all children. onLayoutChildren runs zero-distance scrolls so the
 * scale also applies after a layout pass.
 */
package com.weltanix.presentation.common.custom

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarouselLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Maximum shrink, so the smallest scale is 1 - 0.15 = 0.85.
     */
    private val mShrinkAmount = 0.15f
    /**
     * Fraction of half the width or height at which the smallest scale is reached.
     */
    private val mShrinkDistance = 0.9f

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // A zero-distance scroll reapplies the scale to the current children. Each call returns 0
        // and does nothing unless its axis matches the orientation.
        scrollVerticallyBy(0,recycler,state)
        super.onLayoutChildren(recycler, state);
        scrollHorizontallyBy(0, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {

        // In vertical orientation this returns 0 without scrolling or scaling.
        if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val midpoint = width / 2f
            val d0 = 0f
            // Example: with width 1000, midpoint is 500 and d1 is 450. A child centered at 275 has
            // d = 225, giving a scale of 0.925. A child centered at 0 is clamped to d = 450,
            // giving 0.85.
            val d1 = mShrinkDistance * midpoint
            val s0 = 1f
            val s1 = 1f - mShrinkAmount
            // Children shrink linearly with their distance from the center
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)!!
                // Decorated bounds include item decorations, so decorations shift the child's
                // center.
                val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                // The clamp keeps children beyond d1 at 0.85 instead of shrinking further.
                val d = Math.min(d1, Math.abs(midpoint - childMidpoint))
                val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
                child.scaleX = scale
                child.scaleY = scale
            }
            // Scaling does not change the distance the superclass actually scrolled, which is
            // returned as is.
            return scrolled
        } else return 0
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // This mirrors the horizontal case using height and top/bottom edges, and returns 0 in
        // horizontal orientation.
        if (orientation == VERTICAL) {
            val scrolled = super.scrollVerticallyBy(dy, recycler, state)
            val midpoint = height / 2f
            val d0 = 0f
            val d1 = mShrinkDistance * midpoint
            val s0 = 1f
            val s1 = 1f - mShrinkAmount
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)!!
                val childMidpoint = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2f
                val d = Math.min(d1, Math.abs(midpoint - childMidpoint))
                val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
                child.scaleX = scale
                child.scaleY = scale
            }
            return scrolled
        } else return 0
    }
}
