/*
 * Builds, per scene, the Dagger graph that injects a ClubPointsCustomView, combining
 * ClubPointsModule bindings with those exported by ApplicationComponent.
 */
package com.weltanix.presentation.common.custom.clubpoints

import com.weltanix.common.di.ApplicationComponent
import com.weltanix.common.di.PerScene

import dagger.Component

@PerScene
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [ClubPointsModule::class]
)
interface ClubPointsComponent {
    fun inject(clubPointsView: ClubPointsCustomView)
}
