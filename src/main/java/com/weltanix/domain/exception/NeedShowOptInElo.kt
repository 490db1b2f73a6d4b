/*
 * Unchecked exception with one fixed message and no constructor arguments.
 */
package com.weltanix.domain.exception

class NeedShowOptInElo : RuntimeException("Look That")
