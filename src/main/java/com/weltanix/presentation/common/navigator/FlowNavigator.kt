/*
 * Extends Cicerone's SupportAppNavigator to add slide animations to fragment transactions in the
 * given container and leaves all other command handling to the library.
 */
package com.weltanix.presentation.common.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.weltanix.R

import javax.inject.Inject

import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command

class FlowNavigator @Inject constructor(
    fragmentActivity: FragmentActivity,
    fm: FragmentManager,
    containerId : Int
) : SupportAppNavigator(fragmentActivity, fm, containerId){

    /**
     * The base navigator calls this while it builds a transaction. With no current fragment, as
     * for the first screen in an empty container, no animation is set and the fragment appears
     * directly.
     */
    override fun setupFragmentTransaction(command: Command?, currentFragment: Fragment?, nextFragment: Fragment?, fragmentTransaction: FragmentTransaction?) {
        if (currentFragment != null) {
            // The four resources are enter, exit, pop-enter and pop-exit, so moving forward slides
            // in from the right and going back slides in from the left.
            fragmentTransaction?.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
    }
}
