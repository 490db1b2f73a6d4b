/*
 * Carries a chosen state in the view layer and implements Parcelable so it can travel inside an
 * Android Parcel.
 */
package com.weltanix.presentation.scene.auth.registration

import android.os.Parcel
import android.os.Parcelable

data class StateVM(
    val id: Int,
    val stateName: String,
    val stateAbbreviation: String
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them (id, name, abbreviation); changing
     * one order without the other corrupts the data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(stateName)
        parcel.writeString(stateAbbreviation)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StateVM> {
        override fun createFromParcel(parcel: Parcel): StateVM = StateVM(parcel)

        override fun newArray(size: Int): Array<StateVM?> = arrayOfNulls(size)
    }
}
