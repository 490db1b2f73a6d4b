/*
 * Shows a looping carousel of coupon banners with a page indicator beneath it as one Groupie item.
 * The banner adapter is built once per item and attached to the pager on every bind. The pager
 * reports scroll progress and page changes through a listener. The listener forwards each one to
 * the PageIndicatorView through a posted Handler message.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import android.content.Context
import android.os.Handler
import com.weltanix.R
import com.weltanix.common.looping.LoopingViewPager
import com.rd.PageIndicatorView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class CouponsPageItem(context: Context, private val data: List<CouponsBannerVM>) : Item() {

    /**
     * Built once in the constructor, so every bind of this item reuses the same adapter instance.
     */
    private val bannerAdapter = CouponBannerAdapter(context, data, true)

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val viewPager =
            viewHolder.containerView.findViewById<LoopingViewPager>(R.id.couponViewPager)
        val viewPagerIndicator =
            viewHolder.itemView.findViewById<PageIndicatorView>(R.id.couponsBannerPagerIndicator)
        viewPager.adapter = bannerAdapter
        // The lookup on viewPager returns the pager itself, because findViewById matches a view's
        // own id, so the count comes from the pager rather than from data.size.
        viewPagerIndicator.count = viewPager.findViewById<LoopingViewPager>(R.id.couponViewPager).indicatorCount // specify total count of indicators (optional)
        viewPager.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {

            override fun onIndicatorProgress(selectingPosition: Int, progress: Float) { // Provides scroll progress which you can use to manually set progress of your indicator
                // Handler() binds to the calling thread's looper, so the indicator update runs
                // after the current pager callback returns rather than inside it.
                Handler().post {
                    viewPagerIndicator.setProgress(selectingPosition,progress)
                }
            }

            override fun onIndicatorPageChange(newIndicatorPosition: Int) { // This is a callback of updated position in your indicator.
                Handler().post {
                    viewPagerIndicator.setSelection(newIndicatorPosition)
                }
            }
        })
        // Keeps up to three pages on each side of the current one alive off screen.
        viewPager.offscreenPageLimit = 3
    }

    override fun getLayout(): Int {
        return R.layout.coupons_list_page_layout
    }
}
