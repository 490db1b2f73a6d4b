/*
 * Holds a state for the profile screen and makes it Parcelable by hand. It writes id, name,
 * abbreviation and then an optional list of cities, and the parcel constructor reads them back in
 * the same order.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.os.Parcel
import android.os.Parcelable

data class StateVM(
    val id : Int,
    val stateName : String,
    val abbreviation : String?,
    val cities: List<CityVM>? = null
) : Parcelable {
    /**
     * stateName is asserted non-null, so a parcel holding a null string in that slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        cities = if (parcel.readInt() == 0) {
            null
        } else {
            // Size prefix followed by each city, as written by writeToParcel
            List(parcel.readInt()) { CityVM.CREATOR.createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(stateName)
        parcel.writeString(abbreviation)
        // A 0 flag marks a null list. Otherwise the flag is 1, followed by the size and then each
        // CityVM, so an empty list comes back empty rather than null.
        if (cities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cities.size)
            cities.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StateVM> {
        override fun createFromParcel(parcel: Parcel): StateVM {
            return StateVM(parcel)
        }

        override fun newArray(size: Int): Array<StateVM?> {
            return arrayOfNulls(size)
        }
    }
}
