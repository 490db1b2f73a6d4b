/*
 * Describes a navigation target that lists products for the upcharge list fragment. It parcels the
 * list as a count followed by each product's own fields.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.productupchargelist.ProductUpchargeListFragment

class UpchargeProductListScreen(
    private val products: List<ProductVM>
) : Screen() {

    override fun getFragment(): Fragment = ProductUpchargeListFragment.newInstance(products)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count is written first so the creator knows how many products to read. An empty list
        // writes only the 0.
        dest.writeInt(products.size)
        products.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpchargeProductListScreen> {
        override fun createFromParcel(parcel: Parcel): UpchargeProductListScreen {
            val size = parcel.readInt()
            // The list capacity comes from the count, and each ProductVM.createFromParcel call
            // consumes one product's fields in the order they were written.
            val products = ArrayList<ProductVM>(size)
            for (i in 0 until size) {
                products += ProductVM.createFromParcel(parcel)
            }
            return UpchargeProductListScreen(products)
        }

        override fun newArray(size: Int): Array<UpchargeProductListScreen?> {
            return arrayOfNulls(size)
        }
    }

}
