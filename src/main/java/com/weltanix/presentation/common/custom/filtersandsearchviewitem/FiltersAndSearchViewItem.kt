/*
 * Renders a filter-and-search header as a single Groupie item whose own RecyclerView holds a
 * 28-day date strip, a search field, an expandable group of filter chips and, when a choice value
 * is set, a two-button choice row. Each nested item turns user input into emissions on private
 * PublishSubjects, which the outer class exposes as read-only Observables for the host screen. The
 * outer item keeps the shared state that the nested items read and write: selectedFilters,
 * filterDate, the cached day list and whichAricanduvaRefresh. Every outer bind builds a fresh
 * adapter and refills it through setData, so this state, not the views, carries selections across
 * rebinds.
 */
package com.weltanix.presentation.common.custom.filtersandsearchviewitem

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.scene.cine.cinesessiontimelist.CineSessionTimeListAdapter
import com.weltanix.presentation.scene.cine.cinesessiontimelist.CineSessionTimeListVM
import com.weltanix.presentation.scene.cine.cinesessiontimelist.TicketsValuesInfoDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.custom_filters_and_search_view_item.view.*
import kotlinx.android.synthetic.main.item_aricanduva.view.*
import kotlinx.android.synthetic.main.item_filter_and_search_day.view.*
import kotlinx.android.synthetic.main.item_filter_and_search_filter.view.*
import kotlinx.android.synthetic.main.item_filters_and_search_days.view.*
import kotlinx.android.synthetic.main.item_filters_and_search_field.view.*
import kotlinx.android.synthetic.main.item_filters_and_search_filter_list.view.*
import kotlinx.android.synthetic.main.item_filters_and_search_filter_toggle.view.*
import org.joda.time.DateTime

/**
 * Whether cineMoviesList is null decides if the ticket-price link is shown; the id strings are
 * used only as analytics parameters when that link is tapped.
 */
class FiltersAndSearchViewItem(val context: Context
                               , val sessionFilters: List<Any>, val cineMoviesList: CineSessionTimeListVM?
                               , val cityName: String? = null, val cineName: String? = null, val userId: String? = null, val userIdMethod:String? = null, val deviceUUID: String? = null
                               , var whichAricanduva: String? = null) : Item() {
	/**
	 * Read once per outer bind, when the inner adapter is built, so set it before the item is
	 * bound or rebind afterwards.
	 */
	var searchHint: String = ""
	private val onSearchChangeSubject = PublishSubject.create<String>()
	private val onSearchEndSubject = PublishSubject.create<Unit>()
	private val onFilterChangeSubject = PublishSubject.create<Any>()
	private val onFilterAricanduvaSubject = PublishSubject.create<String>()
	private val onDayChangeSubject = PublishSubject.create<Pair<Long, String>>()
	private lateinit var firebaseAnalytics: FirebaseAnalytics
	/**
	 * Marks that getDaysInterval has already built and cached the strip in daysFix.
	 */
	var isShowDays: Boolean = false
	private var selectedFilters: MutableList<Any> = mutableListOf()
	/**
	 * The toggle runs in doOnNext, so selectedFilters only changes while something is subscribed.
	 * Every emission is the same live mutable list, not a snapshot. For example, tapping chip A,
	 * then B, then A emits [A], then [A, B], then [B].
	 */
	val onFilterChange: Observable<List<Any>> = onFilterChangeSubject
			.doOnNext { filterVM ->
				if (selectedFilters.contains(filterVM)) {
					selectedFilters.remove(filterVM)
				} else {
					selectedFilters.add(filterVM)
				}
			}.map { selectedFilters }
	val onSearchSelectedSubject = PublishSubject.create<Unit>()
	val onFilterSelectedSubject = PublishSubject.create<Unit>()
	val onDaySelectedSubject = PublishSubject.create<Long>()

	val onSearchChange: Observable<String>
		get() = onSearchChangeSubject

	val onSearchEnd: Observable<Unit>
		get() = onSearchEndSubject

	val onFilterAricanduva: Observable<String>
		get() = onFilterAricanduvaSubject

	val onDayChange: Observable<Pair<Long, String>>
		get() = onDayChangeSubject

	/**
	 * firstFilterDate is written by DaysAdapter.setData. filterDate holds the selected day's
	 * start-of-day millis and must equal one of the strip's dates exactly for that day to be
	 * highlighted.
	 */
	var firstFilterDate = 0L
	var filterDate: Long = 0L
	var daysFix = ArrayList<DaysFilterVM>()
	/**
	 * Survives rebinds: bind copies it back into whichAricanduva when it is non-empty, so the last
	 * button tapped in the choice row is restored instead of the constructor value.
	 */
	var whichAricanduvaRefresh = whichAricanduva ?: ""

	override fun bind(viewHolder: GroupieViewHolder, position: Int) {
		if (!whichAricanduvaRefresh.isNullOrEmpty()) {
			whichAricanduva = whichAricanduvaRefresh
		}
		// A new adapter is built on every bind, so all nested items are recreated and read the
		// outer state again.
		val adapter = FiltersAndSearchViewAdapter(searchHint, cineMoviesList, whichAricanduva)
		// This is assigned before any click can fire, because the ticket-price listener that uses
		// it only runs after setData has bound the toggle item.
		firebaseAnalytics = FirebaseAnalytics.getInstance(context)
		viewHolder.containerView.rclviewFiltersAndSearch.layoutManager = LinearLayoutManager(context)
		viewHolder.containerView.rclviewFiltersAndSearch.adapter = adapter
		adapter.setData()
	}


	override fun getLayout(): Int = R.layout.custom_filters_and_search_view_item

	/**
	 * Builds the start of filterDate's local day plus the 27 days that follow, 28 entries in all,
	 * and caches them. Later calls return the cache, so changing filterDate afterwards moves the
	 * highlight but not the strip until isShowDays is set back to false. For example, with
	 * filterDate on 1 March, the strip covers 1 to 28 March.
	 */
	private fun getDaysInterval(): List<DaysFilterVM> {
		return if (!isShowDays) {
			val currentDate = if(firstFilterDate > 0) DateTime(filterDate).toLocalDate().toDateTimeAtStartOfDay() else DateTime(filterDate).toLocalDate().toDateTimeAtStartOfDay()
			val interval = ArrayList<DaysFilterVM>()
			interval.add(DaysFilterVM(currentDate.dayOfWeek, currentDate.dayOfMonth, currentDate.monthOfYear, currentDate.millis))
			for (index in 1..27) {
				val day = currentDate.plusDays(index)
				interval.add(DaysFilterVM(day.dayOfWeek, day.dayOfMonth, day.monthOfYear, day.millis))
			}
			daysFix = interval
			isShowDays = true
			interval
		} else {
			daysFix
		}
	}

	private inner class FiltersAndSearchViewAdapter(val searchHint: String, val cineMoviesList: CineSessionTimeListVM?, val whichAricanduva: String?) : GroupAdapter<GroupieViewHolder>() {

		/**
		 * The add order fixes the on-screen order: days, search, the filters group, then the
		 * optional choice row. Calling clear() first avoids duplicates when this runs again.
		 */
		fun setData() {
			clear()
			add(DaysViewItem(getDaysInterval()))
			add(SearchViewItem(searchHint))
			val itemFilterList = FiltersViewItem(sessionFilters)
			val itemFilter = FilterToggleViewItem(cineMoviesList)
			// The toggle item is the group's header, so the chip list shows only while the group
			// is expanded.
			val filtersSection = ExpandableGroup(itemFilter).apply {
				add(itemFilterList)
			}
			add(filtersSection)
			// The choice row exists only when a non-empty value was passed in or restored.
			if(!whichAricanduva.isNullOrEmpty()){
				add(AricanduvaChoiceItem())
			}
		}

		private inner class FilterToggleViewItem(private val cineMoviesList: CineSessionTimeListVM?) : Item(), ExpandableItem {
			private lateinit var expandableGroup: ExpandableGroup
			/**
			 * A local copy of the expanded state; bind uses it to bring the group back in line
			 * when this item is rebound.
			 */
			private var isExpanded = false

			override fun setExpandableGroup(expandableGroup: ExpandableGroup) {
				this.expandableGroup = expandableGroup
			}

			override fun bind(viewHolder: GroupieViewHolder, position: Int) {
				// Toggles the group, flips the local flag to match, and picks the minimize or
				// expand icon from the group's new state.
				viewHolder.containerView.txtviewFilterLabel.setOnClickListener {
					onFilterSelectedSubject.onNext(Unit)
					expandableGroup.onToggleExpanded()
					isExpanded = !isExpanded
					val imageExpand = if (expandableGroup.isExpanded) ContextCompat.getDrawable(context, R.drawable.ic_minimize)
					else ContextCompat.getDrawable(context, R.drawable.ic_expand)
					viewHolder.containerView.txtviewFilterLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, imageExpand, null)
				}
				// With no movie list the price link is hidden. Otherwise a tap logs the analytics
				// event with the constructor's ids, any of which may be null, and then opens the
				// dialog.
				if(cineMoviesList != null){
					viewHolder.containerView.txtviewTicketsPrice.setOnClickListener {
						val analytics = Bundle().apply {
							putString("city_id", cityName)
							putString("theater_id", cineName)
							putString("user_id", userId)
							putString("user_id_method", userIdMethod)
							putString("user_id_anonymous", deviceUUID)
						}
						firebaseAnalytics.logEvent("theater_price", analytics)
						TicketsValuesInfoDialog(context, cineMoviesList).show()
					}
				} else{
					viewHolder.containerView.txtviewTicketsPrice.visibility = View.GONE
				}
				// Re-syncs the group to the local flag when the view is rebound.
				if (expandableGroup.isExpanded != isExpanded) {
					expandableGroup.onToggleExpanded()
				}
			}

			override fun getLayout(): Int = R.layout.item_filters_and_search_filter_toggle
		}

		private inner class SearchViewItem(val searchHint: String) : Item() {
			private val disposables = CompositeDisposable()

			@SuppressLint("CheckResult")
			override fun bind(viewHolder: GroupieViewHolder, position: Int) {
				// Clearing here first, and again in unbind, keeps only one set of subscriptions
				// per bound view, so each keystroke is reported once.
				disposables.clear()
				viewHolder.containerView.edittxtSearch.hint = searchHint
				// Only gaining focus is reported; losing focus emits nothing.
				disposables.add(RxView.focusChanges(viewHolder.containerView.edittxtSearch).subscribe {
					if(it) onSearchSelectedSubject.onNext(Unit)
				})
				// skipInitialValue drops the text present at subscribe time, and
				// distinctUntilChanged drops repeats, so only real edits reach onSearchChange.
				disposables.add(RxTextView.textChanges(viewHolder.containerView.edittxtSearch)
						.skipInitialValue()
						.map({ text -> text.toString() })
						.distinctUntilChanged()
						.subscribe { text ->
							onSearchChangeSubject.onNext(text)
						})
				// Returns true for every action, so the keyboard's default handling is consumed
				// even when no end event is sent.
				viewHolder.containerView.edittxtSearch.setOnEditorActionListener({ _, actionId, _ ->
					if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
						onSearchEndSubject.onNext(Unit)
					}
					true
				})
			}

			override fun unbind(viewHolder: GroupieViewHolder) {
				disposables.clear()
				super.unbind(viewHolder)
			}

			override fun getLayout() = R.layout.item_filters_and_search_field
		}

		private inner class DaysViewItem(val daysFilterVMS: List<DaysFilterVM>) : Item() {
			private val adapter = DaysAdapter()

			override fun getLayout(): Int {
				return R.layout.item_filters_and_search_days
			}

			override fun bind(viewHolder: GroupieViewHolder, position: Int) {
				// A horizontal strip; this item's single DaysAdapter is reused and refilled on
				// each bind.
				viewHolder.containerView.rclviewCineMoviesDays.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
				viewHolder.containerView.rclviewCineMoviesDays.adapter = adapter
				adapter.setData(daysFilterVMS)
			}

			private inner class DaysAdapter : GroupAdapter<GroupieViewHolder>() {

				fun setData(daysFilterVMS: List<DaysFilterVM>) {
					clear()
					// Falls back to the start of today when the list is empty.
					firstFilterDate = daysFilterVMS.getOrNull(0)?.date ?: DateTime().toLocalDate().toDateTimeAtStartOfDay().millis
					daysFilterVMS.forEach {
						add(DayViewItem(it))
					}

				}

				/**
				 * Maps Joda's dayOfWeek numbering, 1 for Monday through 7 for Sunday, to localized
				 * names. Any other value gives an empty string.
				 */
				fun convertDayOfWeek(day: Int): String {
					return when (day) {
						1 -> context.getString(R.string.cine_movies_monday)
						2 -> context.getString(R.string.cine_movies_tuesday)
						3 -> context.getString(R.string.cine_movies_wednesday)
						4 -> context.getString(R.string.cine_movies_thursday)
						5 -> context.getString(R.string.cine_movies_friday)
						6 -> context.getString(R.string.cine_movies_saturday)
						7 -> context.getString(R.string.cine_movies_sunday)
						else -> ""
					}
				}

				private inner class DayViewItem(val daysFilterVM: DaysFilterVM) : Item() {
					override fun getLayout(): Int {
						return R.layout.item_filter_and_search_day
					}

					@SuppressLint("SetTextI18n")
					override fun bind(viewHolder: GroupieViewHolder, position: Int) {
						val day = daysFilterVM.monthDay
						// Only the month is zero-padded, so 5 March reads "5/03".
						val month = String.format("%02d", daysFilterVM.month)
						val dayAndMonth = "$day/$month"

						viewHolder.containerView.txtviewWeekDay.text = convertDayOfWeek(daysFilterVM.weekDay)
						viewHolder.containerView.txtviewMonthDay.text = dayAndMonth
						// The match is on exact millis. The highlighted day also writes itself to
						// the PREFS_SESSION_DATE preference as yyyy-MM-dd each time it is bound.
						if (daysFilterVM.date == filterDate) {
							viewHolder.containerView.txtviewWeekDay.setTextColor(ContextCompat.getColor(context, R.color.rouge))
							viewHolder.containerView.txtviewMonthDay.setTextColor(ContextCompat.getColor(context, R.color.rouge))
							Pref.setPreferenceString(context, "PREFS_SESSION_DATE", daysFilterVM.date.parseToDateFormat("yyyy-MM-dd"))
						} else {
							viewHolder.containerView.txtviewWeekDay.setTextColor(ContextCompat.getColor(context, R.color.pinkish_grey))
							viewHolder.containerView.txtviewMonthDay.setTextColor(ContextCompat.getColor(context, R.color.pinkish_grey))
						}
						// Stores the new day and emits it twice: paired with the current choice
						// value, and as a bare date. It then rebinds every day, so the old
						// highlight is cleared and the new one applied.
						viewHolder.containerView.linlayoutDay.setOnClickListener {
							filterDate = daysFilterVM.date
							CineSessionTimeListAdapter(context).sessionDateSelected = false
							onDayChangeSubject.onNext(Pair(daysFilterVM.date, whichAricanduvaRefresh))
							onDaySelectedSubject.onNext(daysFilterVM.date)
							notifyDataSetChanged()
						}
					}
				}
			}
		}

		private inner class FiltersViewItem(val filters: List<Any>) : Item() {
			private val adapter = FilterAdapter()

			override fun getLayout(): Int {
				return R.layout.item_filters_and_search_filter_list
			}

			override fun bind(viewHolder: GroupieViewHolder, position: Int) {
				// Wraps the chips left-aligned across lines; auto-measure lets the list size
				// itself to its content inside the outer list.
				val layoutManager = FlowLayoutManager().setAlignment(Alignment.LEFT)
				layoutManager.setAutoMeasureEnabled(true)
				viewHolder.containerView.rclviewFilters.layoutManager = layoutManager
				viewHolder.containerView.rclviewFilters.adapter = adapter
				adapter.setData(filters)
			}

			private inner class FilterAdapter : GroupAdapter<GroupieViewHolder>() {
				fun setData(filters: List<Any>) {
					clear()
					filters.forEach {
						add(FilterViewItem(it))
					}

				}

				private inner class FilterViewItem(val filter: Any) : Item() {
					override fun getLayout(): Int {
						return R.layout.item_filter_and_search_filter
					}

					override fun bind(viewHolder: GroupieViewHolder, position: Int) {
						// Each chip shows its filter's toString(), and selection is matched by
						// equals through contains.
						viewHolder.containerView.txtviewFilter.text = filter.toString()
						changeItemState(viewHolder, selectedFilters.contains(filter))
						viewHolder.containerView.txtviewFilter.setOnClickListener {
							// The restyle after onNext reflects the toggle only if onFilterChange
							// is subscribed, since the toggle runs there.
							onFilterChangeSubject.onNext(filter)
							changeItemState(viewHolder, selectedFilters.contains(filter))
						}
					}

					private fun changeItemState(viewHolder: GroupieViewHolder, isSelected: Boolean) {
						if (!isSelected) {
							viewHolder.containerView.txtviewFilter.setTextColor(ContextCompat.getColor(context, R.color.purplish_grey))
							viewHolder.containerView.txtviewFilter.background = ContextCompat.getDrawable(context, R.drawable.shape_box_white)
						} else {
							viewHolder.containerView.txtviewFilter.setTextColor(ContextCompat.getColor(context, R.color.rouge))
							viewHolder.containerView.txtviewFilter.background = ContextCompat.getDrawable(context, R.drawable.shape_bordered_red_box)
						}
					}
				}
			}
		}

		inner class AricanduvaChoiceItem(): Item() {
			override fun getLayout(): Int {
				return R.layout.item_aricanduva
			}

			override fun bind(viewHolder: GroupieViewHolder, position: Int) {
				val white = ContextCompat.getColor(context, R.color.white)
				val red = ContextCompat.getColor(context, R.color.rouge)
				// Any value other than "aricanduva" highlights the other button.
				if(whichAricanduva == "aricanduva"){
					viewHolder.containerView.btnAricanduva.setBackgroundResource(R.drawable.ripple_button_red_aricanduva)
					viewHolder.containerView.btnAricanduva.setTextColor(white)
					viewHolder.containerView.btnInterlar.setBackgroundResource(R.drawable.ripple_button_grey)
					viewHolder.containerView.btnInterlar.setTextColor(red)
				} else{
					viewHolder.containerView.btnAricanduva.setBackgroundResource(R.drawable.ripple_button_grey)
					viewHolder.containerView.btnAricanduva.setTextColor(red)
					viewHolder.containerView.btnInterlar.setBackgroundResource(R.drawable.ripple_button_red_aricanduva)
					viewHolder.containerView.btnInterlar.setTextColor(white)
				}
				// Each button restyles both buttons at once, emits its value and stores it in
				// whichAricanduvaRefresh, so the next outer bind restores it.
				viewHolder.containerView.btnAricanduva.setOnClickListener {
					viewHolder.containerView.btnAricanduva.setBackgroundResource(R.drawable.ripple_button_red_aricanduva)
					viewHolder.containerView.btnAricanduva.setTextColor(white)
					viewHolder.containerView.btnInterlar.setBackgroundResource(R.drawable.ripple_button_grey)
					viewHolder.containerView.btnInterlar.setTextColor(red)
					onFilterAricanduvaSubject.onNext("aricanduva")
					whichAricanduvaRefresh = "aricanduva"
				}
				viewHolder.containerView.btnInterlar.setOnClickListener {
					viewHolder.containerView.btnAricanduva.setBackgroundResource(R.drawable.ripple_button_grey)
					viewHolder.containerView.btnAricanduva.setTextColor(red)
					viewHolder.containerView.btnInterlar.setBackgroundResource(R.drawable.ripple_button_red_aricanduva)
					viewHolder.containerView.btnInterlar.setTextColor(white)
					onFilterAricanduvaSubject.onNext("interlar")
					whichAricanduvaRefresh = "interlar"
				}
			}

		}
	}
}
