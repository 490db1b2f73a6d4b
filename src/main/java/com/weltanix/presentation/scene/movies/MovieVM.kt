/*
 * Carries one movie's display details and lets Android copy them through a Parcel between
 * components. writeToParcel flattens the fields in a fixed order, storing enums by constant name
 * and the boolean as an int. The nested Creator rebuilds a MovieVM by reading the values back in
 * that same order, and CREATOR exposes it to the platform. The write and read sequences must stay
 * aligned field by field.
 */
package com.weltanix.presentation.scene.movies

import android.os.Parcel
import android.os.Parcelable

data class MovieVM(
        val id: String,
        val localTitle: String,
        val durationInMinutes: Int,
        val rating: MovieAgeRatingVM,
        val releaseDate: String,
        val posterImageUrl: String,
        val trailerImageUrl: String,
        val trailerVideoUrl: String,
        val imageLabelText: String,
        val synopsis: String,
        val director: String,
        val distributor: String,
        val cast: String,
        val genre: String,
        val nationality: String,
        val categoryType: MovieCategoryTypeVM,
        val isPrivateMovie: Boolean,
        val accessibility: String?,
        val ratingDescription: String?,
        val ratingImageUrl: String?

) : Parcelable {

        /**
         * Each write here pairs with the read at the same position in createFromParcel; adding,
         * dropping or reordering a field on one side only shifts every later value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(id)
                writeString(localTitle)
                writeInt(durationInMinutes)
                // The constant's name is written, so reading it back relies on
                // MovieAgeRatingVM.valueOf finding a constant with exactly that name.
                writeString(rating.name)
                writeString(releaseDate)
                writeString(posterImageUrl)
                writeString(trailerImageUrl)
                writeString(trailerVideoUrl)
                writeString(imageLabelText)
                writeString(synopsis)
                writeString(director)
                writeString(distributor)
                writeString(cast)
                writeString(genre)
                writeString(nationality)
                writeString(categoryType.name)
                // Parcel has no boolean write here, so true is stored as 1 and false as 0; the
                // reader treats any non-zero int as true.
                writeInt(if(isPrivateMovie) 1 else 0)
                // The last three fields may be null; writeString stores null and readString
                // returns it, so they round-trip unchanged.
                writeString(accessibility)
                writeString(ratingDescription)
                writeString(ratingImageUrl)
        }

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents() = 0

        class Creator : Parcelable.Creator<MovieVM> {
                /**
                 * Every non-nullable string is asserted with !!, so a null read in one of those
                 * positions throws rather than building a partial object.
                 */
                override fun createFromParcel(parcel: Parcel) = MovieVM(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        MovieAgeRatingVM.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        MovieCategoryTypeVM.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())

                /**
                 * Returns an array of nulls of the requested size for the platform to fill.
                 */
                override fun newArray(size: Int): Array<MovieVM?> = arrayOfNulls(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MovieVM> = Creator()
        }
}
