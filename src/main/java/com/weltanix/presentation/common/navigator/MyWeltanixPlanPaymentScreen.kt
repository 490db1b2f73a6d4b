/*
 * Holds a loyalty plan and the user context needed to open the plan payment fragment, and
 * serialises all of it so the screen can be saved and restored. The plan comes first: it is
 * written through its own writeToParcel and read back by LoyaltyProgramPlanVM.CREATOR with no null
 * marker, so a plan must be present. The rest are four strings and four booleans, with each
 * boolean written as 1 or 0 and read back as != 0.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment.MyWeltanixPlanPaymentFragment

/**
 * Every constructor argument goes to the fragment and also through the parcel, so a new field
 * needs matching changes here, in writeToParcel and in createFromParcel. Callers that know only
 * the plan leave the rest empty or false.
 */
class MyWeltanixPlanPaymentScreen(
    private val loyaltyProgramPlanVM: LoyaltyProgramPlanVM,
    private val cityName: String = "",
    private val userId: String = "",
    private val userIdAnonymous: String = "",
    private val isLogged: Boolean = false,
    private val userClubName: String = "",
    private val isClubFanAccession: Boolean = false,
    private val isClubPlusOrBlackAccession: Boolean = false,
    private val isClubFanTwoOptions: Boolean = false
) : Screen() {

    override fun getFragment(): Fragment {
        return MyWeltanixPlanPaymentFragment.newInstance(
            loyaltyProgramPlanVM,
            cityName,
            userId,
            userIdAnonymous,
            isLogged,
            userClubName,
            isClubFanAccession,
            isClubPlusOrBlackAccession,
            isClubFanTwoOptions
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyWeltanixPlanPaymentScreen> = object : Parcelable.Creator<MyWeltanixPlanPaymentScreen> {
            override fun createFromParcel(source: Parcel): MyWeltanixPlanPaymentScreen {
                // The read order is plan, cityName, userId, userIdAnonymous, isLogged,
                // userClubName, then the three accession flags. It must match writeToParcel
                // exactly, because a Parcel stores no field names and two swapped strings would
                // come back silently swapped.
                return MyWeltanixPlanPaymentScreen(
                    LoyaltyProgramPlanVM.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<MyWeltanixPlanPaymentScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        loyaltyProgramPlanVM.writeToParcel(dest, flags)
        dest.writeString(cityName)
        dest.writeString(userId)
        dest.writeString(userIdAnonymous)
        // isLogged sits between the user ids and the club name, so reading an int at this point is
        // what keeps the next readString aligned on userClubName.
        dest.writeInt(if (isLogged) 1 else 0)
        dest.writeString(userClubName)
        dest.writeInt(if (isClubFanAccession) 1 else 0)
        dest.writeInt(if (isClubPlusOrBlackAccession) 1 else 0)
        dest.writeInt(if (isClubFanTwoOptions) 1 else 0)
    }
}
