/*
 * Holds an FAQ title and its list of questions, and moves both through an Android Parcel.
 * writeToParcel writes the title, then the question count, then each question in turn. The CREATOR
 * reads them back in that same order, so the two sides must change together.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramPlanFaqVM(
    val title         : String,
    val questions     : List<LoyaltyProgramPlanFaqQuestionsVM>
): Parcelable {
    companion object CREATOR: Parcelable.Creator<LoyaltyProgramPlanFaqVM> {
        override fun createFromParcel(parcel: Parcel):
                LoyaltyProgramPlanFaqVM
        {
            return LoyaltyProgramPlanFaqVM(
                title = parcel.readString()!!,

                questions = mutableListOf<
                        LoyaltyProgramPlanFaqQuestionsVM>().apply {
                    // The count written ahead of the questions sets how many times this loop runs.
                    // With 0 the list stays empty, and with 2 it reads two questions back to back.
                    repeat(parcel.readInt()) {
                        add(LoyaltyProgramPlanFaqQuestionsVM.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LoyaltyProgramPlanFaqVM?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(questions.size)
        questions.forEach { it.writeToParcel(dest, flags) }
    }
}
