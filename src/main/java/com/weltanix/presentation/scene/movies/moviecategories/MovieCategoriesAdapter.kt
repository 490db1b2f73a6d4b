/*
 * Shows movie categories as pages, each holding its own two-column grid of posters. The outer
 * adapter turns every entry of the category map into one page item, and that page builds a new
 * inner grid adapter each time it is bound. Every poster cell sends its taps into one shared
 * PublishSubject, so subscribers to onMovieClicked get clicks from all pages through one stream. A
 * category with no movies shows a single full-width placeholder instead of posters.
 */
package com.weltanix.presentation.scene.movies.moviecategories

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.scene.movies.MovieCategoryTypeVM
import com.weltanix.presentation.scene.movies.MovieVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_movie_grid.view.*
import kotlinx.android.synthetic.main.movie_list_page_layout.view.*

class MovieCategoriesAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>() {

    // Shared by every MovieItem on every page; it is exposed below as a plain Observable so
    // outside code can subscribe but cannot emit.
    private val onMovieClick = PublishSubject.create<MovieVM>()
    val onMovieClicked: Observable<MovieVM> = onMovieClick


    fun setData(movieGroupedCategories: Map<MovieCategoryTypeVM, List<MovieVM>>) {
        clear()
        // Only the map values are used and the category key is dropped, so pages follow the map's
        // iteration order with one page per entry.
        addAll(movieGroupedCategories.map { MovieCategoryPageItem(it.value) })

    }

    inner class MovieCategoryPageItem(private val movieList: List<MovieVM>) : Item() {

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // A new grid adapter is created on each bind, so a recycled page view drops the
            // previous category's grid and shows only this page's list.
            val itemAdapter = MoviesGridAdapter()
            viewHolder.containerView.moviesRecycler.adapter = itemAdapter

            with(viewHolder.containerView.moviesRecycler) {
                // Two spans per row; the lookup taken from the Groupie adapter asks each item for
                // getSpanSize, so a MovieItem fills one column and an EmptyItem fills both.
                layoutManager = GridLayoutManager(this@MovieCategoriesAdapter.context, 2)
                (layoutManager as GridLayoutManager).spanSizeLookup = itemAdapter.spanSizeLookup
            }


            // Items are added only after the adapter and layout manager are attached to the
            // recycler.
            itemAdapter.setData(movieList)
        }

        override fun getLayout(): Int = R.layout.movie_list_page_layout

        inner class MoviesGridAdapter : GroupAdapter<GroupieViewHolder>() {

            fun setData(movies: List<MovieVM>) {
                clear()
                // For an empty list a single EmptyItem is shown, so the grid is never blank.
                if (movies.isNotEmpty())
                    addAll(movies.map {
                        MovieItem(it)
                    })
                else
                    add(EmptyItem())
            }

            private inner class MovieItem(private val movie: MovieVM) : Item() {

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    // Each tap is mapped to this cell's movie and pushed into the shared subject
                    // of the outer adapter.
                    viewHolder.containerView.frameLayoutMovie.clicks()
                            .map { movie }
                            .subscribe(onMovieClick)
                    GlideApp.with(context)
                            .load(movie.posterImageUrl)
                            .transition(DrawableTransitionOptions.with(transitionFactory))
                            .placeholder(R.drawable.ic_default_vertical)
                            .centerCrop()
                            .into(viewHolder.containerView.imageViewMoviePoster)

                    // The label is hidden first so that a recycled cell does not keep the label of
                    // a movie bound earlier; the branches below show it again only when they have
                    // text.
                    viewHolder.containerView.textViewTypeInfo.visibility = View.GONE
                    // For example, a PRE_SALE movie with an empty imageLabelText keeps the label
                    // hidden, while UPCOMING_RELEASE shows releaseDate instead of imageLabelText.
                    when (movie.categoryType) {
                        MovieCategoryTypeVM.PRE_SALE -> {
                            if (movie.imageLabelText.isNotEmpty()) {
                                viewHolder.containerView.textViewTypeInfo.setTextColor(ContextCompat.getColor(context, R.color.chestnut))
                                viewHolder.containerView.textViewTypeInfo.background = context.getDrawable(R.color.mango)
                                viewHolder.containerView.textViewTypeInfo.text = movie.imageLabelText
                                viewHolder.containerView.textViewTypeInfo.visibility = View.VISIBLE
                            }
                        }
                        MovieCategoryTypeVM.UPCOMING_RELEASE -> {
                            if (movie.releaseDate.isNotEmpty()) {
                                viewHolder.containerView.textViewTypeInfo.setTextColor(ContextCompat.getColor(context, R.color.white_two))
                                viewHolder.containerView.textViewTypeInfo.background = context.getDrawable(R.color.rouge)
                                viewHolder.containerView.textViewTypeInfo.text = movie.releaseDate
                                viewHolder.containerView.textViewTypeInfo.visibility = View.VISIBLE
                            }
                        }
                        MovieCategoryTypeVM.ON_SHOW -> {
                            if (movie.imageLabelText.isNotEmpty()) {
                                viewHolder.containerView.textViewTypeInfo.setTextColor(ContextCompat.getColor(context, R.color.white_two))
                                viewHolder.containerView.textViewTypeInfo.background = context.getDrawable(R.color.chestnut)
                                viewHolder.containerView.textViewTypeInfo.text = movie.imageLabelText
                                viewHolder.containerView.textViewTypeInfo.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                        }
                    }
                    viewHolder.containerView.movieTitle.text = movie.localTitle
                    GlideApp.with(context)
                            .load(movie.ratingImageUrl)
                            .transition(DrawableTransitionOptions.with(transitionFactory))
                            .centerCrop()
                            .into(viewHolder.containerView.imageViewMovieClassification)
                }

                override fun getLayout(): Int {
                    return R.layout.item_movie_grid
                }

                /**
                 * Takes one of the two spans, which gives two posters per row.
                 */
                override fun getSpanSize(spanCount: Int, position: Int): Int {
                    return 1
                }
            }

            inner class EmptyItem : Item() {
                override fun getLayout(): Int = R.layout.layout_empty_search

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    // Nothing to do here
                }

                /**
                 * Takes both spans of the two-column grid, so the placeholder spans the full
                 * width.
                 */
                override fun getSpanSize(spanCount: Int, position: Int): Int {
                    return 2
                }
            }
        }
    }
}
