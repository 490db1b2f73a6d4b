/*
 * Describes a navigation target that opens a new HomePrivateSessionFragment and can be stored in a
 * Parcel; it holds no state, so the parcel carries only one int.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.home.homeprivatesession.HomePrivateSessionFragment

class HomePrivateSessionScreen : Screen() {

    override fun getFragment(): Fragment = HomePrivateSessionFragment.newInstance()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<HomePrivateSessionScreen> {

        override fun createFromParcel(parcel: Parcel): HomePrivateSessionScreen {
            // Reads back the int that writeToParcel wrote so the two stay in step, then discards
            // it.
            parcel.readInt()
            return HomePrivateSessionScreen()
        }

        override fun newArray(size: Int): Array<HomePrivateSessionScreen?> {
            return arrayOfNulls(size)
        }
    }
}
