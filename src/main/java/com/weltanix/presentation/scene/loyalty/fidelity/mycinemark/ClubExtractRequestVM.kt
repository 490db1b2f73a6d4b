/*
 * Paging request holding a page number, a page size and a filter code. It is parcelled as three
 * ints in that exact order.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class ClubExtractRequestVM(
    val page: Int,
    val pageSize: Int,
    val filter: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The write order must match the read order in createFromParcel. All three fields are
            // ints, so a mismatch would swap values without any error.
            writeInt(page)
            writeInt(pageSize)
            writeInt(filter)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClubExtractRequestVM> {
        override fun createFromParcel(parcel: Parcel): ClubExtractRequestVM {
            // The three reads map positionally to page, pageSize and filter.
            return ClubExtractRequestVM(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClubExtractRequestVM?> {
            return arrayOfNulls(size)
        }
    }
}
