package com.weltanix.data.memory.model

/**
 * Represents a Category grouping with their own movies.
 * @property categoryId The id of the category
 * @property categoryName The name of the category
 * @property categoryType The type of the category
 * @property movies The movies of the category
 */
data class MovieCategoryMM(
    val categoryId: String,
    val categoryName: String,
    val categoryType: Int,
    val movies: List<MovieMM>
)
