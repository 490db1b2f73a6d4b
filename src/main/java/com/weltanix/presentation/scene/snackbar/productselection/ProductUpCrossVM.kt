/*
 * Holds two lists, products and product picks, and flattens them into an Android Parcel and back
 * so both can pass between screens. Each list is written as its size and then its elements, and
 * the Parcel constructor reads them back in that same order.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class ProductUpCrossVM(
    val products: List<ProductVM>,
    val productPickVM: List<ProductPickVM>
) : Parcelable {
    /**
     * Each List call runs its element reader exactly count times, so a count of 0 yields an empty
     * list. The reads must follow the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ProductVM.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ProductPickVM.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Each element writes itself, so its layout must match what its own CREATOR reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(parcel, flags)
        }
        parcel.writeInt(productPickVM.size)
        for (productPick in productPickVM) {
            productPick.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductUpCrossVM> {
        override fun createFromParcel(parcel: Parcel): ProductUpCrossVM {
            return ProductUpCrossVM(parcel)
        }

        override fun newArray(size: Int): Array<ProductUpCrossVM?> {
            return arrayOfNulls(size)
        }
    }

}
