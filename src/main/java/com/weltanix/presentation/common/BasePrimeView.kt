/*
 * Extends BaseView with a callback that receives whether the session is prime.
 */
package com.weltanix.presentation.common

interface BasePrimeView : BaseView {
    fun isPrimeSession(isPrime: Boolean)
}
