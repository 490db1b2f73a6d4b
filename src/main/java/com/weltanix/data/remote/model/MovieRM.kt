/*
 * One movie record from the remote API. Gson fills each property from the JSON key in its
 * SerializedName annotation, not from the Kotlin property name, and leaves nullable text fields
 * null when their key is absent or null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property is harmless, but editing an annotation string changes which JSON key is
 * read. The non-null Int and Boolean fields become primitives, so Gson leaves them at 0 or false
 * when their key is missing.
 */
data class MovieRM(
    @SerializedName("Code") val id: String,
    @SerializedName("Name") val title: String?,
    @SerializedName("LocalTitle") val localTitle: String?,
    @SerializedName("Runtime") val durationInMinutes: Int?,
    @SerializedName("Rating") val rating: String?,
    @SerializedName("ReleaseDate") val releaseDate: String?,
    @SerializedName("ImageUrl") val posterImageUrl: String?,
    @SerializedName("TrailerImageUrl") val trailerImageUrl: String?,
    @SerializedName("TrailerVideoUrl") val trailerVideoUrl: String?,
    @SerializedName("ImageLabel") val imageLabelText: String?,
    @SerializedName("Synopsis") val synopsis: String?,
    @SerializedName("Director") val director: String?,
    @SerializedName("Distributor") val distributor: String?,
    @SerializedName("Cast") val cast: String?,
    @SerializedName("Genre") val genre: String?,
    @SerializedName("Nationality") val nationality: String?,
    @SerializedName("IsPrivateMovie") val isPrivateMovie: Boolean,
    @SerializedName("SnackCategoryId") val snackCategoryId: Int,
    @SerializedName("SnackCategoryIconUrl") val snackCategoryIconUrl: String?,
    @SerializedName("SnackPartnerId") val snackPartnerId: Int,
    @SerializedName("SnackPromotionalMessage") val snackPromotionalMessage: String?,
    @SerializedName("Accessibility") val accessibility: String?,
    @SerializedName("RatingDescription") val ratingDescription: String?,
    @SerializedName("RatingImageUrl") val ratingImageUrl: String?
)
