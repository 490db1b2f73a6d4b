/*
 * Carries one reactivation option (category, category type, image URL, price and installment
 * count) across Android components through a Parcel. A Parcel stores no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the five fields in the same order and
 * with the same types.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class ReactivationOptionsVM(
    val weltanixClubCategory: Int,
    val weltanixClubCategoryType: Int,
    val imageUrl: String,
    val price: Double,
    val installments: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactivationOptionsVM> =
            object : Parcelable.Creator<ReactivationOptionsVM> {
                // Reads int, int, string, double, int in the order writeToParcel wrote them; a
                // null imageUrl throws at the !! assertion.
                override fun createFromParcel(source: Parcel): ReactivationOptionsVM = ReactivationOptionsVM(
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readDouble(),
                    source.readInt(),
                )

                override fun newArray(size: Int): Array<ReactivationOptionsVM?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(weltanixClubCategory)
            it.writeInt(weltanixClubCategoryType)
            it.writeString(imageUrl)
            it.writeDouble(price)
            it.writeInt(installments)
        }
    }
}
