package com.weltanix.analytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.weltanix.RecordingFirebaseAnalytics
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder.MovieItemTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tickets to the cart: the cart event reaches FirebaseAnalytics with its parameters. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class])
class AnalyticsConductorTest {

    private fun ticket(type: String, seat: String) = MovieItemTag(
        "Movie", "42", 30.0, "Dist", "Ingresso", "2D", "01/02/2024", type, "Sala 3", seat,
        "Em cartaz", "1", 0L, 1L, "Drama", false, 2.5)

    @Test
    fun addCartSendsOneItemPerTicketTypeWithItsSeatsOnceSubscribed() {
        RecordingFirebaseAnalytics.events.clear()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val conductor = AnalyticsConductor(
            FirebaseAnalyticsRecorder(activity, FirebaseAnalytics.getInstance(activity)))

        val event = conductor.logAddCart("BRL", 90.0, "City", "Cine", "u1", "email", "device",
            "Movie", "42", false, true, "", "",
            listOf(ticket("Inteira", "A1"), ticket("Meia", "A2"), ticket("Inteira", "A3")))
        assertTrue(RecordingFirebaseAnalytics.events.isEmpty())
        event.subscribe()

        val (name, params) = RecordingFirebaseAnalytics.events.single()
        assertEquals(FirebaseAnalytics.Event.ADD_TO_CART, name)
        assertEquals("BRL", params!!.getString(FirebaseAnalytics.Param.CURRENCY))
        assertEquals(90.0, params.getDouble(FirebaseAnalytics.Param.VALUE), 0.0)
        assertEquals("YES", params.getString("logged_in"))
        assertEquals("NO", params.getString("snackbar"))
        val items = params.getParcelableArray(FirebaseAnalytics.Param.ITEMS)!!.map { it as Bundle }
        assertEquals(8, items.size)
        assertEquals("Inteira", items[0].getString("item_category4"))
        assertEquals("A1, A3", items[0].getString("item_variant"))
        assertEquals("City | Cine", items[0].getString("location_id"))
        assertEquals("Meia", items[1].getString("item_category4"))
        assertEquals("A2", items[1].getString("item_variant"))
        assertEquals(1L, items[1].getLong("index"))
        assertEquals("", items[2].getString(FirebaseAnalytics.Param.ITEM_NAME))
    }
}
