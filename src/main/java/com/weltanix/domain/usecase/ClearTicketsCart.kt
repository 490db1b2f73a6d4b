/*
 * Builds a Completable that removes ticket-related items from the order cart. It reads the cart's
 * products, picks snack products to delete by product id and works out one key per ticket (a
 * partner id or a movie id), then deletes those snacks, runs clearTicketsCart and sets
 * hasSignInClubFanInCart to false. When the cart holds tickets, a pre-booking call for their seats
 * is also started inside flatMapCompletable, apart from the returned chain. Callers get it on the
 * injected schedulers through CompletableUseCase.getCompletable.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.SeatMapPreBooking
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ClearTicketsCart @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository,
    private val addPreBooking: AddPreBooking
) : CompletableUseCase<ClearTicketsCart.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request) = orderRepository.getCartProducts()
        .flatMapCompletable { list ->
            val codcomidaUfoods = list.filterIsInstance<SnackbarCartProduct>().filter { it.tipoCategoria == 30 }.map { it.productId }
            // A null movieId counts as 0 and is excluded, and snackCategoryVisibility must be
            // exactly false. The list is only checked for emptiness on the next line.
            val movieIdUfoods = list.filterIsInstance<SnackbarCartProduct>().filter { (it.movieId ?: 0) > 0 && it.snackCategoryVisibility != null && !it.snackCategoryVisibility!! }.map { it.movieId }

            // Each kept ticket maps to its partnerId when that is non-zero and movieId has 4 or 5
            // characters, else to movieId, so the list mixes both kinds. Example: partnerId 7 with
            // movieId "1234" gives 7; partnerId 0 with movieId "1234" gives "1234", kept only when
            // movieIdUfoods is non-empty.
            val ticketList = list.filterIsInstance<TicketCartProduct>().filter { ((it.partnerId != 0 && it.partnerId != null) || movieIdUfoods.isNotEmpty()) }.map { if (it.partnerId != 0 && (it.movieId.length == 4 || it.movieId.length == 5)) it.partnerId else it.movieId }.distinct()
            if (list.filterIsInstance<TicketCartProduct>().isNotEmpty()) {
                // Only the first ticket's sessionId is sent, while seatCodes on the next line
                // covers every ticket.
                val ticketpre: TicketCartProduct = list.filterIsInstance<TicketCartProduct>().first()
                val seatCodes = ArrayList(list.filterIsInstance<TicketCartProduct>().map { it.seatCode })
                // Sends the cart's seats to pre-booking with status 99; the result is ignored
                addPreBooking.getSingle(AddPreBooking.Request(SeatMapPreBooking(ticketpre.sessionId, seatCodes, params.deviceUUID, 99)))
                        .doOnSuccess { }
                        .doOnError { }
                        .subscribe({ }, { }).isDisposed
            }

            // With no ticket keys, only the tipoCategoria-30 snacks are deleted before the tickets
            // are cleared.
            if (ticketList.isEmpty()) {
                return@flatMapCompletable orderRepository.run {
                    clearCartCoupon()
                    Completable.merge(codcomidaUfoods.map { deleteCartProductByProductId(it) }).andThen(clearTicketsCart()).andThen(hasSignInClubFanInCart(false))
                }
            } else {
                var filmeUfood = ""
                // Set only when the first key's string has 4 or 5 characters, such as "1234";
                // later keys are never checked.
                if (ticketList.first().toString().length == 4 || ticketList.first().toString().length == 5)
                    filmeUfood = ticketList.first().toString()
                val ticketUfoods = list.filterIsInstance<SnackbarCartProduct>().filter {

                    // A snack passes if its partnerId is a key or the keys contain 7, 3, 9 or
                    // filmeUfood; the next filter also requires its movieId string to equal
                    // filmeUfood.
                    ticketList.contains(it.partnerId) || ticketList.contains(7) || ticketList.contains(3) || ticketList.contains(9) || ticketList.contains(filmeUfood)
                }.filter { it.movieId.toString() == filmeUfood }.map { it.productId }
                return@flatMapCompletable orderRepository.run {
                    // A snack matching both lists gives two deletions for the same product id.
                    val deletions = ticketUfoods.map { deleteCartProductByProductId(it) } +
                            codcomidaUfoods.map { deleteCartProductByProductId(it) }
                    clearCartCoupon()
                    // merge runs the deletions together; clearTicketsCart starts only after all of
                    // them complete, and any error ends the chain.
                    Completable.merge(deletions).andThen(clearTicketsCart()).andThen(hasSignInClubFanInCart(false))
                }
            }
        }

    data class Request(val removeTickets: Int, val deviceUUID: String)
}
