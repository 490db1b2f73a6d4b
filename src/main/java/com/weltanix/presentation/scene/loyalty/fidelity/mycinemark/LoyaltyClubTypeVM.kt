/*
 * Carries a club plan's price, name and category codes between Android components by writing them
 * into a Parcel and rebuilding them from it. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them, and each nullable field is preceded by a 0/1 presence flag.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyClubTypeVM (
    val price: Double,
    val clubPlanTypeName: String,
    val weltanixClubCategoryType: Int,
    val meuWeltanixCategory: Int? = null,
    val isClubFanTwoOptions: Boolean? = null
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<LoyaltyClubTypeVM> {
        override fun createFromParcel(parcel: Parcel): LoyaltyClubTypeVM {
            return LoyaltyClubTypeVM(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyClubTypeVM?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Follows writeToParcel's order; a presence flag of 0 yields null without reading a value, and
     * any other flag reads the value that follows.
     */
    constructor(parcel: Parcel) : this(
        price = parcel.readDouble(),
        clubPlanTypeName = parcel.readString()!!,
        weltanixClubCategoryType = parcel.readInt(),
        meuWeltanixCategory = if (parcel.readInt() == 0) null else parcel.readInt(),
        isClubFanTwoOptions = when(parcel.readInt()) {
            // Flag 0 means null; otherwise the next int is true when non-zero, so the ints 1, 0
            // decode as false.
            0 -> null
            else -> parcel.readInt() != 0
        }
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(price)
        dest.writeString(clubPlanTypeName)
        dest.writeInt(weltanixClubCategoryType)
        // Null writes only the flag 0; a value writes 1 and then the value, so category 5 becomes
        // the ints 1, 5.
        if (meuWeltanixCategory == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(meuWeltanixCategory)
        }
        if(isClubFanTwoOptions == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if(isClubFanTwoOptions) 1 else 0)
        }
    }
}
