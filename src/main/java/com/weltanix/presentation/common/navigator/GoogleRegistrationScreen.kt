/*
 * Opens the same registration fragment as FacebookRegistrationScreen, but with Google credentials,
 * and parcels those credentials inline through their own Parcelable code.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.common.facebookAuth.GoogleCredentialVM
import com.weltanix.presentation.scene.auth.registration.RegistrationFragment

class GoogleRegistrationScreen(private val credentials: GoogleCredentialVM) : Screen() {

    override fun getFragment(): Fragment {
        return RegistrationFragment.newInstance(credentials)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written without a class name, so CREATOR must call GoogleCredentialVM.CREATOR directly;
        // reading any other credential type here would misread the parcel.
        credentials.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<GoogleRegistrationScreen> {
        override fun createFromParcel(parcel: Parcel): GoogleRegistrationScreen {
            return GoogleRegistrationScreen(
                GoogleCredentialVM.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GoogleRegistrationScreen?> {
            return arrayOfNulls(size)
        }
    }
}
