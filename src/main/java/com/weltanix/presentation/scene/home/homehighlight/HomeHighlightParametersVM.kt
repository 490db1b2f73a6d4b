/*
 * Carries a highlight section resource and a title as one Parcelable value, written and read by
 * hand in a fixed order: the resource's own parcel data first, then the title string. CREATOR
 * rebuilds the resource through its generated creator before reading the title, so both sides must
 * keep that order.
 */
package com.weltanix.presentation.scene.home.homehighlight

import android.os.Parcel
import android.os.Parcelable

import com.weltanix.presentation.scene.home.HighlightSectionResourceVM
import kotlinx.parcelize.parcelableCreator

data class HomeHighlightParametersVM(
    val highlightSectionResource: HighlightSectionResourceVM,
    val title: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        highlightSectionResource.writeToParcel(parcel, flags)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<HomeHighlightParametersVM> {

        override fun createFromParcel(parcel: Parcel): HomeHighlightParametersVM {
            return HomeHighlightParametersVM(
                parcelableCreator<HighlightSectionResourceVM>().createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeHighlightParametersVM?> {
            return arrayOfNulls(size)
        }
    }

}
