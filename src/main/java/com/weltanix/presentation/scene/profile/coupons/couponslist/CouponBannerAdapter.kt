/*
 * Pager adapter for coupon banners, built on LoopingPagerAdapter: each page inflates a banner
 * layout, loads its image with Glide, and turns taps into emitted category ids. The listPosition
 * passed in by the base class is used directly as an index into data. Clicks travel through a
 * private PublishSubject exposed only as an Observable, so subscribers can read events but not
 * push them.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.looping.LoopingPagerAdapter
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.transitionFactory

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CouponBannerAdapter(context: Context, private val data: List<CouponsBannerVM>, isInfinite: Boolean) : LoopingPagerAdapter<CouponsBannerVM>(context, data, isInfinite) {

    /**
     * A PublishSubject delivers only taps made after subscribing; earlier taps are not replayed.
     */
    private val onCouponBannerClickedSubject: PublishSubject<String> = PublishSubject.create<String>()
    val onCouponBannerClicked: Observable<String>
        get() = onCouponBannerClickedSubject

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        // attachToRoot is false, so the container supplies only layout params and the view is
        // returned unattached.
        val view = LayoutInflater.from(context).inflate(R.layout.item_coupon_banner_pager, container, false)
        return view
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val vm = data[listPosition]
        GlideApp.with(context)
                .load(vm.bannerImageUrl)
                .placeholder(R.drawable.ic_default_horizontal)
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .fitCenter()
                .into(convertView.findViewById<ImageView>(R.id.couponImageView))

        convertView.findViewById<ConstraintLayout>(R.id.bannerParentLayout).setOnClickListener {
            // The listener captures this page's vm, so each page reports its own banner; the id is
            // sent as text, e.g. 42 becomes "42".
            onCouponBannerClickedSubject.onNext(vm.bannerProductCategoryId.toString())
        }
    }
}
