/*
 * Wraps the profile fragment's arguments, an optional Bundle and a message string, and writes both
 * to a parcel in a fixed order. writeBundle and readBundle record a null Bundle themselves, so no
 * separate presence marker is needed.
 */
package com.weltanix.presentation.common.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.profile.myprofile.MyProfileFragment

class MyProfileScreen(
    private val args: Bundle?,
    private val messageUpdate: String
) : Screen() {

    override fun getFragment(): Fragment {
        return MyProfileFragment.newInstance(args, messageUpdate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyProfileScreen> = object : Parcelable.Creator<MyProfileScreen> {
            override fun createFromParcel(source: Parcel): MyProfileScreen {
                // Reads the Bundle first and the string second, the same order writeToParcel uses.
                return MyProfileScreen(
                    source.readBundle(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<MyProfileScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(args)
        dest.writeString(messageUpdate)
    }
}
