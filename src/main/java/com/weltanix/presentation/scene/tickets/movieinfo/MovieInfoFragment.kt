/*
 * Shows a session's movie title, date, cinema room, poster and chosen seats, and can open an
 * age-rating dialog. The session id, prime flag and rating flag come in through newInstance
 * arguments. onAttach builds the Dagger component from an ancestor FlowContainerFragment and
 * injects the router and presenter. onViewCreated pushes the session id into onSessionIdObtained;
 * the presenter loads the session and calls displayMovieInformation, which stores the view model
 * that the read-only movie getters expose. displayChosenSeats shows or hides the seat line on its
 * own.
 */
package com.weltanix.presentation.scene.tickets.movieinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.custom.DialogRating
import com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSuggestionsDialogFragment
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.scene.movies.MovieAgeRatingVM

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_movie_info.view.*

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class MovieInfoFragment : BaseFragment(), MovieInfoView, BackButtonListener {

    @Inject
    lateinit var cicerone: Cicerone<Router>

    // Built on first access while a context is available; the flow container sits two or three levels up.
    var component: MovieInfoComponent? = null
        get() {
            if (field == null) {
                field = context?.let {
                    // If neither ancestor is a FlowContainerFragment, the unchecked cast at the
                    // third level throws instead of leaving the component null.
                    DaggerMovieInfoComponent.builder()
                        .flowComponent(
                            (parentFragment?.parentFragment as? FlowContainerFragment
                                ?: parentFragment?.parentFragment?.parentFragment as FlowContainerFragment)
                                .flowComponent
                        )
                        .movieInfoModule(MovieInfoModule(this))
                        .build()
                }
            }
            return field
        }

    var dialogRating: DialogRating? = null

    @Inject
    lateinit var movieInfoPresenter: MovieInfoPresenter

    var movieRating: MovieAgeRatingVM? = null

    var sessionTimeVM: SessionTimeVM? = null

    override val analyticsScreen: AnalyticsTaggedScreen
        get() = AnalyticsTaggedScreen.MOVIE_INFO

    /**
     * Emits the session id once per view creation and is read by the presenter.
     */
    override val onSessionIdObtained: PublishSubject<String> = PublishSubject.create()

    /**
     * A null flag counts as false, because every check compares it with true.
     */
    var isShowRating : Boolean? = false

    var sessionId = ""

    var isPrimeSession: Boolean? = false

    companion object {
        private const val SESSION_ID = "sessionId"
        private const val IS_PRIME_SESSION = "isPrimeSession"
        private const val IS_SHOW_RATING = "isShowRating"

        // The values also go into the arguments, so a fragment the system recreates gets them back in onCreate.
        fun newInstance(sessionId: String, isPrimeSession: Boolean? = null, isShowRating : Boolean? = null) = MovieInfoFragment().apply {
            this.sessionId = sessionId
            this.isPrimeSession = isPrimeSession
            this.isShowRating = isShowRating
            arguments = Bundle().apply {
                putString(SESSION_ID, sessionId)
                putSerializable(IS_PRIME_SESSION, isPrimeSession)
                putSerializable(IS_SHOW_RATING, isShowRating)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, so cicerone and movieInfoPresenter are set before any later
        // lifecycle callback uses them.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing id falls back to an empty string, which is still emitted to the presenter.
            sessionId = it.getString(SESSION_ID, "")
            // getSerializable gives null for an absent key, and the cast to Boolean? keeps that
            // null.
            isPrimeSession = it.getSerializable(IS_PRIME_SESSION) as Boolean?
            isShowRating = it.getSerializable(IS_SHOW_RATING) as Boolean?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.layout_movie_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PublishSubject does not replay, so the presenter must already be subscribed or this id
        // is lost.
        onSessionIdObtained.onNext(sessionId)
        // INVISIBLE keeps the seat line's space in the layout until displayChosenSeats has
        // non-empty text.
        requireView().txtviewSeats.visibility = View.INVISIBLE
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the press as handled once the router has left this screen.
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    override fun displayMovieInformation(sessionTimeVM: SessionTimeVM) {
        this.sessionTimeVM = sessionTimeVM
        requireView().textViewMovieTitle.text = sessionTimeVM.movie.localTitle
        // Builds "<capitalized weekday> - dd/MM/yy - <sessionHour>"; the hour text is placed
        // inside the date pattern.
        val showingInformation = sessionTimeVM.date.parseToDateFormat(
            format = "EEEE"
        ).capitalize()+" - "+ sessionTimeVM.date.parseToDateFormat(
            format = "dd/MM/yy - ${sessionTimeVM.sessionHour}"
        )

        // Inside the upcharge dialog the weekday prefix is dropped, leaving only the date and
        // hour.
        if (parentFragment is UpchargeSuggestionsDialogFragment)
            requireView().textViewMovieDate.text = sessionTimeVM.date.parseToDateFormat(
                format = "dd/MM/yy - ${sessionTimeVM.sessionHour}"
            )
            else
        requireView().textViewMovieDate.text = showingInformation
        movieRating = sessionTimeVM.movie.ratingVM
        // The rating dialog opens only for the two eighteen ratings, only when isShowRating is
        // true and only with a context; a null prime flag is passed as false.
        if (movieRating== MovieAgeRatingVM.AC_EIGHTEEN || movieRating == MovieAgeRatingVM.EIGHTEEN) {
            if(isShowRating == true) {
                context?.let{
                    dialogRating = DialogRating(it, isPrimeSession ?:false)
                    dialogRating!!
                        .upperText(sessionTimeVM.movie.ratingDescription.toString())
                        .setConfirmButton { dialog ->
                            dialog.dismiss()
                        }
                        .setBackButton {dialog -> onBackPressed()
                            dialog.dismiss()}
                        .show() }
            }
        }
        // Joins the cinema name with the localized room label built from the auditorium number.
        val localCineName = "${sessionTimeVM.cine.name} - ${getString(R.string.cine_movies_room_x, sessionTimeVM.auditoriumNumber.toString())}"
        requireView().textViewCineRoom.text = localCineName
        context?.let {
            // Loads the poster with a placeholder while it loads and a fade transition from the
            // shared factory.
            GlideApp
                .with(it)
                .load(sessionTimeVM.movie.posterURL)
                .placeholder(R.drawable.ic_default_vertical)
                .fitCenter()
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(requireView().imageViewMovieBanner)
        }

        // Prime sessions turn the three text lines white and the seat line golden.
        if(isPrimeSession == true) {
           requireView().textViewMovieTitle.setTextColor(ContextCompat.getColor(context!!,R.color.white))
            requireView().textViewCineRoom.setTextColor(ContextCompat.getColor(context!!,R.color.white))
            requireView().textViewMovieDate.setTextColor(ContextCompat.getColor(context!!,R.color.white))

            requireView().txtviewSeats.setTextColor(ContextCompat.getColor(context!!,R.color.prime_golden))
        }

    }

    /**
     * These getters return null until displayMovieInformation has stored a view model.
     */
    val movieName: String?
        get() = sessionTimeVM?.movie?.localTitle

    val movieId: String?
        get() = sessionTimeVM?.movie?.id

    val movieDistributor: String?
        get() = sessionTimeVM?.movie?.distributor

    val movieGenre: String?
        get() = sessionTimeVM?.movie?.genre

    val movieCategory: String?
        get() = sessionTimeVM?.movie?.movieCategory

    val cineName: String?
        get() = sessionTimeVM?.cine?.name

    /**
     * Returns the raw session date value that the date texts above are formatted from.
     */
    val sessionTime: Long?
        get() = sessionTimeVM?.date

    val sessionType: String?
        get() = sessionTimeVM?.sessionType

    val roomNumber: Int?
        get() = sessionTimeVM?.auditoriumNumber

    override fun displayChosenSeats(seats: String) {
        // An empty string hides the seat line again instead of showing blank text.
        if (seats.isNotEmpty()) {
            requireView().txtviewSeats.visibility = View.VISIBLE
            requireView().txtviewSeats.text = seats
        } else {
            requireView().txtviewSeats.visibility = View.INVISIBLE
        }
    }
}
