/*
 * Parcelable club plan with optional date strings, an active flag and two optional integer
 * categories. Each nullable int is written as a presence flag, followed by the value only when it
 * is present, and Creator reads exactly that layout in the same order.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.os.Parcel
import android.os.Parcelable

/**
 * Weltanix Club associated plan data
 */
data class WeltanixClubPlanVM(
    val associateDate: String?,
    val expirationDate: String?,
    val active: Boolean,
    val weltanixClubCategory: Int?,
    val weltanixClubCategoryType: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(associateDate)
        parcel.writeString(expirationDate)
        // Stored as 1 or 0; the reader takes any nonzero int as true.
        parcel.writeInt(if (active) 1 else 0)
        // Example: null writes a single 0, while 5 writes 1 and then 5.
        if (weltanixClubCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weltanixClubCategory)
        }
        if (weltanixClubCategoryType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weltanixClubCategoryType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WeltanixClubPlanVM> {
        override fun createFromParcel(parcel: Parcel): WeltanixClubPlanVM {
            // Each conditional reads the flag before the value, so swapping either read would
            // misread every later field.
            return WeltanixClubPlanVM(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WeltanixClubPlanVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeltanixClubPlanVM> = Creator()
    }
}
