/*
 * Shows one movie's details and a trailer button, with a toolbar and status bar that fade from
 * transparent to opaque as the content scrolls. The fragment builds its Dagger component lazily
 * from the parent FlowContainerFragment and injects itself on attach. In onViewCreated it emits
 * movieId on onMovieIdObtained. displayMovie fills the screen from a MovieVM, and
 * showMovieNotFoundDialog leaves it with an alert. Every exit goes through the injected Cicerone
 * router, and movieId survives recreation through @State.
 */
package com.weltanix.presentation.scene.movies.moviedetailnosession

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.scene.movies.MovieAgeRatingVM
import com.weltanix.presentation.scene.movies.MovieCategoryTypeVM
import com.weltanix.presentation.scene.movies.MovieVM
import com.weltanix.presentation.scene.movies.YouTubeActivity
import com.evernote.android.state.State
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_movie_detail_no_session.view.*
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class MovieDetailNoSessionFragment: BaseFragment(),
    MovieDetailNoSessionView {

    override val analyticsScreen = AnalyticsTaggedScreen.MOVIE_DETAIL

    @Inject lateinit var cicerone: Cicerone<Router>
    /**
     * Built on first read and then cached, so it is not null after the getter runs. The cast needs
     * the parent fragment to be a FlowContainerFragment, or a ClassCastException is thrown.
     */
    var component: MovieDetailNoSessionComponent? = null
        get() {
            if (field == null) {
                field = DaggerMovieDetailNoSessionComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                    .movieDetailNoSessionModule(MovieDetailNoSessionModule(this))
                    .build()
            }
            return field
        }

    @Inject lateinit var movieDetailNoSessionPresenter: MovieDetailNoSessionPresenter

    /**
     * A PublishSubject does not replay, so the id emitted in onViewCreated reaches only observers
     * that subscribed before that point.
     */
    override val onMovieIdObtained: PublishSubject<String> = PublishSubject.create()
    override val onTryAgain: PublishSubject<String> = PublishSubject.create()

    private var youtubeFragment: YouTubePlayerSupportFragment? = null
    @State
    var movieId = ""
    var cineName = ""
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before any view exists, so cicerone and the presenter are set by the time
        // onViewCreated uses them. The first read of component needs parentFragment to be attached
        // already.
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_movie_detail_no_session, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty id means neither newInstance nor restored state supplied one. The parent flow's
        // stack is reset, but the code below still runs and emits the empty id.
        if (movieId.isEmpty()) {
            (parentFragment as FlowContainerFragment).resetStack()
        }
        setToolbar(requireView().findViewById(R.id.fragmentToolbar), true)
        // The toolbar starts fully transparent, and from then on the scroll listener sets its
        // colour.
        requireView().fragmentToolbar.setBackgroundColor(0)
        val window = activity?.window
        // making notification bar transparent
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Alpha 0 keeps the status bar transparent at first, matching the toolbar until the
        // listener changes both.
        window?.statusBarColor = Color.argb(0, 0xb5, 0x12, 0x1b)

        onMovieIdObtained.onNext(movieId)

        requireView().scrollViewNoSession.scrollY = 1
        // An invisible title is the same state the listener produces for scroll positions under
        // about 6.2.
        requireView().toolbarTitle.alpha = 0f

        // Under 10/1.61 ≈ 6.2 both bars are transparent and the title is hidden. Over 254/1.61 ≈
        // 157.8 they are opaque and the title is shown. In between, alpha is scrollY × 1.61: for
        // example, scrollY 100 gives a toolbar alpha of 161 and a title alpha of 161/255 ≈ 0.63.
        // The two thresholds keep the alpha passed to Color.argb between 10 and 254.
        val listener = ViewTreeObserver.OnScrollChangedListener {
            if(requireView().scrollViewNoSession != null){
                val scrollPosition = requireView().scrollViewNoSession.scrollY.toDouble()
                if(scrollPosition > ((254 / 1.61))){
                    requireView().fragmentToolbar.setBackgroundColor(Color.argb(255, 0xb5, 0x12, 0x1b))
                    window?.statusBarColor = Color.argb(255, 0xb5, 0x12, 0x1b)
                    requireView().toolbarTitle.alpha = 1f
                } else if(scrollPosition < ((10 / 1.61))){
                    requireView().fragmentToolbar.setBackgroundColor(Color.argb(0, 0xb5, 0x12, 0x1b))
                    window?.statusBarColor = Color.argb(0, 0xb5, 0x12, 0x1b)
                    requireView().toolbarTitle.alpha = 0f
                } else {
                    requireView().fragmentToolbar.setBackgroundColor(Color.argb((scrollPosition * 1.61).toInt(), 0xb5, 0x12, 0x1b))
                    window?.statusBarColor = Color.argb((scrollPosition * 1.61).toInt(), 0xb5, 0x12, 0x1b)
                    requireView().toolbarTitle.alpha = ((scrollPosition * 1.61).toFloat() / 255)
                }
            }
            // This runs on every scroll callback, whichever branch was taken.
            requireView().fragmentToolbar?.elevation = 6f
        }
        // The listener is kept in a field so that onDestroyView can hand the same instance to
        // removeOnScrollChangedListener.
        scrollChangedListener = listener
        requireView().scrollViewNoSession.viewTreeObserver.addOnScrollChangedListener(listener)

    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's observer.
        scrollChangedListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow exits through the router, but super is still called and its result is
            // returned.
            android.R.id.home -> cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs the base handling first, then exits through the router, and always returns true.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }
    /**
     * Leaves the screen first, then shows an alert built from the fragment's context with a single
     * OK button.
     */
    override fun showMovieNotFoundDialog() {
        onBackPressed()
        val dialog = RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_alert_warn)
            .middleText(getString(R.string.movie_not_found))
            .setCentralButton(getString(R.string.ok))
        dialog.show()
    }

    override fun displayMovie(movieVM: MovieVM) {
        requireView().toolbarTitle.text = movieVM.localTitle
        requireView().txtviewNoSessionLocalTitle.text = movieVM.localTitle
        // Appends the duration only when it is positive: "Drama" with 120 minutes becomes "Drama |
        // 120 min.", and with 0 minutes stays "Drama".
        val genres = movieVM.genre + if(movieVM.durationInMinutes > 0) " | ${movieVM.durationInMinutes} min." else ""
        requireView().txtviewNoSessionGenres.text = genres
        requireView().txtviewNoSessionSynopsis.text = movieVM.synopsis
        requireView().txtviewNoSessionTitle.text = movieVM.localTitle
        requireView().txtviewNoSessionCountry.text = movieVM.nationality
        requireView().txtviewNoSessionDirector.text = movieVM.director
        requireView().txtviewNoSessionDistributor.text = movieVM.distributor
        requireView().txtviewNoSessionCast.text = movieVM.cast

        // The premiere row and its release date are shown only for UPCOMING_RELEASE, and are
        // hidden for every other category.
        if(movieVM.categoryType == MovieCategoryTypeVM.UPCOMING_RELEASE) {
            requireView().groupPremiere.visibility = View.VISIBLE
            requireView().txtEstreiaMovie.text = movieVM.releaseDate
        } else {
            requireView().groupPremiere.visibility = View.GONE
        }
        // The rating text and both images are set only while the fragment has a context.
        context?.let {
            requireView().txtClassificationMovie.text = toClassificationText(movieVM.rating, it)
            GlideApp.with(it)
                .load(movieVM.ratingImageUrl)
                .centerCrop()
                .into(requireView().classificationImageViewMovie)

            GlideApp.with(it)
                .load(movieVM.trailerImageUrl)
                .placeholder(R.drawable.ic_default_horizontal)
                .centerCrop()
                .into(requireView().imgviewNoSessionBanner)
        }

        // The message is made visible only when the text is non-empty. A null or empty value
        // leaves the layout's default visibility.
        movieVM.accessibility?.let{ if(it.isNotEmpty()) {
            requireView().llAccessibilityMessage.visibility = View.VISIBLE
            requireView().txtAccessibilityMessage.text = movieVM.accessibility
        }}

        // On each click, doOnNext first logs the trailer URL to analytics, then the subscriber
        // opens YouTubeActivity with the URL in the "url" extra. Both steps skip an empty URL, and
        // both subscriptions are added to disposables.
        requireView().buttonNoSessionPlayVideo.clicks()
            .doOnNext {
                if(movieVM.trailerVideoUrl.isNotEmpty()) {
                    analyticsConductor.logPlayerFieldSelected(movieVM.trailerVideoUrl).subscribe()
                        .addTo(disposables)
                }
            }.subscribe {
                if (movieVM.trailerVideoUrl.isNotEmpty()) {
                    val intent = Intent(context, YouTubeActivity::class.java)
                    intent.putExtra("url",movieVM.trailerVideoUrl)
                    startActivity(intent)
                }
            }.addTo(disposables)

        // With no trailer URL the button is hidden, so it cannot be clicked.
        requireView().buttonNoSessionPlayVideo.visibility = if (movieVM.trailerVideoUrl.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Numeric ratings are formatted through x_years with their age, while the others use their own
     * strings. As an expression, the when must cover every MovieAgeRatingVM value.
     */
    private fun toClassificationText(rating: MovieAgeRatingVM, context: Context) = when (rating) {
        MovieAgeRatingVM.EIGHTEEN -> context.getString(R.string.x_years, 18)
        MovieAgeRatingVM.SIXTEEN -> context.getString(R.string.x_years, 16)
        MovieAgeRatingVM.FOURTEEN -> context.getString(R.string.x_years, 14)
        MovieAgeRatingVM.TWELVE -> context.getString(R.string.x_years, 12)
        MovieAgeRatingVM.TEN -> context.getString(R.string.x_years, 10)
        MovieAgeRatingVM.FREE -> context.getString(R.string.movie_age_rating_free)
        MovieAgeRatingVM.AC_FREE -> context.getString(R.string.movie_age_rating_free_ac)
        MovieAgeRatingVM.AC_TEN -> context.getString(R.string.movie_age_rating_ten_ac)
        MovieAgeRatingVM.AC_TWELVE -> context.getString(R.string.movie_age_rating_twelve_ac)
        MovieAgeRatingVM.AC_FOURTEEN -> context.getString(R.string.movie_age_rating_fourteen_ac)
        MovieAgeRatingVM.AC_SIXTEEN -> context.getString(R.string.movie_age_rating_sixteen_ac)
        MovieAgeRatingVM.AC_EIGHTEEN -> context.getString(R.string.movie_age_rating_eighteen_ac)
        MovieAgeRatingVM.UNKNOWN -> context.getString(R.string.movie_age_rating_verify)
    }

    companion object {
        /**
         * args is stored as movieId. Both values are set as plain fields rather than in an
         * arguments Bundle, so only movieId comes back after recreation.
         */
        fun newInstance(args: String, cineName: String): MovieDetailNoSessionFragment {
            val fragment = MovieDetailNoSessionFragment()
            fragment.movieId = args
            fragment.cineName = cineName
            return fragment
        }
    }
}
