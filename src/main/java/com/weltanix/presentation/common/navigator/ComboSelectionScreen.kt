/*
 * Bundles optional category parameters, combo selection parameters, exclusive product parameters
 * and three flags for ComboSelectionFragment, and writes them to a Parcel for restoration. Only
 * the category parameters are nullable, so only they get a presence int. The other parcelables are
 * written inline by their own writeToParcel.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ComboSelectionScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.comboselection.ComboSelectionFragment

class ComboSelectionScreen(
    private val categoryScreenParameters: CategoryScreenParametersVM?,
    private val comboSelectionScreenParameters: ComboSelectionScreenParametersVM,
    private val isPrime: Boolean,
    private val products: ExclusiveProductsParametersVM,
    private val isSubSub: Boolean,
    private val isRewards: Boolean
) : Screen() {

    override fun getFragment(): Fragment =
        ComboSelectionFragment.newInstance(
            categoryScreenParameters,
            comboSelectionScreenParameters,
            isPrime,
            products,
            isSubSub,
            isRewards
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker of 0 stands for null and 1 means the category parameters follow. The reader
        // tests the same int before decoding.
        if (categoryScreenParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryScreenParameters.writeToParcel(parcel, flags)
        }
        // After the optional block the order is combo parameters, isPrime, products, isSubSub,
        // isRewards. Each nested writer must write exactly what its CREATOR reads, or every later
        // field shifts.
        comboSelectionScreenParameters.writeToParcel(parcel, flags)
        parcel.writeInt(if (isPrime) 1 else 0)
        products.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSubSub) 1 else 0)
        parcel.writeInt(if (isRewards) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ComboSelectionScreen> {
        /**
         * Constructor arguments are evaluated left to right, which is what makes these positional
         * reads line up with the write sequence above.
         */
        override fun createFromParcel(parcel: Parcel): ComboSelectionScreen =
            ComboSelectionScreen(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CategoryScreenParametersVM.CREATOR.createFromParcel(parcel)
                },
                ComboSelectionScreenParametersVM.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                ExclusiveProductsParametersVM.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ComboSelectionScreen?> = arrayOfNulls(size)
    }
}
