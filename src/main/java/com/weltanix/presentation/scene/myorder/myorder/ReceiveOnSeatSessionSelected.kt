/*
 * Turns a chosen session and seat into a seat-delivery order-prepare request and pushes it onto
 * the fragment's onSendSnackToPrepare stream.
 */
package com.weltanix.presentation.scene.myorder.myorder

import com.weltanix.common.CheckinFlow
import com.weltanix.common.DeliveryType
import com.weltanix.data.remote.model.CheckinFlowInfoRM
import com.weltanix.data.remote.model.OrderPrepareRM

internal class ReceiveOnSeatSessionSelected(private val fragment: MyOrderFragment) : (String, String) -> Unit {
    override fun invoke(session: String, seat: String) {
        // A missing screenParameters or orderId becomes an empty order id instead of null, and the
        // second field is always empty.
        fragment.onSendSnackToPrepare.onNext(
            OrderPrepareRM(
                fragment.screenParameters?.orderId.orEmpty(), "",
                DeliveryType.RECEIVE_ON_SEAT.value, CheckinFlow.SNACK_SESSION.value,
                CheckinFlowInfoRM(showTimeId = session, seat = seat)
            )
        )
    }
}
