/*
 * Bundles on/off flags for debit, Google login and Pix, plus an optional PixEnabled list that may
 * be null.
 */
package com.weltanix.domain.model

data class AppConfig(
    val isDebitEnabled: Boolean,
    val pixEnabled: List<PixEnabled>?,
    val isGoogleLoginEnabled: Boolean,
    val isPixEnabledMyWeltanix: Boolean,
)
