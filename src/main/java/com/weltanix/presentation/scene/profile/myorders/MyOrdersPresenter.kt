/*
 * Drives the orders screen: it turns view events into loading the user's orders and showing them,
 * or into a prompt to sign in again once the cached access token has expired. Resume, try-again
 * and refresh events each check login state, parse the cached bearer token to set an expiry flag,
 * and fetch the orders. A close click on the visualization prompt confirms it and then reloads.
 * The profile, expiry flag and device UUID are fields written by separate asynchronous streams and
 * read when orders are displayed, and every subscription is added to the view's disposables.
 */
package com.weltanix.presentation.scene.profile.myorders

import com.auth0.android.jwt.JWT
import com.weltanix.data.cache.AuthCacheDataSource
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.model.OrderProductSummary
import com.weltanix.domain.model.OrderTicketSummary
import com.weltanix.domain.model.UserProfile
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.ConfirmOrderVisualization
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetOrder
import com.weltanix.domain.usecase.GetOrders
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.myorder.myorder.OtherItemsVM
import com.weltanix.presentation.scene.myorder.myorder.toViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import javax.inject.Inject

class MyOrdersPresenter @Inject constructor(
    private val myOrdersView: MyOrdersView,
    private val getOrders: GetOrders,
    private val getOrder: GetOrder,
    private val confirmOrderVisualization: ConfirmOrderVisualization,
    private val userLoggedIn: CheckIsUserLoggedIn,
    private val authCacheDataSource: AuthCacheDataSource,
    private val authRepository: AuthDataRepository,
    private val getUserProfile: GetUserProfile,
    getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(
    myOrdersView,
    getCartProductsQuantity
) {

    /**
     * Written only by the login check and read before displaying orders; it starts false, so
     * orders are shown until a parsed token proves expired.
     */
    private var isTokenExpired = false
    private var jwt: JWT? = null
    private var user: UserProfile? = null
    /**
     * Stays empty until the repository emits, so a display that runs first receives the empty
     * value.
     */
    private var deviceUUID = ""

    override fun handleViewCreation() {
        // Loaded once per view creation; errors are swallowed, so user stays null and null is
        // passed to the display.
        getUserProfile.getSingle(Unit)
            .doOnSuccess {
                user = it
            }.subscribe({}, {}).addTo(myOrdersView.disposables)

        // Resume and try-again always count as true, while refresh passes its own Boolean, and
        // false skips the loading indicator below.
        Observable.merge(
            myOrdersView.onViewResumed.map { true },
            myOrdersView.onTryAgainClick.map { true },
            myOrdersView.onRefresh
        )
            .doOnNext {
                if (it) {
                    myOrdersView.displayLoading()
                }
            }.flatMapCompletable {
                // This check is subscribed on its own rather than chained, so the getOrders call
                // below does not wait for it and may read the flag left by an earlier check.
                userLoggedIn.getSingle(Unit)
                    .doOnSuccess { isLogged ->
                        if (isLogged) {
                            // An empty cache yields an empty string, which skips parsing and keeps
                            // the previous jwt and flag.
                            val token = authCacheDataSource.getAccessToken().defaultIfEmpty("")
                                .blockingGet()

                            if (!token.isNullOrEmpty()) {
                                // For example "Bearer abc.def.ghi" becomes "abc.def.ghi", and a
                                // token without the prefix passes unchanged; a malformed token
                                // makes the JWT constructor throw, which reaches
                                // handleGenericError.
                                val tempToken = token.removePrefix("Bearer ")
                                jwt = JWT(tempToken)
                                // Only an expiry strictly before now sets the flag. A token
                                // without an expiry claim leaves it false. Any unexpired token
                                // clears it, so a later sign-in shows the orders again.
                                if (jwt?.expiresAt?.before(Calendar.getInstance().time) == true) {
                                    isTokenExpired = true
                                } else {
                                    isTokenExpired = false
                                }
                            }
                        }
                    }.subscribe({}, { handleGenericError(it) }).addTo(myOrdersView.disposables)

                // Because getOrders ends in onErrorComplete, a failed fetch does not end the
                // merged stream, so later resumes and refreshes still reload.
                getOrders()
            }.subscribe().addTo(myOrdersView.disposables)

        myOrdersView.onOrderClick.
            subscribe{
                myOrdersView.navigateToMyOrder(it)
            }.addTo(myOrdersView.disposables)

        myOrdersView.onConfirmOrderVisualizationCloseClick
            .doOnNext { myOrdersView.displayLoading() }
            .flatMapCompletable {
                // The confirmation must finish before the reload starts; onErrorComplete keeps
                // this stream alive after a failed confirmation or reload.
                confirmOrderVisualization.getCompletable(ConfirmOrderVisualization.Request(it))
                    .andThen(getOrders())
                    .doFinally {
                        myOrdersView.dismissLoading()
                    }
                    .onErrorComplete()
            }
            .subscribe().addTo(myOrdersView.disposables)

    }


    /**
     * Builds a one-element list from a single order, summarising only its first product and first
     * ticket. An order with no products or no tickets makes first() throw inside doOnSuccess,
     * which turns into an error routed to handleGenericError and then swallowed.
     */
    private fun getOrder(orderId: String): Completable {
        return getOrder.getSingle(GetOrder.Request(orderId))
            .map { it }
            .doOnSuccess {

                val myOrderList = mutableListOf<OrderVM>()

                authRepository.getDeviceUUID()
                    .doOnSuccess { uuid -> deviceUUID = uuid }
                    .subscribe()
                    .addTo(myOrdersView.disposables)

                with(myOrdersView) {
                    if (isTokenExpired) {
                        displayLoginAgain()
                    } else {
                        val orderProductSummary = OrderProductSummary(
                            it.products.first().name,
                            it.products.first().unitPrice,
                            it.products.first().code,
                            it.products.first().theaterName,
                            it.products.first().itemStatus,
                            it.products.first().wasRedeemed,
                            it.products.first().partnerId
                        )

                        // Example: unit prices 10.0 for partner 3, 5.0 redeemed and 7.0 for
                        // partner 9 map to 10.0, 0.0 and 0.0, so the total is 10.0.
                        val productTotalPrice: Double? = it.products?.map { product ->
                            // Redeemed products and products of partner 9 are left out of the total
                            if (!product.wasRedeemed) if (product.partnerId == null || product.partnerId != 9) product.unitPrice else 0.00 else 0.00
                        }?.reduce { acc, d -> acc + d }

                        val orderTicketSummary = OrderTicketSummary(
                            it.tickets.first().cine.name,
                            it.tickets.first().movie.localTitle,
                            it.placeDate,
                            0,
                            it.tickets.first().itemStatus,
                            it.tickets.first().code,
                            0.00
                        )

                        // Every ticket maps to 0.00, so for any non-empty ticket list the session
                        // total is 0.0.
                        val sessionTotalPrice: Double? = it.tickets?.map {
                            0.00
                        }?.reduce { acc, d -> acc + d }

                        val otherItems = it.otherItems?.map { it ->
                            OtherItemsVM (
                                it.otherItemName,
                                it.total,
                                it.paymentType,
                                it.imageUrl,
                                it.orderOtherItemType,
                                it.categoryTypeLabel,
                                it.installmentsDetail
                            )
                        }

                        myOrderList.add(
                            OrderVM(
                                id = it.id,
                                expirationDate = it.expirationDate,
                                orderProductSummary.toViewModel(productTotalPrice!!),
                                orderTicketSummary.toViewModel(sessionTotalPrice!!),
                                it.status.toViewModel(),
                                externalId = it.externalId,
                                visualized = it.visualized,
                                pixPayment = it.pixPayment?.toViewModel(),
                                otherItems = otherItems,
                                externalCoupons = it.externalCoupon?.map { externalCoupon -> externalCoupon.toViewModel() }
                            )
                        )

                        // Shows the one-element list built above, with whatever device UUID and
                        // profile have arrived by now.
                        displayMyOrders(myOrderList, deviceUUID, user)
                    }
                }
            }
            .doOnError { handleGenericError(it) }
            .doFinally { myOrdersView.dismissLoading() }
            .ignoreElement().onErrorComplete()
    }

    /**
     * Fetches all orders, maps each to a view model, then shows either the list or the sign-in
     * prompt depending on the expiry flag. Errors are handled here and then completed, so callers
     * never see a failure, and loading is dismissed on every outcome.
     */
    private fun getOrders(): Completable {
        return getOrders.getSingle(Unit)
            .map { it.map { item -> item.toViewModel() } }
            .doOnSuccess {
                // The UUID request is started here without being awaited, so the display call
                // below may still see the earlier value.
                authRepository.getDeviceUUID()
                    .doOnSuccess { uuid -> deviceUUID = uuid }
                    .subscribe()
                    .addTo(myOrdersView.disposables)

                with(myOrdersView) {
                    if (isTokenExpired) {
                        displayLoginAgain()
                    } else {
                        displayMyOrders(it, deviceUUID, user)
                    }
                }
            }

            .doOnError {
                // A NullPointerException from the fetch is treated as a sign-in problem and shows
                // the prompt, while any other error goes to the generic handler.
                if (it is NullPointerException) {
                    myOrdersView.displayLoginAgain()
                } else {
                    handleGenericError(it)
                }
            }
            .ignoreElement()
            .doFinally { myOrdersView.dismissLoading() }
            .onErrorComplete()
    }
}
