/*
 * Opens the newsletter fragment, which takes no arguments. The screen keeps no state, so its
 * parcel holds only a single int marker from writeToParcel. createFromParcel reads that marker and
 * discards it, which leaves the parcel position just past this object's data.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.profile.newsletter.NewsLetterFragment

class NewsLetterScreen : Screen() {

    override fun getFragment(): Fragment {
        return NewsLetterFragment.newInstance()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsLetterScreen> {
            override fun createFromParcel(source: Parcel): NewsLetterScreen {
                // Consume the marker written by writeToParcel
                source.readInt()
                return NewsLetterScreen()
            }

            override fun newArray(size: Int): Array<NewsLetterScreen?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
