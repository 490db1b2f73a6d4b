/*
 * Holds the arguments for the cinema session time list and hands them, in constructor order, to
 * CineSessionTimeListFragment.newInstance. Parceling stores each nullable int behind a presence
 * marker, writes the strings directly and the flag as 0 or 1, and CREATOR reads them back in the
 * same sequence.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.cine.cinesessiontimelist.CineSessionTimeListFragment

class CineSessionTimeListScreen(
        private val cineId: Int? = null,
        private val cityId: Int? = null,
        private val cityName: String? = null,
        private val isDeepLinkNavigation: Boolean = false,
        private val code: String? = null,
        private val whichAricanduva: String? = null
) : Screen() {

    override fun getFragment(): Fragment {
        return CineSessionTimeListFragment.newInstance(
                cineId,
                cityId,
                cityName,
                isDeepLinkNavigation,
                code,
                whichAricanduva
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null cineId is written as a single 0, while cineId = 42 is written as 1 followed by
        // 42; cityId below uses the same layout.
        if (cineId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(cineId)
        }

        if (cityId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(cityId)
        }

        dest.writeString(cityName)
        dest.writeInt(if (isDeepLinkNavigation) 1 else 0)
        dest.writeString(code)
        dest.writeString(whichAricanduva)
    }

    companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<CineSessionTimeListScreen> = object : Parcelable.Creator<CineSessionTimeListScreen> {
            override fun createFromParcel(source: Parcel): CineSessionTimeListScreen {
                return CineSessionTimeListScreen(
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<CineSessionTimeListScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
