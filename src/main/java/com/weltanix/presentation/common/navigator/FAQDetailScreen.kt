/*
 * Points the navigator at the detail fragment for one FAQ entry, identified by an int id that is
 * the only value written to and read from the parcel.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.profile.faq.detail.FAQDetailFragment

class FAQDetailScreen(private val id : Int) : Screen() {

    override fun getFragment(): Fragment {
        return FAQDetailFragment.newInstance(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<FAQDetailScreen> {
        override fun createFromParcel(parcel: Parcel): FAQDetailScreen {
            // Reads the id back with readInt, matching the single writeInt in writeToParcel.
            return FAQDetailScreen(parcel.readInt())
        }

        override fun newArray(size: Int): Array<FAQDetailScreen?> {
            return arrayOfNulls(size)
        }
    }
}
