/*
 * Carries a coupon's code and point value between Android components through a Parcel. The private
 * constructor must read the fields in the same order that writeToParcel writes them: the string
 * first, then the double.
 */
package com.weltanix.presentation.scene.myorder.myorder

import android.os.Parcel
import android.os.Parcelable

data class CouponVM(
    val code: String,
    val points: Double
) : Parcelable {
    /**
     * Fails with a NullPointerException if the parcel holds a null string where code belongs,
     * because code cannot be null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeDouble(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponVM> {
        override fun createFromParcel(parcel: Parcel): CouponVM {
            return CouponVM(parcel)
        }

        override fun newArray(size: Int): Array<CouponVM?> {
            return arrayOfNulls(size)
        }
    }
}
