/*
 * Supplies the pages of a looping banner pager. Each page inflates a banner layout, loads its
 * image with Glide and turns a tap into an id pushed on one of two subjects. The base
 * LoopingPagerAdapter calls inflateView and then bindView with a list position, which indexes the
 * same items list passed to the base. Subscribers get category ids from one subject and product
 * ids from the other.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.weltanix.R
import com.weltanix.common.looping.LoopingPagerAdapter
import com.google.android.material.imageview.ShapeableImageView

import io.reactivex.subjects.PublishSubject

class ProductCategoryBannerAdapter(
    context: Context,
    private val items: List<ProductCategoryBannerVM>,
    isInfinite: Boolean
) :
    LoopingPagerAdapter<ProductCategoryBannerVM>(context, items, isInfinite) {
    /**
     * A PublishSubject delivers only to observers subscribed when it emits, so taps made before
     * anyone subscribes are lost.
     */
    val onProductCategoryBannerClickSubject = PublishSubject.create<Int>()
    val onProductBannerClickSubject = PublishSubject.create<Int>()

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.item_banner_pager, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val productCategoryBannerVM: ProductCategoryBannerVM = items[listPosition]
        if (isValidContextForGlide(context)) {
            Glide.with(context)
                .load(productCategoryBannerVM.bannerImageUrl)
                .error(R.drawable.ic_default_horizontal)
                .placeholder(R.drawable.ic_default_horizontal)
                .centerCrop()
                .into(convertView.findViewById<ShapeableImageView>(R.id.bannerImageView))
        }

        convertView.findViewById<ConstraintLayout>(R.id.rltlayoutBannerContainer)
            .setOnClickListener {
                // The category id wins: a banner with both ids nonzero emits only its category id,
                // and a banner with both ids zero emits nothing.
                if (productCategoryBannerVM.bannerCategoryId != 0) {
                    onProductCategoryBannerClickSubject.onNext(productCategoryBannerVM.bannerCategoryId)
                } else if (productCategoryBannerVM.bannerProductId != 0) {
                    onProductBannerClickSubject.onNext(productCategoryBannerVM.bannerProductId)
                }
            }
    }

    /**
     * Image loading is skipped for a null context or for an Activity that is destroyed or
     * finishing; any other context passes.
     */
    fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }
        return true
    }

}
