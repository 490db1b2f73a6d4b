/*
 * Custom row that shows one suggested snack (image, name and price) and reports taps on its add
 * label as a stream of the bound item. Setting item refreshes the image, name and price, and
 * isAddEnabled recolours the add label. The click wiring is set up once the inflated layout has
 * finished inflating.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.common.transitionFactory
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_snack_suggestion.view.*
import java.text.NumberFormat

class SuggestedSnackProductView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var item: SuggestedSnackProductVM? = null
        set(value) {
            // The backing field is assigned first, so the reads of item below see the new value.
            field = value
            GlideApp.with(context)
                    .load(item?.imageURL)
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .into(snackItemSuggestionImage)

            snackItemSuggestionName.text = item?.name
            // The full price is formatted first and stays shown when the early return below is
            // taken.
            snackItemSuggestionPrice.text =   NumberFormat.getCurrencyInstance(locale).format(item?.price)

            // For indoor sales the price is shown without the convenience fee
            if (value?.indoorSale!!.contains("null")) return
            // The displayed price is price minus convenience; for example, a price of 20.0 with
            // convenience 2.5 shows 17.5 as currency in the app locale.
            snackItemSuggestionPrice.text = NumberFormat.getCurrencyInstance(locale).format( item?.price!! - item?.convenience!!)
        }

    /**
     * A PublishSubject does not replay, so only subscribers attached before a tap receive that
     * item.
     */
    private val onSuggestedSnackProductAddedSubject = PublishSubject.create<SuggestedSnackProductVM>()

    /**
     * Exposed as an Observable so that callers can subscribe but cannot push items.
     */
    val onSuggestedSnackProductAdded: Observable<SuggestedSnackProductVM>
        get() = onSuggestedSnackProductAddedSubject

    var isAddEnabled: Boolean = true
        set(value) {
            field = value
            // The enabled state chooses between the rouge and pinkish_grey colours.
            if (value)
                txtviewSnackSuggestionAdd.setTextColor(ContextCompat.getColor(context, R.color.rouge))
            else
                txtviewSnackSuggestionAdd.setTextColor(ContextCompat.getColor(context, R.color.pinkish_grey))
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with this view as its parent, so its children can be reached
        // through the synthetic accessors used above.
        inflater.inflate(R.layout.item_snack_suggestion, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Each click is mapped to Unit and then emits the current item, or nothing if no item is
        // set.
        RxView.clicks(findViewById<TextView>(R.id.txtviewSnackSuggestionAdd))
                .map(AnyToUnit)
                .subscribe { if (item != null) onSuggestedSnackProductAddedSubject.onNext(item!!) }
    }
}
