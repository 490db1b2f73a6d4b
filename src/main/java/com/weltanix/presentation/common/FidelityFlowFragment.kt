/*
 * Hosts the fidelity navigation flow in the shared flow container, tags it for analytics and
 * starts on the fidelity menu screen.
 */
package com.weltanix.presentation.common

import android.os.Bundle
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedFlow
import com.weltanix.presentation.common.navigator.FidelityMenuScreen

class FidelityFlowFragment : FlowContainerFragment() {

    companion object {
        val className: String = FidelityFlowFragment::class.java.simpleName
        fun newInstance(bundle: Bundle? = null): FidelityFlowFragment {
            val fidelityFlowFragment = FidelityFlowFragment()
            fidelityFlowFragment.arguments = bundle
            return fidelityFlowFragment
        }
    }

    /**
     * This is public and defaults to true; nothing in this class reads it.
     */
    var isHomeDarkModeEnabled: Boolean = true

    override val analyticsFlow: AnalyticsTaggedFlow = AnalyticsTaggedFlow.FIDELITY

    override val firstScreen: FidelityMenuScreen = FidelityMenuScreen(0, -1)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Opens the first screen only when the container holds no fragment, so a back stack
        // restored after recreation is kept rather than replaced.
        childFragmentManager.findFragmentById(R.id.sceneContainer) ?: run {
            cicerone.router.replaceScreen(firstScreen)
        }
    }
}
