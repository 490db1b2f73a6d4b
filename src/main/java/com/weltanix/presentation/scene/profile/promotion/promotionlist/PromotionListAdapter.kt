/*
 * Shows promotions as a list of rows, each with a name, a rounded image loaded by Glide and a
 * separator that is hidden on the last row. The adapter creates one PublishSubject and passes it
 * to every view holder it inflates, so a click on any row becomes an emission on that one stream,
 * which callers get from onPromotionItemClick. setData swaps in a new list and redraws every row.
 * Each holder keeps the item it last bound, so the click listener it sets once reports whichever
 * promotion the row currently shows.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.transitionFactory

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.android.extensions.LayoutContainer

class PromotionListAdapter(
    private var promotionVMs: List<PromotionVM>,
    private val context: Context?
) : RecyclerView.Adapter<PromotionListAdapter.PromotionListViewHolder>() {

    /**
     * Clicks from all rows go through this one subject; as a PublishSubject it keeps no history,
     * so clicks made before anyone subscribes are dropped.
     */
    private val promotionClickSubject = PublishSubject.create<PromotionVM>()

    fun onPromotionItemClick(): Observable<PromotionVM> {
        return promotionClickSubject
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionListViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_promotion_list, parent, false)
        return PromotionListViewHolder(view, promotionClickSubject, context)
    }

    override fun getItemCount(): Int {
        return promotionVMs.size
    }

    /**
     * notifyDataSetChanged rebinds every visible row without diffing, so even an unchanged list is
     * fully redrawn.
     */
    fun setData(viewModel: List<PromotionVM>) {
        promotionVMs = viewModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromotionListViewHolder, position: Int) {
        // The last-row flag is computed per position: with 3 items, position 2 gives 3 - 1 == 2,
        // true, and that row's separator is hidden.
        holder.bind(promotionVMs[position], promotionVMs.size - 1 == position)
    }

    class PromotionListViewHolder(
        itemView: View,
        publishSubject: PublishSubject<PromotionVM>,
        var context: Context?
    ) : RecyclerView.ViewHolder(itemView),
        LayoutContainer {
        override val containerView: View
            get() = itemView

        /**
         * This is set in bind, which must run before the row can be clicked, because the listener
         * reads it.
         */
        private lateinit var promotionVM: PromotionVM

        init {
            // The listener is attached once per holder and reads promotionVM only when clicked, so
            // a recycled holder reports its latest item.
            containerView.findViewById<LinearLayout>(R.id.rltlayoutPromotionListItem)
                .setOnClickListener {
                    publishSubject.onNext(promotionVM)
                }
        }

        fun bind(promotionVM: PromotionVM, isLast: Boolean) {
            this.promotionVM = promotionVM
            containerView.apply {
                this.findViewById<TextView>(R.id.promotionName).text = promotionVM.name

                // When no context was given, the image load is skipped and only the name and
                // separator are updated.
                this@PromotionListViewHolder.context?.run {
                    // The placeholder is shown until the image arrives; the corner radius comes
                    // from a dimension resource truncated to whole pixels, with zero margin.
                    GlideApp
                        .with(this)
                        .load(promotionVM.imageURL)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.with(transitionFactory))
                        .transforms(RoundedCornersTransformation(resources.getDimension(R.dimen.rounded_corner_radius).toInt(), 0))
                        .into(this@apply.findViewById<ImageView>(R.id.imgviewPromotionListItem))
                }


                this.findViewById<View>(R.id.separator).isVisible = !isLast

            }
        }
    }
}
