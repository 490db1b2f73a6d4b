/*
 * Supplies a fresh MoviesFlowFragment from newInstance each time it is invoked.
 */
package com.weltanix.presentation.common

internal object MoviesFlowFragmentFactory : () -> MoviesFlowFragment {
    override fun invoke() = MoviesFlowFragment.newInstance()
}
