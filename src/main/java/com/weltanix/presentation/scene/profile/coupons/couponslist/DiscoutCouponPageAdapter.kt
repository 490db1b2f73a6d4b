/*
 * Groupie adapter for coupon pages. Its setData call removes every group the adapter currently
 * holds.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import android.content.Context

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class DiscoutCouponPageAdapter(private val context: Context) : GroupAdapter<GroupieViewHolder>() {

    fun setData(viewPagerData: CouponsDataVM){

        clear()
    }

}
