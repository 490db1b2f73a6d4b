/*
 * Describes whether a club-fan option is available, with an optional message and image URL, and
 * parcels it as an int flag followed by two nullable strings.
 */
package com.weltanix.presentation.scene.tickets

import android.os.Parcel
import android.os.Parcelable

data class ClubFanAvailableVM(
        val isAvailable: Boolean,
        val message: String?,
        val urlImage: String?
) : Parcelable {
    private constructor(source: Parcel) : this(
            0 != source.readInt(),
            source.readString(),
            source.readString()
    ) {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (isAvailable) 1 else 0))
        writeString(message)
        writeString(urlImage)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubFanAvailableVM> = object : Parcelable.Creator<ClubFanAvailableVM> {
            override fun createFromParcel(source: Parcel): ClubFanAvailableVM = ClubFanAvailableVM(source)
            override fun newArray(size: Int): Array<ClubFanAvailableVM?> = arrayOfNulls(size)
        }
    }
}
