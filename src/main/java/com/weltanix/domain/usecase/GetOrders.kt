/*
 * Loads the order summaries and applies the same expiry rule as the single-order lookup: a
 * TO_REDEEM ticket whose date plus the order's ticketValidationTime minutes lies before now is
 * reported as EXPIRED. Summaries with a null ticket list, or with no ticket awaiting redemption,
 * are returned as they came; the others are rebuilt with the adjusted tickets and every other
 * field copied across.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.OrderItemStatus
import com.weltanix.domain.model.OrderSummary
import com.weltanix.domain.model.OrderTicketSummary
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class GetOrders @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val orderRepository: OrderDataRepository
) : SingleUseCase<List<OrderSummary>, Unit>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawSingle(params: Unit): Single<List<OrderSummary>> {
        return orderRepository.getOrders().map { lst ->
            lst.map  { if (it.tickets!=null&& it.tickets.any { ticket -> ticket.itemStatus == OrderItemStatus.TO_REDEEM }) {
                OrderSummary(it.id,
                        it.orderDate,
                        it.expirationDate,
                        it.tickets.map { ticket ->
                            val current = DateTime().withZoneRetainFields(DateTimeZone.UTC).millis
                            val ticketValidationDate = DateTime(ticket.date).withZoneRetainFields(DateTimeZone.UTC).plusMinutes(it.ticketValidationTime.toInt()).millis
                            // Strict less-than: a ticket whose deadline equals the current
                            // millisecond is still TO_REDEEM.
                            if (ticket.itemStatus == OrderItemStatus.TO_REDEEM &&
                                    ticketValidationDate < current) OrderTicketSummary(
                                    ticket.theaterName,
                                    ticket.movieName,
                                    ticket.date,
                                    ticket.auditorium,
                                    OrderItemStatus.EXPIRED,
                                    ticket.code,
                                    ticket.price
                            ) else ticket
                        },
                        it.products,
                        it.status,
                        it.externalId,
                        it.visualized,
                        it.ticketValidationTime,
                        it.sendSnackPdv,
                        it.pixPayment,
                        it.otherItems,
                        it.externalCoupons

                )} else it } }
    }
}
