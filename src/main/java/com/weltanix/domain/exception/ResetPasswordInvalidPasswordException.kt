/*
 * Unchecked exception taking a nullable message that becomes its message.
 */
package com.weltanix.domain.exception

class ResetPasswordInvalidPasswordException(message: String?) : RuntimeException(message)
