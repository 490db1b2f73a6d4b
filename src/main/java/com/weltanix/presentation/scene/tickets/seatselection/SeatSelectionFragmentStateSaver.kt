/*
 * Writes selected SeatSelectionFragment fields into a Bundle and reads them back by the same
 * string keys through one InjectionHelper. Saving and restoring must use identical keys, so
 * renaming one means changing both methods. Plain strings, ints and parcelables go through the
 * helper's typed calls, while the chosen seat list goes through the list bundler registered in
 * BUNDLERS under "ChosenSeats".
 */
package com.weltanix.presentation.scene.tickets.seatselection

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.evernote.android.state.bundlers.BundlerListParcelable

import java.util.HashMap

class `SeatSelectionFragment$$StateSaver`<T : SeatSelectionFragment> : Injector.Object<T>() {

    companion object {
        /**
         * Maps a state key to the Bundler that serializes that field, shared by all instances.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.weltanix.presentation.scene.tickets.seatselection.SeatSelectionFragment\$\$StateSaver", BUNDLERS)

        init {
            // Key must match the one used in putWithBundler and getWithBundler below.
            BUNDLERS["ChosenSeats"] = BundlerListParcelable()
        }
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putString(state, "channel", target.channel)
        HELPER.putWithBundler(state, "ChosenSeats", target.chosenSeats)
        HELPER.putInt(state, "CineId", target.cineId)
        HELPER.putInt(state, "CityId", target.cityId)
        HELPER.putString(state, "QrCodeReadingSuccessEventBusRequestCode", target.qrCodeReadingSuccessEventBusRequestCode)
        HELPER.putParcelable(state, "roomVM", target.roomVM)
        HELPER.putString(state, "SessionId", target.sessionId)
    }

    override fun restore(target: T, state: Bundle) {
        target.channel = HELPER.getString(state, "channel")
        target.chosenSeats = HELPER.getWithBundler(state, "ChosenSeats")
        target.cineId = HELPER.getInt(state, "CineId")
        target.cityId = HELPER.getInt(state, "CityId")
        target.qrCodeReadingSuccessEventBusRequestCode = HELPER.getString(state, "QrCodeReadingSuccessEventBusRequestCode")
        target.roomVM = HELPER.getParcelable(state, "roomVM")
        target.sessionId = HELPER.getString(state, "SessionId")
    }
}
