/*
 * Feeds a view pager with fragment pages and their tab titles, kept in two parallel lists read by
 * position.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ProductTabAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager) {
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    /**
     * Existing pages are cleared only when both lists already hold entries; notifyDataSetChanged
     * then works with getItemPosition to rebuild every page.
     */
    fun renewPageList(fragmentList: List<Fragment>, titleList: List<String>) {
        if (this.fragmentList.isNotEmpty() && this.titleList.isNotEmpty()) {
            this.fragmentList.clear()
            this.titleList.clear()
        }
        this.fragmentList.addAll(fragmentList)
        this.titleList.addAll(titleList)
        notifyDataSetChanged()
    }

    // The pages are renewed as a whole, so the pager drops every page it shows and asks again.
    override fun getItemPosition(item: Any) = POSITION_NONE

    /**
     * Titles are read at the same position as fragments, and getCount counts fragments, so the
     * title list must be at least as long.
     */
    override fun getPageTitle(position: Int) = titleList[position]

    override fun getItem(position: Int) = fragmentList[position]

    override fun getCount() = fragmentList.size
}
