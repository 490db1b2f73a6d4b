/*
 * Makes an id, name and image address parcelable for Android. writeToParcel emits an int and then
 * two strings, and the Creator behind CREATOR reads them back in that same sequence.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class AccompanimentProductVM(
    val id: Int,
    val name: String,
    val imageUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }
    class Creator : Parcelable.Creator<AccompanimentProductVM> {
        override fun createFromParcel(parcel: Parcel): AccompanimentProductVM {
            val id = parcel.readInt()
            // Both strings are non-null constructor fields, so writeToParcel never writes a null
            // here and the assertion holds for parcels written by this class.
            val name = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            return AccompanimentProductVM(id, name, imageUrl)
        }
        override fun newArray(size: Int): Array<AccompanimentProductVM?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccompanimentProductVM> = Creator()
    }
}
