/*
 * Holds a picked product id and optional accompaniment product ids, parcelled by hand: the id,
 * then a 0/1 presence flag, then the list size and items, read back by the Parcel constructor in
 * that order.
 */
package com.weltanix.presentation.scene.profile.coupons.productselection

import android.os.Parcel
import android.os.Parcelable

data class ProductPickVM(val id: Int, val accompanimentProductsIds: List<Int>?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A null list writes only 0, while an empty list writes 1 then 0, so null and empty come
        // back distinct.
        if (accompanimentProductsIds == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(accompanimentProductsIds.size)
            accompanimentProductsIds.forEach { parcel.writeInt(it) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductPickVM> {
            override fun createFromParcel(parcel: Parcel) = ProductPickVM(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ProductPickVM>(size)
        }
    }
}
