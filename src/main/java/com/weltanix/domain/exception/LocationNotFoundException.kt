/*
 * Unchecked exception carrying no message; callers match it by class.
 */
package com.weltanix.domain.exception

class LocationNotFoundException : RuntimeException()
