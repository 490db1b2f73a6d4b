/*
 * Holds cpf, description, price and qrCode as a Parcelable value. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR sends every unparcelling
 * through that constructor.
 */
package com.weltanix.presentation.scene.myorder.myorder

import android.os.Parcel
import android.os.Parcelable

data class PixPaymentVM(
    val cpf: String,
    val description: String,
    val price: Double,
    val qrCode: String
) : Parcelable {
    /**
     * The !! asserts throw if any string field was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cpf)
        parcel.writeString(description)
        parcel.writeDouble(price)
        parcel.writeString(qrCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixPaymentVM> {
        override fun createFromParcel(parcel: Parcel): PixPaymentVM {
            return PixPaymentVM(parcel)
        }

        override fun newArray(size: Int): Array<PixPaymentVM?> {
            return arrayOfNulls(size)
        }
    }
}
