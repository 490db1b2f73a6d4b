/*
 * Groups a month and year with that period's transactions and carries them through a Parcel. The
 * list is stored as a count followed by each TransactionVM written inline, so this class depends
 * on TransactionVM reading and writing its own fields in matching order.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class TransactionDataVM(
    val month: Int,
    val year: Int,
    val transactions: List<TransactionVM>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDataVM> =
            object : Parcelable.Creator<TransactionDataVM> {
                override fun createFromParcel(source: Parcel): TransactionDataVM =
                    TransactionDataVM(
                        source.readInt(),
                        source.readInt(),
                        mutableListOf<TransactionVM>().apply {
                            // The count written first says how many TransactionVM records follow;
                            // for example, 3 means three reads in a row from the same Parcel
                            // position.
                            val size = source.readInt()
                            repeat(size) {
                                add(TransactionVM.CREATOR.createFromParcel(source))
                            }
                        },
                    )

                override fun newArray(size: Int): Array<TransactionDataVM?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(month)
            it.writeInt(year)
            it.writeInt(transactions.size)
            // Each transaction's fields are appended right after the count, in the order the read
            // loop expects.
            transactions.map { trans ->
                trans.writeToParcel(it, flags)
            }
        }
    }
}
