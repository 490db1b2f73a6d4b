/*
 * Describes the product list screen as a parcelable navigation target. It holds category
 * parameters, a prime flag and an optional isSubSub flag, all passed to
 * ProductListFragment.newInstance by getFragment.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.productlist.ProductListFragment

class ProductListScreen(private val categoryScreenParameters: CategoryScreenParametersVM, private val isPrime: Boolean, private val isSubSub: Boolean? = null) :
    Screen() {
    override fun getFragment(): Fragment {
        return ProductListFragment.newInstance(categoryScreenParameters, isPrime, isSubSub)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parameters are written first and inline, so createFromParcel must read them first.
        // isPrime follows as 1 or 0.
        categoryScreenParameters.writeToParcel(dest, flags)
        dest.writeInt(if (isPrime) 1 else 0)
        // The nullable Boolean takes up to two ints. Null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (isSubSub == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSubSub) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductListScreen> {
        override fun createFromParcel(parcel: Parcel): ProductListScreen {
            return ProductListScreen(
                categoryScreenParameters = CategoryScreenParametersVM.CREATOR.createFromParcel(parcel),
                isPrime = parcel.readInt() != 0,
                isSubSub = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductListScreen?> {
            return arrayOfNulls(size)
        }
    }
}
