/*
 * Navigation target for the change email screen that carries one cpf string, passes it to
 * ChangeEmailFragment.newInstance, and parcels it as a single string.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.auth.changeemail.ChangeEmailFragment

class ChangeEmailScreen(
  val cpf: String
) : Screen() {

  override fun getFragment(): Fragment = ChangeEmailFragment.newInstance(cpf)

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(cpf)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<ChangeEmailScreen> = object : Parcelable.Creator<ChangeEmailScreen> {
      override fun createFromParcel(parcel: Parcel) = ChangeEmailScreen(
          cpf = parcel.readString()!!
      )

      override fun newArray(size: Int): Array<ChangeEmailScreen?> = arrayOfNulls(size)
    }
  }
}
