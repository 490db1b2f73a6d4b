/*
 * Field validation error with an optional custom message, null by default.
 */
package com.weltanix.domain.exception

class ExistingActiveManiaCardException(customMessage: String? = null) :
  FieldValidationException(customMessage)
