/*
 * Builds the Groupie list for one movie's session screen: a movie header at position 0, the search
 * and filter bar at 1, then either a section of cinemas for the chosen day or an empty-state row
 * at 2, followed by a subtitles row when cinemas exist. setData stores the view model, picks the
 * earliest date and resets the list. upsertFilteredItems rebuilds everything from position 2
 * whenever the date, search term or attribute filters change. Item clicks are pushed into
 * PublishSubjects and exposed as Observables, and room clicks from each cinema's
 * SessionTimesRoomAdapter are paired with their cinema and forwarded the same way. The movie
 * header writes the movie id, name and poster into adapter fields that the cinema price click
 * later reads.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.BuildConfig
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.domain.utility.stripAccents
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.custom.filtersandsearchviewitem.FiltersAndSearchViewItem
import com.weltanix.presentation.common.custom.sessiontimesroom.MovieSessionTimeClickParameter
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeAttributes
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeRoomComboVM
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimesRoomAdapter
import com.weltanix.presentation.common.custom.sessiontimesroom.TimePriceVM
import com.weltanix.presentation.common.sessiontimelist.SessionTimeListAdapter
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.scene.movies.MovieAgeRatingVM
import com.weltanix.presentation.scene.movies.MovieVM
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime

class MovieSessionTimeListAdapter(context: Context) :
        SessionTimeListAdapter(context) {


    /**
     * Last view model passed to setData; while it is null, upsertFilteredItems does nothing.
     */
    private var sessionTimeList: MovieSessionTimeListVM? = null

    /**
     * The subjects are private so only bound items can emit, and the read-only Observables below
     * expose them to callers. A PublishSubject replays nothing, so a subscriber sees only clicks
     * made after it subscribes.
     */
    private val movieTrailerClickSubject = PublishSubject.create<MovieVM>()
    private val movieReadMoreClickSubject = PublishSubject.create<MovieVM>()
    private val movieSessionClickSubject =
            PublishSubject.create<Pair<MovieSessionTimeCineVM, MovieSessionTimeClickParameter>>()
    private val dboxClickSubject = PublishSubject.create<Unit>()

    fun getDboxClick(): Observable<Unit> = dboxClickSubject

    val movieTrailerClick: Observable<MovieVM> = movieTrailerClickSubject
    val movieReadMoreClick: Observable<MovieVM> = movieReadMoreClickSubject
    val movieSessionClick: Observable<Pair<MovieSessionTimeCineVM, MovieSessionTimeClickParameter>> =
            movieSessionClickSubject

    var movieRatingDescription: String? = ""
    /**
     * Room of the most recent session click, copied from the room adapter's event just before that
     * event is forwarded.
     */
    var cineRoom: Int? = 0

    private val ticketPriceClickSubject = PublishSubject.create<TimePriceVM>()
    val ticketPriceClick: Observable<TimePriceVM> = ticketPriceClickSubject

    /**
     * Filled by MovieViewItem.bind, so it stays empty until the header has bound at least once.
     */
    private var movieId: String = ""

    private var movieName: String = ""
    private var moviePoster: String = ""
    var cineName: String = ""

    /**
     * Replaces the whole list: a fresh filter bar is built with every SessionTimeAttributes value
     * as an option, then the header and search bar are re-added.
     */
    fun setData(sessionTimeListVM: MovieSessionTimeListVM) {
        sessionTimeList = sessionTimeListVM
        movieRatingDescription = sessionTimeListVM.movie.ratingDescription

        filtersAndSearchViewItem =
                FiltersAndSearchViewItem(context, SessionTimeAttributes.values().toList(), null)

        // Initial filter date set to the earliest session date
        sessionTimeListVM.dates.sortedBy { it.date }.firstOrNull()?.let { filterDate = it.date }

        // clear runs after filterDate is picked. If dates is empty, filterDate keeps whatever
        // value it had before.
        clear()
        add(MovieViewItem(sessionTimeListVM.movie))
        filtersAndSearchViewItem?.apply {
            searchHint = context.getString(R.string.movie_cines_search)
            add(this)
        }

        upsertFilteredItems()
    }


    /**
     * Rebuilds the part of the list after the search bar. The filter argument is not read here;
     * the search term, attribute filters and date come from the inherited filter state.
     */
    override fun upsertFilteredItems(filter: String?) {
        sessionTimeList?.also { sessionTimeList ->
            val section = Section()

            // Need to remove the cinemas section and reinsert it into the adapter
            if (itemCount > 2) {
                // Index 2 holds the cinema section, and when one was added the subtitles row sits
                // after it at 3. Removing index 2 twice clears both without touching the header or
                // the search bar.
                removeGroup(2)
                if (itemCount > 2) {
                    removeGroup(2)
                }
            }

            // Matches a session date to the filter date by day of year alone and keeps the first
            // match. With no match the cinema list is empty and the empty-state row is shown.
            val filteredDate =
                    sessionTimeList.dates.filter {
                        val date = DateTime(it.date)
                        val filteredDateDate = DateTime(filterDate)

                        date.dayOfYear == filteredDateDate.dayOfYear
                    }.firstOrNull()

            var cines = filteredDate?.cines.orEmpty()

            // Filtering based on user's search terms
            if (currentSearchTerm.isNotEmpty()) {
                // Accents are stripped from both sides before a case-insensitive substring test,
                // so a search for sao matches a name containing São.
                cines = cines.filter {
                    it.name.stripAccents().contains(currentSearchTerm.stripAccents(), ignoreCase = true)
                }
            }

            // Filtering based on selected attributes
            if (currentAttributeFilters.isNotEmpty()) {
                val filteredCines = mutableListOf<MovieSessionTimeCineVM>()

                // A cinema stays if at least one of its rooms carries every selected attribute,
                // and the break stops after the first such room so the cinema is added once.
                // Cinemas with no rooms are dropped. With filters [A, B], rooms [A] and [A, B, C]
                // keep the cinema.
                cines.forEach { cine ->
                    if (cine.rooms.isNotEmpty()) {
                        for (room in cine.rooms) {
                            if (room.attributes.containsAll(currentAttributeFilters)) {
                                filteredCines.add(cine)
                                break
                            }
                        }
                    }
                }

                cines = filteredCines
            }


            // No session times after filtering warning
            if (cines.isNotEmpty()) {
                // Insert new cinemas section

                cines.mapIndexed { index, cine ->
                    CineViewItem(
                            cine = cine,
                            filters = currentAttributeFilters,
                            isLast = index == cines.lastIndex
                    )
                }.also {
                    section.addAll(it)
                }
                // This row is appended at the end while the section is not yet inserted, so after
                // add(2, section) it sits at index 3.
                add(SubtitlesViewItem())
            } else {
                // Insert no session warning
                section.add(SessionEmptyStateViewItem())
            }

            // Inserting at 2 puts the section right after the header and the search bar.
            add(2, section)
        }

    }

    private inner class MovieViewItem(private val movie: MovieVM) : Item(),
            DisposableHolder by DisposableHolderDelegate() {

            override fun getLayout() = R.layout.item_movie_session_times_movie

            @SuppressLint("SetTextI18n")
            override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder) {
                // These adapter fields are set when this item binds. The ticket price click in
                // CineViewItem reads movieId, movieName and moviePoster.
                movieRatingDescription = movie.ratingDescription
                containerView.findViewById<TextView>(R.id.txtViewMovieTitle).text = movie.localTitle
                movieId = movie.id
                movieName = movie.localTitle
                moviePoster = movie.posterImageUrl

                // Glide loads three images: the rating icon, the poster with a vertical
                // placeholder and the trailer banner with a horizontal placeholder.
                GlideApp
                        .with(context)
                        .load(movie.ratingImageUrl)
                        .fitCenter()
                        .transition(DrawableTransitionOptions.with(transitionFactory))
                        .into(containerView.findViewById(R.id.classificationImageViewMovieAdapter))

                GlideApp
                        .with(context)
                        .load(movie.posterImageUrl)
                        .placeholder(R.drawable.ic_default_vertical)
                        .fitCenter()
                        .transition(DrawableTransitionOptions.with(transitionFactory))
                        .into(containerView.findViewById(R.id.imgViewMoviePosterURL))

                GlideApp
                        .with(context)
                        .load(movie.trailerImageUrl)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.with(transitionFactory))
                        .into(containerView.findViewById(R.id.imgViewMovieBannerURL))

                // Subscriptions go into disposables and are disposed in unbind, so a recycled view
                // neither keeps emitting for an earlier movie nor stacks duplicate listeners on
                // rebind.
                containerView.findViewById<AppCompatButton>(R.id.buttonReadMore)
                        .clicks()
                        .subscribe { movieReadMoreClickSubject.onNext(movie) }
                        .addTo(disposables)

                containerView.findViewById<TextView>(R.id.txtViewMovieSynopsis).text =
                        movie.synopsis

                // With genre Drama and 120 minutes, this gives Drama | followed by the x_min
                // string formatted with 120.
                containerView.findViewById<TextView>(R.id.txtViewMovieGenresAndDuration).text =
                        movie.genre + " | " + context.getString(R.string.x_min, movie.durationInMinutes.toString())

                // The rating notice is made visible only for the two eighteen ratings. For any
                // other rating the container keeps the visibility the layout gives it.
                if (movie.rating == MovieAgeRatingVM.EIGHTEEN || movie.rating == MovieAgeRatingVM.AC_EIGHTEEN) {
                    containerView.findViewById<LinearLayout>(R.id.llRatingMessage).visibility =
                            View.VISIBLE
                    context?.let {
                        val ratingDescription : String? = movie.ratingDescription
                        val message: String =
                                when {
                                    // The description holds literal backslash-n pairs, not real
                                    // newlines. Two pairs before an opening parenthesis become a
                                    // space, and any other two pairs become one newline: text, two
                                    // pairs, then (note) turns into text (note). Without any pair
                                    // the message is empty.
                                    ratingDescription?.contains("\\n") == true -> {
                                        val description = movie.ratingDescription


                                        description
                                                ?.replace("\\n\\n(", " (")
                                                ?.replace("\\n\\n", "\n") ?: ""
                                    }
                                    else -> ""
                                }
                        val spanFlag = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        // Six leading spaces reserve room for the icon span laid over the first
                        // three characters.
                        val builder = SpannableStringBuilder("      $message")

                        // The icon bounds are set to a square of the 22sp dimension before it is
                        // wrapped in the span. The AC_EIGHTEEN rating swaps in a different
                        // drawable.
                        val size =
                                context.resources.getDimension(R.dimen.dimen_22_sp).toInt()
                        var ageRatingIcon =
                                context.resources.getDrawable(R.drawable.ic_clas_18, null)

                        if(movie.rating == MovieAgeRatingVM.AC_EIGHTEEN)
                            ageRatingIcon =
                                    context.resources.getDrawable(R.drawable.ic_clas_al_18, null)

                        ageRatingIcon.setBounds(
                                0, 0, size, size
                        )

                        val icon = ImageSpan(ageRatingIcon, DynamicDrawableSpan.ALIGN_BOTTOM)

                        val ratingDescription2 : String? = movie.ratingDescription
                        if(ratingDescription2?.contains("\\n") == true) {
                            // Spans are applied only when the description had backslash-n pairs;
                            // otherwise the text is just the six spaces with no icon. Bold covers
                            // characters 31 to 37 and from 233 to message.length + 5, each only
                            // when the text reaches that far. Since the builder is message.length
                            // + 6 long, neither span ends past it.
                            builder.setSpan(icon, 0, 3, spanFlag)
                            if (builder.length >= 37) builder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    31,
                                    37,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            if (message.length + 5 > 233) builder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    233,
                                    message.length + 5,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }


                        containerView.findViewById<TextView>(R.id.txtRatingMessage).text = builder
                    }

                }

                containerView.findViewById<ImageView>(R.id.btnPlayTrailer)
                        .clicks()
                        .subscribe {movieTrailerClickSubject.onNext(movie)}
                        .addTo(disposables)

                // The trailer button is hidden when there is no trailer URL, though its click
                // subscription above is still made.
                containerView.findViewById<ImageView>(R.id.btnPlayTrailer).visibility =
                        if (movie.trailerVideoUrl.isEmpty()) View.GONE else View.VISIBLE

            }


            /**
             * Disposing before super.unbind ends every click subscription made in bind.
             */
            override fun unbind(holder: GroupieViewHolder) {
                disposeAll()
                super.unbind(holder)
            }
        }


    /**
     * One row per cinema, holding a nested RecyclerView of its rooms and their session times.
     */
    private inner class CineViewItem(
            private val cine: MovieSessionTimeCineVM,
            val filters: List<SessionTimeAttributes>?,
            val isLast :Boolean
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {

        /**
         * A [RecyclerView] Adapter for [SessionTimeRoomComboVM]s.
         */
        private val adapter: SessionTimesRoomAdapter = SessionTimesRoomAdapter(context, movieRatingDescription)



        override fun getLayout() = R.layout.item_movie_session_times_cine

        override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder) {
            // Each bind writes the cinema name to preferences and to cineName, so both end up
            // holding the name of whichever cinema bound last.
            Pref.setPreferenceString(context, "PREFS_CINE", cine.name)
            containerView.findViewById<TextView>(R.id.txtViewCineName).text = cine.name
            containerView.findViewById<TextView>(R.id.txtViewCineAddress).text = cine.address
            cineName = cine.name

            // The notice block shows for Foz do Iguaçu in every build and for Salvador Shopping
            // only in sandbox builds; every other cinema hides it.
            if(cine.name == "Foz do Iguaçu" || (cine.name == "Salvador Shopping" && BuildConfig.BUILD_TYPE == "sandbox")) {
                containerView.findViewById<LinearLayout>(R.id.llDecretoFoz).visibility = View.VISIBLE
            } else {
                containerView.findViewById<LinearLayout>(R.id.llDecretoFoz).visibility = View.GONE
            }

            // The buy-here label shows when any session in any room has isTheaterAllow true; a
            // null counts as false.
            containerView.findViewById<TextView>(R.id.txtViewCineBuyHere).visibility =
                    if (cine.rooms.any { room -> room.sessions.any { it.isTheaterAllow == true } })
                        View.VISIBLE
                    else
                        View.GONE

            // The nested list uses this item's adapter, which is created once per CineViewItem
            // with the rating description current at construction.
            containerView.findViewById<RecyclerView>(R.id.rclViewCineRooms).apply {
                layoutManager = LinearLayoutManager(this@MovieSessionTimeListAdapter.context)
                adapter = this@CineViewItem.adapter
            }

            containerView.findViewById<ImageView>(R.id.ivSessionPriceClose).apply {
                    // The price tap reads the movie fields set by MovieViewItem and the session
                    // date stored in preferences under PREFS_SESSION_DATE. movieId must hold a
                    // number for toInt to succeed.
                    setOnClickListener {
                        MovieSessionTimeListFragment().displayLoading()
                        ticketPriceClickSubject.onNext(
                                TimePriceVM(
                                        cine.id,
                                        movieId.toInt(),
                                        Pref.getPreferenceString(this@MovieSessionTimeListAdapter.context, "PREFS_SESSION_DATE"),
                                        movieName,
                                        moviePoster
                                ))
                    }
            }


            ///When one of the rooms is selected, pass up the parent
            //MovieSessionTimeListAdapter.movieSessionClick as well
            adapter.movieSessionClick
                    .map {
                        // The room adapter's event is paired with this cinema and the current
                        // rating description before it reaches movieSessionClick.
                        cineRoom = it.cineRoom
                        Pair(cine, MovieSessionTimeClickParameter(it.sessionTimeVM, it.cineId, it.is3D, it.isXD, movieRatingDescription, it.cineRoom, it.hibrida))
                    }
                    .subscribe { movieSessionClickSubject.onNext(it) }
                    .addTo(disposables)

            adapter.dboxClick.subscribe { dboxClickSubject.onNext(it) }.addTo(disposables)

            // INVISIBLE hides the last divider but keeps its space in the layout.
            if(isLast) containerView.findViewById<View>(R.id.dividerCineList).visibility = View.INVISIBLE
            else containerView.findViewById<View>(R.id.dividerCineList).visibility = View.VISIBLE

            //Apply filters if needed
            filters?.let {
                // Rooms are narrowed to those carrying every selected filter, the same test used
                // for cinemas in upsertFilteredItems. An empty filter list keeps all rooms, since
                // containsAll of nothing is true.
                adapter.setData(cine.id, cine.rooms.filter { it.attributes.containsAll(filters) })
            } ?: adapter.setData(cine.id, cine.rooms)
        }

        /**
         * Disposing here ends the room-click and dbox subscriptions, so the next bind does not
         * forward each click twice.
         */
        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }

    }
}
