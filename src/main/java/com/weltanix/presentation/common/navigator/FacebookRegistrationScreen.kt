/*
 * Opens the registration fragment prefilled from social-network credentials. It parcels those
 * credentials inline and lets the credential type's own Parcelable code handle both directions.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.common.facebookAuth.SocialNetworkCredentialVM
import com.weltanix.presentation.scene.auth.registration.RegistrationFragment

class FacebookRegistrationScreen(private val credentials: SocialNetworkCredentialVM) : Screen() {

    override fun getFragment(): Fragment {
        return RegistrationFragment.newInstance(credentials)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No class name is written, so the reader must already know the type; CREATOR rebuilds it
        // through SocialNetworkCredentialVM.CREATOR rather than readParcelable.
        credentials.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<FacebookRegistrationScreen> {
        override fun createFromParcel(parcel: Parcel): FacebookRegistrationScreen {
            return FacebookRegistrationScreen(
                SocialNetworkCredentialVM.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FacebookRegistrationScreen?> {
            return arrayOfNulls(size)
        }
    }
}
