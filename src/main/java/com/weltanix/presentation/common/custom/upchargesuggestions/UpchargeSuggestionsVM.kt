/*
 * Carries a session id and its upcharge suggestions through a Parcel. writeToParcel writes the id,
 * then the list size, then each element inline, and CREATOR reads them back in that same order.
 */
package com.weltanix.presentation.common.custom.upchargesuggestions

import android.os.Parcel
import android.os.Parcelable

data class UpchargeSuggestionsVM(
  val sessionId: String,
  val suggestions: List<UpchargeSessionTimeSuggestionVM>
) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(sessionId)
    out.writeInt(suggestions.size)
    suggestions.forEach { it.writeToParcel(out, flags) }
  }

  companion object {
    @Suppress("UNUSED") @JvmField
    val CREATOR: Parcelable.Creator<UpchargeSuggestionsVM> = object : Parcelable.Creator<UpchargeSuggestionsVM> {
      override fun newArray(size: Int): Array<UpchargeSuggestionsVM?> = arrayOfNulls(size)

      override fun createFromParcel(parcel: Parcel): UpchargeSuggestionsVM = with(parcel) {
        UpchargeSuggestionsVM(
          sessionId = readString()!!,
          suggestions = List(readInt()) { UpchargeSessionTimeSuggestionVM.CREATOR.createFromParcel(this) }
        )
      }
    }
  }
}
