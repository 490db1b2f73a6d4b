/*
 * Free-ticket benefit holding a price, several date strings, an id, a status code and an optional
 * message. It is parcelled as a double, four strings, an int and a string, in declaration order.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class FidelityBenefitsFreeTicketsVM(
    val price: Double, val expirationDate: String, val id: String, val createDate: String,  val usedDate: String,val status: Int, val ticketMessage: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(price)
            // These four strings are non-null in the constructor. createFromParcel asserts them
            // non-null with !!, in the same order.
            writeString(expirationDate)
            writeString(id)
            writeString(createDate)
            writeString(usedDate)
            writeInt(status)
            // ticketMessage is the only nullable field. It is read back without assertion, so null
            // round-trips as null.
            writeString(ticketMessage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FidelityBenefitsFreeTicketsVM> {
        override fun createFromParcel(parcel: Parcel): FidelityBenefitsFreeTicketsVM {
            // The reads must follow the exact write sequence: readDouble, four readString calls,
            // readInt, then the final readString.
            return FidelityBenefitsFreeTicketsVM(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FidelityBenefitsFreeTicketsVM?> {
            return arrayOfNulls(size)
        }
    }
}
