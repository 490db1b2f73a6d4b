package com.weltanix.presentation.scene.tickets.seatselection

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.navigator.SeatSelectionScreen

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class SplashPrimeFragment : BaseFragment(), SplashPrimeView {

    @Inject
    lateinit var cicerone: Cicerone<Router>

    private var cineId: Int = 0
    private var roomNumber: Int = 0
    private var sessionType: Int = 0

    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.SPLASH_PRIME

    private var sessionId: String = ""

    /**
     * Built once on first access and cached. Stays null while the fragment has no context. The
     * parent must be a FlowContainerFragment, or the cast throws.
     */
    var component: SplashPrimeComponent? = null
        get() {
            if (field == null) {
                field = context?.let { context ->
                    DaggerSplashPrimeComponent
                        .builder()
                        .flowComponent((parentFragment as FlowContainerFragment).getFlowComponent())
                        .splashPrimeModule(SplashPrimeModule(this))
                        .build()
                }
            }
            return field
        }

    private var showRating: String? = ""

    /** Holds the delayed swap to seat selection; its callback is removed when the view is destroyed. */
    private val handler = Handler()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the context exists and the component can be built. The
        // cicerone field must be injected before the delayed navigation in onViewCreated uses it.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sessionId = it.getString(SESSION_ID, "")
            cineId = it.getInt(CINE_ID)
            showRating = it.getString(SHOW_RATING)
            roomNumber = it.getInt(ROOM_NUMBER)
            sessionType = it.getInt(SESSION_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_splash_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show the splash briefly, then swap it for the seat selection screen
        // After 1500 ms the splash is replaced rather than kept under seat selection. The target
        // is always opened with isPrime = true.
        handler.postDelayed({
            cicerone.router.replaceScreen(
                SeatSelectionScreen(sessionId, cineId = cineId, isPrimeSession = true, showRating = showRating, roomNumber = roomNumber, sessionType = sessionType)
            )
        }, 1500)
    }

    override fun onDestroyView() {
        // A view built again (a rotation, a return to this screen) posts the swap anew in onViewCreated.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        private const val SESSION_ID = "sessionId"
        private const val CINE_ID = "cineId"
        private const val SHOW_RATING = "showRating"
        private const val ROOM_NUMBER = "roomNumber"
        private const val SESSION_TYPE = "sessionType"

        /**
         * Fields keep their defaults (0, or an empty sessionId) for any value not set here. The values also go
         * into the arguments, so a fragment the system recreates gets them back in onCreate.
         */
        fun newInstance(sessionId: String, cineId: Int, showRating: String?, roomNumber: Int, sessionType: Int): SplashPrimeFragment {
            val fragment = SplashPrimeFragment()
            fragment.sessionId = sessionId
            fragment.cineId = cineId
            fragment.showRating = showRating
            fragment.roomNumber = roomNumber
            fragment.sessionType = sessionType
            fragment.arguments = Bundle().apply {
                putString(SESSION_ID, sessionId)
                putInt(CINE_ID, cineId)
                putString(SHOW_RATING, showRating)
                putInt(ROOM_NUMBER, roomNumber)
                putInt(SESSION_TYPE, sessionType)
            }
            return fragment
        }
    }
}
