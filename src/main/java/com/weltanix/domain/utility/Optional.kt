package com.weltanix.domain.utility

/**
 * Carries a value that may be absent through Rx streams, which cannot emit null.
 */
data class Optional<T>(val value: T?)

/**
 * Extension form lets any value be wrapped as Optional inside a call chain.
 */
fun <T> T.asOptional() = Optional(this)
