/*
 * Opens the cinema-list tutorial by returning a new CineListTutorialFragment from getFragment; the
 * screen holds no data, so its Parcel form is a single placeholder int.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.cine.cinelisttutorial.CineListTutorialFragment

class CineListTutorialScreen() : com.weltanix.presentation.common.navigator.Screen() {

    override fun getFragment(): Fragment {
        return CineListTutorialFragment.newInstance()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<CineListTutorialScreen> = object : Parcelable.Creator<CineListTutorialScreen> {
            override fun createFromParcel(source: Parcel): CineListTutorialScreen {
                // The value written by writeToParcel is read and discarded so the parcel position
                // moves past it; changing one side without the other would shift every read that
                // follows.
                source.readInt()
                return CineListTutorialScreen()
            }

            override fun newArray(size: Int): Array<CineListTutorialScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
