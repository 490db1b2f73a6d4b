/*
 * Groups a category's id, name and numeric type with its ordered movie list.
 */
package com.weltanix.data.cache.model

data class MovieCategoryCM(
    val categoryId: String,
    val categoryName: String,
    val categoryType: Int,
    val movies: List<MovieCM>,
)
