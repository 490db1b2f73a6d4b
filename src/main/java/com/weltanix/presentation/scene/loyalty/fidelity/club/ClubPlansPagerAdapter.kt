/*
 * Pager adapter that serves fragments and their tab titles from two parallel lists indexed by the
 * same position.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ClubPlansPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()


    /**
     * Replaces the stored pages only when both lists already hold items, and otherwise appends the
     * new pages; titleList must be at least as long as fragmentList for getPageTitle to succeed.
     */
    fun renewPageList(fragmentList: List<Fragment>, titleList: List<String>) {
        if(this.fragmentList.isNotEmpty() && this.titleList.isNotEmpty()){
            this.fragmentList.clear()
            this.titleList.clear()
        }
        this.fragmentList.addAll(fragmentList)
        this.titleList.addAll(titleList)
    }

    override fun getPageTitle(position: Int): String =
            titleList[position]

    override fun getItem(position: Int): Fragment =
            fragmentList[position]


    override fun getCount(): Int =
            fragmentList.size

}
