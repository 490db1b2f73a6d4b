/*
 * Carries one installment option (its number, its price and the price text) across a Parcel.
 * writeToParcel and createFromParcel handle the fields in the same order: an int, a serialized
 * BigDecimal, then a string.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class LoyaltyProgramPlanInstallmentsVM(
    val installment: Int,
    val price : BigDecimal,
    val priceInfo : String
):
    Parcelable
{
    companion object CREATOR : Parcelable.Creator<LoyaltyProgramPlanInstallmentsVM> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramPlanInstallmentsVM {
            return LoyaltyProgramPlanInstallmentsVM(
                installment = parcel.readInt(),
                price = parcel.readSerializable() as BigDecimal,
                priceInfo = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoyaltyProgramPlanInstallmentsVM?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest  : Parcel,
        flags : Int
    ) {
        dest.writeInt(installment)
        dest.writeSerializable(price)
        dest.writeString(priceInfo)
    }
}
