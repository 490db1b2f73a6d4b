/*
 * Moves a title, an optional category list and an asset list through an Android Parcel:
 * writeToParcel emits fields in a fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, with nested items handled by their own
 * writeToParcel and CREATOR.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramPlanCategorieTypeVM(
    val title: String,
    val categories: List<LoyaltyProgramCategoriesVM>?,
    val assets: List<LoyaltyProgramPlanAssetsVM>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            mutableListOf<LoyaltyProgramCategoriesVM>().apply {
                repeat(parcel.readInt()) {
                    add(LoyaltyProgramCategoriesVM.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        mutableListOf<LoyaltyProgramPlanAssetsVM>().apply {
            repeat(parcel.readInt()) {
                add(LoyaltyProgramPlanAssetsVM.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Null and empty differ on the wire: null writes just 0, while an empty list writes 1 then
        // 0 and reads back as an empty list, not null.
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Assets have no presence flag: two assets write 2 then both items, and the constructor
        // runs the nested CREATOR twice.
        parcel.writeInt(assets.size)
        assets.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyProgramPlanCategorieTypeVM> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramPlanCategorieTypeVM {
            return LoyaltyProgramPlanCategorieTypeVM(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyProgramPlanCategorieTypeVM?> {
            return arrayOfNulls(size)
        }
    }


}
