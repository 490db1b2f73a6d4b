/*
 * Holds one display-ready transaction, with its date and value already stored as strings, plus
 * mutable isFirst and isLast flags. Parceling writes the nine fields in declaration order and
 * reads them back the same way, and TransactionDataVM relies on this to nest transactions inside
 * its own Parcel.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class TransactionVM(
    val id: String,
    val operationId: Int,
    val description: String,
    val transactionDate: String,
    val value: String,
    val operationType: String,
    val imageUrl: String?,
    var isFirst: Boolean = false,
    var isLast: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionVM> =
            object : Parcelable.Creator<TransactionVM> {
                override fun createFromParcel(source: Parcel): TransactionVM =
                    TransactionVM(
                        id = source.readString()!!,
                        operationId = source.readInt(),
                        description = source.readString()!!,
                        transactionDate = source.readString()!!,
                        value = source.readString()!!,
                        operationType = source.readString()!!,
                        imageUrl = source.readString(),
                        isFirst = source.readInt() != 0,
                        isLast = source.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<TransactionVM?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(id)
            it.writeInt(operationId)
            it.writeString(description)
            it.writeString(transactionDate)
            it.writeString(value)
            it.writeString(operationType)
            it.writeString(imageUrl)
            // Booleans are stored as ints, 1 for true and 0 for false, and on read any nonzero
            // value counts as true.
            it.writeInt(if (isFirst) 1 else 0)
            it.writeInt(if (isLast) 1 else 0)
        }
    }
}
