/*
 * Describes a navigation target that opens the web view fragment for a url with an optional
 * toolbar title. It stores both strings in a Parcel.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.common.WebViewFragment

class WebViewScreen(
    private val url: String,
    private val toolbarTittle: String? = null
) : Screen() {
    override fun getFragment(): Fragment = WebViewFragment.newInstance(url, toolbarTittle)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(toolbarTittle)
    }

    companion object CREATOR : Parcelable.Creator<WebViewScreen> {
        override fun createFromParcel(parcel: Parcel): WebViewScreen {
            // The strings come back in the order they were written, url and then title, and a null
            // title reads back as null.
            return WebViewScreen(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WebViewScreen?> {
            return arrayOfNulls(size)
        }
    }
}
