/*
 * Base adapter for a session time list that listens to a FiltersAndSearchViewItem, stores its
 * filter, search term and date changes, and asks the subclass to rebuild rows through
 * upsertFilteredItems. Forwarding subjects let outside code observe search, filter and day
 * selection events without holding the view item. It also defines an empty-state row and a
 * subtitles notice row, whose visibility depends on a stored city preference.
 */
package com.weltanix.presentation.common.sessiontimelist

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.weltanix.BuildConfig
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.custom.filtersandsearchviewitem.FiltersAndSearchViewItem
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeAttributes
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.subjects.PublishSubject

import java.util.Date

abstract class SessionTimeListAdapter(val context: Context) :
    GroupAdapter<GroupieViewHolder>() {
    var sessionDateSelected = false
    val onSearchEnd = PublishSubject.create<Unit>()
    val onSearchSelectedObservable = PublishSubject.create<Unit>()
    val onFilterSelectedObservable = PublishSubject.create<Unit>()
    val onDaySelectedObservable = PublishSubject.create<Long>()

    var currentAttributeFilters: List<SessionTimeAttributes> = emptyList()
    var currentSearchTerm = ""

    /**
     * Assigning a non-null item subscribes to its streams, so the filter state kept here follows
     * that item's events.
     */
    var filtersAndSearchViewItem: FiltersAndSearchViewItem? = null
        set(value) {
            field = value
            value?.apply {
                onFilterChange.subscribe { filters ->
                    currentAttributeFilters = filters.filterIsInstance<SessionTimeAttributes>()
                    upsertFilteredItems()
                }

                // Any value other than "aricanduva" is treated as "interlar".
                onFilterAricanduva.subscribe {
                    if (it == "aricanduva") {
                        upsertFilteredItems("aricanduva");
                    } else {
                        upsertFilteredItems("interlar");
                    }
                }

                onSearchChange.subscribe {
                    currentSearchTerm = it
                    upsertFilteredItems()
                }

                // The pair carries the date first and a location string second. Assigning
                // filterDate also pushes the date back to the view item through its setter.
                onDayChange.subscribe {
                    this@SessionTimeListAdapter.filterDate = it.first
                    if (it.second == "aricanduva") {
                        upsertFilteredItems("aricanduva");
                    } else if (it.second == "interlar") {
                        upsertFilteredItems("interlar");
                    } else {
                        // Values other than the two known strings fall back to the default null
                        // argument.
                        upsertFilteredItems()
                    }
                }

                // These relay the view item's events into this adapter's own subjects.
                onSearchEnd.subscribe(this@SessionTimeListAdapter.onSearchEnd)
                onSearchSelectedSubject.subscribe(this@SessionTimeListAdapter.onSearchSelectedObservable)
                onFilterSelectedSubject.subscribe(this@SessionTimeListAdapter.onFilterSelectedObservable)
                onDaySelectedSubject.subscribe(this@SessionTimeListAdapter.onDaySelectedObservable)
            }
        }

    var filterDate: Long = Date().time
        set(value) {
            field = value
            filtersAndSearchViewItem?.filterDate = value
        }

    /**
     * Called after each filter, search or day change. whichAricanduva is null unless one of the
     * location strings applies.
     */
    abstract fun upsertFilteredItems(whichAricanduva: String? = null)

    inner class SessionEmptyStateViewItem() :
        Item() {
        override fun getLayout() = R.layout.item_session_time_empty_state

        override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
    }

    inner class SubtitlesViewItem() :
        Item() {
        override fun getLayout() = R.layout.item_session_times_subtitles

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // The city string is lowercased so that the contains checks below ignore case.
            val city = Pref.getPreferenceString(context, "PREFS_CINE_FOZ").lowercase()

            // The notice shows for a city containing "foz do igua" in any build, and for one
            // containing "salvador" only in the sandbox build type.
            if (city.contains("foz do igua") || (city.contains("salvador") && BuildConfig.BUILD_TYPE == "sandbox")) {
                viewHolder.containerView.findViewById<LinearLayout>(R.id.llDecretoFozSub)
                    .visibility = View.VISIBLE
            } else {
                viewHolder.containerView.findViewById<LinearLayout>(R.id.llDecretoFozSub).visibility =
                    View.GONE
            }
        }
    }
}
