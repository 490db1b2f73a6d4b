/*
 * Parcelable holder of a banner image address and its link target, written as two strings and read
 * back in the same order.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramBannersVM(
    val url: String,
    val link: String,
): Parcelable{
    companion object CREATOR : Parcelable.Creator<LoyaltyProgramBannersVM> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramBannersVM {
            return LoyaltyProgramBannersVM(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyProgramBannersVM?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both reads use !!, so a Parcel holding null in either slot throws instead of building the
     * object.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(link)
    }
}
