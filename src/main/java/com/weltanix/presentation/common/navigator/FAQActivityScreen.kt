/*
 * Opens a fixed help-center web address through an ACTION_VIEW intent rather than a fragment; the
 * screen holds no state, so parceling writes only a marker.
 */
package com.weltanix.presentation.common.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class FAQActivityScreen: Screen() {

    override fun getActivityIntent(context: Context?): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/hc/pt-br"))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stateless screen: a single marker value is written
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FAQActivityScreen> {
        override fun createFromParcel(parcel: Parcel): FAQActivityScreen {
            // Reads back the marker so the parcel position matches writeToParcel; its value is
            // ignored and a new instance is returned.
            parcel.readInt()
            return FAQActivityScreen()
        }

        override fun newArray(size: Int): Array<FAQActivityScreen?> {
            return arrayOfNulls(size)
        }
    }
}
