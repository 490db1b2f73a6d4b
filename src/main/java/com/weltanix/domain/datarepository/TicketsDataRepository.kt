/*
 * Declares the ticket flow for a session: loading a seat map, choosing seats and reading them
 * back, ticket types, pre-booking, and partner, card bin and super saver validations.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.ClubFanAvailable
import com.weltanix.domain.model.PartnerValidation
import com.weltanix.domain.model.PreBookingResponse
import com.weltanix.domain.model.Room
import com.weltanix.domain.model.Seat
import com.weltanix.domain.model.SeatMapPreBooking
import com.weltanix.domain.model.TicketTypeListing
import com.weltanix.domain.model.TicketTypeRequest
import com.weltanix.domain.usecase.GetTicketTypes
import com.weltanix.domain.usecase.ValidatePartner
import com.weltanix.domain.usecase.ValidateSuperSaver

import io.reactivex.Completable
import io.reactivex.Single

interface TicketsDataRepository {
    /**
     * After the map loads, seats are chosen by String ids through chooseSeats and read back as
     * Seat objects through getChosenSeats.
     */
    fun getSeatMap(sessionId: String, seatCount: Int, sessionType: Int): Single<Room>
    fun chooseSeats(seats: List<String>): Completable

    fun getChosenSeats(): Single<List<Seat>>

    fun getTicketTypes(params: GetTicketTypes.Request): Single<TicketTypeListing>

    fun preBooking(seats: SeatMapPreBooking): Single<PreBookingResponse>

    /**
     * Looks up several ticket requests at once and returns a HashMap from String key to
     * TicketTypeListing instead of a single listing.
     */
    fun getTicketTypesList(
            sessionId: String,
            tickets: List<TicketTypeRequest>
    ): Single<HashMap<String, TicketTypeListing>>

    /**
     * validatePartner and validateCardBin take the same ValidatePartner.Request and both return
     * PartnerValidation.
     */
    fun validatePartner(params: ValidatePartner.Request): Single<PartnerValidation>

    fun validateCardBin(params: ValidatePartner.Request): Single<PartnerValidation>

    fun validateSuperSaver(params: ValidateSuperSaver.Request): Completable

    fun getClubSignUpAvailable(sessionId: String): Single<ClubFanAvailable>
}
