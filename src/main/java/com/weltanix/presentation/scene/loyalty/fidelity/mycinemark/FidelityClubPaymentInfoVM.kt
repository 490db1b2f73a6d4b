/*
 * Bundles recurring payment details with a nested card record so the whole group can travel in one
 * Parcel. The card is inlined rather than written as a parcelable reference. writeToParcel calls
 * the card's own writer between the string fields, and the constructor calls the card's CREATOR at
 * the same position.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class FidelityClubPaymentInfoVM(
    val recurrentPaymentId: String,
    val nextRecurrency: String,
    val cardInfo : FidelityPlanCardInfoVM,
    val nextTicketsDate: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FidelityClubPaymentInfoVM> = Creator()
    }

    class Creator : Parcelable.Creator<FidelityClubPaymentInfoVM> {
        override fun createFromParcel(parcel: Parcel) =
            FidelityClubPaymentInfoVM(parcel)

        override fun newArray(size: Int) =
            arrayOfNulls<FidelityClubPaymentInfoVM?>(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        FidelityPlanCardInfoVM.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recurrentPaymentId)
        dest.writeString(nextRecurrency)
        cardInfo.writeToParcel(dest, flags)
        dest.writeString(nextTicketsDate)
    }
}
