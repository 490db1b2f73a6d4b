/*
 * Dagger component for the club catalog scene, scoped per scene, that builds on FlowComponent's
 * bindings plus ClubCatalogModule to inject ClubCatalogFragment.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [ClubCatalogModule::class])
interface ClubCatalogComponent : SceneComponent {
    fun inject(clubFragment: ClubCatalogFragment)
}
