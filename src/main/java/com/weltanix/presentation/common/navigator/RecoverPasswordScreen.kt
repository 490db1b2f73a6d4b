/*
 * Navigation target for the password reset fragment. It holds six strings that go to the fragment
 * in constructor order and are parcelled as six strings in that same order.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import com.weltanix.presentation.scene.auth.password.reset.ResetPasswordFragment

class RecoverPasswordScreen(val email: String, val code: String, val deviceUUID: String, val userId: String, val cityName: String, val loginMethod: String) : Screen() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecoverPasswordScreen> = Creator()
    }

    override fun getFragment() = ResetPasswordFragment.newInstance(
        email,
        code,
        deviceUUID,
        userId,
        cityName,
        loginMethod
    )

    override fun describeContents(): Int { return 0 }
    /**
     * This write order must match the read order in createFromParcel, because the parcel stores
     * values by position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(code)
        dest.writeString(deviceUUID)
        dest.writeString(userId)
        dest.writeString(cityName)
        dest.writeString(loginMethod)
    }

    class Creator : Parcelable.Creator<RecoverPasswordScreen> {
        override fun createFromParcel(parcel: Parcel): RecoverPasswordScreen {
            // Each readString is asserted non-null, so a parcel with a null in any of the six
            // slots throws instead of producing a screen.
            return RecoverPasswordScreen(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecoverPasswordScreen?> {
            return arrayOfNulls(size)
        }
    }
}
