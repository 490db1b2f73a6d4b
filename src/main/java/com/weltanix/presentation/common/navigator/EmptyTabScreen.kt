/*
 * Wraps an optional Bundle as a parcelable screen and passes it unchanged to the empty-tab
 * fragment whenever the navigator asks for one.
 */
package com.weltanix.presentation.common.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.EmptyTabFragment

class EmptyTabScreen(val args: Bundle?) : Screen() {

    override fun getFragment(): Fragment {
        return EmptyTabFragment.newInstance(args)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null args is allowed: Parcel.writeBundle records a null marker, and readBundle in
        // CREATOR returns null for it, so the nullability survives a round trip.
        out.writeBundle(args)
    }

    companion object CREATOR : Parcelable.Creator<EmptyTabScreen> {
        override fun createFromParcel(parcel: Parcel): EmptyTabScreen {
            return EmptyTabScreen(parcel.readBundle())
        }

        override fun newArray(size: Int): Array<EmptyTabScreen?> {
            return arrayOfNulls(size)
        }
    }
}
