/*
 * Plain immutable value holder for a chosen movie's code and title, plus list id and name.
 */
package com.weltanix.presentation.scene.movies

data class MovieSelectVM(
    val movieCode: String,
    val movieTitle: String,
    val itemListId: String,
    val itemListName: String
)
