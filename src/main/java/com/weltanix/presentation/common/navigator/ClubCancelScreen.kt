/*
 * Holds the recurrency identifier needed by ClubCancelFragment.newInstance; that identifier is the
 * only value written to and read from the Parcel.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.club.cancel.ClubCancelFragment

class ClubCancelScreen(
        private val recurrencyId: String
) : com.weltanix.presentation.common.navigator.Screen() {

    override fun getFragment(): Fragment {
        return ClubCancelFragment.newInstance(recurrencyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recurrencyId)
    }

    companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<ClubCancelScreen> = object : Parcelable.Creator<ClubCancelScreen> {
            override fun createFromParcel(source: Parcel): ClubCancelScreen {
                return ClubCancelScreen(
                        source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ClubCancelScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
