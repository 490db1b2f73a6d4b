/*
 * A movie category for the screen that can travel in a Parcel. It writes its fields and then its
 * movies, and CREATOR reads them back in the same order.
 */
package com.weltanix.presentation.scene.movies

import android.os.Parcel
import android.os.Parcelable

data class MovieCategoryVM(
    val categoryId: String,
    val categoryName: String,
    val categoryType: MovieCategoryTypeVM,
    val movies: List<MovieVM>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        // Stored by constant name, so CREATOR's valueOf throws IllegalArgumentException if the
        // name no longer matches a constant.
        parcel.writeString(categoryType.name)
        // The count comes first so the reader knows how many MovieVM records follow inline.
        parcel.writeInt(movies.size)
        for (movie in movies) {
            movie.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<MovieCategoryVM> {
        override fun createFromParcel(parcel: Parcel): MovieCategoryVM {
            // The !! throws if a null string was written.
            val categoryId = parcel.readString()!!
            val categoryName = parcel.readString()!!
            val categoryType = MovieCategoryTypeVM.valueOf(parcel.readString()!!)
            val movieCount = parcel.readInt()
            val movies = arrayListOf<MovieVM>()
            for (i in 0 until movieCount) {
                val movie = MovieVM.CREATOR.createFromParcel(parcel)
                movies.add(movie)
            }
            return MovieCategoryVM(
                categoryId = categoryId,
                categoryName = categoryName,
                categoryType = categoryType,
                movies = movies
            )
        }

        override fun newArray(size: Int): Array<MovieCategoryVM?> {
            return arrayOfNulls(size)
        }
    }
}
