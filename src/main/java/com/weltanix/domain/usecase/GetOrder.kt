/*
 * Loads one order and, before handing it on, marks as EXPIRED each ticket still waiting to be
 * redeemed whose window has closed. The window ends ticketValidationTime minutes after the
 * ticket's session date and is checked against the clock at the moment the map runs, so the same
 * stored order can come back with different statuses later. An order with no TO_REDEEM ticket
 * passes through unchanged; otherwise a new Order copying every field is built around the adjusted
 * ticket list.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Order
import com.weltanix.domain.model.OrderItemStatus
import com.weltanix.domain.model.OrderTicket
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class GetOrder @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : SingleUseCase<Order, GetOrder.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Request): Single<Order> {
        return orderRepository.getOrder(params.id)
                .map { order ->
                    //If there are tickets to redeem we check if expired
                    for(ticket in order.tickets){
                        // The loop only decides whether to rebuild: the first TO_REDEEM ticket
                        // triggers a rebuild that covers every ticket, not just that one.
                        if (ticket.itemStatus == OrderItemStatus.TO_REDEEM){
                            // Arguments are positional, so their order must follow the Order
                            // constructor; only the tickets list differs from the source order.
                            return@map Order(order.id,
                                    order.placeDate,
                                    order.expirationDate,
                                    order.tickets.map {
                                        // Both the clock and the session date keep their field
                                        // values but are relabelled as UTC, so the two sides get
                                        // the same conversion before being compared in
                                        // milliseconds.
                                        val current = DateTime().withZoneRetainFields(DateTimeZone.UTC).millis
                                        // Example: a session at 20:00 with ticketValidationTime 30
                                        // has a deadline of 20:30; at 20:31 the ticket turns
                                        // EXPIRED, while at exactly 20:30 the strict less-than
                                        // keeps it TO_REDEEM.
                                        val ticketValidationDate = DateTime(it.session.date).withZoneRetainFields(DateTimeZone.UTC).plusMinutes(order.ticketValidationTime.toInt()).millis
                                        // Tickets in other statuses or still inside the window
                                        // stay the same object; an expired one is copied with only
                                        // its status replaced.
                                        if(it.itemStatus == OrderItemStatus.TO_REDEEM &&
                                            ticketValidationDate<current) OrderTicket(
                                                it.seatName,
                                                it.seatType,
                                                it.session,
                                                it.movie,
                                                it.cine,
                                                it.ticketPaymentType,
                                                it.code,
                                                it.barCode,
                                                OrderItemStatus.EXPIRED,
                                                it.theaterAddress,
                                                it.roomType,
                                                it.sessionType,
                                                it.localizationType,
                                                it.cancelAllowed,
                                                it.rating,
                                                it.isBlue,
                                                it.isImax,
                                                it.ratingDescription,
                                                it.pixPayment,
                                                it.ratingImageUrl
                                        ) else it },
                                    order.products,
                                    order.feePrice,
                                    order.redeemDateStart,
                                    order.status,
                                    order.externalId,
                                    order.visualized,
                                    order.cancelAllowed,
                                    order.account,
                                    order.ticketValidationTime,
                                    order.sendSnackPdv,
                                    order.stablishments,
                                    order.establishmentName,
                                    order.cineId,
                                    order.checkinAuditoriumFlow,
                                    order.orderTheaterMessage,
                                    order.pixPayment,
                                    order.ratingDescription,
                                    order.divisionAlertMessage,
                                    order.divisionAlertMessageAdditional,
                                    order.otherItems,
                                    order.externalCoupon
                                    )
                        }
                    }
                    // Reached when no ticket is TO_REDEEM, including an empty ticket list, so the
                    // repository's instance is returned as is.
                    order
                }
    }

    class Request(val id: String)
}
