/*
 * Supplies a fresh FidelityFlowFragment from newInstance each time it is invoked.
 */
package com.weltanix.presentation.common

internal object FidelityFlowFragmentFactory : () -> FidelityFlowFragment {
    override fun invoke() = FidelityFlowFragment.newInstance()
}
