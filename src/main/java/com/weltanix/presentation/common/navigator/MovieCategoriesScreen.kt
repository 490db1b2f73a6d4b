/*
 * Navigation screen that opens MovieCategoriesFragment with an optional category type, return
 * flag, movie and city, and can be rebuilt from a Parcel. Each of the two nullable primitives is
 * written as a presence int followed by its value, and the three strings follow in constructor
 * order. writeToParcel and Creator must therefore stay in step.
 */
package com.weltanix.presentation.common.navigator

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.weltanix.presentation.scene.movies.moviecategories.MovieCategoriesFragment

class MovieCategoriesScreen(private val categoryTypeId: Int? = null,
                            private val isReturnSessionGoSession: Boolean? = null,
                            private val movieId: String? = null,
                            private val cityId: String? = null,
                            private val cityName: String? = null) : Screen() {

    override fun getFragment(): Fragment? {
        return MovieCategoriesFragment.newInstance(categoryTypeId, isReturnSessionGoSession, movieId, cityId, cityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null categoryTypeId writes just 0, and a value writes 1 followed by the value, so 5
        // becomes 1, 5. The presence flag is what tells a real 0 apart from null.
        if(categoryTypeId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(categoryTypeId)
        }
        if(isReturnSessionGoSession == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isReturnSessionGoSession) 1 else 0)
        }
        parcel.writeString(movieId)
        parcel.writeString(cityId)
        parcel.writeString(cityName)
    }

    class Creator : Parcelable.Creator<MovieCategoriesScreen> {
        /**
         * Arguments are read left to right, so each flag is read before its value. When the flag
         * is 0, the value read is skipped.
         */
        override fun createFromParcel(parcel: Parcel) =
                MovieCategoriesScreen( if( parcel.readInt() == 0 ) null else parcel.readInt(),
                        if( parcel.readInt() == 0 ) null else parcel.readInt() != 0,
                        parcel.readString()
                        ,parcel.readString(),
                        parcel.readString())
        override fun newArray(size: Int): Array<MovieCategoriesScreen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieCategoriesScreen> = Creator()
    }
}
