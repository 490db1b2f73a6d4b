/*
 * Lets a city's id and name travel in an Android Parcel. writeToParcel writes the id and then the
 * name, and the private constructor reads them back in that same order.
 */
package com.weltanix.presentation.scene.auth.registration

import android.os.Parcel
import android.os.Parcelable

data class CityVM(
    val id: Int,
    val cityName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityVM> = object : Parcelable.Creator<CityVM> {
            override fun createFromParcel(source: Parcel) = CityVM(source)
            override fun newArray(size: Int): Array<CityVM?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads must match the write order. The !! throws if the parcel holds a null name.
     */
    private constructor(parcelIn: Parcel) : this(
        id = parcelIn.readInt(),
        cityName = parcelIn.readString()!!
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(cityName)
    }
}
