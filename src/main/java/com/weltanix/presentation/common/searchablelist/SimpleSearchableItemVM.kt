/*
 * Immutable, parcelable row of a searchable list. writeToParcel writes id, name and additionalInfo
 * in that order, and CREATOR reads them back in the same order.
 */
package com.weltanix.presentation.common.searchablelist

import android.os.Parcel
import android.os.Parcelable

data class SimpleSearchableItemVM(
        val id: Int,
        val name: String,
        val additionalInfo: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(additionalInfo)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleSearchableItemVM> = object : Parcelable.Creator<SimpleSearchableItemVM> {
            // The read order must match writeToParcel. A null string read here throws because of
            // the !!.
            override fun createFromParcel(source: Parcel): SimpleSearchableItemVM = SimpleSearchableItemVM(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<SimpleSearchableItemVM?> = arrayOfNulls(size)
        }
    }
}
