/*
 * Describes the product detail screen as a parcelable navigation target wrapping one
 * CategoryScreenParametersVM. getFragment passes that object to ProductDetailFragment.newInstance.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.productdetail.ProductDetailFragment

class ProductDetailScreen(private val screenParameters: CategoryScreenParametersVM) :
    Screen() {
    override fun getFragment(): Fragment {
        return ProductDetailFragment.newInstance(screenParameters)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only the parameter object's own fields. Reading it back is a single
        // CategoryScreenParametersVM.CREATOR call on the same parcel.
        screenParameters.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailScreen> {
        override fun createFromParcel(parcel: Parcel): ProductDetailScreen {
            return ProductDetailScreen(
                screenParameters = CategoryScreenParametersVM.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductDetailScreen?> {
            return arrayOfNulls(size)
        }
    }
}
