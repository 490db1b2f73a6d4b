/*
 * Parcelable titled group of banners whose optional list nests LoyaltyProgramBannersVM entries.
 * The layout is the title, a presence flag, then a count and each banner's fields inline. Reading
 * hands each element to LoyaltyProgramBannersVM.CREATOR, which consumes exactly two strings per
 * banner.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramPlanBannersVM (
    val title: String,
    val banners: List<LoyaltyProgramBannersVM>?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<LoyaltyProgramPlanBannersVM> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramPlanBannersVM {
            return LoyaltyProgramPlanBannersVM(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyProgramPlanBannersVM?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Flag 0 gives null; otherwise a count of 2, for example, reads four strings as two banners.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, when(parcel.readInt()){
        0 -> null
        else -> {
            val array: ArrayList<LoyaltyProgramBannersVM> = arrayListOf()
            repeat(parcel.readInt()){
                array.add(LoyaltyProgramBannersVM.CREATOR.createFromParcel(parcel))
            }
            array
        }
    })

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Null and empty lists stay distinct: null writes 0, and an empty list writes 1 then 0.
        if(banners == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(banners.count())
            for (banner in banners) banner.writeToParcel(dest,flags)
        }
    }
}
