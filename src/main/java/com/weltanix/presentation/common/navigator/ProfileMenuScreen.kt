/*
 * Describes the profile menu as a parcelable navigation target. It holds an optional argument
 * Bundle and an optional deep-link coupon id, both passed to ProfileMenuFragment.newInstance.
 */
package com.weltanix.presentation.common.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.profile.menu.ProfileMenuFragment

class ProfileMenuScreen(
    private val args: Bundle? = null,
    private val deepLinkCouponId: Int? = null
) : Screen() {
    override fun getFragment(): Fragment {
        return ProfileMenuFragment.newInstance(args, deepLinkCouponId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeBundle(args)
            // The coupon id uses a presence flag. Null writes 0, and id 42 writes 1 and then 42.
            // createFromParcel reads the bundle first, then the flag, then the id only when the
            // flag is non-zero.
            if (deepLinkCouponId == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(deepLinkCouponId)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfileMenuScreen> {
        override fun createFromParcel(parcel: Parcel): ProfileMenuScreen {
            return with(parcel) {
                ProfileMenuScreen(
                    readBundle(),
                    if (readInt() == 0) null else readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<ProfileMenuScreen?> {
            return arrayOfNulls(size)
        }
    }
}
