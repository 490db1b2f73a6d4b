/*
 * Holds one product coupon's display data for a horizontal recycler list and writes itself into an
 * Android Parcel by hand. The nested Creator rebuilds it by reading the same fields back in the
 * same order. Nullable values and lists are preceded by an int flag or count, so the reader knows
 * what follows. A field added, removed or reordered in writeToParcel must be changed the same way
 * in createFromParcel, or every later field is read from the wrong position.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.weltanix.presentation.common.custom.generichorizontalrecyclerviewadapter.GenericHorizontalRecyclerViewVM

class ProductCouponVM(override val id: String,
                      val name: String,
                      val description: String,
                      val price: Double,
                      val convenienceFee: Double,
                      val convenienceFeeType: Int,
                      val accompaniments: List<ProductCouponAccompanimentVM>?,
                      val bannerURL: String,
                      override val imageUrl: String,
                      val order: Int,
                      val isOnSale: Boolean,
                      val toNotSugest: List<Int>,
                      val partnerId: Int?,
                      val quantity: Int = 1,
                      val menuType: Int,
                      val isVisible: Boolean?,
                      override val data: String = "",
                      val isNlpUser: Boolean) : GenericHorizontalRecyclerViewVM, Parcelable {

    override val text: String
        get() = throw NotImplementedError("An operation is not implemented: Not yet implemented")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeDouble(price)
        parcel.writeDouble(convenienceFee)
        parcel.writeInt(convenienceFeeType)
        // A null list is written as 0. Otherwise it is written as 1, then the size, then each
        // accompaniment through its own writeToParcel. For example, two items give 1, 2, item,
        // item.
        parcel.apply {
            if (accompaniments == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(accompaniments.size)
                accompaniments.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(bannerURL)
        parcel.writeString(imageUrl)
        parcel.writeInt(order)
        parcel.writeInt(if (isOnSale) 1 else 0)
        // The size goes first so the reader knows how many ints to take. An empty list writes only
        // 0.
        parcel.writeInt(toNotSugest.size)
        toNotSugest.forEach {
            parcel.writeInt(it)
        }

        // Null is written as 0. Otherwise 1 is written, then the value, so a partnerId of 0 is
        // still told apart from null.
        parcel.apply {
            if (partnerId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(partnerId)
            }
        }

        parcel.writeInt(quantity)
        parcel.writeInt(menuType)

        // Three states are written as a flag plus a value: null gives 0, true gives 1, 1 and false
        // gives 1, 0.
        parcel.apply {
            if (isVisible == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isVisible) 1 else 0)
            }
        }

        parcel.writeString(data)
        parcel.writeInt(if (isNlpUser) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each `!!` on readString throws if a null string comes back.
     */
    class Creator : Parcelable.Creator<ProductCouponVM> {
        override fun createFromParcel(parcel: Parcel): ProductCouponVM {
            // Kotlin evaluates arguments left to right, so the reads follow the constructor's
            // parameter order, which matches the write order.
            return ProductCouponVM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else mutableListOf<ProductCouponAccompanimentVM>().apply {
                    // This runs only after a non-zero flag. It reads the count, then that many
                    // accompaniments through the creator that parcelableCreator finds.
                    val itemCount = parcel.readInt()
                    repeat(itemCount) {
                        add(parcelableCreator<ProductCouponAccompanimentVM>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                mutableListOf<Int>().apply {
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        add(parcel.readInt())
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        /**
         * Gives the framework an array of nulls of the requested size to fill.
         */
        override fun newArray(size: Int): Array<ProductCouponVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCouponVM> = Creator()
    }
}
