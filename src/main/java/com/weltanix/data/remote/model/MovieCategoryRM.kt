/*
 * Gson maps one remote category object, with its id, title, numeric area type and nested list of
 * MovieRM entries, onto these properties.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class MovieCategoryRM(
    @SerializedName("Id")
    val categoryId: String,
    @SerializedName("Title")
    val categoryName: String,
    @SerializedName("AreaType")
    val categoryType: Int,
    @SerializedName("Movies")
    val movies: List<MovieRM>,
)
