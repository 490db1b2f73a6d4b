/*
 * Carries a screen title, search hint, item list and request code between Android components by
 * writing them to a Parcel and rebuilding them through CREATOR. writeToParcel and createFromParcel
 * must handle the fields in the same order.
 */
package com.weltanix.presentation.common.searchablelist

import android.os.Parcel
import android.os.Parcelable

data class SimpleSearchableListParametersVM(
    val title: String,
    val searchFieldHint: String,
    val items: List<SimpleSearchableItemVM>,
    val requestCode: String
): Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(searchFieldHint)
        // The count is written before the items so the reader knows how many item records to read
        // before requestCode.
        out.writeInt(items.size)
        for (i in items){
            i.writeToParcel(out, flags)
        }
        out.writeString(requestCode)
    }

    companion object CREATOR : Parcelable.Creator<SimpleSearchableListParametersVM> {
        override fun createFromParcel(parcel: Parcel): SimpleSearchableListParametersVM {
            // The non-null assertions make unmarshalling fail if a string field was written as
            // null.
            val title = parcel.readString()!!
            val searchFieldHint = parcel.readString()!!
            val items = mutableListOf<SimpleSearchableItemVM>()
            for (i in 0 until parcel.readInt()){
                items.add(SimpleSearchableItemVM.CREATOR.createFromParcel(parcel))
            }
            val requestCode = parcel.readString()!!
            return SimpleSearchableListParametersVM(title, searchFieldHint, items, requestCode)
        }

        override fun newArray(size: Int): Array<SimpleSearchableListParametersVM?> {
            return arrayOfNulls(size)
        }
    }
}
