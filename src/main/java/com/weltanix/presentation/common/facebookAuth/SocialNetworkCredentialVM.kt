/*
 * Makes a credential of a user id, access token, name and email parcelable, with writeToParcel and
 * CREATOR moving the four strings in one fixed order.
 */
package com.weltanix.presentation.common.facebookAuth

import android.os.Parcel
import android.os.Parcelable

data class SocialNetworkCredentialVM(
  val facebookUserId: String,
  val accessToken: String,
  val name: String,
  val email: String
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, p1: Int) = with(out) {
    writeString(facebookUserId)
    writeString(accessToken)
    writeString(name)
    writeString(email)
  }

  companion object {
    @JvmField
    @Suppress("UNUSED")
    val CREATOR: Parcelable.Creator<SocialNetworkCredentialVM> = object : Parcelable.Creator<SocialNetworkCredentialVM> {
      override fun createFromParcel(parcel: Parcel): SocialNetworkCredentialVM = with(parcel) {
        SocialNetworkCredentialVM(
          facebookUserId = readString()!!,
          accessToken = readString()!!,
          name = readString()!!,
          email = readString()!!
        )
      }

      override fun newArray(size: Int): Array<SocialNetworkCredentialVM?> = arrayOfNulls(size)
    }
  }
}
