/*
 * Carries a product and its accompaniment categories through an Android parcel by having each
 * nested object write its own fields inline, one after another. The Creator reads the product
 * first, then a count, then that many categories through their CREATOR, mirroring the write order.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class ComboSelectionScreenParametersVM(
    val product: ProductVM,
    val accompanimentCategoryList: List<ProductAccompanimentCategoryVM>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product.writeToParcel(parcel, flags)
        // The count tells the reader how many category records follow; an empty list writes just 0
        // and reads back as an empty list.
        parcel.writeInt(accompanimentCategoryList.size)
        for (category in accompanimentCategoryList) {
            category.writeToParcel(parcel, flags)
        }
    }
    class Creator : Parcelable.Creator<ComboSelectionScreenParametersVM> {
        override fun createFromParcel(parcel: Parcel): ComboSelectionScreenParametersVM {
            val product = ProductVM.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val categories = mutableListOf<ProductAccompanimentCategoryVM>()
            for (i in 0 until size) {
                categories.add(ProductAccompanimentCategoryVM.CREATOR.createFromParcel(parcel))
            }
            return ComboSelectionScreenParametersVM(product, categories)
        }
        override fun newArray(size: Int): Array<ComboSelectionScreenParametersVM?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ComboSelectionScreenParametersVM> = Creator()
    }
}
