/*
 * Navigation target for the censored email screen that keeps the email, message and cpf, passes
 * them to CensoredEmailFragment.newInstance, and parcels them as three strings.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.auth.forgotemail.censoredemail.CensoredEmailFragment

class CensoredEmailScreen(
  val email: String,
  val message: String,
  val cpf: String
) : Screen() {

  override fun getFragment(): Fragment = CensoredEmailFragment.newInstance(email, message, cpf)

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The order email, message, cpf must match the named-argument order in createFromParcel, which
    // reads them in that sequence.
    out.writeString(email)
    out.writeString(message)
    out.writeString(cpf)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<CensoredEmailScreen> = object : Parcelable.Creator<CensoredEmailScreen> {
      override fun createFromParcel(parcel: Parcel): CensoredEmailScreen = CensoredEmailScreen(
        email = parcel.readString()!!,
        message = parcel.readString()!!,
        cpf = parcel.readString()!!
      )

      override fun newArray(size: Int): Array<CensoredEmailScreen?> = arrayOfNulls(size)
    }
  }
}
