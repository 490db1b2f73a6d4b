/*
 * Carries one order's summary (totals, ticket and snack details, payment brand) across Android
 * components by flattening it into a Parcel. writeToParcel and CREATOR.createFromParcel are a
 * matched pair: each field is written and read back by position in the same order. Adding,
 * removing or moving a field therefore means changing both lists in step.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class FlowsenseOrder (
    val lastOrderDate: Date,
    val lastOrderID: String,
    val lastOrderValue: Double,
    val lastOrderCine: String,
    val purchasedTicket: Boolean,
    val movieTitle: String,
    val movieGenre: String,
    val movieSessionDate: String?,
    val paymentBrand: String,
    val ticketQuantity: Int,
    val ticketTypeBradesco: Boolean,
    val ticketTypeElo: Boolean,
    val ticketTypeVivo: Boolean,
    val lastOrderTicketValue: Double,
    val purchasedSnack: Boolean,
    val snackQuantity: Int,
    val snackNameOne: String,
    val snackNameTwo: String,
    val snackNameThree: String,
    val snackNameFour: String,
    val snackNameFive: String,
    val lastOrderSnackValue: Double
) : Parcelable {
    /**
     * Booleans are written as the ints 1 or 0, and the date goes through Java serialization rather
     * than being written as a long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(lastOrderDate)
        parcel.writeString(lastOrderID)
        parcel.writeDouble(lastOrderValue)
        parcel.writeString(lastOrderCine)
        parcel.writeInt(if (purchasedTicket) 1 else 0)
        parcel.writeString(movieTitle)
        parcel.writeString(movieGenre)
        // This is the only nullable field written, and its read counterpart is the one string read
        // without a non-null assertion.
        parcel.writeString(movieSessionDate)
        parcel.writeString(paymentBrand)
        parcel.writeInt(ticketQuantity)
        parcel.writeInt(if (ticketTypeBradesco) 1 else 0)
        parcel.writeInt(if (ticketTypeElo) 1 else 0)
        parcel.writeInt(if (ticketTypeVivo) 1 else 0)
        parcel.writeDouble(lastOrderTicketValue)
        parcel.writeInt(if (purchasedSnack) 1 else 0)
        parcel.writeInt(snackQuantity)
        parcel.writeString(snackNameOne)
        parcel.writeString(snackNameTwo)
        parcel.writeString(snackNameThree)
        parcel.writeString(snackNameFour)
        parcel.writeString(snackNameFive)
        parcel.writeDouble(lastOrderSnackValue)
    }

    /**
     * Returns zero because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds it as the static field that every
     * Parcelable class must provide.
     */
    companion object CREATOR : Parcelable.Creator<FlowsenseOrder> {
        override fun createFromParcel(parcel: Parcel): FlowsenseOrder {
            // Each !! throws NullPointerException if a non-null string arrives as null, and any
            // nonzero int is read back as true.
            return FlowsenseOrder(
                parcel.readSerializable() as Date,
                parcel.readString()!!,
              parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
              parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
              parcel.readDouble(),
                parcel.readInt() != 0,
              parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<FlowsenseOrder?> {
            return arrayOfNulls(size)
        }
    }
}
