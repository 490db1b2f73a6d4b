/*
 * Sealed base for cart items, so a when over its subtypes can be exhaustive.
 */
package com.weltanix.domain.model

sealed class CartProduct
