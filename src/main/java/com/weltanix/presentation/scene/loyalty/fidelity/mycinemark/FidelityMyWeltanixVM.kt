/*
 * Holds a member's loyalty-program summary, including an optional list of program links, in
 * Parcelable form. writeToParcel and the private constructor work as a matched pair. A presence
 * flag and a count come before the links, and each link is written by its own writer and read back
 * through its CREATOR. The two strings, two booleans and final string then follow in a fixed
 * order.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class FidelityMyWeltanixVM(
    val availableLinks: List<UserLoyaltyProgramLinkVM>?,
    val associateDate: String,
    val category: String,
    val termsAndConditions: Boolean,
    val isExpired: Boolean,
    val expiredDate: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FidelityMyWeltanixVM> = Creator()
    }

    class Creator : Parcelable.Creator<FidelityMyWeltanixVM> {
        override fun createFromParcel(parcel: Parcel) =
            FidelityMyWeltanixVM(parcel)

        override fun newArray(size: Int) =
            arrayOfNulls<FidelityMyWeltanixVM?>(size)
    }

    // The links list is prefixed by a presence flag (0 = null) and its size
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else  {
            val size = parcel.readInt()
            // Capacity is preset to the count that was read. An empty list (size 0) is restored as
            // an empty list, not null, because its presence flag was 1.
            ArrayList<UserLoyaltyProgramLinkVM>(size).apply {
                for(i in 0 until size) {
                    add(UserLoyaltyProgramLinkVM.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(availableLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableLinks.size)
            availableLinks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        dest.writeString(associateDate)
        dest.writeString(category)
        dest.writeInt(if (termsAndConditions) 1 else 0)
        dest.writeInt(if (isExpired) 1 else 0)
        dest.writeString(expiredDate)
    }
}
