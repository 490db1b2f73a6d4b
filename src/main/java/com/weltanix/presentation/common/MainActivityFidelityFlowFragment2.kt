package com.weltanix.presentation.common

/**
 * Each invocation returns a new FidelityFlowFragment instance.
 */
internal object MainActivityFidelityFlowFragment2 : () -> FidelityFlowFragment {
    override fun invoke() = FidelityFlowFragment.newInstance()
}
