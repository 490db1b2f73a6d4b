/*
 * Loads seat maps, ticket types and partner or discount validations for a session, and stores what
 * it fetches in memory and cache sources so that later calls can read it. Most flows first look up
 * the session time by sessionId in the session-times memory source, then use its cine id, showtime
 * id and date to build the remote request. getSeatMap writes the sessionId-to-room-name mapping
 * into the session-code cache. The ticket-type methods then read a session code for the same
 * sessionId from that cache, so they depend on seat-map loading having stored it.
 */
package com.weltanix.data.repository

import com.weltanix.data.cache.SessionCodeCacheDataSource
import com.weltanix.data.mapper.YMDDateString
import com.weltanix.data.mapper.toCardRemoteModel
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toDomainTicketList
import com.weltanix.data.mapper.toMemoryModel
import com.weltanix.data.mapper.toRemoteModel
import com.weltanix.data.memory.SessionTimesMemoryDataSource
import com.weltanix.data.memory.TicketsMemoryDataSource
import com.weltanix.data.memory.model.RoomMM
import com.weltanix.data.memory.model.TicketTypeMM
import com.weltanix.data.remote.TicketsRemoteDataSource
import com.weltanix.data.remote.model.CardPartnerValidationRM
import com.weltanix.data.remote.model.SeatStatusRM
import com.weltanix.data.remote.model.TicketTypeRequestRM
import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.model.ClubFanAvailable
import com.weltanix.domain.model.PartnerValidation
import com.weltanix.domain.model.PreBookingResponse
import com.weltanix.domain.model.Room
import com.weltanix.domain.model.Seat
import com.weltanix.domain.model.SeatMapPreBooking
import com.weltanix.domain.model.TicketProductType
import com.weltanix.domain.model.TicketTypeListing
import com.weltanix.domain.model.TicketTypeRequest
import com.weltanix.domain.usecase.GetTicketTypes
import com.weltanix.domain.usecase.ValidatePartner
import com.weltanix.domain.usecase.ValidateSuperSaver

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import javax.inject.Inject

class TicketsRepository @Inject constructor(
    private val remoteDataSource: TicketsRemoteDataSource,
    private val sessionTimesMemoryDataSource: SessionTimesMemoryDataSource,
    private val ticketsMemoryDataSource: TicketsMemoryDataSource,
    private val sessionCodeCacheDataSource: SessionCodeCacheDataSource
) : TicketsDataRepository {

    /**
     * Overwritten with the session's cine id each time getSeatMap reaches its remote call, so it
     * holds the value from the most recent seat-map load.
     */
    private var cineId: Int = 0

    /**
     * Steps run in order: session time, remote seat map, first room, then the memory and cache
     * writes. Only after both writes complete does it emit the domain room built with seatCount.
     */
    override fun getSeatMap(sessionId: String, seatCount: Int, sessionType: Int): Single<Room> {
        return sessionTimesMemoryDataSource.getSessionTime(sessionId)
            .flatMap {
                cineId = it.cineId
                // Uses the session time's cine id and showtime id rather than the caller's
                // sessionId, so a session missing from the memory source fails here before any
                // network call.
                remoteDataSource.getSeatMap(it.cineId, it.showTimeId, sessionType)
            }
            .map {
                // Only the first room in the response is used, and first() throws
                // NoSuchElementException on an empty list, which the stream reports as an error.
                it.rooms.first()
            }
            .flatMap {
                // Each seat code is parsed with toInt, so a code such as "14" becomes 14, while a
                // non-numeric code throws NumberFormatException and fails the whole Single.
                val seatStatusRms = it.seats.map {
                    SeatStatusRM(
                        it.code.toInt(),
                        it.status,
                        it.statusReservation,
                        it.description,
                        it.descriptionDBOX
                    )
                }.toMutableList()
                it.toMemoryModel(seatStatusRms)
                val roomMM = RoomMM(
                    it.id,
                    it.name,
                    it.isAvailable,
                    it.sectorCode,
                    it.seats.toMemoryModel(),
                    it.subtitles?.map { it.toMemoryModel() },
                    it.divisionAlert?.toMemoryModel()
                )
                // The room is stored before the session mapping is written, and the mapping pairs
                // sessionId with the room name. The emitted Room comes from the same RoomMM that
                // was stored, so what the caller sees matches memory.
                ticketsMemoryDataSource.upsertRoom(
                    roomMM
                )
                    .andThen(
                        sessionCodeCacheDataSource.upsertSessionMapping(
                            sessionId to it.name
                        )
                    )
                    .toSingleDefault(roomMM.toDomainModel(seatCount))
            }
    }

    override fun getTicketTypes(params: GetTicketTypes.Request): Single<TicketTypeListing> {
        // Chains session time, then the cached session code, then the remote request, so a
        // sessionId without a cached session code fails before the network call. The seat code is
        // parsed with toInt while the request is built, and the indoor sale code falls back to an
        // empty string when null.
        return sessionTimesMemoryDataSource.getSessionTime(params.sessionId)
            .flatMap { sessionTimeMm ->
                sessionCodeCacheDataSource.getSessionCode(params.sessionId)
                    .flatMap { regionalSessionCode ->
                        val ticketTypeRequestRM = TicketTypeRequestRM(
                            sessionTimeMm.cineId,
                            regionalSessionCode,
                            params.seatCode.toInt(),
                            true,
                            params.seatType.toRemoteModel(),
                            sessionTimeMm.date.YMDDateString,
                            params.indoorSaleCode ?: "",
                            params.pwpSession,
                            params.ticketQuantity
                        )
                        remoteDataSource.getTicketTypes(ticketTypeRequestRM)
                            .flatMap {
                                // The listing is built from the available ticket types only. Types
                                // the server marks unavailable never reach the caller or the
                                // memory store.
                                val ticketTypeListing =
                                    it.ticketTypes.toDomainModel(
                                        it.toMemoryModel().filter { it.available }.toDomainTicketList()
                                    )
                                // The stored list is keyed by both sessionId and seat code. The
                                // upsert finishes before the listing is emitted.
                                ticketsMemoryDataSource.upsertTicketTypes(
                                    it.toMemoryModel().filter { it.available },
                                    params.sessionId,
                                    params.seatCode
                                )
                                    .toSingleDefault(ticketTypeListing)
                            }
                    }
            }
    }

    /**
     * Sends one request per TicketTypeRequest, all in a single remote call. The result is keyed by
     * each result's element code as a string, so results for element codes 5 and 7 give the map
     * keys "5" and "7".
     */
    override fun getTicketTypesList(
        sessionId: String,
        tickets: List<TicketTypeRequest>
    ): Single<HashMap<String, TicketTypeListing>> {
        // Uses the same session-time and session-code lookups as getTicketTypes, so both sources
        // must already hold entries for sessionId.
        return sessionTimesMemoryDataSource.getSessionTime(sessionId)
            .flatMap { sessionTimeMm ->
                sessionCodeCacheDataSource.getSessionCode(sessionId)
                    .flatMap { regionalSessionCode ->
                        val param = mutableListOf<TicketTypeRequestRM>()
                        val seat = mutableListOf<String>()
                        tickets.forEach { ticketTypeList ->
                            param.add(
                                TicketTypeRequestRM(
                                    sessionTimeMm.cineId,
                                    regionalSessionCode,
                                    ticketTypeList.elementCode,
                                    ticketTypeList.defaultTypes,
                                    ticketTypeList.seatType,
                                    sessionTimeMm.date.YMDDateString,
                                    ticketTypeList.discountCode ?: "",
                                    ticketTypeList.pwpSession,
                                    ticketTypeList.ticketQuantity
                                )
                            )

                            seat.add(ticketTypeList.elementCode.toString())
                        }
                        // Each request carries its own element code, default-types flag, seat
                        // type, discount code (empty when null), pwp session and quantity. Cine
                        // id, session code and date are shared across all requests.
                        remoteDataSource.getTicketTypesList(param)
                            .flatMap {
                                val domainMapper =
                                    it.ticketTypesResult.first().toMemoryModel()
                                        .filter { it.available }
                                        .toDomainTicketList()
                                it.ticketTypesResult.first().ticketTypes.toDomainModel(
                                    domainMapper
                                )

                                val memoryMapTo = hashMapOf<String, List<TicketTypeMM>>()
                                val domainMapperTo = hashMapOf<String, TicketTypeListing>()
                                // For every result, the available ticket types are mapped once and
                                // reused for both the memory map and the domain map. The two maps
                                // therefore hold the same filtered set under the same key.
                                it.ticketTypesResult.forEach {
                                    val memoryMapper = it.toMemoryModel()
                                    // As with memoryMapTo, the domain listing here is built from
                                    // the available ticket types only.
                                    val domainMapper =
                                        it.ticketTypes.toDomainModel(memoryMapper.filter { it.available }.toDomainTicketList())

                                    it.ticketTypes.forEach { _ ->
                                        memoryMapTo[it.elementCode.toString()] =
                                            memoryMapper.filter { it.available }
                                        domainMapperTo[it.elementCode.toString()] =
                                            domainMapper
                                    }

                                }

                                // The whole map is stored under sessionId together with the first
                                // request's element code. On an empty tickets list, first() throws
                                // and the Single errors.
                                ticketsMemoryDataSource.upsertTicketTypesList(
                                    memoryMapTo,
                                    sessionId,
                                    param.first().elementCode.toString()
                                )
                                    .toSingleDefault(domainMapperTo)
                            }
                    }
            }
    }

    /**
     * Chosen seats live only in the memory source. getChosenSeats reads them back from there.
     */
    override fun chooseSeats(seats: List<String>): Completable {
        return ticketsMemoryDataSource.chooseSeats(seats)
    }

    override fun getChosenSeats(): Single<List<Seat>> {
        return ticketsMemoryDataSource.getChosenSeats()
            .map {
                it.toDomainModel()
            }
    }

    /**
     * The remote response is mapped and then dropped by toCompletable, so callers learn only
     * whether validation succeeded or errored.
     */
    override fun validateSuperSaver(params: ValidateSuperSaver.Request): Completable {
        return sessionTimesMemoryDataSource.getSessionTime(params.sessionId)
            .flatMap {
                remoteDataSource.validateSuperSaver(params.toRemoteModel(it))
            }
            .map {
                it.toDomainModel()
            }
            .toCompletable()
    }

    override fun validatePartner(params: ValidatePartner.Request): Single<PartnerValidation> {
        // A six-character code for a FullPrice product goes straight to the snack card-partner
        // check. That path needs no session time, and isPrime counts as true only when it is
        // exactly true, not null.
        return if (params.code.length == 6 && params.type == TicketProductType.FullPrice) {
            remoteDataSource.validateCardPartnerSnack(
                CardPartnerValidationRM(
                    params.cineId.toString(),
                    params.code,
                    3,
                    params.isPrime == true
                )
            ).map { it.toDomainModel() }
        } else {
            // All other cases need the session time to build the request. The NationalElo,
            // HalfPriceBradesco and HalfPriceElo product types use the card-partner endpoint, and
            // every other type uses the general partner endpoint.
            sessionTimesMemoryDataSource.getSessionTime(params.sessionId).flatMap {
                if (
                    params.type is TicketProductType.NationalElo ||
                    params.type is TicketProductType.HalfPriceBradesco ||
                    params.type is TicketProductType.HalfPriceElo
                ) {
                    remoteDataSource.validateCardPartner(
                        params.toCardRemoteModel(it)
                    )
                } else {
                    remoteDataSource.validatePartner(params.toRemoteModel(it))
                }
            }.map {
                it.toDomainModel()
            }
        }
    }

    override fun validateCardBin(params: ValidatePartner.Request): Single<PartnerValidation> {
        TODO("Not yet implemented")
    }

    override fun getClubSignUpAvailable(sessionId: String): Single<ClubFanAvailable> {
        // Passes the remote result through a mapper into the domain type. Errors from the remote
        // source reach the caller unchanged.
        return remoteDataSource.getClubSignUpAvailable(sessionId).map {
            it.toRemoteModel()
        }
    }

    override fun preBooking(seats: SeatMapPreBooking): Single<PreBookingResponse> {
        // Converts the seat selection to its remote form and maps the response back. Nothing is
        // stored in memory or cache here.
        return remoteDataSource.preBooking(seats.toRemoteModel()).map {
            it.toRemoteModel()
        }
    }
}
