/*
 * Pairs a link title with its URL and carries both through a Parcel, writing title and then url
 * and reading them back in that order.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.os.Parcel
import android.os.Parcelable

data class UserLoyaltyProgramLinkVM(
    val title: String,
    val url: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLoyaltyProgramLinkVM> =
            object : Parcelable.Creator<UserLoyaltyProgramLinkVM> {
                override fun createFromParcel(source: Parcel): UserLoyaltyProgramLinkVM =
                    UserLoyaltyProgramLinkVM(
                        title = source.readString()!!,
                        url = source.readString()!!,
                    )

                override fun newArray(size: Int): Array<UserLoyaltyProgramLinkVM?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(title)
            it.writeString(url)
        }
    }
}
