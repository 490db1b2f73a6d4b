/*
 * Contract between the club points view and its presenter: the view emits init pairs, whose first
 * flag selects cart mode, and amounts of points to use, then receives wallet, remaining and
 * loading updates and reports coupon-removal flags.
 */
package com.weltanix.presentation.common.custom.clubpoints

import com.weltanix.domain.model.ClubPointsEligible
import com.weltanix.domain.model.ClubPointsWallet

import io.reactivex.Observable

import kotlin.Pair

interface ClubPointsView {
    val onViewInit: Observable<Pair<Boolean, Double>>
    val onUsePoints: Observable<Int>
    fun showOnlyPoints(points: Int)
    fun setRemaining(points: ClubPointsEligible)
    fun hideSelf()
    fun setPoints(wallet: ClubPointsWallet, full: Boolean = false, mandatoryPoints: Double?)
    fun displayUsePointsLoading()
    fun dismissUsePointsLoading()
    fun setPayment(value: Double)
    fun getRemoveCoupons(removeCouponTicket: Boolean, removeCouponSnack: Boolean)
    fun removeCouponTicket(): Boolean
    fun removeCouponSnack(): Boolean
}
