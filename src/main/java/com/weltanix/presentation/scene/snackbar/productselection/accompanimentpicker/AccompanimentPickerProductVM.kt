/*
 * A product view model with an id, name and image URL that can be passed through a Parcel.
 * writeToParcel writes the fields in this order: the int id, then name, then imageUrl. Creator
 * must read them back in that same order.
 */
package com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker

import android.os.Parcel
import android.os.Parcelable

data class AccompanimentPickerProductVM (val id: Int, val name: String, val imageUrl: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<AccompanimentPickerProductVM> {
        override fun createFromParcel(`in`: Parcel): AccompanimentPickerProductVM {
            // The non-null assertions match writeToParcel, which always writes non-null name and
            // imageUrl strings.
            return AccompanimentPickerProductVM(`in`.readInt(), `in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<AccompanimentPickerProductVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccompanimentPickerProductVM> = Creator()
    }
}
