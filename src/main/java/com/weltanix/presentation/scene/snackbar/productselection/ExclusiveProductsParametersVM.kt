/*
 * Carries a maximum allowance and a list of exclusive products through an Android parcel. It
 * writes maxAllowed, then the list size, then each product's fields inline, and the Creator reads
 * them back in that order.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class ExclusiveProductsParametersVM(
    val maxAllowed: Int,
    val exclusiveProducts: List<ProductVM>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxAllowed)
        // The size tells the reader how many product records to read; with maxAllowed 2 and three
        // products, the parcel holds 2, then 3, then three product records.
        parcel.writeInt(exclusiveProducts.size)
        for (product in exclusiveProducts) {
            product.writeToParcel(parcel, flags)
        }
    }
    class Creator : Parcelable.Creator<ExclusiveProductsParametersVM> {
        override fun createFromParcel(parcel: Parcel): ExclusiveProductsParametersVM {
            val maxAllowed = parcel.readInt()
            val size = parcel.readInt()
            val products = mutableListOf<ProductVM>()
            for (i in 0 until size) {
                products.add(ProductVM.CREATOR.createFromParcel(parcel))
            }
            return ExclusiveProductsParametersVM(maxAllowed, products)
        }
        override fun newArray(size: Int): Array<ExclusiveProductsParametersVM?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ExclusiveProductsParametersVM> = Creator()
    }
}
