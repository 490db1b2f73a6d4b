/*
 * Groupie item that inflates my_coupons_list_page_layout for one page of the coupon list. Its
 * constructor takes a context and keeps a list of strings.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import android.content.Context

import com.weltanix.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class MyCouponsPageItem(context: Context, private val data: List<String>) : Item(){

    override fun getLayout(): Int {
        return R.layout.my_coupons_list_page_layout
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }

}
