/*
 * Fixed message: regular tickets can't join a cart holding prime snacks.
 */
package com.weltanix.domain.exception

class RegularTicketWithPrimeSnackBarNotAllowed :
  RuntimeException("You can't add regular tickets if you have prime snacks in your cart")
