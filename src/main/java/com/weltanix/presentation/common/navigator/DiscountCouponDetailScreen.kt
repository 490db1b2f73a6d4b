/*
 * Shows DiscountCouponDetailFragment for a single coupon id, which is the only value written to
 * and read back from the Parcel.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.profile.coupons.details.DiscountCouponDetailFragment

class DiscountCouponDetailScreen(private val couponId: Int) : Screen() {

    override fun getFragment(): Fragment =
        DiscountCouponDetailFragment.newInstance(couponId)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(couponId)
    }

    companion object CREATOR : Parcelable.Creator<DiscountCouponDetailScreen> {
        /**
         * The id is read as a plain int, so a screen created with coupon 42 is restored with 42.
         * There is no null case.
         */
        override fun createFromParcel(parcel: Parcel): DiscountCouponDetailScreen =
            DiscountCouponDetailScreen(parcel.readInt())

        override fun newArray(size: Int): Array<DiscountCouponDetailScreen?> = arrayOfNulls(size)
    }
}
