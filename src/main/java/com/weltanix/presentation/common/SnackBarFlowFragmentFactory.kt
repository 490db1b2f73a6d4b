/*
 * Creates a SnackBarFlowFragment, passing null and false to newInstance.
 */
package com.weltanix.presentation.common

internal object SnackBarFlowFragmentFactory : () -> SnackBarFlowFragment {
    override fun invoke() = SnackBarFlowFragment.newInstance(null, false)
}
