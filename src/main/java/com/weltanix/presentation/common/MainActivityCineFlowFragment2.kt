package com.weltanix.presentation.common

/**
 * Each invocation returns a new CineFlowFragment instance.
 */
internal object MainActivityCineFlowFragment2 : () -> CineFlowFragment {
    override fun invoke() = CineFlowFragment.newInstance()
}
