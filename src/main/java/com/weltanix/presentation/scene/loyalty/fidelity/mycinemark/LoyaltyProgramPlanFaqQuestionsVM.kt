/*
 * Carries one FAQ question and its answer through an Android Parcel, written and read back as two
 * strings in that order.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramPlanFaqQuestionsVM(
    val question: String,
    val answear: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answear)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyProgramPlanFaqQuestionsVM> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramPlanFaqQuestionsVM {
            return LoyaltyProgramPlanFaqQuestionsVM(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyProgramPlanFaqQuestionsVM?> {
            return arrayOfNulls(size)
        }
    }

}
