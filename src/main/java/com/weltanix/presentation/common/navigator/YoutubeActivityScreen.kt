/*
 * Describes a target that is launched as an activity instead of a fragment. It builds an Intent
 * for the YouTube activity with the url as an extra, and parcels only that url.
 */
package com.weltanix.presentation.common.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.weltanix.presentation.scene.movies.YouTubeActivity

class YoutubeActivityScreen(val url: String) : Screen() {

    /**
     * The Intent targets YouTubeActivity and puts the url under its KEY_URL constant. The context
     * is passed to the Intent constructor as it is.
     */
    override fun getActivityIntent(context: Context?): Intent =
        Intent(context, YouTubeActivity::class.java).putExtra(YouTubeActivity.KEY_URL, url)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<YoutubeActivityScreen> {
        override fun createFromParcel(parcel: Parcel): YoutubeActivityScreen {
            return YoutubeActivityScreen(parcel.readString())
        }

        override fun newArray(size: Int): Array<YoutubeActivityScreen?> {
            return arrayOfNulls(size)
        }
    }
}
