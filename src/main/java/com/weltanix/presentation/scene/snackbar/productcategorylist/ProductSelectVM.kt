/*
 * Pairs a product's code and title with an item list's id and name.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

data class ProductSelectVM(
    val productCode: String,
    val productTitle: String,
    val itemListId: String,
    val itemListName: String,
)
