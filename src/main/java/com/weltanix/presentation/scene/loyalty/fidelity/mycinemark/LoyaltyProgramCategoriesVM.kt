/*
 * Parcelable category entry with a name, category code, active flag, banner text and an optional
 * nested list of plan categories. The list is written as a presence flag, a count and then each
 * element through its own writeToParcel. The Parcel constructor reads that layout back in the same
 * order through LoyaltyProgramPlanCategoriesVM.CREATOR.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramCategoriesVM(
    val name: String,
    val weltanixClubCategoryType: Int,
    val active: Boolean,
    val bannerInfoPlan: String,
    val categories: List<LoyaltyProgramPlanCategoriesVM>?
): Parcelable{
    companion object CREATOR : Parcelable.Creator<LoyaltyProgramCategoriesVM> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramCategoriesVM {
            return LoyaltyProgramCategoriesVM(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyProgramCategoriesVM?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The active flag travels as an int, so any non-zero value reads back as true.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0, parcel.readString()!!, when(parcel.readInt()){
        0 -> null
        else -> {
            val list: ArrayList<LoyaltyProgramPlanCategoriesVM> = arrayListOf()
            // The written count decides how many elements are read, so it must match the number of
            // elements the writer emitted.
            repeat(parcel.readInt()){
                list.add(LoyaltyProgramPlanCategoriesVM.CREATOR.createFromParcel(parcel))
            }
            list
        }
    })

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(weltanixClubCategoryType)
        dest.writeInt(if(active) 1 else 0)
        dest.writeString(bannerInfoPlan)
        // An empty list still writes flag 1 and count 0, so it reads back as an empty list rather
        // than null.
        if(categories == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(categories.count())
            for (category in categories) category.writeToParcel(dest, flags)
        }
    }
}
