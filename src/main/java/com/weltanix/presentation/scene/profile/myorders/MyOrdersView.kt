/*
 * Sets the contract between the orders screen and its presenter. Clicks, refresh, retry and
 * purchase errors flow out as Observables, and display, navigation and login-again calls flow back
 * in.
 */
package com.weltanix.presentation.scene.profile.myorders

import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.shoppingcart.order.Purchase
import io.reactivex.Observable

interface MyOrdersView : BaseView {

	fun isModal(): Boolean
	val onOrderClick: Observable<String>
	val onConfirmOrderVisualizationCloseClick: Observable<String>
	val onRefresh: Observable<Boolean>
	val onTryAgainClick: Observable<Unit>
	val onOrderPurchaseError: Observable<Pair<Purchase, String>>

	fun displayMyOrders(
		myOrders: List<OrderVM>,
		deviceUUID: String,
		userProfile: UserProfile?
	)

	fun navigateToMyOrder(
		orderId: String,
		isDeepLink: Boolean? = null
	)

	fun takeCode(): String
	fun displayLoginAgain()
}
