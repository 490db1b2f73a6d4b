/*
 * Describes a navigation target whose only state is an optional Bundle, which it hands to the
 * terms fragment. Parceling writes that Bundle whole and reads it back.
 */
package com.weltanix.presentation.common.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.profile.menutermsandconditions.TermsAndConditionsFragment

class TermsAndConditionsScreen(
    val args: Bundle?
) : Screen() {

    override fun getFragment(): Fragment = TermsAndConditionsFragment.newInstance(args)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(args)
    }

    companion object CREATOR : Parcelable.Creator<TermsAndConditionsScreen> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditionsScreen {
            // A null Bundle written by writeBundle reads back as null, so a missing args value
            // survives the round trip.
            return TermsAndConditionsScreen(parcel.readBundle())
        }

        override fun newArray(size: Int): Array<TermsAndConditionsScreen?> {
            return arrayOfNulls(size)
        }
    }
}
