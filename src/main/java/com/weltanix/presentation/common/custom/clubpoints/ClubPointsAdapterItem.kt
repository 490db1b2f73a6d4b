package com.weltanix.presentation.common.custom.clubpoints


import com.weltanix.R
import com.weltanix.domain.model.ClubPointsEligible
import com.weltanix.domain.model.ClubPointsWallet
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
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

    private val disposables = CompositeDisposable()
    private var fetchedView: ClubPointsCustomView? = null

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Read again on every bind, so it follows the view's wallet value, not a cached one.
        walletTotal = viewHolder.clubPointsView.wallet

        // Forwards the view's streams into the item's subjects while this item is bound. A terminal
        // event from a view stream would also end the matching subject.
        disposables.clear()
        disposables.addAll(
            forward(viewHolder.clubPointsView.onReviewClicked, onReviewClicked),
            forward(viewHolder.clubPointsView.onRemainingChanged, onRemainingChanged),
            forward(viewHolder.clubPointsView.onWalletUpdated, onWalletUpdated),
            forward(viewHolder.clubPointsView.onLoading, onLoading),
            forward(viewHolder.clubPointsView.onUsePoints, onUsePoints)
        )

        // Outside cart mode points are fetched once for each view this item is bound to, before
        // showCompact below, whose colour the fetch's theme would otherwise overwrite. showPayment
        // doubles as the first flag here.
        if (!checkCart && fetchedView !== viewHolder.clubPointsView) {
            fetchedView = viewHolder.clubPointsView
            viewHolder.clubPointsView.fetchPoints(
                showPayment,
                mandatoryPoints ?: 0.0,
                showPayment,
                isPrime
            )
        }

        viewHolder.clubPointsView.showCompact(showCompact)
        viewHolder.clubPointsView.showPayment(showPayment)

        if (showPayment)
            viewHolder.clubPointsView.setPayment(payment)

        // In cart mode points are fetched again on every bind with the first flag forced true.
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

    override fun unbind(viewHolder: GroupieViewHolder) {
        disposables.clear()
        super.unbind(viewHolder)
    }

    private fun <T> forward(source: Observable<T>, target: PublishSubject<T>): Disposable =
        source.subscribe(target::onNext, target::onError, target::onComplete)

    override fun getLayout(): Int = R.layout.item_club_points

}
