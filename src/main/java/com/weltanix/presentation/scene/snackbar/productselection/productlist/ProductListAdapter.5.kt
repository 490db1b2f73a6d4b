package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.colored
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ProductListAdapter(val isPrime: Boolean) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Builds one analytics item Bundle. Most values come from movieItemTag, but the names, seat
     * label and list index come from the caller.
     */
    fun itemBundle(
        movieName: String,
        movieId: String,
        cityName: String,
        cineName: String,
        movieItemTag: FirebaseAnalyticsRecorder.MovieItemTag,
        index: Long,
        seatsName: String
    ) : Bundle {
        val item = Bundle()
        item.putString("item_name", movieName)
        item.putString("item_id", movieId)
        item.putDouble("price", movieItemTag.ticketPrice)
        item.putString("item_brand", movieItemTag.distributor)
        item.putString("item_category", movieItemTag.beingPurchased)
        item.putString("item_category2", movieItemTag.productSubType)
        item.putString("item_category3", movieItemTag.sessionDate)
        item.putString("item_category4", movieItemTag.ticketType)
        item.putString("item_category5", movieItemTag.movieAreaName)
        item.putString("item_variant", seatsName)
        item.putString("item_list_name", movieItemTag.movieOrSnackCategorylistName)
        item.putString("item_list_id", movieItemTag.movieOrSnackCategorylistId)
        // index and quantity are stored as Long values, so callers must widen Int positions.
        item.putLong("index", index)
        item.putLong("quantity", movieItemTag.productQuantity)
        item.putString("moviegenre", movieItemTag.movieGenre)
        item.putString("city_id", cityName)
        item.putString("theater_id", cineName)
        // location_id joins the two names with " | ", so city "A" and theater "B" give "A | B".
        item.putString("location_id", "$cityName | $cineName")
        // presale goes out as the strings "YES" or "NO", not as a boolean.
        item.putString("presale", if (movieItemTag.isPreSale) "YES" else "NO")
        item.putDouble("item_taxa", movieItemTag.feeValue)
        return item
    }
    private inner class ProductListHeader(
        val imageUrl: String?
    ) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // The header layout depends on isPrime, so only one of the two banner IDs exists in
            // the inflated view. The prime ID is tried first, and the other is the fallback.
            Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.ic_default_horizontal)
                .placeholder(R.drawable.ic_default_horizontal)
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.containerView.findViewById<ImageView>(R.id.imgviewProductListBannerPrime)
                    ?: viewHolder.containerView.findViewById<ImageView>(R.id.imgviewProductListBanner))
        }

        override fun getLayout(): Int {
            // isPrime applies to the whole adapter, so every header in it uses the same layout
            // variant.
            return if (isPrime) { R.layout.item_product_header_prime } else { R.layout.item_product_header }
        }
    }

    private inner class ProductListSectionHeader(
        val title: String,
        val subtitle: String? = null,
        val showRequired: Boolean = false,
        val showRefillMessage: Boolean? = null,
        val showPrimeDescription: Boolean? = null,
        val showWarning: String? = null
    ) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.titleText).text = title
            viewHolder.containerView.findViewById<TextView>(R.id.subtitleText).text = subtitle
            viewHolder.containerView.findViewById<TextView>(R.id.subtitleText)
                .visibility = (!(this.subtitle == null || this.subtitle.isEmpty())).toVisibility()
            viewHolder.containerView.findViewById<TextView>(R.id.requiredTag).visibility = showRequired.toVisibility()

            // A null showRefillMessage counts as false. Both branches set visibility because the
            // view may still hold state from an earlier bind.
            if(this.showRefillMessage == true){
                viewHolder.containerView.findViewById<TextView>(R.id.refillText).setVisibility(View.VISIBLE)
            } else {
                viewHolder.containerView.findViewById<TextView>(R.id.refillText).setVisibility(View.GONE)
            }

            // A warning replaces the refill text and shows it even when showRefillMessage is not
            // true.
            this.showWarning?.let {
                // Warnings of four characters or fewer are ignored, which leaves refillText as the
                // step above set it.
                if(it.isNotEmpty() && (it.length > 4)){
                    viewHolder.containerView.findViewById<TextView>(R.id.refillText).text = "$it\n\n"
                    viewHolder.containerView.findViewById<TextView>(R.id.refillText).setVisibility(View.VISIBLE)
                }
            }

            /// Prime
            if(isPrime){
                viewHolder.containerView.findViewById<TextView>(R.id.primeDescription).text = "\n\n$primeDescriptionText"
                viewHolder.containerView.findViewById<TextView>(R.id.primeDescription).setVisibility(View.VISIBLE)
            }
            // This must run after the prime block. false hides the description even for prime, and
            // null keeps what the prime block set.
            if(this.showPrimeDescription == false){
                viewHolder.containerView.findViewById<TextView>(R.id.primeDescription).setVisibility(View.GONE)
            }

        }

        override fun getLayout(): Int {
            return if (isPrime){ R.layout.item_product_section_header_prime } else { R.layout.item_product_section_header }
        }
    }

    private inner class ProductListValidate(
        val initialDate: String,
        val expirationDate: String,
        val specialCategory: Boolean
    ) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // The date range is formatted once, so the same text goes into the message and is also
            // passed to colored.
            val formattedDateString = context.getString(R.string.category_date, initialDate, expirationDate)
            val format = if (specialCategory) R.string.category_special_validate_date else R.string.category_validate_date
            val validateDate = SpannableString(context.getString(format, formattedDateString)).colored(formattedDateString, ContextCompat.getColor(context, R.color.dark_red))

            viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDate).setVisibility(View.VISIBLE)
            viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDate).setText(validateDate)

            viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDateInfo).setVisibility(View.VISIBLE)
            if (specialCategory) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDateInfo).setVisibility(View.GONE)
            } else {
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDateInfo).setVisibility(View.VISIBLE)
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewValidateDateInfo).setText(context.getString(R.string.category_validate_date_info))
            }
        }

        override fun getLayout(): Int {
            return R.layout.item_category_validate_date
        }
    }

    /**
     * allowedTotalQuantity defaults to 20. This item holds disposables through
     * DisposableHolderDelegate.
     */
    inner class ProductListItem(
        val product: ProductVM,
        var selectedQuantity: Int,
        val isPreOrder: Boolean,
        var totalSelected: Int,
        val showDivider: Boolean,
        val allowedQuantity: Int? = null,
        val allowedTotalQuantity: Int = 20,
        val reduceValue: Double = 0.0,
        val isChecked: Boolean,
        val index: Int,
        val productUpgradeName: String? = null,
        val isSuggestion: Boolean? = null
    ) : Item(), DisposableHolder by DisposableHolderDelegate()
}
