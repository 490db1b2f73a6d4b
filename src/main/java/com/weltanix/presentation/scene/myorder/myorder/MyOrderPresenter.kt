/*
 * Connects the order screen's view events to RxJava use cases and pushes the results back to the
 * view. Four triggers (order id paired with a resume, try again, cancel, and send snack to
 * prepare) are merged into one stream of order ids. Each id reloads the order through getOrder,
 * updates checkinFlow and deliveryType, and shows the order together with any vaccination message.
 * Device UUID, user id and login state are cached for a delayed analytics call. Every subscription
 * is added to the view's disposables.
 */
package com.weltanix.presentation.scene.myorder.myorder

import android.os.Handler
import android.os.Looper
import com.weltanix.common.CheckinFlow
import com.weltanix.common.DeliveryType
import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.model.CheckinFlowInfo
import com.weltanix.domain.model.OrderPrepare
import com.weltanix.domain.usecase.CancelOrder
import com.weltanix.domain.usecase.ConfirmOrderVisualization
import com.weltanix.domain.usecase.GetOrder
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.GetVaccinationMessage
import com.weltanix.domain.usecase.GetValidateOrder
import com.weltanix.domain.usecase.SendSnackPrepareOrder
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MyOrderPresenter
@Inject
constructor(
        private val myOrderView: MyOrderView,
        private val getOrder: GetOrder,
        private val cancelOrder: CancelOrder,
        private val confirmOrderVisualization: ConfirmOrderVisualization,
        private val sendSnackPrepareOrder: SendSnackPrepareOrder,
        private val getVaccinationMessage: GetVaccinationMessage,
        private val getValidateOrder: GetValidateOrder,
        private val highlightRepository: HighlightDataRepository,
        private val authRepository: AuthDataRepository,
        private val getUserProfile: GetUserProfile,
        ) : BasePresenter(myOrderView) {

    // The vaccination fields are kept between order loads and overwritten only when a vaccination
    // entry lists the order's cine id.
    private var isVacShow = false
    private var deviceUUID = ""
    private var userId = ""
    private var cityName: String= ""
    // Starts true and becomes false only when the profile request fails.
    private var isUserLogged: Boolean = true
    private var vacImageUrl: String = ""
    private var vacMessage: String = ""

    // Public and rewritten on every successful order load, before the view model is built.
    var checkinFlow: CheckinFlow = CheckinFlow.NOT_ENABLED
    var deliveryType: DeliveryType = DeliveryType.TAKE_AWAY

    override fun handleViewCreation() {

        authRepository.getDeviceUUID()
            .doOnSuccess {
                this.deviceUUID = it
            }
            .subscribe()
            .addTo(myOrderView.disposables)

        // Profile errors are swallowed by the empty error callback, so the only trace they leave
        // is isUserLogged turning false.
        getUserProfile
            .getSingle(Unit)
            .doOnSuccess {
                userId = it.guidId
            }
            .doOnError {
                isUserLogged = false
            }
            .subscribe({ }, { })
            .addTo(myOrderView.disposables)

        // getCitySelected reads deviceUUID, userId and isUserLogged as they stand when the city
        // arrives. Nothing waits for the two requests above, so their initial values may still be
        // sent.
        Handler(Looper.getMainLooper())
            .postDelayed({
                getCitySelected()
        }, 200)

        // Every merged source emits an order id that triggers a fresh getOrder load. zipWith pairs
        // ids and resumes one-to-one: one id followed by two resumes loads once, and the second
        // resume waits for a second id.
        Observable.merge(
            listOf(
                myOrderView
                    .onOrderIdObtained
                    .zipWith(myOrderView.onViewResumed, { orderId, _ -> orderId }),
                myOrderView.onTryAgain,
                myOrderView
                    .onCancelOrder
                    .doOnNext { myOrderView.displayLoading() }
                    .flatMap { orderId ->
                        cancelOrder
                            .getCompletable(CancelOrder.Request(orderId))
                            .doOnError { myOrderView.displayOrderCancelingError(it.message) }
                            .onErrorComplete()
                            .andThen(Observable.just(orderId))
                    },
                myOrderView
                    .onSendSnackToPrepare
                    .doOnNext { myOrderView.displayLoading() }
                    .flatMap { orderPrepare ->

                        sendSnackPrepareOrder.getCompletable(SendSnackPrepareOrder.Request(
                                OrderPrepare(orderPrepare.orderId,
                                        orderPrepare.secondaryStablishmentCode,
                                        orderPrepare.deliveryType,
                                        orderPrepare.checkinFlow,
                                        CheckinFlowInfo(orderPrepare.checkinFlowInfo?.orderCodeTicket ?: "",
                                                        orderPrepare.checkinFlowInfo?.showTimeId ?: "",
                                                        orderPrepare.checkinFlowInfo?.seat ?: ""
                                        )
                                )
                        )
                        )
                            .doOnError {
                                // Failures are shown here and then swallowed, so the order id is
                                // still emitted and the order is reloaded either way; non-login
                                // errors reuse the canceling-error display.
                                if (it is UserNeedLoginAgain) {
                                    myOrderView.displayLoginAgain()
                                } else {
                                    myOrderView.displayOrderCancelingError(it.message)
                                }
                            }
                            .onErrorComplete()
                            .andThen(Observable.just(orderPrepare.orderId))
                    }
            )
            )
            .doOnNext { myOrderView.displayLoading() }
            .flatMapCompletable { orderId ->
                getOrder
                    .getSingle(GetOrder.Request(orderId))
                    .map {
                        // The audit flow value maps to a CheckinFlow; the check below may override
                        // it.
                        checkinFlow = CheckinFlow.getCheckinFlow(it.checkinAuditoriumFlow)

                        // SNACK_TICKET_SAME_ORDER with no tickets has nothing to check in with, so
                        // it falls back to NOT_ENABLED.
                        if (it.checkinAuditoriumFlow == CheckinFlow.SNACK_TICKET_SAME_ORDER.value &&
                            (it.tickets.isNullOrEmpty())) {
                            checkinFlow = CheckinFlow.getCheckinFlow(CheckinFlow.NOT_ENABLED.value)
                        }

                        // The delivery type comes only from the first product; an empty product
                        // list gives TAKE_AWAY.
                        deliveryType = DeliveryType.getDeliveryType(
                                it.products
                                    .firstOrNull()?.deliveryType ?: DeliveryType.TAKE_AWAY.value
                        )

                        // Mapping happens after both fields are set, so they always describe the
                        // order being shown.
                        it.toViewModel()
                    }
                    .flatMapCompletable { orderVM ->
                        Completable.merge(
                            listOf(
                                if (!orderVM.isOrderVisualized) {
                                    // The visualization is confirmed only once per order, and its
                                    // failure is ignored so the order is still displayed.
                                    confirmOrderVisualization
                                        .getCompletable(ConfirmOrderVisualization.Request(orderVM.id))
                                        .onErrorComplete()
                                } else Completable.complete(),
                                Completable.fromAction {

                                    // The inner Single gets its own subscription, so this
                                    // Completable completes right after subscribing, not when the
                                    // message arrives. The loading dismissal further down can
                                    // therefore run before displayOrder.
                                    getVaccinationMessage
                                        .getSingle(Unit)
                                        .doOnSuccess {
                                            // Every theater code of every entry is compared with
                                            // cineId, and a later match overwrites an earlier one.
                                            // For example, entries A and B both listing the cine
                                            // id leave B's values.
                                            it.forEach {vaccination ->
                                                vaccination.vaccinationTheaterCode.forEach { id->
                                                    if(id == orderVM.cineId){
                                                        isVacShow = vaccination.isVaccinationShow
                                                        vacImageUrl = vaccination.vaccinationImageUrl
                                                        vacMessage = vaccination.vaccinationMessage
                                                    }
                                                }
                                            }
                                        }
                                        .doFinally {
                                            // doFinally shows the order whether the message
                                            // request succeeded or failed, using whatever
                                            // vaccination values are stored at that point.
                                            myOrderView.displayOrder(orderVM, isVacShow, vacImageUrl, vacMessage)
                                        }
                                        .subscribe({ }, { })
                                        .addTo(myOrderView.disposables)
                                }
                            )
                        )
                    }
                    .doOnError {
                        // Both UserNeedLoginAgain and any error whose message contains "not found"
                        // in any letter case send the user to log in again. onErrorComplete then
                        // keeps the merged stream alive for later triggers.
                        if (it is UserNeedLoginAgain){
                            myOrderView.displayLoginAgain()
                        } else if (it.message.toString().lowercase().contains("not found")) {
                            // an order that can't be found is treated as an expired session
                            myOrderView.displayLoginAgain()
                        } else {
                            handleGenericError(it)
                        }
                    }
                    .onErrorComplete()
                    .doFinally { myOrderView.dismissLoading() }
            }
            .subscribe()
            .addTo(myOrderView.disposables)

        // Validation runs apart from the order stream. Loading is dismissed on success and on
        // error, and the error is swallowed so later validate events are still handled.
        myOrderView
            .onValidateOrder
            .doOnNext { myOrderView.displayLoading() }
            .flatMapCompletable {
                getValidateOrder
                    .getSingle(it)
                    .doOnSuccess {
                        myOrderView.dismissLoading()
                        myOrderView.displayValidateOrder(it)
                    }
                    .doOnError {
                        if(it is UserNeedLoginAgain) {
                            myOrderView.displayLoginAgain()
                        } else {
                            myOrderView.displayOrderCancelingError(it.message)
                        }
                        myOrderView.dismissLoading()
                    }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(myOrderView.disposables)

    }

    // The city name is stored and analytics are sent only when the lookup succeeds. A failure is
    // ignored and sends nothing.
    private fun getCitySelected() {
        highlightRepository
            .getCitySelected()
            .doOnSuccess {
                cityName = it.cityName
                myOrderView.analyticsParameters(deviceUUID, userId, cityName, isUserLogged)
            }
            .subscribe({ }, { })
            .addTo(myOrderView.disposables)
    }

}
