/*
 * Navigation screen that opens HomeFragment with a dark-mode flag, and parcels that single flag so
 * the screen can be rebuilt from a Parcel.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.home.HomeFragment

class HomeScreen(private val isDarkModeEnabled: Boolean) : Screen() {

    override fun getFragment(): Fragment? {
        return HomeFragment.newInstance(isDarkModeEnabled)
    }

    override fun describeContents():Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int){
        // The flag is written as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(if(isDarkModeEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<HomeScreen> {
        override fun createFromParcel(parcel: Parcel): HomeScreen {
            // Any non-zero int reads back as true.
            return HomeScreen(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<HomeScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreen> = Creator()
    }
}
