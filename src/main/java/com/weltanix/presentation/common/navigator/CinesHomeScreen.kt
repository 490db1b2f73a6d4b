/*
 * Packages the startup arguments of the cinema home screen, namely deep-link and touch flags,
 * device and user identifiers, login state and city and cinema selection, and forwards them by
 * name to CinesHomeFragment.newInstance. writeToParcel and CREATOR share one field order: the two
 * plain flags are 0/1 ints, isLogged is a three-state value taking one or two ints, and each
 * string may be null.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.cine.cinehome.CinesHomeFragment

class CinesHomeScreen(
        val isDeepLinkNavigation: Boolean = false,
        val isNavigationTouch: Boolean = false,
        val deviceUUID: String? = null,
        val userId: String? = null,
        val isLogged: Boolean? = null,
        val cityId: String? = null,
        val cityName: String? = null,
        val cineId: String? = null,
        val code: String? = null
) : com.weltanix.presentation.common.navigator.Screen() {

    override fun getFragment(): Fragment {
        return CinesHomeFragment.newInstance(
                isDeepLinkNavigation = isDeepLinkNavigation,
                isNavigationTouch = isNavigationTouch,
                deviceUUID = deviceUUID,
                userId = userId,
                isLogged = isLogged,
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
        dest.writeInt(if (isDeepLinkNavigation) 1 else 0)
        dest.writeInt(if (isNavigationTouch) 1 else 0)
        dest.writeString(deviceUUID)
        dest.writeString(userId)
        // Nullable flag: 0 when absent, otherwise a 1 marker followed by the value
        dest.writeInt(if (isLogged == null) 0 else {
            dest.writeInt(1)
            if (isLogged) 1 else 0
        })
        dest.writeString(cityId)
        dest.writeString(cityName)
        dest.writeString(cineId)
        dest.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CinesHomeScreen> = object : Parcelable.Creator<CinesHomeScreen> {
            override fun createFromParcel(source: Parcel): CinesHomeScreen {
                return CinesHomeScreen(
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<CinesHomeScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
