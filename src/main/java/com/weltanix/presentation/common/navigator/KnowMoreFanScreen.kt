/*
 * Navigation target for KnowMoreFanFragment; getFragment builds a fresh fragment on each call, and
 * parceling writes one int and restores a new, stateless instance.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore.KnowMoreFanFragment

class KnowMoreFanScreen : Screen() {

    override fun getFragment(): Fragment = KnowMoreFanFragment.newInstance()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<KnowMoreFanScreen> {

        override fun createFromParcel(parcel: Parcel): KnowMoreFanScreen {
            // Consumes the single int written by writeToParcel; the value itself is never checked.
            parcel.readInt()
            return KnowMoreFanScreen()
        }

        override fun newArray(size: Int): Array<KnowMoreFanScreen?> {
            return arrayOfNulls(size)
        }
    }

}
