/*
 * Carries a suggestion's id, type, model and upgrade price through an Android Parcel as three ints
 * followed by one double.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class SuggestionVM(
    val id: Int,
    val type: Int,
    val suggestionModel: Int,
    val precoUpgrade: Double
): Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel stores no field
     * names, so reordering either side would assign the wrong values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeInt(suggestionModel)
        parcel.writeDouble(precoUpgrade)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR because Android locates Parcelable creators by that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<SuggestionVM> {
        override fun createFromParcel(parcel: Parcel): SuggestionVM {
            return SuggestionVM(parcel)
        }

        override fun newArray(size: Int): Array<SuggestionVM?> {
            return arrayOfNulls(size)
        }
    }
}
