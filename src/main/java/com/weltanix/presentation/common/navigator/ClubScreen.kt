/*
 * Gathers user, city and club-membership data for ClubFragment and stores it in a Parcel so the
 * screen can be restored. Seven required fields come first, then two nullable primitives each
 * preceded by a presence int, then two nullable strings written directly. createFromParcel follows
 * this sequence field by field, so adding or reordering a property means changing both methods
 * together.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.loyalty.fidelity.club.ClubFragment

class ClubScreen(
    private val cityName: String,
    private val userId: String,
    private val userIdAnonymous: String,
    private val isLogged: Boolean,
    private val userClubName: String,
    private val isClubFanAccession: Boolean,
    private val isClubPlusOrBlackAccession: Boolean,
    private val meuWeltanixCategory: Int? = null,
    private val isClubFanTwoOptions: Boolean? = null,
    private val clubName: String? = null,
    private val itemListName: String? = null,
) : Screen() {

    override fun getFragment(): Fragment =
        ClubFragment.newInstance(
            cityName,
            userId,
            userIdAnonymous,
            isLogged,
            userClubName,
            isClubFanAccession,
            isClubPlusOrBlackAccession,
            meuWeltanixCategory,
            isClubFanTwoOptions,
            clubName,
            itemListName,
        )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(userId)
        parcel.writeString(userIdAnonymous)
        parcel.writeInt(if (isLogged) 1 else 0)
        parcel.writeString(userClubName)
        parcel.writeInt(if (isClubFanAccession) 1 else 0)
        parcel.writeInt(if (isClubPlusOrBlackAccession) 1 else 0)
        // A null Int cannot be written as an int, so a marker of 1 followed by the value, or a
        // lone 0, records whether it is present. For example, category 3 writes 1 then 3, and null
        // writes 0.
        meuWeltanixCategory?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The Boolean? uses the same marker, then 1 or 0 for its value, so null, false and true
        // become 0, then 1 0, then 1 1.
        isClubFanTwoOptions?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // writeString accepts null, so the optional strings need no marker.
        parcel.writeString(clubName)
        parcel.writeString(itemListName)
    }

    companion object CREATOR : Parcelable.Creator<ClubScreen> {
        override fun createFromParcel(parcel: Parcel): ClubScreen {
            val cityName = parcel.readString()!!
            val userId = parcel.readString()!!
            val userIdAnonymous = parcel.readString()!!
            val isLogged = parcel.readInt() != 0
            val userClubName = parcel.readString()!!
            val isClubFanAccession = parcel.readInt() != 0
            val isClubPlusOrBlackAccession = parcel.readInt() != 0
            val hasMeuWeltanixCategory = parcel.readInt()
            // The value is read only when the marker is non-zero, which keeps the later reads
            // aligned with what was written.
            val meuWeltanixCategory = if (hasMeuWeltanixCategory == 0) null else parcel.readInt()
            val hasIsClubFanTwoOptions = parcel.readInt()
            val isClubFanTwoOptions =
                if (hasIsClubFanTwoOptions != 0) parcel.readInt() != 0 else null
            // These are read without !! because clubName and itemListName are nullable.
            val clubName = parcel.readString()
            val itemListName = parcel.readString()

            return ClubScreen(
                cityName,
                userId,
                userIdAnonymous,
                isLogged,
                userClubName,
                isClubFanAccession,
                isClubPlusOrBlackAccession,
                meuWeltanixCategory,
                isClubFanTwoOptions,
                clubName,
                itemListName
            )
        }

        override fun newArray(size: Int): Array<ClubScreen?> = arrayOfNulls(size)
    }
}
