/*
 * Navigation target for the seat selection fragment. It carries a session id, a required
 * sessionType int and six optional values for cinema, channel, prime flag, city, rating and room.
 * writeToParcel and createFromParcel share one positional layout: strings are written directly,
 * and each nullable Int or Boolean gets a presence flag.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import com.weltanix.presentation.scene.tickets.seatselection.SeatSelectionFragment

class SeatSelectionScreen(
    private val sessionId: String,
    private val cineId: Int? = null,
    private val channel: String? = null,
    private val isPrimeSession: Boolean? = null,
    private val cityId: Int? = null,
    private val showRating: String? = null,
    private val roomNumber: Int? = null,
    private val sessionType: Int
) : Screen() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeatSelectionScreen> = Creator()
    }

    override fun getFragment() =
            SeatSelectionFragment.newInstance(
                sessionId,
                cineId,
                channel,
                isPrimeSession,
                cityId,
                showRating,
                roomNumber,
                sessionType
            )

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        // Nullable numbers use a presence int followed by the value, so a cineId of 42 writes 1
        // then 42, and null writes only 0. The elvis branch runs only when cineId is null, because
        // writeInt returns Unit, which is not null.
        cineId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(channel)
        isPrimeSession?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        cityId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(showRating)
        roomNumber?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeInt(sessionType)
    }

    class Creator : Parcelable.Creator<SeatSelectionScreen> {
        override fun createFromParcel(parcel: Parcel): SeatSelectionScreen {
            // Arguments are evaluated left to right, so each conditional reads its value int right
            // after its presence int, matching the write order. sessionId must be non-null or this
            // throws.
            return SeatSelectionScreen(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SeatSelectionScreen?> {
            return arrayOfNulls(size)
        }
    }
}
