/*
 * Fixed message: prime snacks can't join a cart holding regular snacks.
 */
package com.weltanix.domain.exception

class PrimeSnackWithRegularSnackBarNotAllowed :
  RuntimeException("You can't add prime snack if you have regular snacks in your cart")
