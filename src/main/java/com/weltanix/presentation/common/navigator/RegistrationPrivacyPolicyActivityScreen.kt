/*
 * Navigation target that opens the privacy policy page outside the app through an activity intent
 * rather than a fragment, and it carries no state.
 */
package com.weltanix.presentation.common.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class RegistrationPrivacyPolicyActivityScreen() : Screen() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationPrivacyPolicyActivityScreen> = Creator()
    }

    /**
     * ACTION_VIEW with an https URI lets the system choose a handler, usually a browser. The
     * context argument is not used because the URI is fixed.
     */
    override fun getActivityIntent(context: Context?) =
            Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.movies.example/politica-de-privacidade"))

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Placeholder int that createFromParcel reads and drops, so both sides must change
        // together.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<RegistrationPrivacyPolicyActivityScreen> {
        override fun createFromParcel(parcel: Parcel): RegistrationPrivacyPolicyActivityScreen {
            parcel.readInt()
            return RegistrationPrivacyPolicyActivityScreen()
        }

        override fun newArray(size: Int): Array<RegistrationPrivacyPolicyActivityScreen?> {
            return arrayOfNulls(size)
        }
    }
}
