/*
 * Immutable product value: id, name, title, an optional image URL and an optional list of
 * accompaniment groups.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

data class LastOrderProductVM(
    val id: Int,
    val name: String,
    val imageURL: String?,
    val accompaniments: List<LastOrderProductAccompanimentVM>?,
    val title: String
)
