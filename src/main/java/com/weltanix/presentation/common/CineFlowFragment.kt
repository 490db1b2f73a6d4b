/*
 * Hosts the cinemas navigation flow inside the shared flow container, tags it for analytics and
 * opens the cinemas home screen first.
 */
package com.weltanix.presentation.common

import android.os.Bundle
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedFlow
import com.weltanix.presentation.common.navigator.CinesHomeScreen

class CineFlowFragment : FlowContainerFragment() {

    companion object {
        val className: String = CineFlowFragment::class.java.simpleName
        fun newInstance(bundle: Bundle? = null): CineFlowFragment {
            val cineFlowFragment = CineFlowFragment()
            cineFlowFragment.arguments = bundle
            return cineFlowFragment
        }
    }

    override val analyticsFlow: AnalyticsTaggedFlow = AnalyticsTaggedFlow.CINES

    override val firstScreen: CinesHomeScreen = CinesHomeScreen()

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Navigates only when the container is empty. After recreation the fragment manager
        // restores the existing screen, and replacing it would send the user back to the home
        // screen.
        childFragmentManager.findFragmentById(R.id.sceneContainer) ?: run {
            cicerone.router.replaceScreen(firstScreen)
        }
    }
}
