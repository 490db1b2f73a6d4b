/*
 * Holds one voucher product's id, name and image URL so Android can pass it through a Parcel as an
 * int followed by two strings.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem

import android.os.Parcel
import android.os.Parcelable

data class SnackVoucherVM(
        val id : Int,
        val name : String,
        val imageUrl: String
)  : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; the !! turns a null string
         * in the parcel into an exception instead of a null name or URL.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(name)
                parcel.writeString(imageUrl)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field the Parcelable
         * framework looks up; StatusSuccess also calls it directly.
         */
        companion object CREATOR : Parcelable.Creator<SnackVoucherVM> {
                override fun createFromParcel(parcel: Parcel): SnackVoucherVM {
                        return SnackVoucherVM(parcel)
                }

                override fun newArray(size: Int): Array<SnackVoucherVM?> {
                        return arrayOfNulls(size)
                }
        }
}
