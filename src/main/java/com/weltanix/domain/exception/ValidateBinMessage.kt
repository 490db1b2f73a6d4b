/*
 * Field validation error storing its nullable message as customMessage.
 */
package com.weltanix.domain.exception

class ValidateBinMessage(message: String?) : FieldValidationException(message)
