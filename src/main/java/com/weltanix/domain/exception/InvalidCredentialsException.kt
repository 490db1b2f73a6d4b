/*
 * Unchecked exception whose optional message defaults to null when not given.
 */
package com.weltanix.domain.exception

class InvalidCredentialsException(customMessage: String? = null) : RuntimeException(customMessage)
