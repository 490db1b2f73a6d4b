/*
 * Pairs a main message with an additional message in one value object.
 */
package com.weltanix.domain.model

data class DivisionAlert(
    val message: String,
    val additionalMessage: String
)
