/*
 * Carries a birthday combo record (month, identifier, creation and use dates, status code) through
 * Android Parcels. writeToParcel writes the fields in declaration order, and the private Parcel
 * constructor reads them back in that same order. Because of this, the writer and the constructor
 * must always be changed together.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class FidelityClubBirthdayComboVM(
    val birthdayMonth: Int,
    val id: String,
    val createDate: String,
    val usedDate: String,
    val status: Int
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FidelityClubBirthdayComboVM> = Creator()
    }

    class Creator : Parcelable.Creator<FidelityClubBirthdayComboVM> {
        override fun createFromParcel(parcel: Parcel) =
            FidelityClubBirthdayComboVM(parcel)

        override fun newArray(size: Int) =
            arrayOfNulls<FidelityClubBirthdayComboVM?>(size)
    }

    /**
     * The read order must match writeToParcel exactly: an int, three strings, then an int. A null
     * string in the parcel makes `!!` throw a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(birthdayMonth)
        dest.writeString(id)
        dest.writeString(createDate)
        dest.writeString(usedDate)
        dest.writeInt(status)
    }
}
