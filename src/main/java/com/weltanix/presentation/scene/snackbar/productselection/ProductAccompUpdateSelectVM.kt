/*
 * Bundles a product, its optional accompaniment categories and a category id so they can travel in
 * a Parcel. writeToParcel emits the product, then a 0/1 null flag, then the list size and each
 * category, and finally categoryId. The parcel constructor must consume these in exactly that
 * sequence.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class ProductAccompUpdateSelectVM(
    val product: ProductVM,
    val productAccompanimentCategoryVM: List<ProductAccompanimentCategoryVM>?,
    val categoryId: Int
): Parcelable {
    constructor(parcel: Parcel) : this(
        ProductVM.CREATOR.createFromParcel(parcel),
        // A leading 0 marks a null list
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // This runs once per counted item, and each run consumes one full category record, so
            // categoryId is read only after all of them.
            ProductAccompanimentCategoryVM.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The product goes first because the constructor reads it before the null flag.
        product.writeToParcel(parcel, flags)
        val categories = productAccompanimentCategoryVM
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the 1 flag. An empty list writes 1 then 0 and reads back as an
            // empty list, not null.
            parcel.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(categoryId)
    }

    companion object CREATOR : Parcelable.Creator<ProductAccompUpdateSelectVM> {
        override fun createFromParcel(parcel: Parcel): ProductAccompUpdateSelectVM {
            return ProductAccompUpdateSelectVM(parcel)
        }

        override fun newArray(size: Int): Array<ProductAccompUpdateSelectVM?> {
            return arrayOfNulls(size)
        }
    }
}
