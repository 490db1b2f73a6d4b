/*
 * Navigation screen that opens MovieSessionTimeListFragment for a movie in a given city, passing
 * the movie id, the numeric city id and the city name. It writes those three values to a Parcel
 * and reads them back to rebuild the screen.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.movies.moviesessiontimelist.MovieSessionTimeListFragment

class MovieSessionTimeListScreen(private val movieId: String,
                                 private val cityId: Int,
                                 private val cityName: String) : Screen() {
    override fun getFragment(): Fragment? {
        return MovieSessionTimeListFragment.newInstance(movieId, cityId, cityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is string, int, string, and Creator reads the same sequence, so any change here
     * must be made there too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(movieId)
        // cityId is a non-null Int, so it is written directly with no presence flag.
        parcel.writeInt(cityId)
        parcel.writeString(cityName)
    }

    class Creator : Parcelable.Creator<MovieSessionTimeListScreen> {
        override fun createFromParcel(parcel: Parcel) =
                MovieSessionTimeListScreen(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!)

        override fun newArray(size: Int): Array<MovieSessionTimeListScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieSessionTimeListScreen> = Creator()
    }
}
