package com.weltanix.presentation.common.navigator

import android.app.Application
import android.os.Parcel
import com.weltanix.presentation.scene.tickets.seatselection.SeatSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A screen travels parceled inside FlowContainerScreen and, read back, makes its fragment with
 * the arguments it was given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeatSelectionScreenTest {

    @Test
    fun parceledScreenMakesItsFragmentWithItsArguments() {
        val parcel = Parcel.obtain()
        FlowContainerScreen(SeatSelectionScreen("1234", cineId = 77, roomNumber = 5, sessionType = 20)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val screen = FlowContainerScreen.createFromParcel(parcel)
        parcel.recycle()

        val inner = screen.getActivityIntent(RuntimeEnvironment.getApplication()).getParcelableExtra<Screen>("INITIAL_SCREEN_PARCELABLE_EXTRA")!!
        val fragment = inner.fragment as SeatSelectionFragment
        assertEquals("1234", fragment.sessionId)
        assertEquals(77, fragment.cineId)
        assertEquals(5, fragment.roomNumber)
        assertEquals(20, fragment.sessionType)
    }
}
