/*
 * Unchecked exception whose optional message is passed to RuntimeException unchanged.
 */
package com.weltanix.domain.exception

class NeedRegisterCompleteException(customMessage: String? = null) :
  RuntimeException(customMessage)
