package com.weltanix.presentation.common

/**
 * Each invocation returns a new ProfileFlowFragment instance.
 */
internal object MainActivityProfileFlowFragment2 : () -> ProfileFlowFragment {
    override fun invoke() = ProfileFlowFragment.newInstance()
}
