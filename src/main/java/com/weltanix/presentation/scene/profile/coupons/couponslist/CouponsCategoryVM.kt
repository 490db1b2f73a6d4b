/*
 * Holds one coupon category for the coupons list and makes it Parcelable by hand. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Booleans travel as 0/1
 * ints, the product list as a count followed by each ProductCouponVM, and each nullable date as a
 * presence flag followed by a long. The companion CREATOR is what Android calls to rebuild an
 * instance from a Parcel.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import android.os.Parcel
import android.os.Parcelable

data class CouponsCategoryVM (
    val id: String,
    val idCat: Int,
    val description: String,
    val isVisible: Boolean,
    val imageURL: String?,
    val products: List<ProductCouponVM>,
    val order: Int,
    val isOnSale: Boolean,
    val redeemDateStart: Long?,
    val redeemDateEnd: Long?,
    val cineId: Int,
    val movieId: Int,
    val categoryType: Int,
    val lastUpdate: String,
    val isNlpUser: Boolean,
) : Parcelable {
    /**
     * Every read here must mirror writeToParcel step for step; adding or reordering a field on one
     * side only shifts every later read. The !! on id, description and lastUpdate throws if null
     * was written for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        List(parcel.readInt()) { ProductCouponVM.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(idCat)
        parcel.writeString(description)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeString(imageURL)
        // The count goes before the items so the constructor knows how many products to read back.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(order)
        parcel.writeInt(if (isOnSale) 1 else 0)
        // The flag is written before the value so the reader can tell a null date from a stored
        // one.
        if (redeemDateStart == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(redeemDateStart)
        }
        if (redeemDateEnd == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(redeemDateEnd)
        }
        parcel.writeInt(cineId)
        parcel.writeInt(movieId)
        parcel.writeInt(categoryType)
        parcel.writeString(lastUpdate)
        parcel.writeInt(if (isNlpUser) 1 else 0)
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponsCategoryVM> {
            override fun createFromParcel(parcel: Parcel): CouponsCategoryVM {
                return CouponsCategoryVM(parcel)
            }

            override fun newArray(size: Int): Array<CouponsCategoryVM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
