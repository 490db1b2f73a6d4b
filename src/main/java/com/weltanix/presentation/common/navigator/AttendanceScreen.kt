/*
 * Holds the arguments for the attendance screen, hands them to AttendanceFragment.newInstance in
 * getFragment, and parcels them by hand. writeToParcel and CREATOR must keep the same field order,
 * the same flag encoding for the optional link and the same 1/0 encoding for booleans, or values
 * shift into the wrong fields.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.UserLoyaltyProgramLinkVM
import com.weltanix.presentation.scene.profile.menuattendance.AttendanceFragment

class AttendanceScreen(
  private val recurrencyId: String,
  private val faqLink: UserLoyaltyProgramLinkVM?,
  private val showKnowMyWeltanix: Boolean,
  private val showClubCancel: Boolean,
  private val positionPlan: Int,
  private val cityName: String? = null,
  private val loyaltyName: String? = null,
  private val userId: String? = null,
  private val userIdMethod: String? = null,
  private val userIdAnonymous: String? = null,
  private val clubName: String? = null,
  private val itemListName: String? = null,
  private val userClubName: String? = null
) : Screen() {

  override fun getFragment(): Fragment {
    // Arguments are passed by position in constructor order, so reordering this list or the
    // constructor hands values to the wrong parameters.
    return AttendanceFragment.newInstance(
      recurrencyId, faqLink, showKnowMyWeltanix, showClubCancel, positionPlan, cityName, loyaltyName,
      userId, userIdMethod, userIdAnonymous, clubName, itemListName, userClubName
    )
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(recurrencyId)
    // A presence flag comes before the optional link: 1 followed by its fields, or just 0 when it
    // is null, so the reader knows whether to call the link's CREATOR.
    if (faqLink != null) {
      out.writeInt(1)
      faqLink.writeToParcel(out, flags)
    } else {
      out.writeInt(0)
    }
    out.writeInt(if (showKnowMyWeltanix) 1 else 0)
    out.writeInt(if (showClubCancel) 1 else 0)
    out.writeInt(positionPlan)
    // Nullable strings are written directly, because Parcel records a null string as null and
    // readString returns null for it.
    out.writeString(cityName)
    out.writeString(loyaltyName)
    out.writeString(userId)
    out.writeString(userIdMethod)
    out.writeString(userIdAnonymous)
    out.writeString(clubName)
    out.writeString(itemListName)
    out.writeString(userClubName)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<AttendanceScreen> = object : Parcelable.Creator<AttendanceScreen> {
      override fun createFromParcel(parcel: Parcel): AttendanceScreen = AttendanceScreen(
        recurrencyId = parcel.readString()!!,
        faqLink = if (parcel.readInt() == 0) null else UserLoyaltyProgramLinkVM.CREATOR.createFromParcel(parcel),
        showKnowMyWeltanix = parcel.readInt() != 0,
        showClubCancel = parcel.readInt() != 0,
        positionPlan = parcel.readInt(),
        cityName = parcel.readString(),
        loyaltyName = parcel.readString(),
        userId = parcel.readString(),
        userIdMethod = parcel.readString(),
        userIdAnonymous = parcel.readString(),
        clubName = parcel.readString(),
        itemListName = parcel.readString(),
        userClubName = parcel.readString()
      )

      override fun newArray(size: Int): Array<AttendanceScreen?> = arrayOfNulls(size)
    }
  }
}
