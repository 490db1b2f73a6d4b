/*
 * Holds one category's pick limit and its products, parcelable so it can travel in an Android
 * Bundle.
 */
package com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccompanimentPickerCategoryVM(
    val allowedQuantity: Int,
    val accompanimentPickerProducts: List<AccompanimentPickerProductVM>
) : Parcelable
