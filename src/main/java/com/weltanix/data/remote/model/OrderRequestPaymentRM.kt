/*
 * Empty open base type extended by the card and Pix payment request models.
 */
package com.weltanix.data.remote.model

open class OrderRequestPaymentRM
