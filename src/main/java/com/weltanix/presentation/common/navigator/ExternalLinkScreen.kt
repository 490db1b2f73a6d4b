/*
 * Turns a stored URL string into an ACTION_VIEW intent, so the system picks the activity that
 * opens the link, and parcels only that string.
 */
package com.weltanix.presentation.common.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class ExternalLinkScreen(private val url: String): Screen() {

    override fun getActivityIntent(context: Context?): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ExternalLinkScreen> {
        override fun createFromParcel(parcel: Parcel): ExternalLinkScreen {
            // The !! throws if the parcel holds a null string; writeToParcel writes the non-null
            // url, so a parcel written by this class holds a string here.
            return ExternalLinkScreen(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ExternalLinkScreen?> {
            return arrayOfNulls(size)
        }
    }
}
