/*
 * Fixed message: tickets from different sessions can't share one cart.
 */
package com.weltanix.domain.exception

class TicketsFromDifferentSessionsException :
	RuntimeException("You can't add tickets from different sessions to the shopping cart")
