/*
 * Carries one subtitles entry as an immutable value and lets it be written to and rebuilt from a
 * Parcel through the CREATOR companion.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import android.os.Parcel
import android.os.Parcelable

data class SubtitlesVM(
    val id: String,
    val title: String,
    val description: String,
    val message: String,
    val iconURL: String,
    val column: Int,
    val position: Int,
    val IsDeleted: Boolean
) : Parcelable {
    /**
     * Reads values in the same order writeToParcel writes them, so changing one order without the
     * other misaligns every field; a null string makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(message)
        parcel.writeString(iconURL)
        parcel.writeInt(column)
        parcel.writeInt(position)
        // The Boolean goes in as 1 or 0; the constructor turns any nonzero Int back into true.
        parcel.writeInt(if (IsDeleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubtitlesVM> {
        override fun createFromParcel(parcel: Parcel): SubtitlesVM {
            return SubtitlesVM(parcel)
        }

        override fun newArray(size: Int): Array<SubtitlesVM?> {
            return arrayOfNulls(size)
        }
    }
}
