/*
 * Describes a navigation target that opens the seat selection fragment with a session id, a cine
 * id, an optional rating, a room number and a session type. It stores those five values in a
 * Parcel in a fixed order.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.weltanix.presentation.scene.tickets.seatselection.SplashPrimeFragment

class SplashPrimeScreen(
    private val sessionId: String,
    private val cineId: Int,
    private val showRating: String? = null,
    private val roomNumber: Int,
    private val sessionType: Int
) : Screen() {

    override fun getFragment(): Fragment = SplashPrimeFragment.newInstance(
        sessionId, cineId, showRating, roomNumber, sessionType
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeInt(cineId)
        // showRating may be null, and writeString accepts null while readString returns it, so no
        // presence marker is needed. sessionId is different: the creator forces it to be non-null
        // with !!.
        dest.writeString(showRating)
        dest.writeInt(roomNumber)
        dest.writeInt(sessionType)
    }

    companion object CREATOR : Parcelable.Creator<SplashPrimeScreen> {
        override fun createFromParcel(parcel: Parcel): SplashPrimeScreen {
            return SplashPrimeScreen(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SplashPrimeScreen?> {
            return arrayOfNulls(size)
        }
    }
}
