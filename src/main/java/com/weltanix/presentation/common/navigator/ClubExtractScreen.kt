/*
 * Opens ClubExtractFragment. The screen holds no state, so its Parcel form is a single placeholder
 * int.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.club.extract.ClubExtractFragment

class ClubExtractScreen : Screen() {

    override fun getFragment(): Fragment  = ClubExtractFragment.newInstance()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The written 1 has no meaning of its own, but it must stay paired with the readInt in
        // createFromParcel, which discards it, so the Parcel position stays aligned.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ClubExtractScreen> {
        override fun createFromParcel(parcel: Parcel): ClubExtractScreen {
            parcel.readInt()
            return ClubExtractScreen()
        }

        override fun newArray(size: Int): Array<ClubExtractScreen?> {
            return arrayOfNulls(size)
        }
    }
}
