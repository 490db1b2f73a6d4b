/*
 * Moves a coupon product's display and pricing data between Android components by flattening it
 * into a Parcel and rebuilding it. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.weltanix.presentation.scene.profile.coupons.details

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * quantity defaults to 1 and data to an empty string only on direct construction; the Parcel path
 * always supplies both.
 */
class ProductCouponVM(
        val id: String,
        val name: String,
        val description: String,
        val price: Double,
        val convenienceFee: Double,
        val convenienceFeeType: Int,
        val accompaniments: List<ProductCouponAccompanimentVM>?,
        val bannerURL: String,
        val imageUrl: String,
        val order: Int,
        val isOnSale: Boolean,
        val toNotSugest: List<Int>,
        val partnerId: Int?,
        val quantity: Int = 1,
        val menuType: Int,
        val isVisible: Boolean?,
        val data: String = "",
        val couponTypeName: String,
        val couponCategoryType: Int,
        val isNlpUser: Boolean
) : Parcelable {
    /**
     * Reads each value by position in writeToParcel's order, so any reordering shifts every later
     * read; the !! on strings expects each string to have been written non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<ProductCouponAccompanimentVM>().apply { repeat(parcel.readInt()) { add(parcelableCreator<ProductCouponAccompanimentVM>().createFromParcel(parcel)) } },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeDouble(price)
        parcel.writeDouble(convenienceFee)
        parcel.writeInt(convenienceFeeType)
        // A nullable list is written as a presence flag (0 for null, 1 otherwise), then its size,
        // then each item's own parcel form; the reader relies on each accompaniment's creator
        // reading exactly what it wrote.
        if (accompaniments == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(accompaniments.size)
            accompaniments.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(bannerURL)
        parcel.writeString(imageUrl)
        parcel.writeInt(order)
        parcel.writeInt(if (isOnSale) 1 else 0)
        // This non-null list has no presence flag, only its size and then each Int, so [3, 7]
        // writes 2, 3, 7.
        parcel.writeInt(toNotSugest.size)
        toNotSugest.forEach { parcel.writeInt(it) }
        // A nullable Int uses the same flag: null writes 0, while 5 writes 1 then 5.
        if (partnerId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(partnerId)
        }
        parcel.writeInt(quantity)
        parcel.writeInt(menuType)
        // A present Boolean takes two ints: null writes 0, false writes 1, 0, and true writes 1,
        // 1.
        if (isVisible == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVisible) 1 else 0)
        }
        parcel.writeString(data)
        parcel.writeString(couponTypeName)
        parcel.writeInt(couponCategoryType)
        parcel.writeInt(if (isNlpUser) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductCouponVM> {
            override fun createFromParcel(parcel: Parcel) = ProductCouponVM(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ProductCouponVM>(size)
        }
    }
}
