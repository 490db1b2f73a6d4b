/*
 * Carries one purchase's values and its movie and snack analytics item tags as a Parcelable, so it
 * can travel through Android Parcels. writeToParcel writes every field in a fixed order.
 * Creator.createFromParcel reads them back in that same order and rebuilds the object. The
 * companion CREATOR exposes the creator where Android's Parcelable mechanism looks for it. Any
 * change to a field must be made in both the writer and the reader at the same position, or every
 * later value is read from the wrong place.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import android.os.Parcel
import android.os.Parcelable

import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder

data class Purchase(val currency: String, val value: Double,
                    val transactionId : String, val fee: Double,
                    val cityName: String, val cineName: String,
                    val userId: String, val userIdMethod : String,
                    val userIdAnonymous : String,
                    val movieName: String, val movieId: String,
                    val hasSnack: Boolean, val isLogged: Boolean,
                    val promoOrCoupon : String, val clubName : String, val paymentType: String,
                    val movieItemTag : List<FirebaseAnalyticsRecorder.MovieItemTag>,
                    val snackItemTag : List<FirebaseAnalyticsRecorder.MovieItemTag>) : Parcelable {

    /**
     * Returns 0 because nothing written here needs special handling, such as a file descriptor.
     */
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(currency)
        dest.writeDouble(value)
        dest.writeString(transactionId)
        dest.writeDouble(fee)
        dest.writeString(cityName)
        dest.writeString(cineName)
        dest.writeString(userId)
        dest.writeString(userIdMethod)
        dest.writeString(userIdAnonymous)
        dest.writeString(movieName)
        dest.writeString(movieId)
        // Booleans are stored as 1 or 0 and read back as != 0, so any nonzero int counts as true.
        dest.writeInt(if (hasSnack) 1 else 0)
        dest.writeInt(if (isLogged) 1 else 0)
        dest.writeString(promoOrCoupon)
        dest.writeString(clubName)
        dest.writeString(paymentType)

        // Tags are written inline so the creator can read them back with MovieItemTag.CREATOR
        dest.writeInt(movieItemTag.size)
        movieItemTag.forEach { it.writeToParcel(dest, flags) }
        // Each tag list is preceded by its count so the reader knows where it ends. For example,
        // two movie tags and no snack tags write 2, tag, tag, 0.
        dest.writeInt(snackItemTag.size)
        snackItemTag.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<Purchase> {

        /**
         * The read order here must mirror writeToParcel exactly, since a Parcel holds positional
         * values and no field names.
         */
        override fun createFromParcel(parcel: Parcel): Purchase {
            // The properties are non-null Strings, so the writer never stores null here. The !!
            // throws a NullPointerException if a null string is read anyway.
            val currency = parcel.readString()!!
            val value = parcel.readDouble()
            val transactionId = parcel.readString()!!
            val fee = parcel.readDouble()
            val cityName = parcel.readString()!!
            val cineName = parcel.readString()!!
            val userId = parcel.readString()!!
            val userIdMethod = parcel.readString()!!
            val userIdAnonymous = parcel.readString()!!
            val movieName = parcel.readString()!!
            val movieId = parcel.readString()!!
            val hasSnack = parcel.readInt() != 0
            val isLogged = parcel.readInt() != 0
            val promoOrCoupon = parcel.readString()!!
            val clubName = parcel.readString()!!
            val paymentType = parcel.readString()!!
            val sizeMov = parcel.readInt()
            // The list is presized to the stored count, and repeat reads exactly that many tags. A
            // count of 0 yields an empty list.
            val movieItemTag = ArrayList<FirebaseAnalyticsRecorder.MovieItemTag>(sizeMov).apply {
                repeat(sizeMov) { add(FirebaseAnalyticsRecorder.MovieItemTag.CREATOR.createFromParcel(parcel)) }
            }
            val sizeSnack = parcel.readInt()
            val snackItemTag = ArrayList<FirebaseAnalyticsRecorder.MovieItemTag>(sizeSnack).apply {
                repeat(sizeSnack) { add(FirebaseAnalyticsRecorder.MovieItemTag.CREATOR.createFromParcel(parcel)) }
            }
            return Purchase(
                    currency, value, transactionId, fee, cityName, cineName, userId, userIdMethod, userIdAnonymous,
                    movieName, movieId, hasSnack, isLogged, promoOrCoupon, clubName, paymentType, movieItemTag, snackItemTag
            )
        }

        /**
         * Returns an array of the given size filled with nulls, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<Purchase?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purchase> = Creator()
    }

}
