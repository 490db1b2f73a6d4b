/*
 * Supplies pager pages and tab titles from two parallel lists that renewPageList fills; position n
 * pairs the nth fragment with the nth title, and the page count comes from the fragment list
 * alone.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ProductTabAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager) {

    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    fun renewPageList(fragmentList: List<Fragment>, titleList : List<String>) {
        // Old entries are removed only when both lists already hold items; otherwise the new items
        // are appended after the existing ones.
        if (this.fragmentList.isNotEmpty() && this.titleList.isNotEmpty()) {
            this.fragmentList.clear()
            this.titleList.clear()
        }
        this.fragmentList.addAll(fragmentList)
        this.titleList.addAll(titleList)
    }

    override fun getPageTitle(position: Int): String = titleList[position]

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
