/*
 * Field validation error taking an optional custom message, null by default.
 */
package com.weltanix.domain.exception

class InvalidFormFieldException(customMessage: String? = null) :
    FieldValidationException(customMessage)
