/*
 * Field validation error with an optional custom message, null by default.
 */
package com.weltanix.domain.exception

class RepeatedFieldException(customMessage: String? = null) :
    FieldValidationException(customMessage)
