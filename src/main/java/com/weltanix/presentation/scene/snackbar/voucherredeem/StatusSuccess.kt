/*
 * Represents a successful voucher-input status with an id, a message and a list of SnackVoucherVM
 * products, and parcels them as id, message, product count, then each product via SnackVoucherVM's
 * own writer.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem

import android.os.Parcel
import android.os.Parcelable

class StatusSuccess(
    override val id: String,
    override val message: String,
    val products: List<SnackVoucherVM>
) : SnackVoucherInputStatusVM, Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<SnackVoucherVM>().apply {
            // Reads the count written by writeToParcel, then that many products; the index is
            // unused, so counting from count-1 down to 0 runs count times, e.g. 3 gives i = 2, 1,
            // 0, and 0 yields an empty list.
            parcel.readInt().let {
                for(i in it-1 downTo 0) {
                    add(SnackVoucherVM.createFromParcel(parcel))
                }
            }
        }
    ) {

    }

    companion object CREATOR : Parcelable.Creator<StatusSuccess> {
        override fun createFromParcel(parcel: Parcel): StatusSuccess {
            return StatusSuccess(parcel)
        }

        override fun newArray(size: Int): Array<StatusSuccess?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(message)
        // The size must precede the products so the parcel constructor knows how many to read
        // back.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
