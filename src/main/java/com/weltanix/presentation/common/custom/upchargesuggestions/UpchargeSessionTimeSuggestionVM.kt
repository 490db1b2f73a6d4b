/*
 * Carries one suggested session time with its level and format flags, and turns it into and back
 * from an Android Parcel; writeToParcel and createFromParcel must keep the same field order or
 * values land in the wrong properties.
 */
package com.weltanix.presentation.common.custom.upchargesuggestions

import android.os.Parcel
import android.os.Parcelable

data class UpchargeSessionTimeSuggestionVM(
        val showTimeId: String,
        val time: String,
        val level: Int,
        val isXD: Boolean,
        val isD3D: Boolean,
        val isSessionExpired: Boolean) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UpchargeSessionTimeSuggestionVM> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; the three booleans come back
         * as ints where any non-zero value means true.
         */
        override fun createFromParcel(parcel: Parcel): UpchargeSessionTimeSuggestionVM {
            return UpchargeSessionTimeSuggestionVM(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UpchargeSessionTimeSuggestionVM?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go through writeInt as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showTimeId)
        parcel.writeString(time)
        parcel.writeInt(level)
        parcel.writeInt(if (isXD) 1 else 0)
        parcel.writeInt(if (isD3D) 1 else 0)
        parcel.writeInt(if (isSessionExpired) 1 else 0)
    }
}
