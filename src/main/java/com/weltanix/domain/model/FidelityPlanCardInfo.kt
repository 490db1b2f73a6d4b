/*
 * Describes one payment card as three plain strings, with no format checks.
 */
package com.weltanix.domain.model

data class FidelityPlanCardInfo(val number: String, val expirationDate: String, val brand: String)
