/*
 * Packs a payment card's number, expiration date and brand into a Parcel and rebuilds the card
 * from one, with the three strings written and read in the same order. The card is also embedded
 * inline in FidelityClubPaymentInfoVM's parcel, so changing its field layout also shifts that
 * class's reads.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class FidelityPlanCardInfoVM(
    val number: String,
    val expirationDate: String,
    val brand: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FidelityPlanCardInfoVM> = Creator()
    }

    class Creator : Parcelable.Creator<FidelityPlanCardInfoVM> {
        override fun createFromParcel(parcel: Parcel) =
            FidelityPlanCardInfoVM(parcel)

        override fun newArray(size: Int) =
            arrayOfNulls<FidelityPlanCardInfoVM?>(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeString(expirationDate)
        dest.writeString(brand)
    }
}
