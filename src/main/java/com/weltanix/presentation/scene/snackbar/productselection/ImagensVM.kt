/*
 * Carries one image URL and an integer type through an Android Parcel. The parcel constructor
 * reads the string and then the int, in the order writeToParcel writes them.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class ImagensVM(
    val imageURL: String,
    val type: Int
) : Parcelable {
    /**
     * The !! throws if the string slot read back is null, so writer and reader must stay in step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageURL)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImagensVM> {
        override fun createFromParcel(parcel: Parcel): ImagensVM {
            return ImagensVM(parcel)
        }

        override fun newArray(size: Int): Array<ImagensVM?> {
            return arrayOfNulls(size)
        }
    }
}
