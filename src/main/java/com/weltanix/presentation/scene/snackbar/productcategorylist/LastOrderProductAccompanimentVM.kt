/*
 * Immutable value pairing an integer id with a list of chosen accompaniment product models.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

data class LastOrderProductAccompanimentVM(
    val id: Int,
    val chosenProducts: List<LastOrderAccompanimentProductVM>
)
