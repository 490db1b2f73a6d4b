/*
 * Sealed RuntimeException base, so a when over its subtypes can be exhaustive.
 */
package com.weltanix.domain.exception

sealed class GenericException(message: String? = null) : RuntimeException(message)
