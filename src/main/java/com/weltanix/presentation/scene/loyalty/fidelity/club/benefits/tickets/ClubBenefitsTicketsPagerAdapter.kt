/*
 * Pager adapter holding a list of page fragments and a list of titles, both filled through
 * renewPageList; the page count, the titles and the pages are read by index from those two lists.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ClubBenefitsTicketsPagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    fun renewPageList(fragmentList: List<Fragment>, titleList: List<String>) {
        // Old entries are cleared only when both lists already hold items; the new entries are
        // then appended.
        if (!this.fragmentList.isEmpty() && !this.titleList.isEmpty()) {
            this.fragmentList.clear()
            this.titleList.clear()
        }
        this.fragmentList.addAll(fragmentList)
        this.titleList.addAll(titleList)
    }

    override fun getPageTitle(position: Int): String {
        return titleList[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
