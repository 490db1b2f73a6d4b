/*
 * Parcelable city with a numeric id and a name; the writer stores the int and then the string, and
 * Creator reads them back in that order.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.os.Parcel
import android.os.Parcelable

data class CityVM(
    val id: Int,
    val cityName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CityVM> {
        override fun createFromParcel(parcel: Parcel): CityVM {
            // The !! throws if the name slot holds null, since cityName cannot be null.
            return CityVM(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CityVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityVM> = Creator()
    }
}
