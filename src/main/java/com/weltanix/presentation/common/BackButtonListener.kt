/*
 * Declares a back-press callback whose Boolean result goes back to the caller.
 */
package com.weltanix.presentation.common

interface BackButtonListener {
    fun onBackPressed(): Boolean
}
