/*
 * Field validation error carrying an optional custom message, defaulting to null.
 */
package com.weltanix.domain.exception

class ExistingCreditCardNumberException(customMessage: String? = null) :
  FieldValidationException(customMessage)
