/*
 * Dagger component for the cinema list scene that adds CinesHomeModule to FlowComponent's bindings
 * and injects CinesHomeFragment.
 */
package com.weltanix.presentation.scene.cine.cinehome

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [CinesHomeModule::class])
interface CinesHomeComponent : SceneComponent {
    fun inject(cinesHomeSelectFragment: CinesHomeFragment)
}
