/*
 * Supplies a fresh CineFlowFragment from newInstance each time it is invoked.
 */
package com.weltanix.presentation.common

internal object CineFlowFragmentFactory : () -> CineFlowFragment {
    override fun invoke() = CineFlowFragment.newInstance()
}
