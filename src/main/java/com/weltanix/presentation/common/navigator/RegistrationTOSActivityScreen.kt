/*
 * Navigation target that opens the terms of use page outside the app through an ACTION_VIEW
 * intent. It holds no state and parcels only a placeholder int.
 */
package com.weltanix.presentation.common.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class RegistrationTOSActivityScreen() : Screen() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationTOSActivityScreen> = Creator()
    }

    /**
     * Returning an intent here, with getFragment left at its default, makes this an activity
     * target. The context is unused since the URI is fixed.
     */
    override fun getActivityIntent(context: Context?) =
            Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://movies.example/termos-de-uso"))

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Placeholder int that createFromParcel reads and discards.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<RegistrationTOSActivityScreen> {
        override fun createFromParcel(parcel: Parcel): RegistrationTOSActivityScreen {
            parcel.readInt()
            return RegistrationTOSActivityScreen()
        }

        override fun newArray(size: Int): Array<RegistrationTOSActivityScreen?> {
            return arrayOfNulls(size)
        }
    }
}
