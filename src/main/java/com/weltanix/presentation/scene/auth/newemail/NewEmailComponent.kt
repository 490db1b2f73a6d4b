/*
 * Dagger component, scoped per scene, that injects NewEmailFragment using NewEmailModule's
 * bindings plus whatever FlowComponent exposes.
 */
package com.weltanix.presentation.scene.auth.newemail

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [NewEmailModule::class]
)
interface NewEmailComponent : SceneComponent {
    fun inject(fragment: NewEmailFragment)
}
