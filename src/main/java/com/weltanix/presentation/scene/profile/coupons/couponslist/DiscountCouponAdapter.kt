/*
 * Builds the discount coupons list. setData clears the adapter, adds a banner carousel, and then
 * adds a title header and a horizontal row of products for each category. Clicks from the product
 * rows and the carousel all flow into one PublishSubject, exposed as onCouponBannerClicked. The
 * carousel item creates a fresh CouponBannerAdapter on each bind and subscribes to its clicks.
 * That subscription is held in disposables, which are cleared on rebind and on unbind.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import android.content.Context
import android.os.Handler
import android.util.TypedValue
import com.weltanix.R
import com.weltanix.common.looping.LoopingViewPager
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.custom.generichorizontalrecyclerviewadapter.GenericHorizontalRecyclerViewAdapter
import com.rd.PageIndicatorView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

internal class DiscountCouponAdapter(
    context: Context
) : GenericHorizontalRecyclerViewAdapter(context) {

    /**
     * A PublishSubject delivers only events emitted after a subscriber attaches, so clicks made
     * before onCouponBannerClicked is subscribed are not replayed.
     */
    private val onDiscountCouponClickSubject = PublishSubject.create<Pair<String, String>>()
    val onCouponBannerClicked: Observable<Pair<String, String>> = onDiscountCouponClickSubject

    fun setData(couponsDataVM: CouponsDataVM) {
        // Clearing first makes repeated calls replace the list rather than append to it. Two
        // categories give five items: the carousel, then a header and a row for each category.
        clear()
        add(BannerCarouselItem(couponsDataVM.couponsBanner))
        couponsDataVM.couponsCategoryItens.forEach {
            add(HorizontalRecyclerViewHeader(
                sectionTitle = it.description
            ))
            // The product row pushes its clicks straight into the shared subject.
            add(HorizontalListItem(
                data = it.products,
                onItemClick = onDiscountCouponClickSubject,
                isSquare = true
            ))
        }
    }

    private inner class BannerCarouselItem(
        val carouselItems: List<CouponsBannerVM>
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {

        override fun getLayout() = R.layout.item_coupon_banner

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Clearing first stops the previous adapter's click subscription when the item is
            // bound again.
            disposables.clear()
            val viewPager = viewHolder.containerView.findViewById<LoopingViewPager>(R.id.couponViewPager)
            val context = viewPager.context
            val adapter =  CouponBannerAdapter(context,carouselItems,true)

            // Banner clicks carry a single string, so each one is wrapped in a Pair with an empty
            // second element to match the subject's type.
            adapter.onCouponBannerClicked.doOnNext {
                onDiscountCouponClickSubject.onNext(Pair(it,""))
            }.subscribe().addTo(disposables)

            // Converts 24dp to pixels using the screen density; at a density of 2.0 this gives 48
            // px, and toInt truncates any fraction.
            viewPager.pageMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                viewPager.context.resources.displayMetrics
            ).toInt()
            viewPager.offscreenPageLimit = 4
            viewPager.adapter = adapter

            val viewPagerIndicator =
                viewHolder.itemView.findViewById<PageIndicatorView>(R.id.couponsBannerItemPagerIndicator)
            // The count is read from the pager after the adapter is set on it.
            viewPagerIndicator.count = viewPager.indicatorCount
            viewPager.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {

                override fun onIndicatorProgress(selectingPosition: Int, progress: Float) { // Provides scroll progress which you can use to manually set progress of your indicator
                    // The indicator is looked up again inside the posted block, so the update goes
                    // to whatever view the holder's itemView contains when it runs.
                    Handler().post {
                        viewHolder.itemView.findViewById<PageIndicatorView>(R.id.couponsBannerItemPagerIndicator).setProgress(selectingPosition,progress)
                    }
                }

                override fun onIndicatorPageChange(newIndicatorPosition: Int) { // This is a callback of updated position in your indicator.
                    Handler().post {
                        viewHolder.itemView.findViewById<PageIndicatorView>(R.id.couponsBannerItemPagerIndicator).setSelection(newIndicatorPosition)
                    }
                }
            })
        }

        /**
         * Disposing here ends the banner click subscription when Groupie unbinds the view for
         * recycling.
         */
        override fun unbind(viewHolder: GroupieViewHolder) {
            disposables.clear()
            super.unbind(viewHolder)
        }
    }

}
