/*
 * Packs an order's external coupon offer into a Parcel and rebuilds it from one. The packed data
 * is seven strings, a status int, a list of CouponVM entries and an optional expand flag. The
 * constructor reads exactly the sequence that writeToParcel emits. Each nested coupon is written
 * and read with CouponVM's own parcel format.
 */
package com.weltanix.presentation.scene.myorder.myorder

import android.os.Parcel
import android.os.Parcelable

data class ExternalCouponVM(
    val orderCode: String,
    val id: String,
    val headerTitle: String,
    val headerImageUrl: String,
    val name: String,
    val bodyHtml: String,
    val expirationDate: String,
    val status: Int,
    val coupons: List<CouponVM>,
    val isExpand: Boolean? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<CouponVM>().apply {
            // The count written ahead of the coupons decides how many CouponVM entries are read. A
            // count of 0 gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CouponVM.createFromParcel(parcel))
            }
        },
        // A presence flag precedes the nullable value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderCode)
        parcel.writeString(id)
        parcel.writeString(headerTitle)
        parcel.writeString(headerImageUrl)
        parcel.writeString(name)
        parcel.writeString(bodyHtml)
        parcel.writeString(expirationDate)
        parcel.writeInt(status)
        // Writing the size first tells the reader where the coupon list ends and the expand flag
        // begins.
        parcel.writeInt(coupons.size)
        for (coupon in coupons) {
            coupon.writeToParcel(parcel, flags)
        }
        // Null is written as a single 0. True is written as 1 then 1, and false as 1 then 0. The
        // constructor reads the first int and reads a second only when the first is non-zero.
        if (isExpand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpand) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExternalCouponVM> {
        override fun createFromParcel(parcel: Parcel): ExternalCouponVM {
            return ExternalCouponVM(parcel)
        }

        override fun newArray(size: Int): Array<ExternalCouponVM?> {
            return arrayOfNulls(size)
        }
    }

}
