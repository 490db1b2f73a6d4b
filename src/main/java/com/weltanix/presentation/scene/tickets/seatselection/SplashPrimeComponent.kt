/*
 * Dagger component, scoped per scene, that joins FlowComponent's bindings with SplashPrimeModule
 * to inject SplashPrimeFragment.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [(FlowComponent::class)],
        modules = [SplashPrimeModule::class])
interface SplashPrimeComponent : SceneComponent{
    fun inject(splashPrimeFragment: SplashPrimeFragment)
}
