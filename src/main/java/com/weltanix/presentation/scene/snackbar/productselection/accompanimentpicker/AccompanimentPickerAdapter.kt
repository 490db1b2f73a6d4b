/*
 * Renders a grouped list for picking accompaniments. It has one section per category, each a
 * header showing how many picks remain followed by a row per product, and then a single proceed
 * button at the end. setData rebuilds everything from the categories and the flat list of picked
 * product ids, so the counts shown only change on the next setData call. Add, remove and proceed
 * taps are not applied here; they are pushed as product ids or Unit through PublishSubjects
 * exposed by the get methods.
 */
package com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.presentation.common.transitionFactory
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AccompanimentPickerAdapter : GroupAdapter<GroupieViewHolder>() {

    /**
     * Emits the tapped product's id only while its category still has room; as a PublishSubject it
     * reaches only subscribers present at the time of the tap.
     */
    private val onAccompanimentSelectedSubject: PublishSubject<Int> = PublishSubject.create<Int>()
    fun getOnAccompanimentSelected(): Observable<Int> = onAccompanimentSelectedSubject

    /**
     * Emits the product id on remove taps, only for products with at least one pick.
     */
    private val onAccompanimentRemovedSubject: PublishSubject<Int> = PublishSubject.create<Int>()
    fun getOnAccompanimentRemoved(): Observable<Int> = onAccompanimentRemovedSubject

    private val onProceedClickSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    fun getOnProceedClick(): Observable<Unit> = onProceedClickSubject

    /**
     * Carries the proceed button's adapter position, emitted by setData whenever no picks remain
     * across all categories.
     */
    private val onProceedAvailableSubject: PublishSubject<Int> = PublishSubject.create<Int>()
    fun getOnProceedAvailable(): Observable<Int> = onProceedAvailableSubject

    fun setData(
        accompanimentPickerCategories: List<AccompanimentPickerCategoryVM>,
        userPicks: List<Int>
    ) {
        // Drops the previous groups so a repeated call replaces the list rather than appending to
        // it.
        clear()
        val sections = accompanimentPickerCategories.map { accompanimentPickerCategory ->
            val accompanimentPickerProducts = accompanimentPickerCategory.accompanimentPickerProducts
            val maxAllowed = accompanimentPickerCategory.allowedQuantity
            // Counts every pick whose id belongs to this category, one per occurrence: ids [5,5]
            // in a category allowing 2 leave 2 - 2 = 0.
            val pickedInThisCategory = userPicks.filter { userPickId ->
                accompanimentPickerCategory.accompanimentPickerProducts.map { it.id }.contains(userPickId)
            }

            // The full pick list is passed, since each row counts only its own id in it.
            AccompanimentSection(
                accompanimentPickerProducts,
                userPicks,
                maxAllowed - pickedInThisCategory.size
            )
        }
        addAll(sections)

        // Picks remaining overall: with categories allowing 2 and 1 and three picks made, 3 - 3 =
        // 0 enables proceed.
        val proceedButtonItem = ProceedButtonItem(
            accompanimentPickerCategories.sumBy { it.allowedQuantity } - userPicks.size
        )

        add(proceedButtonItem)

        // Runs after add so getAdapterPosition can find the button in the adapter.
        if (proceedButtonItem.maxAllowed == 0) {
            onProceedAvailableSubject.onNext(getAdapterPosition(proceedButtonItem))
        }
    }

    /**
     * maxAllowed here is the category's remaining count, not its limit.
     */
    private inner class AccompanimentSection(
        accompanimentPickerProducts: List<AccompanimentPickerProductVM>,
        userPicks: List<Int>,
        val maxAllowed: Int
    ) : Section() {

        init {
            add(AccompanimentHeader(maxAllowed))
            addAll(accompanimentPickerProducts.mapIndexed { index, accompanimentPickerProductVM ->
                val itemSelectedQuantity = userPicks.count { userPick -> userPick == accompanimentPickerProductVM.id }

                AccompanimentItem(
                    accompanimentPickerProductVM,
                    maxAllowed,
                    itemSelectedQuantity,
                    index == accompanimentPickerProducts.size - 1
                )
            })
        }
    }

    private inner class AccompanimentHeader(val maxAllowed: Int) : Item() {
        override fun getLayout() = R.layout.item_accompaniment_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.textViewAccompanimentHeader).apply {
                // Shows the remaining count, so a full category reads 0.
                text = context.getString(R.string.you_can_choose) + " " + maxAllowed
            }
        }
    }

    private inner class AccompanimentItem(
        val accompanimentPickerProduct: AccompanimentPickerProductVM,
        val allowedQuantity: Int,
        val selectedQuantity: Int,
        val hideLine: Boolean
    ) : Item() {

        override fun getLayout(): Int = R.layout.item_accompaniment

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            Glide.with(viewHolder.containerView.findViewById<ImageView>(R.id.imageViewAccompaniment))
                .load(accompanimentPickerProduct.imageUrl)
                .error(R.drawable.ic_default_vertical)
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .placeholder(R.drawable.ic_default_vertical)
                .into(viewHolder.containerView.findViewById<ImageView>(R.id.imageViewAccompaniment))

            viewHolder.containerView.findViewById<TextView>(R.id.textViewAccompanimentName).apply {
                text = accompanimentPickerProduct.name
            }

            viewHolder.containerView.findViewById<TextView>(R.id.textViewAccompanimentQuantity).apply {
                text = selectedQuantity.toString()
            }

            viewHolder.containerView.findViewById<ImageView>(R.id.imageViewAddAccompaniment).apply {
                // With no room left the add icon is dimmed to 0.2 and the listener below does
                // nothing, though the icon still receives clicks.
                alpha = if (allowedQuantity > 0) 1f else 0.2f

                setOnClickListener {
                    if (allowedQuantity > 0) {
                        onAccompanimentSelectedSubject.onNext(accompanimentPickerProduct.id)
                    }
                }
            }

            viewHolder.containerView.findViewById<ImageView>(R.id.imageViewRemoveAccompaniment).apply {
                // Remove is dimmed and ignores taps when the product has no picks.
                alpha = if (selectedQuantity <= 0) 0.2f else 1f

                setOnClickListener {
                    if (selectedQuantity > 0) {
                        onAccompanimentRemovedSubject.onNext(accompanimentPickerProduct.id)
                    }
                }
            }

            viewHolder.containerView.findViewById<View>(R.id.viewAccompanimentSeparator).apply {
                visibility = if (hideLine) View.GONE else View.VISIBLE
            }
        }
    }

    private inner class ProceedButtonItem(val maxAllowed: Int) : Item() {
        override fun getLayout() = R.layout.item_button_proceed

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<AppCompatButton>(R.id.buttonAccompanimentsProceed).apply {
                // Looks enabled and reacts only when exactly zero picks remain overall.
                alpha = if (maxAllowed == 0) 1f else 0.2f

                setOnClickListener {
                    if (maxAllowed == 0) {
                        onProceedClickSubject.onNext(Unit)
                    }
                }
            }
        }
    }
}
