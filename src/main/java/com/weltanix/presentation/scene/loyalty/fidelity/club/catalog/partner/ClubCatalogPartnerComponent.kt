/*
 * Dagger component for the partner detail scene that uses the flow component's bindings and the
 * partner module to inject the fragment, once per scene.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.partner

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [ClubCatalogPartnerModule::class]
)
interface ClubCatalogPartnerComponent : SceneComponent {

    fun inject(clubCatalogPartnerFragment: ClubCatalogPartnerFragment)
}
