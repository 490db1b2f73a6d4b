/*
 * Loads ticket-type listings for several ticket requests of one session in a single call, keyed by
 * String, and stores any indoor sale the result carries. getRawSingle decides which discount codes
 * the tickets carry. getTicketTypeList then queries TicketsDataRepository. When the code turns out
 * valid, or invalid for this session, getTicketTypeList saves the sale through AddIndoorSale
 * before it emits the map.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.TicketIndoorSaleCodeApplication
import com.weltanix.domain.model.TicketTypeListing
import com.weltanix.domain.model.TicketTypeRequest
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetTicketTypesList @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val ticketsRepository: TicketsDataRepository,
    private val addIndoorSale: AddIndoorSale,
    private val getIndoorSale: GetIndoorSale
) : SingleUseCase<HashMap<String, TicketTypeListing>, GetTicketTypesList.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    class Request(
        val sessionId: String,
        val indoorSaleCode: String?,
        val ticketTypesRequest: List<TicketTypeRequest>
    )

    override fun getRawSingle(params: Request): Single<HashMap<String, TicketTypeListing>> {

        return if (params.indoorSaleCode.isNullOrEmpty()) {

            // A failed stored-sale lookup becomes an empty code instead of an error, so the list
            // request still runs. The stored code is sent as every ticket's discount code.
            getIndoorSale.getRawSingle(Unit)
                .map { indoorSale -> indoorSale.code }
                .onErrorReturnItem("")
                .flatMap {
                    // copy overwrites every ticket's discountCode, even one that is already set.
                    // For example, with two tickets and a failed lookup, both tickets are sent
                    // with discountCode "".
                    getTicketTypeList(params.sessionId, params.ticketTypesRequest.map { ticket -> ticket.copy(discountCode = it) })
                }

        } else {

            // The request's own indoorSaleCode only chooses this branch and is not written into
            // the tickets, which go out with the discount codes they already hold.
            getTicketTypeList(params.sessionId, params.ticketTypesRequest)

        }
    }

    private fun getTicketTypeList(
        sessionId: String,
        tickets: List<TicketTypeRequest>
    ): Single<HashMap<String, TicketTypeListing>> {
        // If the returned map is empty, values.first() below throws NoSuchElementException, and
        // flatMap turns that into an error of the returned Single.
        return ticketsRepository.getTicketTypesList(sessionId, tickets)
            .flatMap { ticketTypeListingHashMap ->

                // The code application of the first listing stands for the whole map
                val indoorSaleCodeApplication =
                    ticketTypeListingHashMap.values.first().ticketIndoorSaleCodeApplication

                // Only ValidCode and InvalidCodeForThisSession save a sale. The map is emitted
                // after the save completes, so a save error fails the Single and the map is not
                // delivered.
                when (indoorSaleCodeApplication) {

                    is TicketIndoorSaleCodeApplication.ValidCode -> {

                        addIndoorSale.getRawCompletable(
                            AddIndoorSale.Request(indoorSaleCodeApplication.sale)
                        ).andThen(
                            Single.just(ticketTypeListingHashMap)
                        )

                    }
                    is TicketIndoorSaleCodeApplication.InvalidCodeForThisSession -> {

                        addIndoorSale.getRawCompletable(
                            AddIndoorSale.Request(indoorSaleCodeApplication.sale)
                        ).andThen(
                            Single.just(ticketTypeListingHashMap)
                        )

                    }
                    else -> {

                        // Any other code application passes the map through without a save.
                        Single.just(ticketTypeListingHashMap)

                    }
                }
            }
    }
}
