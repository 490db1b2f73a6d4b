/*
 * Builds the seat map of a session and overlays seats already held in the cart. getRawSingle zips
 * the cart products with a chain that first derives the auditorium's seat count from the session
 * time and then loads the room with it. The zip function edits that room's seats in place and
 * emits the same object.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SessionTimeDataRepository
import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.Room
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetSeatMap @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val ticketsRepository: TicketsDataRepository,
    private val orderRepository: OrderDataRepository,
    private val sessionTimeDataRepository: SessionTimeDataRepository
) : SingleUseCase<Room, GetSeatMap.Request>(executorScheduler,
                                            postExecutionScheduler,
                                            logger) {

    override fun getRawSingle(params: Request): Single<Room> {
        return Single.zip(orderRepository.getCartProducts(), sessionTimeDataRepository.getSessionTime(params.sessionId)
                              .map { session ->
                                  session.cine.auditoriums?.firstOrNull {
                                      // The auditorium is matched by id against the session's
                                      // auditoriumNumber; with no auditorium list or no match, the
                                      // seat count falls back to 0, which is still passed to
                                      // getSeatMap.
                                      it.id == session.auditoriumNumber
                                  }?.totalSeats ?: 0
                              }.flatMap { totalSeats -> ticketsRepository.getSeatMap(params.sessionId, totalSeats, params.sessionType) }, { cartProducts, room ->
            when (cartProducts.isNotEmpty()) {
                // Marks the seats of this session that are already in the cart
                true -> room.seats.forEach { seat ->
                    cartProducts.forEach { product ->
                        if (product is TicketCartProduct && product.sessionId == params.sessionId && product.seatCode == seat.code) {
                            // The value is a string, and it overwrites whatever status the
                            // repository gave the seat.
                            seat.status = "3"
                            // return@forEach leaves only the inner lambda for the current product,
                            // so the scan continues with the remaining cart products.
                            return@forEach
                        }
                    }
                }
                else -> room.seats.forEach { seat ->
                }
            }
            room
        })
    }


    class Request(val sessionId: String, val sessionType: Int)
}
