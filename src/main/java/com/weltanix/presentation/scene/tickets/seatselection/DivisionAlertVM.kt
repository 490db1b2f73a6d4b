/*
 * Holds a main alert message and an additional message, and makes them Parcelable so they can
 * travel between Android components in a Bundle or Intent.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import android.os.Parcel
import android.os.Parcelable

data class DivisionAlertVM(val message: String, val additionalMessage: String) : Parcelable {

    /**
     * Reads both strings in the order writeToParcel writes them; a null string in the parcel
     * throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(additionalMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DivisionAlertVM> {
        override fun createFromParcel(parcel: Parcel): DivisionAlertVM {
            return DivisionAlertVM(parcel)
        }

        override fun newArray(size: Int): Array<DivisionAlertVM?> {
            return arrayOfNulls(size)
        }
    }
}
