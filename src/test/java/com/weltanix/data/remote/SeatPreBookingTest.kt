package com.weltanix.data.remote

import com.weltanix.data.remote.infrastructure.RxCallAdapterFactory
import com.weltanix.data.remote.model.SeatMapPreBookingRM
import com.weltanix.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Buying tickets (job 4) through the app's own Retrofit services, built as ApplicationModule builds
 * them, against the backend replacement: a prebooked seat shows as taken on the next seat map, and a
 * second customer taking it is refused with Success false and the message the seat map shows.
 */
class SeatPreBookingTest {

    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun prebookedSeatIsTakenForOthers() {
        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(server.baseUrl())
            .build()
        val sessions = retrofit.create(SessionTimesRemoteDataSource::class.java)
        val tickets = retrofit.create(TicketsRemoteDataSource::class.java)

        val session = sessions.getCineSessionTimes(715).blockingGet()
            .theaters.first().dates.flatMap { it.showTimes }.first { !it.isSessionExpired }
        fun seatA1() = tickets.getSeatMap(715, session.showTimeId, 1).blockingGet().rooms.first().seats.first { it.code == "101" }
        assertEquals("0", seatA1().status)

        val taken = tickets.preBooking(SeatMapPreBookingRM(session.showTimeId, arrayListOf("101"), "device-a", 1)).blockingGet()
        assertTrue(taken.sucess)
        assertEquals("1", seatA1().status)
        assertEquals("OCUPADO", seatA1().statusReservation)

        val refused = tickets.preBooking(SeatMapPreBookingRM(session.showTimeId, arrayListOf("101"), "device-b", 1)).blockingGet()
        assertTrue(!refused.sucess && refused.message.contains("reservado"))
    }
}
