package com.weltanix.domain.utility

/**
 * Extension form lets any value be wrapped as Optional inside a call chain.
 */
fun <T> T.asOptional() = Optional(this)
