/*
 * Supplies the view handed to this module as the SplashPrimeView binding, scoped with PerScene for
 * the component's lifetime.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class SplashPrimeModule(private val splashPrimeView: SplashPrimeView) {
    @PerScene
    @Provides
    internal fun provideSplashPrimeView(): SplashPrimeView {
        return splashPrimeView
    }
}
