/*
 * Loads the ticket-type listing for one seat of a session and stores any indoor sale that the
 * listing carries. getRawSingle first settles which indoor sale code goes into the request: either
 * the caller's or the one from GetIndoorSale. getTicketType then queries TicketsDataRepository.
 * When the listing reports the code as valid, or as invalid for this session, getTicketType saves
 * its sale through AddIndoorSale before it emits the listing.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.TicketIndoorSaleCodeApplication
import com.weltanix.domain.model.TicketTypeListing
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetTicketTypes @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val ticketsRepository: TicketsDataRepository,
    private val addIndoorSale: AddIndoorSale,
    private val getIndoorSale: GetIndoorSale
) : SingleUseCase<TicketTypeListing, GetTicketTypes.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    /**
     * The whole object goes to the repository; since every field is a val, getRawSingle builds a
     * new Request instead of changing this one.
     */
    class Request(
        val sessionId: String,
        val seatCode: String,
        val seatType: SeatType,
        val indoorSaleCode: String?,
        val pwpSession: Boolean,
        val ticketQuantity: Int
    )

    override fun getRawSingle(params: Request): Single<TicketTypeListing> {

        // Without a code in the request, the stored indoor sale code is used (empty if none)
        return if (params.indoorSaleCode.isNullOrEmpty()) {

            // onErrorReturnItem sits before flatMap, so only a failed stored-sale lookup becomes
            // "", and an error from the ticket query still fails the Single. For example, with a
            // null code and a failed lookup, the query is sent with indoorSaleCode "" and the
            // other five fields copied.
            getIndoorSale.getRawSingle(Unit)
                .map { indoorSale -> indoorSale.code }
                .onErrorReturnItem("")
                .flatMap {
                    getTicketType(
                        Request(
                            params.sessionId,
                            params.seatCode,
                            params.seatType,
                            it,
                            params.pwpSession,
                            params.ticketQuantity
                        )
                    )
                }

        } else {

            getTicketType(params)

        }
    }

    private fun getTicketType(params: Request): Single<TicketTypeListing> {
        return ticketsRepository.getTicketTypes(params)
            .flatMap { ticketTypeListing ->

                val indoorSaleCodeApplication =
                    ticketTypeListing.ticketIndoorSaleCodeApplication

                // A sale is saved only for ValidCode and InvalidCodeForThisSession. The listing is
                // emitted only after that save completes, so a save error fails the whole Single
                // and the listing is dropped.
                when (indoorSaleCodeApplication) {

                    is TicketIndoorSaleCodeApplication.ValidCode -> {

                        addIndoorSale.getRawCompletable(
                            AddIndoorSale.Request(indoorSaleCodeApplication.sale)
                        ).andThen(
                            Single.just(ticketTypeListing)
                        )
                    }
                    is TicketIndoorSaleCodeApplication.InvalidCodeForThisSession -> {

                        addIndoorSale.getRawCompletable(
                            AddIndoorSale.Request(indoorSaleCodeApplication.sale)
                        ).andThen(
                            Single.just(ticketTypeListing)
                        )

                    }
                    else -> {

                        // Any other code application emits the listing without touching the stored
                        // sale.
                        Single.just(ticketTypeListing)

                    }
                }
            }
    }
}
