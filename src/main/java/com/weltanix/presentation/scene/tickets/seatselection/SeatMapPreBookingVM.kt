/*
 * Carries a session id, seat code, customer identification and step number as a Parcelable, so
 * pre-booking data can be handed between Android components.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import android.os.Parcel
import android.os.Parcelable

data class SeatMapPreBookingVM(
    val sessionId: String,
    val seatCode: String,
    val customerIdentification: String,
    val step: Int
) : Parcelable {

    /**
     * Must read in the same order writeToParcel writes: three strings, then the step int; a null
     * string in the parcel fails at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(seatCode)
        parcel.writeString(customerIdentification)
        parcel.writeInt(step)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeatMapPreBookingVM> {
        override fun createFromParcel(parcel: Parcel): SeatMapPreBookingVM {
            return SeatMapPreBookingVM(parcel)
        }

        override fun newArray(size: Int): Array<SeatMapPreBookingVM?> {
            return arrayOfNulls(size)
        }
    }
}
