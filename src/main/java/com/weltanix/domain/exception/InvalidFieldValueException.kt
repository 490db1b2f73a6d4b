package com.weltanix.domain.exception

/**
 * Adds no members of its own and passes customMessage, null by default, straight to
 * FieldValidationException.
 */
class InvalidFieldValueException(customMessage: String? = null) :
    FieldValidationException(customMessage)
