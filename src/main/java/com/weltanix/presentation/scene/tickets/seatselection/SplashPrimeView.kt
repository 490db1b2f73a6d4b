/*
 * Adds no members beyond BaseView; SplashPrimeFragment implements it and SplashPrimeModule
 * provides it.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import com.weltanix.presentation.common.BaseView

interface SplashPrimeView : BaseView {
}
