/*
 * Validates a new ticket against the current cart and then adds it. Single.zip loads the cart's
 * tickets, the cart's snacks and the ticket's session. A Function3 runs the checks in a fixed
 * order and returns either an error Completable or the repository add call. flatMapCompletable
 * then subscribes to whichever Completable was chosen. The hasVivoFan field keeps its value
 * between executions on the same instance.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.SessionTimeDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.NeedShowOptInElo
import com.weltanix.domain.exception.PrimeTicketWithRegularSnackBarNotAllowed
import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.exception.RegularTicketWithPrimeSnackBarNotAllowed
import com.weltanix.domain.exception.TicketsFromDifferentSessionsException
import com.weltanix.domain.model.OrderProductDiscounts
import com.weltanix.domain.model.SessionTime
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.model.TicketProductType
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

class AddTicketCartProduct
@Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository,
    private val sessionTimeRepository: SessionTimeDataRepository,
    private val hasSignUpClubFanInCart: HasSignUpClubFanInCart,
    private val hasBinInCart: HasBinInCart
) : CompletableUseCase<AddTicketCartProduct.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    // Only ever set to true inside getRawCompletable and never reset in this class, so once one
    // HalfPriceVivo ticket with a loyalty subscription has been added, later adds through this
    // instance also pass true.
    var hasVivoFan = false

    // If any of the three zipped Singles fails, the whole Completable fails with that error and no
    // check or add runs.
    override fun getRawCompletable(params: Request): Completable = Single.zip(
        orderRepository.getCartTickets(),
        orderRepository.getCartSnacks(),
        sessionTimeRepository.getSessionTime(params.ticketCartProduct.sessionId),
        Function3 { tickets: List<TicketCartProduct>,
                    snacks: List<SnackbarCartProduct>,
                    sessionTime: SessionTime ->

            val hasDifferentSession =
                tickets.filterNot { it.sessionId == params.ticketCartProduct.sessionId }
                    .isNotEmpty()

            // A ticket is rejected if any ticket already in the cart has a different sessionId; an
            // empty cart always passes.
            if (hasDifferentSession) {
                return@Function3 Completable.error(TicketsFromDifferentSessionsException())
            }

            // Counts tickets already in the cart before the new one is added: with 7 the add goes
            // ahead and makes 8, with 8 it fails.
            if (tickets.size >= 8) {
                return@Function3 Completable.error(ProductQuantityLimitExceeded())
            }

            val hasRegularSnacks = snacks.filter { !it.isPrime }
            // A prime session may not join a cart holding any non-prime snack.
            if (sessionTime.isPrime && hasRegularSnacks.isNotEmpty()) {
                return@Function3 Completable.error(PrimeTicketWithRegularSnackBarNotAllowed())
            }

            val hasPrimeSnacks = snacks.filter { it.isPrime }
            // The reverse rule: a non-prime session may not join a cart holding any prime snack.
            if (!sessionTime.isPrime && hasPrimeSnacks.isNotEmpty()) {
                return@Function3 Completable.error(RegularTicketWithPrimeSnackBarNotAllowed())
            }

            // Triggers once the cart already holds 2 or more tickets and the caller asks for the
            // dialog; with 0 or 1 tickets the check is skipped.
            if (tickets.size > 1 && params.showDialog) {
                return@Function3 Completable.error(NeedShowOptInElo())
            }
                // The nested subscribe runs outside the returned chain, with empty handlers, so
                // its outcome is neither awaited nor reported, and the add goes ahead regardless.
                if (params.ticketCartProduct.ticketType.hasLoyaltyProgramSubscription == true){
                    hasSignUpClubFanInCart.getRawCompletable(HasSignUpClubFanInCart.Request(true))
                        .subscribe({}, {})
                }

            if (params.ticketCartProduct.ticketType is TicketProductType.HalfPriceVivo) {
                if (params.ticketCartProduct.ticketType.hasLoyaltyProgramSubscription == true) {
                    hasVivoFan = true
                }
            }


                // Reached only when every check above has passed. Its Completable becomes the
                // result.
                orderRepository.addCartProduct(
                params.ticketCartProduct,
                snackSpecialCondition = null,
                hasVivoFan

            )

        }
    ).flatMapCompletable { it }

    // showDialog decides whether the multi-ticket case stops with NeedShowOptInElo instead of
    // adding.
    data class Request(
        val ticketCartProduct: TicketCartProductRequest,
        val eloOptIn: Int,
        val showDialog: Boolean
    )

    // sessionId is both compared against the cart's tickets and used to load the SessionTime for
    // the prime checks.
    data class TicketCartProductRequest(
        /*Numero da sessão*/
        val sessionId: String,

        val ticketType: TicketProductType,

        val seatCode: String,
        val promotionCode: String,

        val eloOptIn: Int,
        val discounts: List<OrderProductDiscounts>
    )

}
