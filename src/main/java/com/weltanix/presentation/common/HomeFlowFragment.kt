/*
 * Flow container for the home section, tagged HOME for analytics; it opens a HomeScreen when its
 * child container is empty and can replace it with one built for another dark mode setting.
 */
package com.weltanix.presentation.common

import android.os.Bundle

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedFlow
import com.weltanix.presentation.common.navigator.HomeScreen

class HomeFlowFragment : FlowContainerFragment() {

    var isHomeDarkModeEnabled: Boolean = true

    override val analyticsFlow = AnalyticsTaggedFlow.HOME

    /**
     * Built once during construction, so it always takes the initial true, even when a caller sets
     * isHomeDarkModeEnabled afterwards; recreateFragment is what changes the mode.
     */
    override val firstScreen: HomeScreen = HomeScreen(isHomeDarkModeEnabled)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.sceneContainer) == null) {
            cicerone.router.replaceScreen(firstScreen)
        }
    }

    fun recreateFragment(darkMode: Boolean) {
        cicerone.router.replaceScreen(HomeScreen(darkMode))
    }

    companion object {

        val className: String = HomeFlowFragment::class.java.simpleName

        fun newInstance(bundle: Bundle? = null): HomeFlowFragment =
            HomeFlowFragment().apply { arguments = bundle }
    }
}
