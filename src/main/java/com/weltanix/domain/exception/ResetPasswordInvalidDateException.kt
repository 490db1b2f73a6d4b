/*
 * Unchecked exception forwarding its nullable message to the base class.
 */
package com.weltanix.domain.exception

class ResetPasswordInvalidDateException(message: String?) : RuntimeException(message)
