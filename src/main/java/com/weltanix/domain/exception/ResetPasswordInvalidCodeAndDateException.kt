/*
 * Unchecked exception with no message, identified only by its class.
 */
package com.weltanix.domain.exception

class ResetPasswordInvalidCodeAndDateException : RuntimeException()
