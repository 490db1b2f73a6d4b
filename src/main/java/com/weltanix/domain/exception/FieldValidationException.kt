/*
 * Abstract base that keeps customMessage as a property; the RuntimeException message stays null.
 */
package com.weltanix.domain.exception

abstract class FieldValidationException(
  val customMessage: String?,
  clubFan: Boolean? = null
) : RuntimeException()
