/*
 * Creates a HomeFlowFragment, then sets isHomeDarkModeEnabled to true.
 */
package com.weltanix.presentation.common

internal object HomeFlowFragmentFactory : () -> HomeFlowFragment {
    override fun invoke() = HomeFlowFragment.newInstance().apply { isHomeDarkModeEnabled = true }
}
