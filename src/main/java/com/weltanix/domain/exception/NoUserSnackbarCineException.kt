/*
 * Unchecked exception carrying no message, recognized by class when handled.
 */
package com.weltanix.domain.exception

class NoUserSnackbarCineException : RuntimeException()
