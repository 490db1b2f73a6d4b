/*
 * Builds ClubCatalogFragment from optional category parameters and an isPrime flag, and saves both
 * into a Parcel. An int marker before the parameters tells the reader whether they follow, and the
 * prime flag is always written last.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.ClubCatalogFragment
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM

class ClubCatalogScreen(
    private val categoryScreenParameters: CategoryScreenParametersVM? = null,
    private val isPrime: Boolean
) : Screen() {

    override fun getFragment(): Fragment =
        ClubCatalogFragment.newInstance(categoryScreenParameters, isPrime)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker of 0 means no parameters were written and 1 means they follow at once, so the
        // reader must check it before calling CategoryScreenParametersVM.CREATOR.
        if (categoryScreenParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryScreenParameters.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPrime) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ClubCatalogScreen> {
        /**
         * Arguments are evaluated in order, so the marker and parameters are read before the prime
         * flag, as they were written. For example, a null-parameter screen with isPrime true reads
         * back the ints 0 then 1.
         */
        override fun createFromParcel(parcel: Parcel): ClubCatalogScreen =
            ClubCatalogScreen(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CategoryScreenParametersVM.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ClubCatalogScreen?> = arrayOfNulls(size)
    }

}
