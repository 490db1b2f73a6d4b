/*
 * Builds the scrollable list for one cinema's session times, keeping a filters-and-search header,
 * the movies for the chosen day, and an optional licence block. setData fills the list once, then
 * upsertFilteredItems rebuilds the movie section from the stored view model whenever the day,
 * search term or attribute filters (held by the base adapter) change. Each MovieViewItem binds one
 * movie and hands its rooms to a nested SessionTimesRoomAdapter. Clicks from those rows and nested
 * adapters are pushed into private PublishSubjects and exposed as read-only Observables. Several
 * adapter-level fields are overwritten on every bind or click, so they reflect whichever movie was
 * handled last.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.domain.utility.stripAccents
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.common.custom.filtersandsearchviewitem.FiltersAndSearchViewItem
import com.weltanix.presentation.common.custom.sessiontimesroom.MovieSessionTimeClickParameter
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeAttributes
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimesRoomAdapter
import com.weltanix.presentation.common.custom.sessiontimesroom.TimePriceVM
import com.weltanix.presentation.common.sessiontimelist.SessionTimeListAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_cine_alvara_info.view.*
import kotlinx.android.synthetic.main.item_cine_session_times_movie.view.*
import org.joda.time.DateTime

class CineSessionTimeListAdapter(context: Context) : SessionTimeListAdapter(context) {
    /**
     * Emits the movie together with the session click parameter, after the private-session flag
     * for that movie has been stored in preferences.
     */
    val onMovieSessionClick: Observable<Pair<CineSessionTimeMovieVM, MovieSessionTimeClickParameter>> get() = movieSessionClickSubject
    private val movieSessionClickSubject: PublishSubject<Pair<CineSessionTimeMovieVM, MovieSessionTimeClickParameter>> =
        PublishSubject.create()

    /**
     * Carries no payload; listeners read the adapter's movieId, which the click handler sets just
     * before emitting.
     */
    val movieReadMoreClick: Observable<Unit> get() = movieReadMoreClickSubject
    private val movieReadMoreClickSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Emits price details built from the adapter's cineId, the tapped movie and the session date
     * stored in preferences.
     */
    val ticketPriceClick: Observable<TimePriceVM> get() = ticketPriceClickSubject
    private val ticketPriceClickSubject: PublishSubject<TimePriceVM> =
        PublishSubject.create()
    /**
     * Forwards dbox clicks from any bound movie's nested room adapter.
     */
    val dboxClick: Observable<Unit> get() = dboxClickSubject
    private val dboxClickSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Kept so upsertFilteredItems can re-filter without setData being called again; while null,
     * re-filtering does nothing.
     */
    private var cineMoviesList: CineSessionTimeListVM? = null
    var cineId = 0
    /**
     * Overwritten by every MovieViewItem bind and by the detail click, so it holds the last movie
     * bound or tapped, not a fixed selection.
     */
    var movieId = ""
    fun movieId(): String {
        return this.movieId
    }

    /**
     * Shared across all rows: each bind overwrites it with the rating description for adult
     * ratings, or an empty string otherwise.
     */
    var showRating: String? = ""

    var roomNumber = 0
    var sessionDate = ""

    /**
     * Runs only while sessionDateSelected is false and then sets it, so later calls are ignored
     * until that flag is reset elsewhere.
     */
    fun setData(
        cineMoviesList: CineSessionTimeListVM,
        cityName: String,
        cineName: String,
        userId: String,
        userIdMethod: String,
        deviceUUID: String,
        whichAricanduva: String?,
    ) {
        if (!sessionDateSelected) {
            this.cineMoviesList = cineMoviesList
            // The header item keeps the city, cinema and user values so upsertFilteredItems can
            // rebuild it later with a different location choice.
            filtersAndSearchViewItem = FiltersAndSearchViewItem(
                context,
                SessionTimeAttributes.values().toList(),
                cineMoviesList,
                cityName,
                cineName,
                userId,
                userIdMethod,
                deviceUUID,
                whichAricanduva
            )
            this.cineId = cineMoviesList.cineId
            // Picks the earliest date as the starting filter; with no dates, filterDate keeps its
            // previous value.
            cineMoviesList.dates.minByOrNull { it.date }?.let { this.filterDate = it.date }
            // Clearing first puts the header at position 0, which the index-based inserts in
            // upsertFilteredItems rely on.
            this.clear()
            with(filtersAndSearchViewItem) {
                this?.let {
                    it.searchHint = context.getString(R.string.cine_movies_search)
                    add(it)
                }
            }
            upsertFilteredItems(whichAricanduva)


            // The licence block is added last, after the movie section, and only when all four
            // licence fields are present.
            if (cineMoviesList.licence != null && cineMoviesList.licenceDate != null && cineMoviesList.avcb != null && cineMoviesList.avcbDate != null) {
                add(CineInfoViewItem(cineMoviesList))
            }


            sessionDateSelected = true
        }
    }

    /**
     * Rebuilds everything after the header from cineMoviesList: day filter, then search term, then
     * attribute filters, then the location choice.
     */
    override fun upsertFilteredItems(whichAricanduva: String?) {
        // A non-empty choice replaces the header with a copy that keeps the earlier values and
        // records the new choice.
        if (!whichAricanduva.isNullOrEmpty()) {
            filtersAndSearchViewItem = FiltersAndSearchViewItem(
                context,
                SessionTimeAttributes.values().toList(),
                filtersAndSearchViewItem?.cineMoviesList,
                filtersAndSearchViewItem?.cityName,
                filtersAndSearchViewItem?.cineName,
                filtersAndSearchViewItem?.userId,
                filtersAndSearchViewItem?.userIdMethod,
                filtersAndSearchViewItem?.deviceUUID,
                whichAricanduva
            )
        }
        cineMoviesList?.apply {
            val newAdapter = Section()
            // Removes the group at position 1 up to twice so the previous movie section and
            // subtitles item are replaced, not stacked, before new ones are inserted there.
            if (itemCount > 2) {
                removeGroup(1)
                if (itemCount > 2) {
                    removeGroup(1)
                }
            }

            // With no dates at all, a placeholder entry for filterDate with no movies is used,
            // which ends in the empty-state item.
            val filteredDates =
                if (dates.isNotEmpty()) {
                    dates.filter {
                        // Matches on day of year only; for example, a filterDate on day 61 keeps
                        // only entries whose date is also day 61.
                        DateTime(it.date).dayOfYear == DateTime(filterDate).dayOfYear
                    }
                } else {
                    mutableListOf(
                        CineSessionTimeDateList(
                            filterDate,
                            emptyList()
                        )
                    )
                }
            // Only the first matching date is used; later entries for the same day are ignored.
            var filteredMovies = if (filteredDates.isNotEmpty()) {
                filteredDates
                    .first()
                    .movies
            } else {
                emptyList()
            }

            if (currentSearchTerm.isNotEmpty()) {
                filteredMovies = filteredMovies.filter {
                    // Accents are stripped from both sides and case is ignored, so a search term
                    // without accents still matches accented names.
                    it.name.stripAccents().contains(currentSearchTerm.stripAccents(), true)
                }
            }

            if (currentAttributeFilters.isNotEmpty()) {
                filteredMovies = filteredMovies.filter {
                    // A movie stays if at least one of its rooms has every selected attribute;
                    // rooms lacking some are still shown for that movie.
                    it.rooms.any { room -> room.attributes.containsAll(currentAttributeFilters) }
                }
            }

            if (filteredMovies.isNotEmpty()) {
                // Any other value, including null, keeps all movies; the choice also narrows rooms
                // inside each MovieViewItem.
                if (whichAricanduva == "aricanduva") {
                    filteredMovies = filteredMovies.filter {
                        it.rooms.any { room -> room.name > 9 }
                    }
                } else if (whichAricanduva == "interlar") {
                    filteredMovies = filteredMovies.filter {
                        it.rooms.any { room -> room.name < 9 }

                    }
                }

                // Only the final movie gets isLast set, which hides its divider; null
                // whichAricanduva becomes the text "null", matching neither location branch.
                newAdapter.addAll(filteredMovies.mapIndexed { index: Int, cineMovieVM: CineSessionTimeMovieVM ->
                    MovieViewItem(cineMovieVM,
                        currentAttributeFilters,
                        index == filteredMovies.size - 1,
                        whichAricanduva.toString())
                })

                // Inserted before the section, so the section pushes it to position 2; the empty
                // state gets no subtitles item.
                add(1, SubtitlesViewItem())
            } else {
                newAdapter.add(SessionEmptyStateViewItem())
            }

            // Ends with header, section, then subtitles, ahead of any licence block.
            add(1, newAdapter)
        }
    }

    /**
     * Shows licence and AVCB numbers and dates under their string labels.
     */
    inner class CineInfoViewItem(
        val cineSessionTimeListVM: CineSessionTimeListVM,
    ) :
        Item() {
        override fun getLayout(): Int {
            return R.layout.item_cine_alvara_info
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            if (cineSessionTimeListVM.dates.isNotEmpty()) {
                // Only the dates list is checked; the nested first() calls need the first date to
                // have a movie with a room with a session.
                val alvara = cineSessionTimeListVM.dates.first().movies.first().rooms.first().sessions.first()

                viewHolder.containerView.txtviewCineMoviesAlvaraNumber.text =
                    context.getString(R.string.cine_movies_alvara_number) + " " + alvara.licence
                viewHolder.containerView.txtviewCineMoviesAlvaraDate.text =
                    context.getString(R.string.cine_movies_alvara_date) + " " + alvara.licenceDate
                viewHolder.containerView.txtviewCineMoviesAVCBNumber.text =
                    context.getString(R.string.cine_movies_alvara_number) + " " + alvara.avcb
                viewHolder.containerView.txtviewCineMoviesAVCBDate.text =
                    context.getString(R.string.cine_movies_alvara_date) + " " +  alvara.avcbDate

            }
        }
    }

    /**
     * One movie row with its rooms; its subscriptions live only between bind and unbind.
     */
    inner class MovieViewItem(
        val cineMovieVM: CineSessionTimeMovieVM,
        val filters: List<SessionTimeAttributes>?,
        val isLast: Boolean,
        val whichAricanduva: String
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {
        override fun getLayout(): Int {
            return R.layout.item_cine_session_times_movie
        }

        /**
         * Created once per item and refilled on each bind, so the nested list keeps its adapter
         * across rebinds.
         */
        private val adapter: SessionTimesRoomAdapter =
            SessionTimesRoomAdapter(context, cineMovieVM.ageRating.toString())

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Only the two eighteen ratings expose a description; every other rating clears the
            // shared field.
            if (cineMovieVM.ageRating == MovieAgeRatingVM.AC_EIGHTEEN || cineMovieVM.ageRating == MovieAgeRatingVM.EIGHTEEN) {
                showRating = cineMovieVM.ratingDescription
            } else {
                showRating = ""
            }

            viewHolder.containerView.txtviewCineMoviesName.text = cineMovieVM.name
            movieId = cineMovieVM.movieId
            viewHolder.containerView.txtviewCineMoviesGender.text = cineMovieVM.genre
            viewHolder.containerView.txtviewCineMoviesClassification.text = context.getString(
                R.string.movie_classification,
                cineMovieVM.ageRating.toStringRepresentation()
            )
            viewHolder.containerView.txtviewCineMoviesDuration.text = context.getString(
                R.string.x_min,
                cineMovieVM.durationInMinutes.toString()
            )
            viewHolder.containerView.txtviewCineMoviesId.text = cineMovieVM.movieId

            // The id is read back from the hidden text view so movieId matches the tapped row, not
            // the last row bound.
            viewHolder.containerView.rlGoMovieDetail.setOnClickListener {
                this@CineSessionTimeListAdapter.movieId =
                    viewHolder.containerView.txtviewCineMoviesId.text.toString()
                movieReadMoreClickSubject.onNext(Unit)
            }

            viewHolder.containerView.ivSessionPriceClose.setOnClickListener {
                val loading = CineSessionTimeListFragment()
                loading.displayLoading()
                // Requires PREFS_SESSION_DATE to be stored before the tap, and the movie id must
                // parse as an integer.
                val sessionDate: String =
                    Pref.getPreferenceString(context, "PREFS_SESSION_DATE")!!
                ticketPriceClickSubject.onNext(
                    TimePriceVM(
                        cineId,
                        cineMovieVM.movieId.toInt(),
                        sessionDate,
                        cineMovieVM.name,
                        cineMovieVM.bannerUrl
                    )
                )
            }

            // The flag is written inside map so preferences are updated before subscribers receive
            // the pair.
            adapter.movieSessionClick
                .map {
                    Pref.setPreferenceBoolean(context, "PREFS_PRIVATE_SESSION", cineMovieVM.isPrivateMovie)
                    return@map Pair(cineMovieVM, it)
                }.subscribe { movieSessionClickSubject.onNext(it) }
                .addTo(disposables)

            // Subscriptions are added on every bind; unbind disposes them so a recycled row does
            // not forward clicks twice.
            adapter.dboxClick.subscribe { dboxClickSubject.onNext(it) }.addTo(disposables)

            GlideApp.with(context)
                .load(cineMovieVM.bannerUrl)
                .placeholder(R.drawable.ic_default_vertical)
                .fitCenter()
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.containerView.imgviewCineMoviesPhoto)

            viewHolder.containerView.rclviewCineMoviesSessions.layoutManager =
                LinearLayoutManager(context)
            viewHolder.containerView.rclviewCineMoviesSessions.adapter = adapter

            viewHolder.containerView.rclviewCineMoviesSessions.setOnClickListener {
                Pref.setPreferenceBoolean(context, "PREFS_PRIVATE_SESSION", cineMovieVM.isPrivateMovie)
            }

            // Invisible rather than gone, so the last row keeps the divider's space.
            if (isLast) {
                viewHolder.containerView.dividerMovieList.visibility = View.INVISIBLE
            } else {
                viewHolder.containerView.dividerMovieList.visibility = View.VISIBLE
            }

            // Room filtering applies only when a location is chosen; otherwise all rooms are
            // shown, even with attribute filters set.
            filters?.let { attributes ->
                if (whichAricanduva == "aricanduva") {
                    adapter.setData(0,
                        cineMovieVM.rooms.filter {
                            it.attributes.containsAll(attributes) && it.name > 9
                        })
                } else if (whichAricanduva == "interlar") {
                    adapter.setData(0,
                        cineMovieVM.rooms.filter {
                            it.attributes.containsAll(attributes) && it.name < 9
                        })
                } else {
                    adapter.setData(0,
                        cineMovieVM.rooms
                    )
                }

            } ?: run {
                // A null filter list always shows every room.
                adapter.setData(0, cineMovieVM.rooms)
            }

        }

        /**
         * Disposes before the base unbind so nested adapter events stop reaching the shared
         * subjects once the row is released.
         */
        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }

        /**
         * Numeric ratings pass their age into one shared format string; the rest map to fixed
         * strings.
         */
        private fun MovieAgeRatingVM.toStringRepresentation(): String = when (this) {
            MovieAgeRatingVM.TEN -> context.getString(R.string.x_years, 10)
            MovieAgeRatingVM.TWELVE -> context.getString(R.string.x_years, 12)
            MovieAgeRatingVM.FOURTEEN -> context.getString(R.string.x_years, 14)
            MovieAgeRatingVM.SIXTEEN -> context.getString(R.string.x_years, 16)
            MovieAgeRatingVM.EIGHTEEN -> context.getString(R.string.x_years, 18)
            MovieAgeRatingVM.FREE -> context.getString(R.string.movie_age_rating_free)
            MovieAgeRatingVM.UNKNOWN -> context.getString(R.string.movie_age_rating_verify)
            MovieAgeRatingVM.AC_FREE->context.getString(R.string.movie_age_rating_free_ac)
            MovieAgeRatingVM.AC_TEN->context.getString(R.string.movie_age_rating_ten_ac)
            MovieAgeRatingVM.AC_TWELVE->context.getString(R.string.movie_age_rating_twelve_ac)
            MovieAgeRatingVM.AC_FOURTEEN->context.getString(R.string.movie_age_rating_fourteen_ac)
            MovieAgeRatingVM.AC_SIXTEEN->context.getString(R.string.movie_age_rating_sixteen_ac)
            MovieAgeRatingVM.AC_EIGHTEEN->context.getString(R.string.movie_age_rating_eighteen_ac)
        }
    }

}
