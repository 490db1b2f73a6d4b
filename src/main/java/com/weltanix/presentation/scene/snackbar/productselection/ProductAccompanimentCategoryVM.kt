/*
 * Holds one accompaniment category (id, optional description, allowed quantity and its
 * accompaniment products) and flattens it into a Parcel. The fields are written as id,
 * description, quantity, list size, then each product, and the parcel constructor reads them back
 * in that sequence.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class ProductAccompanimentCategoryVM(
        val id: Int,
        val description: String?,
        val allowedProductQuantity: Int,
        val accompanimentProducts: List<AccompanimentProductVM>
) : Parcelable {
    /**
     * The description may come back null. The list has no null flag, so after reading it is always
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        List(parcel.readInt()) { AccompanimentProductVM.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeInt(allowedProductQuantity)
        // The count precedes the items so the reader knows how many to build: two products write
        // 2, then both records.
        parcel.writeInt(accompanimentProducts.size)
        for (accompanimentProduct in accompanimentProducts) {
            accompanimentProduct.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAccompanimentCategoryVM> {
        override fun createFromParcel(parcel: Parcel): ProductAccompanimentCategoryVM {
            return ProductAccompanimentCategoryVM(parcel)
        }

        override fun newArray(size: Int): Array<ProductAccompanimentCategoryVM?> {
            return arrayOfNulls(size)
        }
    }
}
