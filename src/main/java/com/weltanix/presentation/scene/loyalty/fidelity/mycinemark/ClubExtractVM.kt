/*
 * Paged result holding the page count, current page, record count and an optional list of
 * TransactionDataVM. It is parcelled as three ints and then the list. A leading int flag lets a
 * null list be told apart from an empty one.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class ClubExtractVM(
    val numberPages: Int,
    val currentPage: Int,
    val numberRegistry: Int,
    val transactionsData: MutableList<TransactionDataVM>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(numberPages)
            writeInt(currentPage)
            writeInt(numberRegistry)
            // Writes flag 0 for a null list. Otherwise it writes 1, then the size, then each entry
            // in order. For example, two entries produce 1, 2, entry, entry.
            if (transactionsData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(transactionsData!!.size)
                transactionsData!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClubExtractVM> {
        override fun createFromParcel(parcel: Parcel): ClubExtractVM {
            return ClubExtractVM(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    parcel.readInt().let {
                        MutableList(it) {
                            TransactionDataVM.CREATOR.createFromParcel(parcel)
                        }
                    }
                } else {
                    // Flag 0 restores null rather than an empty list.
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ClubExtractVM?> {
            return arrayOfNulls(size)
        }
    }
}
