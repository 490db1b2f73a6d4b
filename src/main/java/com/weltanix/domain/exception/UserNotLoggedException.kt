/*
 * Message-free unchecked exception; callers tell it apart by its type.
 */
package com.weltanix.domain.exception

class UserNotLoggedException : RuntimeException()
