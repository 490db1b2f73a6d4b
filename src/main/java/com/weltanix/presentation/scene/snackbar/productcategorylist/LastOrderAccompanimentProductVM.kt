package com.weltanix.presentation.scene.snackbar.productcategorylist

/**
 * One product chosen for an accompaniment of a last-order product: its id, sent back to the cart,
 * and its name, listed on the last-order card.
 */
data class LastOrderAccompanimentProductVM(
    val id: Int,
    val name: String
)
