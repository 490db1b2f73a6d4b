/*
 * Carries a position and quantity pair through Android parcels. writeToParcel writes both ints,
 * and the nested Creator, exposed as the static CREATOR field, reads them back.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class AccompSelect(
    val position: Int,
    val quantity: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeInt(quantity)
    }
    class Creator : Parcelable.Creator<AccompSelect> {
        override fun createFromParcel(parcel: Parcel): AccompSelect {
            // Reads follow the write order, position then quantity; swapping the two reads would
            // silently exchange the values.
            val position = parcel.readInt()
            val quantity = parcel.readInt()
            return AccompSelect(position, quantity)
        }
        override fun newArray(size: Int): Array<AccompSelect?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccompSelect> = Creator()
    }
}
