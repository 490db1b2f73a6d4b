/*
 * Puts one horizontal item holding a looping banner carousel into a generic horizontal adapter.
 * Binding that item builds an infinite CarouselAdapter, attaches it to the looping pager, sizes
 * the page indicator from the pager and forwards pager progress and page changes to the indicator
 * on the main thread. Each carousel page loads its banner URL with Glide.
 */
package com.weltanix.presentation.scene.loyalty.fidelity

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
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanBannersVM
import com.rd.PageIndicatorView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ClubPlanProductsAdapter(private val context: Context) :
        GenericHorizontalRecyclerViewAdapter(context) {

    /**
     * Each call appends another item rather than replacing the existing one; a null argument still
     * adds an item whose banner list is null.
     */
    fun setData(loyaltyProgramBannersVM: LoyaltyProgramPlanBannersVM?) {
        add(ClubProductsItem(loyaltyProgramBannersVM?.banners))
    }

    inner class ClubProductsItem(val carouselItems: List<LoyaltyProgramBannersVM>?) :
        Item(), DisposableHolder by DisposableHolderDelegate() {
        override fun getLayout(): Int = R.layout.item_club_plan_products

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // A new carousel adapter is built on every bind, with looping turned on.
            val adapter = CarouselAdapter(carouselItems, true)
            val viewPager =
                    viewHolder.containerView.findViewById<LoopingViewPager>(R.id.clubProductViewPager)
                viewPager.adapter = adapter
                // The indicator count is read from the pager only after its adapter has been set.
                viewHolder.itemView.findViewById<PageIndicatorView>(R.id.clubProductPagerIndicator)
                    .setCount(viewPager.indicatorCount)

                viewPager.indicatorPageChangeListener =
                        (object : LoopingViewPager.IndicatorPageChangeListener {
                            override fun onIndicatorProgress(
                                selectingPosition: Int,
                                progress: Float
                            ) {
                                // Updates are posted to the main looper so the indicator view is
                                // changed on the UI thread whatever thread the pager calls from.
                                Handler(Looper.getMainLooper()).post {
                                    viewHolder.itemView.findViewById<PageIndicatorView>(R.id.clubProductPagerIndicator)
                                        .setProgress(selectingPosition, progress)
                                }
                            }

                            override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                                Handler(Looper.getMainLooper()).post {
                                    viewHolder.itemView.findViewById<PageIndicatorView>(R.id.clubProductPagerIndicator)
                                        .setSelection(newIndicatorPosition)
                                }
                            }
                        })
                // Up to ten pages on each side of the current one are kept alive instead of being
                // destroyed and rebound.
                viewPager.offscreenPageLimit = 10
        }

        /**
         * Inflates one banner layout per page and uses the outer adapter's context for both
         * inflating and image loading.
         */
        private inner class CarouselAdapter(
            val loyaltyProgramBannersVM: List<LoyaltyProgramBannersVM>?,
            isInfinite: Boolean
        ) : LoopingPagerAdapter<LoyaltyProgramBannersVM>(context, loyaltyProgramBannersVM, isInfinite), DisposableHolder by DisposableHolderDelegate() {

            override fun inflateView(
                viewType: Int,
                container: ViewGroup,
                listPosition: Int
            ): View {
                return LayoutInflater.from(context)
                    .inflate(R.layout.item_club_plans_premios, container, false)
            }

            override fun bindView(
                convertView: View,
                listPosition: Int,
                viewType: Int
            ) {
                // listPosition indexes the banner list directly; a null list or entry gives a null
                // URL that is still passed to Glide.
                val url = loyaltyProgramBannersVM?.get(listPosition)?.url
                GlideApp.with(context)
                    .load(url)
                    .into(convertView.findViewById<ImageView>(R.id.ivClubPlanBannerBenefits))

            }
        }

    }
}
