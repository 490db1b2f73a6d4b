/*
 * Carries two nullable date strings and an active flag across an Android Parcel. writeToParcel
 * writes the strings first and then the flag, and the Parcel constructor reads them in that same
 * order, so any reordering must be mirrored on both sides.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.os.Parcel
import android.os.Parcelable

data class LoyaltPlanVM(
        val expiredDate: String?,
        val associateDate: String?,
        val active: Boolean
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiredDate)
        parcel.writeString(associateDate)
        // The Boolean is stored as 1 or 0, and reading treats any non-zero int as true.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltPlanVM> {
        override fun createFromParcel(parcel: Parcel): LoyaltPlanVM {
            return LoyaltPlanVM(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltPlanVM?> {
            return arrayOfNulls(size)
        }
    }
}
