/*
 * Navigation target for the biometric registration fragment that takes no parameters; its parcel
 * holds only a placeholder int.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import com.weltanix.presentation.scene.auth.registration.biometric.RegistrationBiometricFragment

class RegistrationBiometricScreen() : Screen() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationBiometricScreen> = Creator()
    }

    override fun getFragment() =
            RegistrationBiometricFragment.newInstance()

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int so the parcel is not empty. createFromParcel reads and discards it, and
        // the two must stay paired so the parcel position stays in step.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<RegistrationBiometricScreen> {
        override fun createFromParcel(parcel: Parcel): RegistrationBiometricScreen {
            parcel.readInt()
            return RegistrationBiometricScreen()
        }

        override fun newArray(size: Int): Array<RegistrationBiometricScreen?> {
            return arrayOfNulls(size)
        }
    }
}
