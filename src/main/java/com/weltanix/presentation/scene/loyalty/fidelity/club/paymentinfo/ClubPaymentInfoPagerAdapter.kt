/*
 * Feeds a pager from two parallel lists, where position i gives the i-th fragment and the i-th
 * title. FragmentStatePagerAdapter may drop off-screen fragments and restore them later.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ClubPaymentInfoPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {
    private val fragmentList = ArrayList<Fragment>()
	private val titleList = ArrayList<String>()

    fun renewPageList(fragmentList: List<Fragment>, titleList: List<String>) {
        // The lists are cleared only when both hold items. The counts must match, because the page
        // count comes from fragments alone and getPageTitle would otherwise go past the end of
        // titleList.
        if (this.fragmentList.isNotEmpty() && this.titleList.isNotEmpty()) {
            this.fragmentList.clear()
            this.titleList.clear()
        }
        this.fragmentList.addAll(fragmentList)
        this.titleList.addAll(titleList)
    }

	override fun getPageTitle(position: Int): String {
        return titleList[position]
    }

    override fun getItem(position: Int) = fragmentList[position]

    override fun getCount() = fragmentList.size
}
