/*
 * Shows the about screen. It builds its Dagger graph lazily from the parent flow container,
 * injects itself in onAttach, then fills the toolbar and build-info labels in onViewCreated.
 * Tapping the image asks the Play in-app review API for a review flow and launches it only when
 * that request succeeds. Both the toolbar home item and the back button leave the screen through
 * the injected Cicerone router.
 */
package com.weltanix.presentation.scene.profile.about

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.weltanix.BuildConfig
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class AboutFragment : BaseFragment(), AboutView, BackButtonListener {

    @Inject
    lateinit var aboutPresenter: AboutPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    var reviewInfo: ReviewInfo? = null
    var reviewManager: ReviewManager? = null

    override val analyticsScreen: AnalyticsTaggedScreen? = AnalyticsTaggedScreen.ABOUT


    // Built on first access once the fragment has a context
    var component: AboutComponent? = null
        get() {
            // Builds the graph only once. While context is null the field stays null and the next
            // access tries again. The cast throws if the parent fragment is not a
            // FlowContainerFragment.
            if (field == null) {
                field = context?.let {
                    DaggerAboutComponent.builder()
                        .flowComponent((parentFragment as FlowContainerFragment).getFlowComponent())
                        .aboutModule(AboutModule(this, it))
                        .build()
                }
            }
            return field
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen before onViewCreated and the menu and back handlers use
        // cicerone. The context is already set here, so component is non-null.
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasCartMenu(true)

        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolBar =
            requireView().findViewById<Toolbar>(R.id.aboutToolbar)
        setToolbar(toolBar, true)

        // The ?. call skips the title when the layout has no toolbarTitle view. The lines below
        // assume their views exist and would throw otherwise.
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text =
            getString(R.string.profile_about)
        requireView().findViewById<TextView>(R.id.txtVersionName).text = BuildConfig.BUILD_NAME
        // Non-production builds show the name and code together, e.g. VERSION_NAME 2.3.0 with
        // VERSION_CODE 230 gives "2.3.0 / 230".
        requireView().findViewById<TextView>(R.id.txtVersionNumber).text =
            "${BuildConfig.VERSION_NAME} / ${BuildConfig.VERSION_CODE}"

        // Runs after the combined text is set and replaces it, so production builds show only the
        // version name.
        if (BuildConfig.BUILD_NAME == "Produção") {
            requireView().findViewById<TextView>(R.id.txtVersionNumber).text =
                BuildConfig.VERSION_NAME
        }

        requireView().findViewById<TextView>(R.id.updateDate).text = BuildConfig.BUILD_DATE

        requireView().findViewById<ImageView>(R.id.ivAboutWeltanix).setOnClickListener {
            askRatings()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Exits through the router but still returns the superclass result instead of consuming
        // the event.
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled after both super and the router exit have
        // run.
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    fun askRatings() {
        val manager = ReviewManagerFactory.create(requireContext())
        // The request is asynchronous. The review flow is launched only inside the completion
        // listener, and only if the request succeeded.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val result = task.result
                // flow is null when the fragment has lost its activity by the time the request
                // completes, or when the result is null.
                val flow = activity?.let { activity ->
                    result?.let { manager.launchReviewFlow(activity, it) }
                }
                flow?.addOnCompleteListener {
                    // Nothing to do once the review flow ends
                }
            }
        }
    }

    companion object {
        /**
         * Attaches the optional args Bundle as the fragment's arguments.
         */
        fun newInstance(args: Bundle? = null): AboutFragment {
            val fragment = AboutFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
