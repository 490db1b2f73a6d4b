/*
 * Passes a list of external coupons and a prime flag to the voucher fragment. It parcels the list
 * as a count followed by each coupon in order, then the flag.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.myorder.myorder.ExternalCouponVM
import com.weltanix.presentation.scene.voucher.external.ExternalVoucherFragment

class ExternalVoucherScreen(private val externalCouponVM: List<ExternalCouponVM>, private val isPrime : Boolean) : Screen() {

    override fun getFragment(): Fragment {
        return ExternalVoucherFragment.newInstance(externalCouponVM, isPrime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells CREATOR how many coupons to read; for two coupons the parcel holds
        // 2, coupon A, coupon B, then 1 or 0 for isPrime.
        out.writeInt(externalCouponVM.size)
        for (vm in externalCouponVM) {
            vm.writeToParcel(out, flags)
        }
        out.writeInt(if (isPrime) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ExternalVoucherScreen> {
        override fun createFromParcel(parcel: Parcel): ExternalVoucherScreen {
            // An empty list reads back a size of 0, so the loop is skipped, the result is an empty
            // ArrayList, and the next int read is the flag.
            val listSize = parcel.readInt()
            val list = ArrayList<ExternalCouponVM>(listSize)

            for (i in 0 until listSize) {
                list.add(ExternalCouponVM.CREATOR.createFromParcel(parcel))
            }
            return ExternalVoucherScreen(list, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ExternalVoucherScreen?> {
            return arrayOfNulls(size)
        }
    }
}
