/*
 * Hosts the movies flow: a FlowContainerFragment tagged AnalyticsTaggedFlow.MOVIES that starts at
 * MovieCategoriesScreen. newInstance attaches the optional bundle as fragment arguments, and
 * onActivityCreated opens the first screen.
 */
package com.weltanix.presentation.common

import android.os.Bundle

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedFlow
import com.weltanix.presentation.common.navigator.MovieCategoriesScreen

class MoviesFlowFragment : FlowContainerFragment() {

    override val analyticsFlow: AnalyticsTaggedFlow = AnalyticsTaggedFlow.MOVIES

    override val firstScreen: MovieCategoriesScreen = MovieCategoriesScreen()

    companion object {
        val className: String = MoviesFlowFragment::class.java.simpleName

        fun newInstance(bundle: Bundle? = null): MoviesFlowFragment = MoviesFlowFragment().apply {
            arguments = bundle
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only an empty container gets the first screen, so child fragments restored after
        // recreation are not replaced.
        if (childFragmentManager.findFragmentById(R.id.sceneContainer) == null) {
            cicerone.router.replaceScreen(firstScreen)
        }
    }
}
