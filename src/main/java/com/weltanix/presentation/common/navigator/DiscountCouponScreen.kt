/*
 * Describes the coupon-list destination as a parcelable screen that builds a fresh fragment
 * whenever the navigator asks for one and carries no data, so a restored copy is identical to the
 * original.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.profile.coupons.couponslist.DiscountCouponFragment

class DiscountCouponScreen: Screen() {

    override fun getFragment(): Fragment {
        return DiscountCouponFragment.newInstance()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stateless screen: a single marker value is written
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DiscountCouponScreen> {
        override fun createFromParcel(parcel: Parcel): DiscountCouponScreen {
            // Consumes the marker int written by writeToParcel so the read position stays aligned
            // with what was written; its value is ignored.
            parcel.readInt()
            return DiscountCouponScreen()
        }

        override fun newArray(size: Int): Array<DiscountCouponScreen?> {
            return arrayOfNulls(size)
        }
    }
}
