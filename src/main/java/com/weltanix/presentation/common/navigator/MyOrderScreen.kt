/*
 * Describes the my-order destination. getFragment builds MyOrderFragment from the optional screen
 * parameters and two optional flags, and the Parcelable pair lets the screen be saved and rebuilt.
 * writeToParcel and createFromParcel must handle the fields in the same order. Each nullable value
 * is written as an int presence flag, 0 for null and 1 for present, followed by the value only
 * when it is present. For example, isMaybeShowRating = false writes 1 then 0, while null writes
 * only 0, so the reader takes a second int only after it sees 1.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.myorder.myorder.MyOrderFragment
import com.weltanix.presentation.scene.myorder.myorder.MyOrderScreenParametersVM

class MyOrderScreen(
    private val screenParameters: MyOrderScreenParametersVM?,
    val isMaybeShowRating: Boolean? = null,
    val isDeepLink: Boolean? = null
) : Screen() {

    override fun getFragment(): Fragment {
        return MyOrderFragment.newInstance(screenParameters, isMaybeShowRating, isDeepLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyOrderScreen> = object : Parcelable.Creator<MyOrderScreen> {
            override fun createFromParcel(source: Parcel): MyOrderScreen {
                // Kotlin evaluates these arguments left to right. That keeps the reads in step
                // with the write order: parameters, then rating flag, then deep-link flag.
                return MyOrderScreen(
                    if (source.readInt() == 0) null else source.readParcelable<MyOrderScreenParametersVM>(MyOrderScreenParametersVM::class.java.classLoader),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MyOrderScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            if (screenParameters == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The flag comes first so the reader knows whether to read the parameters at all.
                // They are a @Parcelize class, written with their class name for readParcelable.
                it.writeParcelable(screenParameters, flags)
            }
            if (isMaybeShowRating == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(if (isMaybeShowRating) 1 else 0)
            }
            if (isDeepLink == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(if (isDeepLink) 1 else 0)
            }
        }

    }
}
