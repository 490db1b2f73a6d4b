/*
 * Holds an optional latitude and longitude and lets them travel through an Android Parcel.
 * writeToParcel writes each coordinate as a presence int, followed by its double only when it is
 * non-null. The Parcel constructor, reached through CREATOR, reads the values back in that same
 * order, so both sides must change together.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.os.Parcel
import android.os.Parcelable

data class GeolocationVM(
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {
    // Each value is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: latitude 12.5 with a null longitude writes 1, 12.5, 0.
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeolocationVM> {
        override fun createFromParcel(parcel: Parcel): GeolocationVM {
            return GeolocationVM(parcel)
        }

        override fun newArray(size: Int): Array<GeolocationVM?> {
            return arrayOfNulls(size)
        }
    }
}
