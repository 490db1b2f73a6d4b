package com.weltanix.presentation.common

abstract class BasePrimeFragment : BaseFragment(), BasePrimeView {

    protected var isPrime = false

    override fun isPrimeSession(isPrime: Boolean) {
        this.isPrime = isPrime
        // Only a prime result applies the theme; false never reverts an earlier prime theme.
        if ( isPrime ) {
            setPrimeTheme()
        }
    }

    abstract fun setPrimeTheme()
}
