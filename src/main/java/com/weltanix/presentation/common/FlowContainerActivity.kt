/*
 * An activity that hosts one generic flow container fragment, starting at the Screen passed in its
 * intent.
 */
package com.weltanix.presentation.common

import androidx.fragment.app.Fragment
import com.weltanix.presentation.common.navigator.Screen

class FlowContainerActivity : SingleFragmentContainerActivity() {
    /**
     * Built lazily on first access; a missing extra throws IllegalStateException whose message is
     * the extra's key.
     */
    override val fragment: Fragment by lazy {
        val initialScreen = intent.getParcelableExtra<Screen>(
            INITIAL_SCREEN_PARCELABLE_EXTRA
        ) ?: throw IllegalStateException(INITIAL_SCREEN_PARCELABLE_EXTRA)

        GenericFlowContainerFragment.newInstance(initialScreen)
    }

    companion object {
        const val INITIAL_SCREEN_PARCELABLE_EXTRA = "INITIAL_SCREEN_PARCELABLE_EXTRA"
    }
}
