package com.weltanix.presentation.common.custom.clubpoints

import android.view.View

import com.weltanix.R
import com.weltanix.domain.model.ClubPointsEligible
import com.weltanix.domain.model.ClubPointsWallet
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.item_club_points.*

class ClubPointsAdapterItem(
    private val showCompact: Boolean = false,
    private val showPayment: Boolean = false,
    private val checkCart: Boolean = false,
    val removeCouponTicket: Boolean = false,
    val removeCouponSnack: Boolean = false,
    val mandatoryPoints: Double? = null,
    val isPrime: Boolean
) : Item() {
    // Created once per item, so these subjects outlive any single view holder. Consumers subscribe
    // here, not to the view.
    val onReviewClicked: PublishSubject<Unit> = PublishSubject.create()
    val onRemainingChanged: PublishSubject<ClubPointsEligible> = PublishSubject.create()
    val onWalletUpdated: PublishSubject<ClubPointsWallet> = PublishSubject.create()
    val onLoading: PublishSubject<Boolean> = PublishSubject.create()
    val onUsePoints: PublishSubject<Int> = PublishSubject.create()

    var payment: Double = 0.0
    var walletTotal: Double = 0.0

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Read again on every bind, so it follows the view's wallet value, not a cached one.
        walletTotal = viewHolder.clubPointsView.wallet

        viewHolder.clubPointsView.showCompact(showCompact)
        viewHolder.clubPointsView.showPayment(showPayment)

        if (showPayment)
            viewHolder.clubPointsView.setPayment(payment)

        // In cart mode points are fetched again on every bind with the first flag forced true.
        // Otherwise they are fetched once in createViewHolder.
        if (checkCart)
            viewHolder.clubPointsView.fetchPoints(
                true,
                mandatoryPoints ?: 0.0,
                showPayment,
                isPrime
            )

        // Runs on every bind, so a rebound view gets this item's coupon flags.
        viewHolder.clubPointsView.getRemoveCoupons(removeCouponTicket, removeCouponSnack)
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        val holder = super.createViewHolder(itemView)
        // Forwards the view's streams into the item's subjects once per holder. A terminal event
        // from a view stream would also end the matching subject.
        holder.clubPointsView.onReviewClicked.subscribe(onReviewClicked)
        holder.clubPointsView.onRemainingChanged.subscribe(onRemainingChanged)
        holder.clubPointsView.onWalletUpdated.subscribe(onWalletUpdated)
        holder.clubPointsView.onLoading.subscribe(onLoading)
        holder.clubPointsView.onUsePoints.subscribe(onUsePoints)

        if (!checkCart) {
            // Runs once per holder; showPayment doubles as the first flag here.
            holder.clubPointsView.fetchPoints(
                showPayment,
                mandatoryPoints ?: 0.0,
                showPayment,
                isPrime
            )
        }
        return holder
    }

    override fun getLayout(): Int = R.layout.item_club_points

}
