/*
 * Unchecked exception with a fixed message about orders containing no tickets.
 */
package com.weltanix.domain.exception

class OrderDoesntContainTicketsExcpetion :
	RuntimeException("You can't validate an order that doesn't contain tickets")
