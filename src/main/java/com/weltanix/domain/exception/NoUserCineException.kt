/*
 * Unchecked exception with no message, to be caught by its type.
 */
package com.weltanix.domain.exception

class NoUserCineException : RuntimeException()
