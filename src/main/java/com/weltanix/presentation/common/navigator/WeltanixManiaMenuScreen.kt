/*
 * Parcelable navigation target that opens a new WeltanixManiaMenuFragment; with no fields to keep,
 * it writes one int and rebuilds a fresh screen on restore.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.profile.cinemarkmania.menu.WeltanixManiaMenuFragment

class WeltanixManiaMenuScreen : Screen() {

    override fun getFragment(): Fragment = WeltanixManiaMenuFragment.newInstance()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<WeltanixManiaMenuScreen> {

        override fun createFromParcel(parcel: Parcel): WeltanixManiaMenuScreen {
            parcel.readInt()
            return WeltanixManiaMenuScreen()
        }

        /**
         * Returns an array of the given size filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<WeltanixManiaMenuScreen?> {
            return arrayOfNulls(size)
        }
    }
}
