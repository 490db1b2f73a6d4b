package com.weltanix.presentation.common

/**
 * Each invocation returns a new MoviesFlowFragment instance.
 */
internal object MainActivityMoviesFlowFragment2 : () -> MoviesFlowFragment {
    override fun invoke() = MoviesFlowFragment.newInstance()
}
