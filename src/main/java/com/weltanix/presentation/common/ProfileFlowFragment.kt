/*
 * Runs the account flow: a flow container tagged MY_ACCOUNT for analytics that opens the profile
 * menu screen through its Cicerone router when it is first created.
 */
package com.weltanix.presentation.common

import android.os.Bundle

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedFlow
import com.weltanix.presentation.common.navigator.ProfileMenuScreen

class ProfileFlowFragment: FlowContainerFragment() {

    override val analyticsFlow: AnalyticsTaggedFlow
        get() = AnalyticsTaggedFlow.MY_ACCOUNT

    override val firstScreen = ProfileMenuScreen()

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Routing only when the scene container is empty keeps a scene the fragment manager has
        // restored after recreation from being replaced.
        if(childFragmentManager.findFragmentById(R.id.sceneContainer) == null) {
            cicerone.router.replaceScreen(firstScreen)
        }
    }

    companion object{
        val className = this::class.java.declaringClass.simpleName
        fun newInstance(bundle: Bundle? = null) = ProfileFlowFragment().apply {
            arguments = bundle
        }
    }

}
