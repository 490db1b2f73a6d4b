/*
 * Carries one super-saver voucher input: an id, a main value, further values and a message. It is
 * written to a Parcel as string, string, string list, string, and the private constructor reads
 * the same sequence back.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem

import android.os.Parcel
import android.os.Parcelable

data class SuperSaverSnackVoucherInputInsertionVM(
        val id : String,
        val value : String,
        val otherValues: List<String>,
        val message: String
) : Parcelable {
        private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(value)
                // Write order must match the parcel constructor's read order, or every later field
                // is read from the wrong position.
                parcel.writeStringList(otherValues)
                parcel.writeString(message)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Serves as the static CREATOR the Parcelable framework uses to rebuild instances and
         * arrays.
         */
        companion object CREATOR : Parcelable.Creator<SuperSaverSnackVoucherInputInsertionVM> {
                override fun createFromParcel(parcel: Parcel): SuperSaverSnackVoucherInputInsertionVM {
                        return SuperSaverSnackVoucherInputInsertionVM(parcel)
                }

                override fun newArray(size: Int): Array<SuperSaverSnackVoucherInputInsertionVM?> {
                        return arrayOfNulls(size)
                }
        }
}
