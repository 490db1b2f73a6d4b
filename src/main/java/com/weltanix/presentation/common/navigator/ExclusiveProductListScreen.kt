/*
 * Carries product-selection parameters and a prime flag to the product-list fragment. It writes
 * both into a Parcel in a fixed order that CREATOR reads back in the same order.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.productlist.ProductListFragment

class ExclusiveProductListScreen(
    private val products: ExclusiveProductsParametersVM,
    private val isPrime : Boolean
) : Screen() {

    override fun getFragment(): Fragment {
        return ProductListFragment.newInstance(products, isPrime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parameters are written inline without a class name, so CREATOR must rebuild them
        // through ExclusiveProductsParametersVM.CREATOR directly, before it reads the flag.
        products.writeToParcel(out, flags)
        // The boolean is stored as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (isPrime) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ExclusiveProductListScreen> {
        override fun createFromParcel(parcel: Parcel): ExclusiveProductListScreen {
            return ExclusiveProductListScreen(
                ExclusiveProductsParametersVM.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ExclusiveProductListScreen?> {
            return arrayOfNulls(size)
        }
    }
}
