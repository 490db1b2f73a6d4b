/*
 * Supplies a fresh ProfileFlowFragment from newInstance each time it is invoked.
 */
package com.weltanix.presentation.common

internal object ProfileFlowFragmentFactory : () -> ProfileFlowFragment {
    override fun invoke() = ProfileFlowFragment.newInstance()
}
