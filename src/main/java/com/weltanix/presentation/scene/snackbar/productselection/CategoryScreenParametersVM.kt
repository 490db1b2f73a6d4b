/*
 * Packs a category screen's options into an Android parcel. writeToParcel puts a 0 or 1 presence
 * flag before each nullable int, list or nested pick, and the Creator checks that flag before
 * reading the value, so both sides must keep the same field order.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class CategoryScreenParametersVM(
    val categoryId: Int?,
    val isModal: Boolean,
    val validIndoorSaleCodeMessage: String?,
    val isPrime: Boolean,
    val subcategoryName: String,
    val subSubcategoryName: String,
    val selectedProductIds: List<Int>? = null,
    val userPicked: ProductPickVM? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A bare Int cannot signal absence, so a flag is written first; for categoryId 7 the
        // parcel holds 1 then 7, and for null it holds only 0.
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isModal) 1 else 0)
        // writeString accepts null, so the nullable message needs no separate presence flag.
        parcel.writeString(validIndoorSaleCodeMessage)
        parcel.writeInt(if (isPrime) 1 else 0)
        parcel.writeString(subcategoryName)
        parcel.writeString(subSubcategoryName)
        if (selectedProductIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as its size followed by each id, so [4, 9] becomes 1, 2, 4, 9
            // once the presence flag is included.
            parcel.writeInt(selectedProductIds.size)
            for (id in selectedProductIds) {
                parcel.writeInt(id)
            }
        }
        if (userPicked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested pick writes its own fields inline into the same parcel, and
            // createFromParcel calls ProductPickVM.CREATOR directly to read them back at this
            // position.
            userPicked.writeToParcel(parcel, flags)
        }
    }
    class Creator : Parcelable.Creator<CategoryScreenParametersVM> {
        override fun createFromParcel(parcel: Parcel): CategoryScreenParametersVM {
            val categoryIdPresence = parcel.readInt()
            val categoryId = if (categoryIdPresence == 0) null else parcel.readInt()
            val isModal = parcel.readInt() != 0
            val validMessage = parcel.readString()
            val isPrime = parcel.readInt() != 0
            val subcategoryName = parcel.readString()!!
            val subSubcategoryName = parcel.readString()!!
            val selectedIdsPresence = parcel.readInt()
            val selectedIds = if (selectedIdsPresence == 0) null else {
                val size = parcel.readInt()
                val list = mutableListOf<Int>()
                for (i in 0 until size) {
                    list.add(parcel.readInt())
                }
                list
            }
            val userPickedPresence = parcel.readInt()
            val userPicked = if (userPickedPresence == 0) null else {
                ProductPickVM.CREATOR.createFromParcel(parcel)
            }
            return CategoryScreenParametersVM(
                categoryId,
                isModal,
                validMessage,
                isPrime,
                subcategoryName,
                subSubcategoryName,
                selectedIds,
                userPicked
            )
        }
        override fun newArray(size: Int): Array<CategoryScreenParametersVM?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoryScreenParametersVM> = Creator()
    }
}
