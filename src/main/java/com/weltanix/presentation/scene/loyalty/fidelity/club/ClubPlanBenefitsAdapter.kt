/*
 * Shows loyalty banner images as a looping carousel inside one item of a horizontal list. setData
 * adds a ClubProductsItem that holds the banner list. When that item is bound, it attaches a
 * CarouselAdapter to its LoopingViewPager, sizes the page indicator from the pager, and passes the
 * pager's scroll progress and page changes on to the indicator. The carousel adapter inflates one
 * banner layout per page and uses Glide to load each banner's url into that page's image.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.weltanix.R
import com.weltanix.common.looping.LoopingPagerAdapter
import com.weltanix.common.looping.LoopingViewPager
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.custom.generichorizontalrecyclerviewadapter.GenericHorizontalRecyclerViewAdapter
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramBannersVM
import com.rd.PageIndicatorView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ClubPlanBenefitsAdapter(private val context: Context) : GenericHorizontalRecyclerViewAdapter(context) {



    /**
     * Each call appends another carousel item rather than replacing the previous one, and a null
     * list is passed on to the item unchanged.
     */
    fun setData(loyaltyProgramBannersVM: List<LoyaltyProgramBannersVM>?) {
        this.add(ClubProductsItem(loyaltyProgramBannersVM))
    }

    inner class ClubProductsItem(val carouselItems: List<LoyaltyProgramBannersVM>?) : Item(), DisposableHolder by DisposableHolderDelegate() {

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val pager = viewHolder.containerView.findViewById<LoopingViewPager>(R.id.clubProductViewPager)
            // The true flag asks LoopingPagerAdapter to loop without end; the indicator count is
            // read from the pager only after this adapter is set.
            pager.adapter = CarouselAdapter(carouselItems, true)
            viewHolder.itemView.findViewById<PageIndicatorView>(R.id.clubProductPagerIndicator)
                    .count = pager.indicatorCount
            pager.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
                override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                    // Indicator updates are queued on the main thread's looper so the indicator
                    // view is only touched from the UI thread.
                    Handler(Looper.getMainLooper()).post({
                        viewHolder.itemView.findViewById<PageIndicatorView>(R.id.clubProductPagerIndicator)
                                .setProgress(selectingPosition, progress)
                    })

                }

                override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                    Handler(Looper.getMainLooper()).post({
                        viewHolder.itemView.findViewById<PageIndicatorView>(R.id.clubProductPagerIndicator)
                                .selection = newIndicatorPosition
                    })

                }
            })
            // Keeps up to ten pages on each side of the current one alive, so swiping through a
            // short banner list does not re-inflate pages and reload their images.
            pager.offscreenPageLimit = 10
        }

        override fun getLayout(): Int {
            return R.layout.item_club_plan_products
        }

        private inner class CarouselAdapter(val loyaltyProgramBannersVM: List<LoyaltyProgramBannersVM>?, isInfinite: Boolean) : LoopingPagerAdapter<LoyaltyProgramBannersVM>(context, loyaltyProgramBannersVM, isInfinite), DisposableHolder by DisposableHolderDelegate() {

            override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
                val view = LayoutInflater.from(context).inflate(R.layout.item_club_plans_premios, container, false)

                return view
            }

            override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
                // listPosition indexes the banner list directly; a null list yields a null url
                // that is handed to Glide.
                val url = loyaltyProgramBannersVM?.get(listPosition)?.url
                GlideApp.with(context)
                        .load(url)
                        .into(convertView.findViewById<ImageView>(R.id.ivClubPlanBannerBenefits))

            }

        }
    }
}
