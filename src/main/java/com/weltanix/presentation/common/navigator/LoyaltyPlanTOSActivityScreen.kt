/*
 * Navigation screen that opens a URL through an ACTION_VIEW intent, and parcels only that URL.
 */
package com.weltanix.presentation.common.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class LoyaltyPlanTOSActivityScreen(private val url: String) : Screen() {
    override fun getActivityIntent(context: Context): Intent? {
        // No component is set, so the system picks an app that can handle the parsed URI.
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<LoyaltyPlanTOSActivityScreen> {
        /**
         * The !! throws if the parcel holds a null string at this position; writeToParcel writes
         * the non-null url here.
         */
        override fun createFromParcel(parcel: Parcel) =
                LoyaltyPlanTOSActivityScreen(parcel.readString()!!)
        override fun newArray(size: Int): Array<LoyaltyPlanTOSActivityScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyPlanTOSActivityScreen> = Creator()
    }
}
