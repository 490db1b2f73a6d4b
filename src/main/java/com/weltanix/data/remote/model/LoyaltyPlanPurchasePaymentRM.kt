/*
 * Empty open base type that lets card and token payment bodies share one request field.
 */
package com.weltanix.data.remote.model

open class LoyaltyPlanPurchasePaymentRM
