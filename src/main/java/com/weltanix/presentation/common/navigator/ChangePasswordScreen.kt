/*
 * Navigation target for the change password screen that holds no data and builds a new
 * ChangePasswordFragment on each getFragment call.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.profile.changepassword.ChangePasswordFragment

class ChangePasswordScreen : Screen() {

  override fun getFragment(): Fragment = ChangePasswordFragment.newInstance()

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The single int gives the parcel a body, and the creator must read exactly this one int so
    // that later values stay aligned.
    out.writeInt(1)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<ChangePasswordScreen> = object : Parcelable.Creator<ChangePasswordScreen> {
      override fun createFromParcel(parcel: Parcel): ChangePasswordScreen {
        // Consumes the marker written by writeToParcel
        parcel.readInt()
        return ChangePasswordScreen()
      }
      override fun newArray(size: Int): Array<ChangePasswordScreen?> = arrayOfNulls(size)
    }
  }
}
