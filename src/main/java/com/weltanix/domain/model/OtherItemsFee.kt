/*
 * Wraps a single fee price as a Double in a data class.
 */
package com.weltanix.domain.model

data class OtherItemsFee(
    val price: Double
)
