/*
 * Flow container whose root screen comes from newInstance, survives recreation as a saved @State
 * field, and is opened only when the child container is empty.
 */
package com.weltanix.presentation.common

import android.os.Bundle

import com.weltanix.R
import com.weltanix.presentation.common.navigator.Screen
import com.evernote.android.state.State

class GenericFlowContainerFragment : FlowContainerFragment() {

    @State
    override lateinit var firstScreen: Screen

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Skips the push when a restored child already fills the container.
        if (childFragmentManager.findFragmentById(R.id.sceneContainer) == null) {
            cicerone.router.replaceScreen(firstScreen)
        }
    }

    companion object {
        fun newInstance(initialScreen: Screen): GenericFlowContainerFragment {
            val fragment = GenericFlowContainerFragment()
            fragment.firstScreen = initialScreen
            return fragment
        }
    }
}
