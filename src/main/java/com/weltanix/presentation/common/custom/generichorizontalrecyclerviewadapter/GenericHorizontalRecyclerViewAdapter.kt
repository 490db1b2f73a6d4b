/*
 * Builds horizontal "highlights" sections for a Groupie adapter. Each section is a header item
 * with a title and an optional "see more" link, followed by a row item that hosts its own
 * horizontal RecyclerView. That nested adapter holds one poster tile per
 * GenericHorizontalRecyclerViewVM. Clicks travel out through RxJava Observers: the header emits
 * its title, and a tile emits an (id, data) pair. Subscriptions are added to each item's
 * disposables in bind, and disposeAll is called in unbind.
 */
package com.weltanix.presentation.common.custom.generichorizontalrecyclerviewadapter

import android.content.Context
import android.graphics.Point
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.dpToPixel
import com.weltanix.presentation.common.getTransitionFactory
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observer
import io.reactivex.rxkotlin.addTo

open class GenericHorizontalRecyclerViewAdapter(private val context: Context) : GroupAdapter<GroupieViewHolder>() {

    inner class HorizontalRecyclerViewHeader(private val sectionTitle: String, private val showSeeMore: Boolean = false, private val onSeeMoreClick: Observer<String>? = null): Item(), DisposableHolder by DisposableHolderDelegate() {

        override fun getLayout() = R.layout.item_highlights_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.textViewHeaderTitle).text = sectionTitle
            // The link is shown only when showSeeMore is true. A click subscription is attached
            // only when onSeeMoreClick is non-null, so the link can be visible without emitting
            // anything.
            viewHolder.containerView.findViewById<TextView>(R.id.textViewHeaderSeeMore).visibility = if (showSeeMore) View.VISIBLE else View.GONE
            onSeeMoreClick?.let {
                viewHolder.containerView.findViewById<TextView>(R.id.textViewHeaderSeeMore)
                    .clicks()
                    .subscribe {
                        onSeeMoreClick.onNext(sectionTitle)
                    }
                    .addTo(disposables)
            }
        }

        /**
         * Paired with bind: disposeAll runs before super.unbind for the disposables that bind adds
         * to.
         */
        override fun unbind(viewHolder: GroupieViewHolder) {
            disposeAll()
            super.unbind(viewHolder)
        }

    }

    /**
     * One row in the outer list. The row owns a single HorizontalListAdapter instance that is
     * reused on every bind of this item.
     */
    inner class HorizontalListItem(val data: List<GenericHorizontalRecyclerViewVM>, private val onItemClick: Observer<Pair<String, String>>, private val isSquare: Boolean = false): Item() {
        private val horizontalListAdapter = HorizontalListAdapter()

        override fun getLayout() = R.layout.item_highlights_premiere_list

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerViewPremieres).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = horizontalListAdapter
                setHasFixedSize(true)
            }
            // Rebinding replaces the row's contents with data. An empty list leaves the row with
            // no tiles.
            horizontalListAdapter.setData(data, onItemClick,isSquare)

        }

        inner class HorizontalListAdapter : GroupAdapter<GroupieViewHolder>() {
            fun setData(data: List<GenericHorizontalRecyclerViewVM>, onPremiereClick: Observer<Pair<String, String>>,  isSquare: Boolean) {
                // Clearing first keeps tiles from an earlier bind from piling up. One GenericItem
                // is added per element, in list order.
                clear()
                data.forEach {
                    add(GenericItem(it, onPremiereClick, isSquare))
                }
            }

            private inner class GenericItem(private val resource: GenericHorizontalRecyclerViewVM, private val onPremiereClick : Observer<Pair<String, String>>, private val isSquare: Boolean): Item(), DisposableHolder by DisposableHolderDelegate() {

                override fun getLayout() = R.layout.item_highlight_premiere


                override fun bind(viewHolder: GroupieViewHolder, position: Int) {

                    val windowManager = Point()
                    windowManager.x = context.resources.displayMetrics.widthPixels
                    // Two tiles share the screen width minus an 84dp margin. For example, on a
                    // 1080px-wide screen where 84dp is 252px, width is (1080 - 252) / 2 = 414.
                    val horizontalMargin = dpToPixel(context, 84f).toInt()
                    val width = (windowManager.x - horizontalMargin) / 2

                    GlideApp.with(context)
                        .load(resource.imageUrl)
                        .override(width, if(this.isSquare) { width } else { (width / 0.67f).toInt()})
                        .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                        .placeholder(R.drawable.ic_default_square)
                        .centerCrop()
                        .into(viewHolder.containerView.findViewById<ImageView>(R.id.imageViewGenericHorizontalRecyclerViewPoster))

                    viewHolder.containerView.findViewById<TextView>(R.id.textViewGenericHorizontalRecyclerViewTitle).text = resource.data
                    // A poster click emits Pair(resource.id, resource.data). The title shown on
                    // the tile is also resource.data.
                    viewHolder.containerView.findViewById<ImageView>(R.id.imageViewGenericHorizontalRecyclerViewPoster)
                        .clicks()
                        .subscribe {
                            onPremiereClick.onNext(Pair(resource.id, resource.data))
                        }
                        .addTo(disposables)

                }

                /**
                 * disposeAll runs before super.unbind, pairing with the click subscription that
                 * bind adds to disposables.
                 */
                override fun unbind(viewHolder: GroupieViewHolder) {
                    disposeAll()
                    super.unbind(viewHolder)
                }

            }
        }

    }
}
