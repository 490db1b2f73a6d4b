/*
 * Fragment base holding a prime flag set by the presenter; a true flag applies the subclass's
 * prime theme.
 */
package com.weltanix.presentation.common

abstract class BasePrimeFragment : BaseFragment(), BasePrimeView {

    /**
     * JvmName avoids clashing with isPrime() and setPrime().
     */
    @get:JvmName("isPrimeValue") @set:JvmName("setPrimeValue")
    protected var isPrime = false

    fun isPrime() = isPrime

    fun setPrime(isPrime: Boolean) {
        this.isPrime = isPrime
    }

    override fun isPrimeSession(isPrime: Boolean) {
        this.isPrime = isPrime
        if ( isPrime ) {
            setPrimeTheme()
        }
    }

    abstract fun setPrimeTheme()
}
