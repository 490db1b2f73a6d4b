/*
 * Checks a card code against the partner rules before tickets are added, and stores which card
 * flags and code the cart holds. getRawCompletable merges the utility validatePartner check with a
 * chain that works in fixed steps. First it reads the cart and its stored BIN state into instance
 * fields through blocking calls. Then it counts cart tickets of the requested type, asks
 * ticketsRepository to validate the request, and picks one outcome from the response quantities,
 * the cart flags and the request switches. Public fields and isBradescoEloSelected keep their
 * values between executions, so a result can depend on earlier calls on the same instance.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.LimitExceededValidationException
import com.weltanix.domain.exception.UserNotAcceptedEloOptIn
import com.weltanix.domain.exception.ValidateBinMessage
import com.weltanix.domain.exception.ValidateHalfVivo
import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.TicketCartProduct
import com.weltanix.domain.model.TicketProductType
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validatePartner

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Schedulers and logger go to CompletableUseCase. The repositories supply cart and validation
 * data. HasBinBradescoEloCart and HasBinInCart write the card flags and the code back into the
 * cart.
 */
class ValidatePartner @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val ticketsRepository: TicketsDataRepository,
    private val orderRepository: OrderDataRepository,
    private val getHasBinBradescoEloCart : GetHasBinBradescoEloCart,
    private val hasBinInCart: HasBinInCart,
    private val getBinInCart: GetBinInCart,
    private val hasBinBradescoEloCart: HasBinBradescoEloCart
) : CompletableUseCase<ValidatePartner.Request>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * The two ticket flags are recomputed from the cart on each execution. isBradescoEloSelected is
     * only ever set to true here and is never cleared by this class, so its value carries over
     * between executions on the same instance.
     */
    private var hasTicketBradescoInCart = false
    private var hasTicketEloInCart = false
    private var isBradescoEloSelected = false
    /**
     * Set on every cart emission. It is true only when exactly one of hasBinBradesCart and
     * hasBinEloCart is set and the stored BIN is non-empty and differs from the requested code.
     * Many branches use it to choose between the one-card-per-order message and the benefit-limit
     * message.
     */
    var isDiffentBin = false
    /**
     * Only ever set to true in this class. Because it is public, it can be cleared from outside.
     * While it stays true, the opt-in error branch of the proceed path is skipped.
     */
    var showOptIn = false
    /**
     * Copied from orderRepository.getBinBradescoEloInCart on every cart emission, together with
     * hasBinEloCart.
     */
    var hasBinBradesCart = false
    var hasBinEloCart = false
    var bin = ""
    /**
     * Holds the last BIN read through getBinInCart. If that read fails, the previous value is
     * kept, so after a failed read it can hold a BIN from an earlier execution.
     */
    var binInCart = ""

    /**
     * Returns a Completable that succeeds or fails with the outcome. Most outcomes are errors, and
     * the exception type carries the meaning: LimitExceededValidationException,
     * UserNotAcceptedEloOptIn, ValidateBinMessage or ValidateHalfVivo. Callers must therefore tell
     * these apart rather than treat every error as a failure.
     */
    override fun getRawCompletable(params: Request): Completable {
        // merge subscribes to both sources at once and completes only when both complete. An error
        // from either source ends the result with that error.
        return Completable.merge(listOf(validatePartner(params.code),
            orderRepository.getCartProducts().map { products ->
                binInCart = getBinInCart.getRawSingle(Unit).onErrorReturnItem(binInCart).blockingGet()
                // Also blocking: the stored card flags are read before isDiffentBin is computed,
                // because that computation compares them.
                orderRepository.getBinBradescoEloInCart().blockingGet().let {
                        hasBinBradesCart = it.hasBinBradesco
                        hasBinEloCart = it.hasBinElo

                        orderRepository.getBinInCart().blockingGet().let {
                            // Example: hasBinBradesCart true, hasBinEloCart false, stored BIN
                            // "111111" and code "222222" give true. If both flags are equal, or
                            // the stored BIN is empty, the result is false.
                            isDiffentBin = if( hasBinBradesCart != hasBinEloCart ) it.length > 0 && params.code != it else false
                        }
                    }
                // Both flags are reset before the scan. Without this, a ticket removed from the
                // cart since the last execution would still count, because the fields live on the
                // instance.
                hasTicketBradescoInCart = false
                hasTicketEloInCart = false
                products.forEach { product ->
                    if (product is TicketCartProduct) {
                        // Partner value 3 sets hasTicketBradescoInCart and partner value 7 sets
                        // hasTicketEloInCart. Non-ticket products and other partner values change
                        // neither flag.
                        if (product.ticketProductPaymentType.partner == 3) {
                            hasTicketBradescoInCart = true
                        }
                        if (product.ticketProductPaymentType.partner == 7) {
                            hasTicketEloInCart = true
                        }
                    }
                }
                // The map result is only the cart tickets whose payment type equals the requested
                // type. Their number becomes cartTicketsQuantity below.
                products.filterIsInstance<TicketCartProduct>()
                    .filter {
                        it.ticketProductPaymentType.type == params.type
                    }
            }
            .map {
                // An empty cart gives 0, so the limit checks below compare params.quantity alone.
                it.size
            }
            .flatMapCompletable { cartTicketsQuantity ->
                var count = 0
                // count is created per flatMapCompletable call, so it starts at 0 for every
                // validation response and never carries over between executions.
                ticketsRepository.validatePartner(params).flatMapCompletable { response ->
                    val bradescoCountTickets =
                        if (params.type is TicketProductType.HalfPriceBradesco) params.ticketsCount else 0
                    // ticketsCount applies only when the request type matches, otherwise 0. A 0
                    // here switches off both the == 1 checks and the > 0 limit checks for that
                    // card type.
                    val eloCountTickets =
                        if (params.type is TicketProductType.HalfPriceElo) params.ticketsCount else 0
                    val nationalElo =
                        if (params.type is TicketProductType.NationalElo) params.quantity else 0

                    // There are three paths. The first is a proceed request whose code differs
                    // from a non-empty stored BIN. The second is any other proceed request. The
                    // third is a non-proceed request, which mostly reports validation messages.
                    when {
                        params.isProceed && binInCart.length > 0 && params.code != binInCart -> {
                            when {
                                // Both card flags are already in the cart, the response has only a
                                // primary quantity, and the code differs from the stored one. This
                                // is rejected with a message asking the user to clear the cart.
                                response.maxQuantityPrimary != null && response.maxQuantitySecondary == null && hasBinEloCart && hasBinBradesCart -> {
                                    Completable.error(
                                        LimitExceededValidationException("Um cartão Bradesco Elo já foi adicionado pelo menu da SnackBar. Para adicionar esse cartão, limpe seu carrinho e refaça a validação.")
                                    )
                                }
                                // Only the Bradesco flag is stored. The new code is written with a
                                // separate subscribe, and Complete is returned without waiting for
                                // that write.
                                response.maxQuantityPrimary != null && response.maxQuantitySecondary == null && !hasBinEloCart && hasBinBradesCart -> {
                                    hasBinInCart.getCompletable(HasBinInCart.Request(params.code)).subscribe()
                                    Completable.complete()
                                }
                                else -> {
                                    Completable.complete()
                                }
                            }
                        }
                        params.isProceed -> {
                            if (
                                response.maxQuantityPrimary != null &&
                                response.maxQuantitySecondary != null &&
                                response.maxQuantityPrimary!! > 0 &&
                                response.maxQuantitySecondary!! > 0
                            ) {
                                // Both quantities are positive. The flags (true, true) are stored
                                // before the code, and blockingAwait holds this thread until both
                                // writes finish. After that, isBradescoEloSelected is set for this
                                // and later executions.
                                hasBinBradescoEloCart.getRawCompletable(
                                    HasBinBradescoEloCart.Request(
                                        HasBinBradescoElo(true,true)
                                    )
                                ).andThen(
                                    hasBinInCart.getRawCompletable(
                                        HasBinInCart.Request(params.code)
                                    )
                                ).blockingAwait()
                                isBradescoEloSelected = true
                            }
                            // This branch is for a Bradesco-only response: primary above 0 and
                            // secondary null or 0, requested as HalfPriceBradesco, with no
                            // partner-7 ticket in the cart. It stores (true, false) and then the
                            // code, without waiting.
                            if (
                                response.maxQuantityPrimary != null &&
                                params.type is TicketProductType.HalfPriceBradesco && response.maxQuantityPrimary!! > 0 &&
                                (response.maxQuantitySecondary == null || response.maxQuantitySecondary == 0) && !hasTicketEloInCart
                            ) {
                                hasBinBradescoEloCart.getRawCompletable(
                                    HasBinBradescoEloCart.Request(
                                        HasBinBradescoElo(true, false)
                                    )
                                ).andThen(
                                    hasBinInCart.getRawCompletable(
                                        HasBinInCart.Request(params.code)
                                    )
                                ).subscribe()
                            }

                            // By && over || precedence, HalfPriceElo alone enters this block.
                            // NationalElo enters only when the two quantities differ and there is
                            // no partner-3 ticket. For example, HalfPriceElo with a partner-3
                            // ticket already in the cart still enters.
                            if (
                                (params.type is TicketProductType.HalfPriceElo || params.type is TicketProductType.NationalElo && response.maxQuantityPrimary != response.maxQuantitySecondary
                                && !hasTicketBradescoInCart)
                            ) {
                                when {
                                    // This branch matches when secondary is set and primary
                                    // exceeds it, for example primary 2 and secondary 1. It stores
                                    // (false, true) and then the code.
                                    response.maxQuantitySecondary?.let { response.maxQuantityPrimary!! > it }
                                        ?: false -> {
                                        hasBinBradescoEloCart.getRawCompletable(
                                            HasBinBradescoEloCart.Request(
                                                HasBinBradescoElo(false, true)
                                            )
                                        ).andThen(
                                            hasBinInCart.getRawCompletable(
                                                HasBinInCart.Request(params.code)
                                            )
                                        ).subscribe()
                                    }
                                    // This branch matches when there is no secondary quantity and
                                    // primary is above 0. It also stores (false, true) and then
                                    // the code.
                                    response.maxQuantitySecondary == null && (response.maxQuantityPrimary?.let { it > 0 } ?: false) -> {
                                        hasBinBradescoEloCart.getRawCompletable(
                                            HasBinBradescoEloCart.Request(
                                                HasBinBradescoElo(false, true)
                                            )
                                        ).andThen(
                                            hasBinInCart.getRawCompletable(
                                                HasBinInCart.Request(params.code)
                                            )
                                        ).subscribe()
                                    }
                                    // When the quantities alone do not decide, the sticky flag set
                                    // by an earlier (true, true) selection on this instance stores
                                    // both flags again.
                                    isBradescoEloSelected -> {
                                        hasBinBradescoEloCart.getRawCompletable(
                                            HasBinBradescoEloCart.Request(
                                                HasBinBradescoElo(true,true)
                                            )
                                        ).andThen(
                                            hasBinInCart.getRawCompletable(
                                                HasBinInCart.Request(params.code)
                                            )
                                        ).subscribe()
                                    }
                                    else -> {
                                        // This is the last fallback inside the Elo block. It
                                        // stores (true, false), even though the request type is an
                                        // Elo type.
                                        hasBinBradescoEloCart.getRawCompletable(
                                            HasBinBradescoEloCart.Request(
                                                HasBinBradescoElo(true,false)
                                            )
                                        ).andThen(
                                            hasBinInCart.getRawCompletable(
                                                HasBinInCart.Request(params.code)
                                            )
                                        ).subscribe()
                                    }
                                }
                            }
                            when {
                                // This branch applies to a single requested HalfPriceBradesco
                                // ticket. For example, quantity 1 with 1 matching ticket already
                                // in the cart gives 2 > 1, so it is rejected. The message depends
                                // on isDiffentBin.
                                bradescoCountTickets == 1 && params.quantity + cartTicketsQuantity > bradescoCountTickets -> {
                                    if (isDiffentBin){
                                        Completable.error(
                                            LimitExceededValidationException("É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com bandeira Elo é permitida a compra de uma Meia Elo junto a Meia Bradesco por transação.")
                                        )
                                    }else{
                                        Completable.error(
                                            LimitExceededValidationException("Limite de benefícios atingido para o período. Consulte suas regras de utilização.")
                                        )
                                    }
                                }
                                // This is the same single-ticket limit for HalfPriceElo. For
                                // example, quantity 1 with 0 in the cart gives 1, which is not
                                // above 1, so it falls through to the later branches.
                                eloCountTickets == 1 && params.quantity + cartTicketsQuantity > eloCountTickets -> {
                                    if (isDiffentBin) {
                                        Completable.error(
                                            LimitExceededValidationException("É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com bandeira Elo é permitida a compra de uma Meia Elo junto a Meia Bradesco por transação.")
                                        )
                                    } else {
                                        Completable.error(
                                            LimitExceededValidationException("Limite de benefícios atingido para o período. Consulte suas regras de utilização.")
                                        )
                                    }
                                }
                                // HalfPriceVivo always completes on this path. No card-limit check
                                // runs for it.
                                params.type is TicketProductType.HalfPriceVivo -> {
                                    count = count + 1
                                    Completable.complete()
                                }
                                params.type is TicketProductType.HalfPriceChubb -> {
                                    count = count + 1
                                    Completable.complete()
                                }
                                // This branch asks for the opt-in once. showOptIn is set before
                                // the error, so a later execution on this instance skips this
                                // branch until the field is cleared. A different BIN also skips
                                // it.
                                params.ticketsCount > 0 && (params.type is TicketProductType.HalfPriceElo || params.type is TicketProductType.NationalElo) && (response.acceptedEloOptIn == false) && (!showOptIn) && (!isDiffentBin) -> {
                                    showOptIn = true
                                    Completable.error(
                                        UserNotAcceptedEloOptIn("not")
                                    )
                                }
                                else -> {
                                    // If the opt-in is neither accepted nor deferred and eloOptIn
                                    // is 0 or 4 for an Elo type, showOptIn is set and count is
                                    // raised. Evaluation then carries on into the when below.
                                    if (!response.acceptedEloOptIn && !params.eloOptInLater && (params.eloOptIn == 0 || params.eloOptIn == 4) && !params.eloOptInLater && (params.type is TicketProductType.HalfPriceElo || params.type is TicketProductType.NationalElo)) {
                                        showOptIn = true
                                        count = count + 1
                                        Completable.complete()
                                    }
                                    // After this step count is 1, or 2 when the block above ran.
                                    count = count + 1
                                    when {
                                        // For example, ticketsCount 2 with the opt-in block run
                                        // gives count 0 to 1 to 2. That equals ticketsCount, so
                                        // the opt-in error is returned unless errorField is set.
                                        // With ticketsCount 3, count never reaches 3 here.
                                        params.ticketsCount > 1 && response.acceptedEloOptIn == false && params.type is TicketProductType.HalfPriceElo && params.ticketsCount == count && !params.errorField -> {
                                            Completable.error(
                                                UserNotAcceptedEloOptIn("not")
                                            )
                                        }
                                        // A different BIN while a partner-3 ticket is already in
                                        // the cart gives the one-card-per-order error.
                                        isDiffentBin && hasTicketBradescoInCart -> {
                                            Completable.error(
                                                LimitExceededValidationException("É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com bandeira Elo é permitida a compra de uma Meia Elo junto a Meia Bradesco por transação.")
                                            )
                                        }
                                        else -> {
                                            count = count + 1
                                            Completable.complete()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            when {
                                // This branch applies to a 6-character code on a FullPrice
                                // request. It does not add anything and only reports a message:
                                // the combined message when both quantities are positive,
                                // otherwise the Bradesco one.
                                params.code.length == 6 && params.type == TicketProductType.FullPrice -> {
                                    val message = if ( response.maxQuantityPrimary != null &&
                                        response.maxQuantitySecondary != null &&
                                        response.maxQuantityPrimary!! > 0 &&
                                        response.maxQuantitySecondary!! > 0
                                    ) "BinBradescoEloSuccessfully" else "BinBradescoSuccessfully"
                                    Completable.error(
                                        ValidateBinMessage(message)
                                    )
                                }
                                (bradescoCountTickets > 0 && params.quantity + cartTicketsQuantity > bradescoCountTickets)
                                    || (eloCountTickets > 0 && params.quantity + cartTicketsQuantity > eloCountTickets) -> {
                                    // This branch matches when the requested quantity plus
                                    // matching cart tickets exceeds ticketsCount for a
                                    // HalfPriceBradesco or HalfPriceElo request. For example,
                                    // ticketsCount 2, quantity 1 and 2 in the cart give 3 > 2.
                                    if (isDiffentBin) {
                                        Completable.error(
                                            LimitExceededValidationException("É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com bandeira Elo é permitida a compra de uma Meia Elo junto a Meia Bradesco por transação.")
                                        )
                                    } else {
                                        Completable.error(
                                            LimitExceededValidationException("Limite de benefícios atingido para o período. Consulte suas regras de utilização.")
                                        )
                                    }
                                }
                                ((hasTicketBradescoInCart || hasTicketEloInCart) && response.maxQuantityPrimary != response.maxQuantitySecondary && (params.type is TicketProductType.HalfPriceBradesco || params.type is TicketProductType.HalfPriceElo)) && !isDiffentBin-> {
                                    // A partner-3 or partner-7 ticket is already in the cart, the
                                    // quantities differ, the request is for a half-price Bradesco
                                    // or Elo type, and the stored BIN is not different. This is
                                    // treated as a second card in the same order.
                                    Completable.error(
                                        LimitExceededValidationException("É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com bandeira Elo é permitida a compra de uma Meia Elo junto a Meia Bradesco por transação.")
                                    )
                                }
                                // A null maxQuantityPrimary does not match this branch.
                                (response.maxQuantityPrimary?.let { it > 0 } ?: false) && response.maxQuantitySecondary != null && params.type is TicketProductType.HalfPriceBradesco -> {
                                    Completable.error(
                                        ValidateBinMessage("bradescoelo")
                                    )
                                }
                                // clubFan goes into the exception twice, once as its string form
                                // and once as the value itself.
                                response.maxQuantityPrimary != null && params.type is TicketProductType.HalfPriceVivo -> {
                                    Completable.error(
                                        ValidateHalfVivo(
                                            response.clubFan.toString(),
                                            response.clubFan
                                        )
                                    )
                                }
                                (response.maxQuantityPrimary != null && (response.maxQuantitySecondary?.let { it > 0 } ?: false) && params.type is TicketProductType.HalfPriceElo)
                                || (params.type is TicketProductType.NationalElo) ->{
                                    // NationalElo always ends here when no earlier branch matched.
                                    // For HalfPriceElo the condition needs both quantities set and
                                    // the secondary above zero.
                                    Completable.error(
                                        ValidateBinMessage("bradescoelo")
                                    )
                                }
                                // This branch matches when the quantities differ and the request
                                // is not marked as combined. A different BIN with an Elo request
                                // gives the one-card error. Otherwise the "unico" message is
                                // reported.
                                response.maxQuantityPrimary != response.maxQuantitySecondary && !params.isBradescoAndElo && !params.isProceed -> {
                                    if (isDiffentBin) {
                                        if (params.type is TicketProductType.HalfPriceElo || (params.type is TicketProductType.NationalElo && hasTicketBradescoInCart)) {
                                            Completable.error(
                                                LimitExceededValidationException("É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com bandeira Elo é permitida a compra de uma Meia Elo junto a Meia Bradesco por transação.")
                                            )
                                        } else {
                                            Completable.error(
                                                ValidateBinMessage("unico")
                                            )
                                        }
                                    } else {
                                        Completable.error(
                                            ValidateBinMessage("unico")
                                        )
                                    }
                                }
                                // This is the combined request with differing quantities.
                                // HalfPriceBradesco reports "unico", HalfPriceVivo and
                                // HalfPriceChubb complete, and every other type gets the one-card
                                // error.
                                params.isBradescoAndElo && response.maxQuantityPrimary != response.maxQuantitySecondary && !params.isProceed -> {
                                    if (params.type is TicketProductType.HalfPriceBradesco) {
                                        Completable.error(
                                            ValidateBinMessage("unico")
                                        )
                                    } else if (params.type is TicketProductType.HalfPriceVivo) {
                                        Completable.complete()
                                    } else if (params.type is TicketProductType.HalfPriceChubb) {
                                        Completable.complete()
                                    } else {
                                        Completable.error(
                                            LimitExceededValidationException("É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com bandeira Elo é permitida a compra de uma Meia Elo junto a Meia Bradesco por transação.")
                                        )
                                    }
                                }
                                // This branch is reached with a partner-7 ticket in the cart when
                                // no earlier rule matched. It is always an error, and isDiffentBin
                                // only chooses the message.
                                hasTicketEloInCart -> {
                                    if (isDiffentBin) {
                                        Completable.error(
                                            LimitExceededValidationException("É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com bandeira Elo é permitida a compra de uma Meia Elo junto a Meia Bradesco por transação.")
                                        )
                                    } else{
                                        Completable.error(
                                            LimitExceededValidationException("Limite de benefícios atingido para o período. Consulte suas regras de utilização.")
                                        )
                                    }
                                }
                                else -> {
                                    // This is the final fallback. Only a different BIN fails it;
                                    // otherwise validation completes.
                                    if (isDiffentBin){
                                        Completable.error(
                                            LimitExceededValidationException("É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com bandeira Elo é permitida a compra de uma Meia Elo junto a Meia Bradesco por transação.")
                                        )
                                    }else{
                                        Completable.complete()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        ))
    }

    /**
     * The whole request is passed to ticketsRepository.validatePartner. getRawCompletable itself
     * reads code, quantity, type, isBradescoAndElo, isProceed, eloOptIn, eloOptInLater, errorField
     * and ticketsCount. cineId and isPrime default to null.
     */
    class Request(
        val code: String,
        val sessionId: String,
        val seatNumber: String,
        val seatType: SeatType,
        val quantity: Int,
        val type: TicketProductType,
        val partnerId: Int,
        val isBradescoAndElo: Boolean,
        val isProceed: Boolean,
        val eloOptIn: Int,
        val eloOptInLater: Boolean,
        val errorField: Boolean,
        val ticketsCount:Int,
        val cineId: String? = null,
        val isPrime: Boolean? = null
    )

}
