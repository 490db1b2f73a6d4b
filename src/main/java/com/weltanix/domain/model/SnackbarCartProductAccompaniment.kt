/*
 * Groups accompaniment products with visibility and single-choice flags; the description may be
 * null.
 */
package com.weltanix.domain.model

data class SnackbarCartProductAccompaniment(
    val id: Int,
    val description: String?,
    val products: List<SnackbarCartAccompanimentProduct>,
    val isVisible: Boolean,
    val isSingleChoice: Boolean
)
