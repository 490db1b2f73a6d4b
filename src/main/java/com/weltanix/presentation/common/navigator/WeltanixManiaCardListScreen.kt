/*
 * Navigation target for the WeltanixMania card list: getFragment makes a new
 * WeltanixManiaCardListFragment per call, and the Parcelable methods round-trip one int since
 * there is no state to save.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.profile.cinemarkmania.cardlist.WeltanixManiaCardListFragment

class WeltanixManiaCardListScreen : Screen() {

    override fun getFragment(): Fragment = WeltanixManiaCardListFragment.newInstance()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<WeltanixManiaCardListScreen> {

        override fun createFromParcel(parcel: Parcel): WeltanixManiaCardListScreen {
            // Skips the int so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return WeltanixManiaCardListScreen()
        }

        override fun newArray(size: Int): Array<WeltanixManiaCardListScreen?> {
            return arrayOfNulls(size)
        }
    }
}
