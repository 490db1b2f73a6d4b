package com.weltanix.presentation.common

internal object MainActivityHomeFlowFragment2 : () -> HomeFlowFragment {
    /**
     * Each invocation returns a new HomeFlowFragment with isHomeDarkModeEnabled set to true.
     */
    override fun invoke() = HomeFlowFragment.newInstance().apply { isHomeDarkModeEnabled = true }
}
