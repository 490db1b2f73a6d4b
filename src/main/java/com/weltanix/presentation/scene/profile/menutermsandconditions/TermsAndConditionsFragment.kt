/*
 * Shows a profile screen whose two rows each log an analytics event and then open a web page, one
 * for the usage terms and one for the privacy policy. In onAttach the fragment builds or reuses
 * its Dagger component from the parent flow container's FlowComponent and injects the Cicerone
 * router. Both toolbar home and back use that router to leave the screen.
 */
package com.weltanix.presentation.scene.profile.menutermsandconditions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class TermsAndConditionsFragment: BaseFragment(), TermsAndConditionsView, BackButtonListener {

    @Inject
    lateinit var cicerone: Cicerone<Router>
    /**
     * Cached component; it is null until getComponent first builds it or setComponent supplies
     * one.
     */
    private var componentInstance: TermsAndConditionsComponent? = null

    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.TERMS_AND_CONDITIONS

    fun getComponent(): TermsAndConditionsComponent {
        // Returns the cached component if there is one, otherwise builds one and stores it through
        // also. The parent must be a FlowContainerFragment, or the cast throws.
        return componentInstance ?: DaggerTermsAndConditionsComponent.builder()
            .flowComponent((parentFragment as FlowContainerFragment).getFlowComponent())
            .termsAndConditionsModule(TermsAndConditionsModule(this))
            .build().also { componentInstance = it }

    }

    fun setComponent(termsAndConditionsComponent: TermsAndConditionsComponent?) {
        // Replaces the cache; passing null makes the next getComponent call build a new component.
        componentInstance = termsAndConditionsComponent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_profile_terms_and_conditions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView().findViewById(R.id.attendanceToolbar), true)
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.profile_terms_and_conditions)
        initObservables()
    }

    private fun initObservables() {
        // Each row logs its event first, then starts an ACTION_VIEW intent so an installed app,
        // such as a browser, opens the page.
        requireView().findViewById<RelativeLayout>(R.id.termsAndConditionsMenuUseTerms).setOnClickListener {
            analyticsConductor.logUseTermsSelected().subscribe()
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.movietheater.example/termos-de-uso"))
            )
        }
        requireView().findViewById<RelativeLayout>(R.id.termsAndConditionsMenuPrivacyPolicy).setOnClickListener {
            analyticsConductor.logPrivacyPoliceSelected().subscribe()
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.movietheater.example/politica-de-privacidade"))
            )
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreateView, so cicerone is ready for the click and back
        // handlers.
        getComponent().inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home exits through the router, yet the item still goes to super, whose result is
            // returned.
            cicerone.router.exit()
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun newInstance(args: Bundle? = null) : TermsAndConditionsFragment {
            return TermsAndConditionsFragment().apply {
                arguments = args
            }
        }
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        // Always reports the back press as handled, after super runs and the router exits.
        return true
    }
}
