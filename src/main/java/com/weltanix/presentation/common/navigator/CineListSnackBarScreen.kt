/*
 * Carries the arguments for the cinema-list snack bar and passes them to
 * CineListSnackBarFragment.newInstance when getFragment is called. writeToParcel and CREATOR move
 * the same five values through a Parcel in one fixed order, so a restored screen rebuilds a
 * fragment with the same arguments.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.snackbar.cineselect.cineselect.CineListSnackBarFragment

class CineListSnackBarScreen(
        val isDeepLinkNavigation: Boolean = false,
        val cityId: String? = null,
        val cityName: String? = null,
        val cineId: String? = null,
        val code: String? = null
) : com.weltanix.presentation.common.navigator.Screen() {

    override fun getFragment(): Fragment {
        return CineListSnackBarFragment.newInstance(
                isDeepLinkNavigation = isDeepLinkNavigation,
                cityId = cityId,
                cityName = cityName,
                cineId = cineId,
                code = code
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as the int 1 or 0 and restored by testing readInt() != 0.
        dest.writeInt(if (isDeepLinkNavigation) 1 else 0)
        dest.writeString(cityId)
        dest.writeString(cityName)
        dest.writeString(cineId)
        dest.writeString(code)
    }

    companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<CineListSnackBarScreen> = object : Parcelable.Creator<CineListSnackBarScreen> {
            override fun createFromParcel(source: Parcel): CineListSnackBarScreen {
                // Arguments are read in exactly the order writeToParcel wrote them, and the four
                // nullable strings keep a null because writeString and readString round-trip null.
                return CineListSnackBarScreen(
                        source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<CineListSnackBarScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
