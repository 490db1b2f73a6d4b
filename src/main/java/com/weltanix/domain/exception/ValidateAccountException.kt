/*
 * Unchecked exception whose optional message defaults to null when omitted.
 */
package com.weltanix.domain.exception

class ValidateAccountException(customMessage: String? = null) : RuntimeException(customMessage)
