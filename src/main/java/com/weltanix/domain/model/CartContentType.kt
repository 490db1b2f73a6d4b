/*
 * Names three cart states: prime products, regular products, or an empty cart.
 */
package com.weltanix.domain.model

enum class CartContentType {
    PRIME_PRODUCT,
    REGULAR_PRODUCT,
    EMPTY
}
