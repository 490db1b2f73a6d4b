/*
 * Parcelable pairing of an asset address with an integer type code, written as a string followed
 * by an int.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramPlanAssetsVM(
    val url: String,
    val type: Int
): Parcelable{
    companion object CREATOR : Parcelable.Creator<LoyaltyProgramPlanAssetsVM> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramPlanAssetsVM {
            return LoyaltyProgramPlanAssetsVM(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyProgramPlanAssetsVM?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same string-then-int order as writeToParcel, and a null string throws through
     * !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(type)
    }
}
