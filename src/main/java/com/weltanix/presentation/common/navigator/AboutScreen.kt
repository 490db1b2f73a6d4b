/*
 * Describes navigation to the about screen as a Parcelable Screen that holds no data and builds a
 * fresh AboutFragment on each getFragment call.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.profile.about.AboutFragment

class AboutScreen : Screen() {

  override fun getFragment(): Fragment = AboutFragment.newInstance()

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A single int is written so the parcel has a body, and the creator reads exactly one int so
    // that later data stays aligned.
    out.writeInt(1)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<AboutScreen> = object : Parcelable.Creator<AboutScreen> {
      override fun createFromParcel(parcel: Parcel): AboutScreen {
        // Consumes the marker written by writeToParcel
        parcel.readInt()
        return AboutScreen()
      }
      override fun newArray(size: Int): Array<AboutScreen?> = arrayOfNulls(size)
    }
  }
}
