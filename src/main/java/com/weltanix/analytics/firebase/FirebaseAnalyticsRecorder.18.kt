package com.weltanix.analytics.firebase

import android.os.Parcel
import android.os.Parcelable

class FirebaseAnalyticsRecorder(

) {

    data class MovieItemTag(
        val itemName: String,
        val itemId: String,
        val ticketPrice: Double,
        val distributor: String,
        val beingPurchased: String,
        val productSubType: String,
        val sessionDate: String,
        val ticketType: String,
        val movieAreaName: String,
        val locationOrProductSize: String,
        val movieOrSnackCategorylistName: String,
        val movieOrSnackCategorylistId: String,
        val movieOrSnackCategoryIndex: Long?,
        val productQuantity: Long,
        val movieGenre: String,
        val isPreSale: Boolean,
        val feeValue: Double
    ) : Parcelable {

        /**
         * Parcel stores values by position only, so this write order must match the read order in
         * Creator.createFromParcel exactly. Adding, removing or reordering a field on one side
         * only shifts every later value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemName)
            parcel.writeString(itemId)
            parcel.writeDouble(ticketPrice)
            parcel.writeString(distributor)
            parcel.writeString(beingPurchased)
            parcel.writeString(productSubType)
            parcel.writeString(sessionDate)
            parcel.writeString(ticketType)
            parcel.writeString(movieAreaName)
            parcel.writeString(locationOrProductSize)
            parcel.writeString(movieOrSnackCategorylistName)
            parcel.writeString(movieOrSnackCategorylistId)
            // A leading int flag marks whether the optional index follows
            if (movieOrSnackCategoryIndex == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(movieOrSnackCategoryIndex)
            }
            parcel.writeLong(productQuantity)
            parcel.writeString(movieGenre)
            // Booleans travel as 1 or 0. The reader treats any non-zero value as true.
            parcel.writeInt(if (isPreSale) 1 else 0)
            parcel.writeDouble(feeValue)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<MovieItemTag> {
            /**
             * Each readString() is asserted non-null. The constructor types keep the writer from
             * ever writing null strings, so a null here means a mismatched parcel.
             */
            override fun createFromParcel(parcel: Parcel): MovieItemTag {
                return MovieItemTag(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<MovieItemTag?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MovieItemTag> = Creator()
        }
    }

    data class MovieItemView(
        val itemName: String,
        val itemId: String,
        val distributor: String,
        val movieAreaName: String,
        val movieOrSnackCategorylistName: String,
        val movieOrSnackCategorylistId: String,
        val movieOrSnackCategoryIndex: Long,
        val movieGenre: String,
        val isPreSale: Boolean,
    )
}
