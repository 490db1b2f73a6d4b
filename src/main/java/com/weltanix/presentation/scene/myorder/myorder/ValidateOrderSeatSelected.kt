/*
 * Builds the same seat-delivery order-prepare request as ReceiveOnSeatSessionSelected from a
 * showtime id and seat, then pushes it onto the fragment's onSendSnackToPrepare stream.
 */
package com.weltanix.presentation.scene.myorder.myorder

import com.weltanix.common.CheckinFlow
import com.weltanix.common.DeliveryType
import com.weltanix.data.remote.model.CheckinFlowInfoRM
import com.weltanix.data.remote.model.OrderPrepareRM

internal class ValidateOrderSeatSelected(private val fragment: MyOrderFragment) : (String, String) -> Unit {
    override fun invoke(showtimeId: String, seat: String) {
        // The order id falls back to empty when screenParameters or orderId is null.
        fragment.onSendSnackToPrepare.onNext(
            OrderPrepareRM(
                fragment.screenParameters?.orderId.orEmpty(), "",
                DeliveryType.RECEIVE_ON_SEAT.value, CheckinFlow.SNACK_SESSION.value,
                CheckinFlowInfoRM(showTimeId = showtimeId, seat = seat)
            )
        )
    }
}
