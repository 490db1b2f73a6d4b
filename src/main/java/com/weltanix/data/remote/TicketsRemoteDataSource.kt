/*
 * Declares the Retrofit endpoints of the ticket flow, grouped as seat availability and booking,
 * ticket types, and discount validation. Retrofit generates the implementation. Each method
 * returns a Single that emits the decoded response body once, or fails with the HTTP or I/O error.
 * The interface keeps no state of its own.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.CardPartnerValidationRM
import com.weltanix.data.remote.model.ClubFanAvailableRM
import com.weltanix.data.remote.model.CouponValidationResultRM
import com.weltanix.data.remote.model.PartnerValidationRM
import com.weltanix.data.remote.model.PartnerValidationResultRM
import com.weltanix.data.remote.model.PreBookingResponseRM
import com.weltanix.data.remote.model.SeatMapPreBookingRM
import com.weltanix.data.remote.model.SeatMapRM
import com.weltanix.data.remote.model.SeatStatusRM
import com.weltanix.data.remote.model.SuperSaverValidationRM
import com.weltanix.data.remote.model.TicketTypeRequestRM
import com.weltanix.data.remote.model.TicketsTypesRM
import com.weltanix.data.remote.model.TicketsTypesResultRM

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TicketsRemoteDataSource {

    @GET("loyalty/v1/signupfanavailable/{sessionCode}")
    fun getClubSignUpAvailable(@Path("sessionCode") sessionCode: String): Single<ClubFanAvailableRM>

    @POST("theater/v1/map/prebooking")
    fun preBooking(@Body seatMapPreBookingRM: SeatMapPreBookingRM):
            Single<PreBookingResponseRM>

    /**
     * Emits the whole occupation as a list of SeatStatusRM for the cinema and session given in the
     * path.
     */
    @GET("theater/v1/getoccupation/{cineId}/{sessionCode}")
    fun getOccupation(
        @Path("cineId") cineId: Int,
        @Path("sessionCode") sessionCode: String
    ): Single<List<SeatStatusRM>>

    @GET("theater/v1/mapcache/v3/{theaterId_}/{showTimeId}/{sessionType}")
    fun getSeatMap(
        @Path("theaterId_") cineId: Int,
        @Path("showTimeId") showTimeId: String,
        @Path("sessionType") sessionType: Int,
    ): Single<SeatMapRM>

    @POST("ticket/v1/types")
    fun getTicketTypes(@Body ticketTypeRequestRM: TicketTypeRequestRM): Single<TicketsTypesRM>

    /**
     * Sends several TicketTypeRequestRM at once as a JSON array and gets one combined
     * TicketsTypesResultRM back, whereas getTicketTypes sends a single request object.
     */
    @POST("ticket/v1/list-ticket")
    fun getTicketTypesList(@Body ticketTypeRequestRM: List<TicketTypeRequestRM>): Single<TicketsTypesResultRM>

    @POST("ticket/v1/partner/validate")
    fun validatePartner(@Body partnerValidationRM: PartnerValidationRM): Single<PartnerValidationResultRM>

    @POST("ticket/v1/card/validate")
    fun validateCardPartner(@Body partnerValidationRM: CardPartnerValidationRM): Single<PartnerValidationResultRM>

    /**
     * Takes the same body and gives the same result as validateCardPartner, but posts to the
     * snackbar route instead of the ticket route.
     */
    @POST("snackbar/v1/card/validate")
    fun validateCardPartnerSnack(@Body partnerValidationRM: CardPartnerValidationRM): Single<PartnerValidationResultRM>

    @POST("ticket/v1/supersaver/validate")
    fun validateSuperSaver(@Body superSaverValidationRM: SuperSaverValidationRM): Single<CouponValidationResultRM>
}
