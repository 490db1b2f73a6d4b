/*
 * Moves one plan category, with prices, installments, assets and optional messages, through an
 * Android Parcel. The Parcel constructor must read values in exactly the order writeToParcel
 * writes them, since nothing on the wire names a field. Each list goes out as a count followed by
 * its items.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class LoyaltyProgramPlanCategoriesVM(
    val name: String,
    val description: String,
    val buttonDescription: String,
    val price: BigDecimal,
    val recurringPrice: BigDecimal,
    val weltanixClubCategory: Int,
    val active: Boolean,
    val installments: List<LoyaltyProgramPlanInstallmentsVM>,
    val displayOrder: Int,
    val assets: List<LoyaltyProgramPlanAssetsVM>,
    val daysToCancel: Int,
    val monthsToScheduleRecurrence: Int,
    val msgMinimumStay: String?,
    val msgPaymentInformation: String?,
    val meuWeltanixCategory: Int,
    val msgCardSavedInformation: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readInt(),
        parcel.readInt() != 0,
        mutableListOf<LoyaltyProgramPlanInstallmentsVM>().apply {
            repeat(parcel.readInt()) {
                add(LoyaltyProgramPlanInstallmentsVM.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        mutableListOf<LoyaltyProgramPlanAssetsVM>().apply {
            repeat(parcel.readInt()) {
                add(LoyaltyProgramPlanAssetsVM.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(buttonDescription)
        parcel.writeSerializable(price)
        parcel.writeSerializable(recurringPrice)
        parcel.writeInt(weltanixClubCategory)
        parcel.writeInt(if (active) 1 else 0)
        // For example, two installments write 2 and then both items, so the constructor repeats
        // the nested CREATOR twice.
        parcel.writeInt(installments.size)
        installments.forEach{
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(displayOrder)
        parcel.writeInt(assets.size)
        assets.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(daysToCancel)
        parcel.writeInt(monthsToScheduleRecurrence)
        parcel.writeString(msgMinimumStay)
        parcel.writeString(msgPaymentInformation)
        // meuWeltanixCategory sits between the second message and msgCardSavedInformation,
        // matching the read order in the constructor.
        parcel.writeInt(meuWeltanixCategory)
        parcel.writeString(msgCardSavedInformation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyProgramPlanCategoriesVM> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramPlanCategoriesVM {
            return LoyaltyProgramPlanCategoriesVM(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyProgramPlanCategoriesVM?> {
            return arrayOfNulls(size)
        }
    }


}
