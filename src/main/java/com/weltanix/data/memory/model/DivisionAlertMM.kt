/*
 * Immutable pair of a main message and an additional message.
 */
package com.weltanix.data.memory.model

data class DivisionAlertMM(
    val message: String,
    val additionalMessage: String
)
