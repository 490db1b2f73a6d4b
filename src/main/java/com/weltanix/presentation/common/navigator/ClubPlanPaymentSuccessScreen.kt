/*
 * Passes a title and an image string to ClubPlanPaymentSuccessFragment, and stores both in the
 * Parcel as strings, title first.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.club.sucess.ClubPlanPaymentSuccessFragment

class ClubPlanPaymentSuccessScreen(
    private val screenTitle: String,
    private val imageSucess: String
): Screen() {

    override fun getFragment(): Fragment =
        ClubPlanPaymentSuccessFragment.newInstance(screenTitle,imageSucess)


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenTitle)
        parcel.writeString(imageSucess)
    }

    companion object CREATOR : Parcelable.Creator<ClubPlanPaymentSuccessScreen> {
        /**
         * Reads the strings back in the order they were written. Both are non-null by type, so !!
         * throws only when readString returns null, as with a Parcel that is out of step with
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ClubPlanPaymentSuccessScreen =
            ClubPlanPaymentSuccessScreen(
                screenTitle = parcel.readString()!!,
                imageSucess = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ClubPlanPaymentSuccessScreen?> =
            arrayOfNulls(size)
    }

}
