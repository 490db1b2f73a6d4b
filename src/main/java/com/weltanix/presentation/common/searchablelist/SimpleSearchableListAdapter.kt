/*
 * Groupie adapter that shows SimpleSearchableItemVM rows, filters them by name and publishes row
 * clicks. setData replaces the shown rows and keeps a full copy in itemList. filter rebuilds the
 * shown rows from that copy, so a narrower query after a wider one still starts from every item.
 */
package com.weltanix.presentation.common.searchablelist

import android.widget.LinearLayout
import android.widget.TextView

import com.weltanix.R
import com.weltanix.domain.utility.stripAccents
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SimpleSearchableListAdapter : GroupAdapter<GroupieViewHolder>() {

    /**
     * A PublishSubject gives each subscriber only the clicks made after it subscribed.
     */
    private val simpleSearchableItemClickedSubject = PublishSubject.create<SimpleSearchableItemVM>()
    fun onSimpleSearchableItemClicked(): Observable<SimpleSearchableItemVM> = simpleSearchableItemClickedSubject

    private var itemList = mutableListOf<SimpleSearchableItem>()

    fun setData(items: List<SimpleSearchableItemVM>) {
        clear()
        val searchableItems = items.map { SimpleSearchableItem(it) }
        addAll(searchableItems)
        // itemList holds the unfiltered rows, and filter reads from it rather than from the rows
        // now shown.
        itemList = searchableItems.toMutableList()
    }

    fun filter(query: String?) {
        // A null query leaves the shown rows unchanged. Otherwise both the name and the query go
        // through stripAccents, and the match ignores case.
        query?.let {
            clear()
            addAll(itemList.filter { item ->
                item.simpleSearchableItemVM.name.stripAccents().contains(query.stripAccents(), ignoreCase = true)
            })
            notifyDataSetChanged()
        }
    }

    private inner class SimpleSearchableItem(val simpleSearchableItemVM: SimpleSearchableItemVM) : Item() {
        override fun getLayout() = R.layout.item_simple_searchable

        /**
         * Each bind sets a fresh click listener, which emits this row's view model.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<LinearLayout>(R.id.linearLayoutSimpleSearchableItem)
                    .setOnClickListener { simpleSearchableItemClickedSubject.onNext(simpleSearchableItemVM) }

            viewHolder.containerView.findViewById<TextView>(R.id.simpleSearchableItemTextView).text =
                    simpleSearchableItemVM.name
        }
    }
}
