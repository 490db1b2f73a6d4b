/*
 * Parcelable holder for one extra order item. Strings are written directly, while each nullable
 * number is written as a presence flag (1 then the value, or 0 alone). The parcel constructor must
 * read in the exact order that writeToParcel writes.
 */
package com.weltanix.presentation.scene.myorder.myorder

import android.os.Parcel
import android.os.Parcelable

data class OtherItemsVM(
    val otherItemName: String?,
    val total: Double?,
    val paymentType: Int?,
    val imageUrl: String?,
    val orderOtherItemType: Int?,
    val categoryTypeLabel: String?,
    val installmentsDetail: String?
): Parcelable {
    /**
     * For each nullable number, a nonzero flag reads the value and 0 gives null; for example, a
     * total flag of 0 makes the next read the paymentType flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otherItemName)

        // writeDouble cannot store null, so a total of 12.5 is written as 1 followed by 12.5.
        total?.let{
            parcel.writeInt(1)
            parcel.writeDouble(total)
        } ?: run { parcel.writeInt(0) }

        paymentType?.let {
            parcel.writeInt(1)
            parcel.writeInt(paymentType)
        } ?: run { parcel.writeInt(0) }

        parcel.writeString(imageUrl)

        orderOtherItemType?.let {
            parcel.writeInt(1)
            parcel.writeInt(orderOtherItemType)
        } ?: run { parcel.writeInt(0) }

        parcel.writeString(categoryTypeLabel)
        parcel.writeString(installmentsDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this CREATOR field to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<OtherItemsVM> {
        override fun createFromParcel(parcel: Parcel): OtherItemsVM {
            return OtherItemsVM(parcel)
        }

        override fun newArray(size: Int): Array<OtherItemsVM?> {
            return arrayOfNulls(size)
        }
    }
}
