/*
 * Carries a club member's benefits (the ids, the free tickets and an optional birthday combo)
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and the private
 * constructor reads them back in that same order. CREATOR hands each read to that constructor, so
 * the two orders must always match.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class FidelityClubBenefitsVM(
    val id: String,
    val userId: Long,
    val planId: String,
    val freeTickets: List<FidelityBenefitsFreeTicketsVM>,
    val birthdayCombo: FidelityClubBirthdayComboVM?
) : Parcelable {
    // The birthday combo is preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        List(parcel.readInt()) { FidelityBenefitsFreeTicketsVM.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else FidelityClubBirthdayComboVM.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(userId)
        parcel.writeString(planId)
        // The list is written as its size followed by each ticket's own record, so the constructor
        // can rebuild it with List(size). For example, two tickets write 2 and then two ticket
        // records.
        parcel.writeInt(freeTickets.size)
        for (ticket in freeTickets) {
            ticket.writeToParcel(parcel, flags)
        }
        if (birthdayCombo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            birthdayCombo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FidelityClubBenefitsVM> {
        /**
         * Delegates to the private constructor, which reads from the parcel's current position.
         */
        override fun createFromParcel(parcel: Parcel): FidelityClubBenefitsVM = FidelityClubBenefitsVM(parcel)

        override fun newArray(size: Int): Array<FidelityClubBenefitsVM?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FidelityClubBenefitsVM> = Creator()
    }
}
