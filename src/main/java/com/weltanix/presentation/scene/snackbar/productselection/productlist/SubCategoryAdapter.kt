/*
 * Shows sub category names as a row of joined tab-like boxes in a Groupie adapter. setData
 * replaces every item, choosing each box's rounded edge from its place in the list and marking the
 * box whose name matches the selected one. Each item binds its background and spacers, and a click
 * pushes the item's name into a shared subject that consumers subscribe to through
 * onSubCategoryClicked.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.content.Context
import android.view.View
import com.weltanix.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_subcategory.*

class SubCategoryAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>() {

    // A PublishSubject gives each subscriber only the clicks made after it subscribed; it is
    // exposed below only as an Observable.
    private val onSubCategoryClick = PublishSubject.create<String>()
    val onSubCategoryClicked: Observable<String> = onSubCategoryClick

    // Clearing first lets repeated calls replace the row, and an empty list adds nothing. For
    // ["A", "B", "C"] with "B" selected, the items are A LEFT, B NONE and selected, and C RIGHT.
    // Every name equal to selectedCategory is marked, so duplicates are all selected.
    fun setData(subCategories: List<String>, selectedCategory: String) {
        clear()
        // A single sub category is drawn fully rounded and always selected
        if (subCategories.size == 1)
            add(
                SubCategoryItem(
                    subCategories[0],
                    RoundedDirection.ALL,
                    true
                )
            )
        else
            addAll(
                subCategories.mapIndexed { index, category ->
                    val isSelected = category == selectedCategory
                    // Index 0 is matched before the last index, which would only matter for
                    // one-element lists, and those take the branch above.
                    when (index) {
                        0 -> SubCategoryItem(
                            category,
                            RoundedDirection.LEFT,
                            isSelected
                        )
                        subCategories.size - 1 -> SubCategoryItem(
                            category,
                            RoundedDirection.RIGHT,
                            isSelected
                        )
                        else -> SubCategoryItem(
                            category,
                            RoundedDirection.NONE,
                            isSelected
                        )
                    }
                }
            )
    }

    // Inner so that bind can reach the adapter's context and click subject.
    private inner class SubCategoryItem(
        val subCategory: String,
        val roundedDirection: RoundedDirection,
        val isSelected: Boolean
    ) : Item() {

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            with(viewHolder) {
                with(roundedDirection) {
                    viewHolder.textViewSubCategory.run {
                        // this@with is the roundedDirection. Every branch sets both spacers
                        // because row views are reused and would otherwise keep the last item's
                        // visibility.
                        when (this@with) {
                            RoundedDirection.NONE -> {
                                background = this@SubCategoryAdapter.context.getDrawable(R.drawable.shape_red_box)
                                spaceSubCategoryLeft.visibility = View.GONE
                                spaceSubCategoryRight.visibility = View.GONE
                            }
                            RoundedDirection.LEFT -> {
                                background =
                                    this@SubCategoryAdapter.context.getDrawable(R.drawable.shape_red_box_rounded_left)
                                spaceSubCategoryLeft.visibility = View.VISIBLE
                                spaceSubCategoryRight.visibility = View.GONE
                            }
                            RoundedDirection.RIGHT -> {
                                background =
                                    this@SubCategoryAdapter.context.getDrawable(R.drawable.shape_red_box_rounded_right)
                                spaceSubCategoryRight.visibility = View.VISIBLE
                                spaceSubCategoryLeft.visibility = View.GONE
                            }
                            RoundedDirection.ALL -> {
                                background = this@SubCategoryAdapter.context.getDrawable(R.drawable.shape_red_box_rounded)
                                spaceSubCategoryLeft.visibility = View.VISIBLE
                                spaceSubCategoryRight.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                textViewSubCategory.isSelected = isSelected
                textViewSubCategory.text = subCategory
                // The listener is set again on each bind, so a reused view emits the name of the
                // item now bound to it.
                textViewSubCategory.setOnClickListener { onSubCategoryClick.onNext(subCategory) }
            }
        }

        override fun getLayout(): Int = R.layout.item_subcategory
    }

    private enum class RoundedDirection { LEFT, RIGHT, ALL, NONE }
}
