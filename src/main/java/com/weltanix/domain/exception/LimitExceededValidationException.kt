/*
 * Field validation error with an optional custom message, defaulting to null.
 */
package com.weltanix.domain.exception

class LimitExceededValidationException(customMessage: String? = null) :
  FieldValidationException(customMessage)
