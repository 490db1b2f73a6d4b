/*
 * Carries a chosen product id and the optional ids of its picked accompaniments across Android
 * parcels, written and read by hand. writeToParcel and CREATOR.createFromParcel must keep the same
 * order: the id, then a null flag, then, only when the flag is 1, a count followed by each id in
 * list order.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class ProductPickVM(
    val id: Int,
    val accompanimentProductsIds: List<Int>?
) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(id)
        // A flag of 0 marks null, so a read can tell null apart from an empty list, which writes 1
        // and then a size of 0.
        if (accompanimentProductsIds == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(accompanimentProductsIds.size)
            for(i in accompanimentProductsIds) {
                parcel.writeInt(i)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPickVM> {
        override fun createFromParcel(parcel: Parcel): ProductPickVM {

            val productPickId = parcel.readInt()

            val accompanimentProductsIds = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val idList = ArrayList<Int>(size)
                for(i in 0 until size) {
                    idList.add(parcel.readInt())
                }
                idList
            }

            return ProductPickVM(
                productPickId,
                accompanimentProductsIds
            )
        }

        override fun newArray(size: Int): Array<ProductPickVM?> {
            return arrayOfNulls(size)
        }
    }
}
