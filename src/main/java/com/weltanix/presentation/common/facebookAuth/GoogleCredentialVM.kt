/*
 * Makes a Google credential of four strings parcelable, with writeToParcel and CREATOR moving the
 * strings in one fixed order.
 */
package com.weltanix.presentation.common.facebookAuth

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * @param googleUserId  User Google ID
 * @param accessToken  User Google token
 */
data class GoogleCredentialVM(
  val googleUserId: String,
  val accessToken: String,
  val name: String,
  val email: String
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, p1: Int) {
    // Parcel strings carry no field names, so this write order must match the read order in
    // createFromParcel.
    out.writeString(googleUserId)
    out.writeString(accessToken)
    out.writeString(name)
    out.writeString(email)
  }

  companion object {
    @JvmField
    @Suppress("UNUSED")
    val CREATOR: Parcelable.Creator<GoogleCredentialVM> = object : Parcelable.Creator<GoogleCredentialVM> {
      override fun createFromParcel(parcel: Parcel): GoogleCredentialVM = with(parcel) {
        GoogleCredentialVM(
          googleUserId = readString()!!,
          accessToken = readString()!!,
          name = readString()!!,
          email = readString()!!
        )
      }

      override fun newArray(size: Int): Array<GoogleCredentialVM?> = arrayOfNulls(size)
    }
  }
}
