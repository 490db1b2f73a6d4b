/*
 * Stateless navigation target for renewing a WeltanixMania card: getFragment creates a new
 * WeltanixManiaRenewCardFragment, and the Parcelable code writes and reads back one int.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.profile.cinemarkmania.renewcard.WeltanixManiaRenewCardFragment

class WeltanixManiaRenewCardScreen : Screen() {

    override fun getFragment(): Fragment = WeltanixManiaRenewCardFragment.newInstance()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<WeltanixManiaRenewCardScreen> {

        override fun createFromParcel(parcel: Parcel): WeltanixManiaRenewCardScreen {
            // The int is read and dropped; if writeToParcel stops writing it, this read must go
            // too.
            parcel.readInt()
            return WeltanixManiaRenewCardScreen()
        }

        override fun newArray(size: Int): Array<WeltanixManiaRenewCardScreen?> {
            return arrayOfNulls(size)
        }
    }
}
