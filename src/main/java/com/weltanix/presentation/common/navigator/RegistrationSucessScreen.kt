/*
 * Navigation target for the registration success fragment that takes no parameters, parcelled as
 * one placeholder int.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import com.weltanix.presentation.scene.auth.registration.biometric.RegistrationSucessFragment

class RegistrationSucessScreen() : Screen() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationSucessScreen> = Creator()
    }

    override fun getFragment() =
            RegistrationSucessFragment.newInstance()

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The int has no meaning. createFromParcel reads and discards it, so both sides must
        // change together to keep the parcel position aligned.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<RegistrationSucessScreen> {
        /**
         * Returns a fresh instance because the screen has no state to restore.
         */
        override fun createFromParcel(parcel: Parcel): RegistrationSucessScreen {
            parcel.readInt()
            return RegistrationSucessScreen()
        }

        override fun newArray(size: Int): Array<RegistrationSucessScreen?> {
            return arrayOfNulls(size)
        }
    }
}
