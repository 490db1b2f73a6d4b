/*
 * Unchecked exception with no message; its class is its only information.
 */
package com.weltanix.domain.exception

class IncompleteRegistrationException : RuntimeException()
