/*
 * Navigation screen that opens MovieDetailNoSessionFragment for a movie id and a cinema name, both
 * required. It writes them to a Parcel as two strings, and Creator reads them back in the same
 * order.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.movies.moviedetailnosession.MovieDetailNoSessionFragment

class MovieDetailNoSessionScreen(private val movieId: String,
                                 private val cineName: String) : Screen() {
    override fun getFragment(): Fragment? {
        return MovieDetailNoSessionFragment.newInstance(movieId, cineName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(movieId)
        parcel.writeString(cineName)
    }

    class Creator : Parcelable.Creator<MovieDetailNoSessionScreen> {
        /**
         * Both constructor values are non-null, so !! throws if either slot in the parcel holds
         * null. Swapping the write order would silently swap the id and the name.
         */
        override fun createFromParcel(parcel: Parcel) =
                MovieDetailNoSessionScreen(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<MovieDetailNoSessionScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieDetailNoSessionScreen> = Creator()
    }
}
