/*
 * Handles a picked showtime description. If an order in validateOrder matches it, a seat-delivery
 * request carrying that order's ticket code is sent to the fragment's stream. Otherwise a movie
 * picker opens and leads through ReceiveOnSeatMovieSelected to choosing a session and seat.
 */
package com.weltanix.presentation.scene.myorder.myorder

import com.weltanix.common.CheckinFlow
import com.weltanix.common.DeliveryType
import com.weltanix.data.remote.model.CheckinFlowInfoRM
import com.weltanix.data.remote.model.OrderPrepareRM
import com.weltanix.domain.model.ValidateOrder
import com.weltanix.presentation.common.custom.DialogReceiveOnSeat

internal class ValidateOrderShowtimeSelected(private val validateOrder: ValidateOrder,
                                             private val fragment: MyOrderFragment) : (String) -> Unit
{
    override fun invoke(showtimeDescription: String) {
        // Only the first order whose description is exactly equal is used, and a null orders list
        // counts as no match.
        val movieOrder = validateOrder.orders?.firstOrNull { it.showtimeDescription == showtimeDescription }
        if (movieOrder != null) {
            fragment.onSendSnackToPrepare.onNext(
                OrderPrepareRM(
                    fragment.screenParameters?.orderId.orEmpty(), "",
                    DeliveryType.RECEIVE_ON_SEAT.value,
                    CheckinFlow.SNACK_TICKET_DIFFERENT_ORDER.value,
                    CheckinFlowInfoRM(movieOrder.orderTicketCode)
                )
            )
        } else {
            // If showtimes or movies is null, the dialog gets an empty list.
            DialogReceiveOnSeat(
                fragment.requireContext(), validateOrder.showtimes?.movies.orEmpty(),
                ReceiveOnSeatMovieSelected(fragment)
            ).show()
        }
    }
}
