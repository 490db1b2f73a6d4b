/*
 * Describes the product category list as a parcelable navigation target. It holds an optional
 * argument Bundle, an entry flag and optional deep-link data: category, city, cinema and code. All
 * of it is forwarded to ProductCategoryListFragment.newInstance. The parcel order is fixed:
 * bundle, flag, flagged category, navigation flag, then four strings.
 */
package com.weltanix.presentation.common.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.snackbar.productcategorylist.ProductCategoryListFragment

class ProductCategoryListScreen(
    val args: Bundle?,
    val isComingIwantYes: Boolean,
    val deepLinkCat: Int? = null,
    val isDeepLinkNavigation: Boolean = false,
    val cityId: String? = null,
    val cityName: String? = null,
    val cineId: String? = null,
    val code: String? = null
) : Screen() {
    override fun getFragment(): Fragment {
        return ProductCategoryListFragment.newInstance(
            args,
            isComingIwantYes, deepLinkCat, isDeepLinkNavigation, cityId, cityName, cineId, code
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeBundle(args)
            it.writeInt(if (isComingIwantYes) 1 else 0)
            // deepLinkCat uses a presence flag. Null writes 0, and category 7 writes 1 and then 7.
            // The reader checks the flag first, so the second readInt runs only when a value
            // follows.
            if(deepLinkCat == null) {
                it.writeInt(0)
            }else{
                it.writeInt(1)
                it.writeInt(deepLinkCat)
            }
            it.writeInt(if (isDeepLinkNavigation) 1 else 0)
            // The four strings go through writeString and readString, which preserve null, so they
            // need no separate flag.
            it.writeString(cityId)
            it.writeString(cityName)
            it.writeString(cineId)
            it.writeString(code)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductCategoryListScreen> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryListScreen {
            return ProductCategoryListScreen(
                args = parcel.readBundle(),
                isComingIwantYes = parcel.readInt() != 0,
                deepLinkCat = if(parcel.readInt() == 0) null else parcel.readInt(),
                isDeepLinkNavigation = parcel.readInt() != 0,
                cityId = parcel.readString(),
                cityName = parcel.readString(),
                cineId = parcel.readString(),
                code = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductCategoryListScreen?> {
            return arrayOfNulls(size)
        }
    }
}
