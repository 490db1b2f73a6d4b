/*
 * Fixed message: prime tickets can't join a cart holding regular snacks.
 */
package com.weltanix.domain.exception

class PrimeTicketWithRegularSnackBarNotAllowed :
  RuntimeException("You can't add prime tickets if you have regular snacks in your cart")
