package com.weltanix.presentation.scene.snackbar.voucherredeem

/**
 * A code typed into input id, to be checked; otherValues holds the codes of the other inputs.
 */
data class SnackVoucherInputInsertionVM(
    val id: String,
    val value: String,
    val otherValues: List<String>,
    val message: String
)
