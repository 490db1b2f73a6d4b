/*
 * Dagger component in the per-scene scope. It depends on the application component and injects
 * CineInfoCustomView using CineInfoModule.
 */
package com.weltanix.presentation.common.custom.cineinfo

import com.weltanix.common.di.ApplicationComponent
import com.weltanix.common.di.PerScene
import dagger.Component

@PerScene
@Component(dependencies = [ApplicationComponent::class], modules = [CineInfoModule::class])

interface CineInfoComponent {
    fun inject(cineInfoCustomView: CineInfoCustomView)
}
