/*
 * Dagger component, scoped per scene, that injects ResetPasswordFragment from ResetPasswordModule
 * and the bindings FlowComponent exposes.
 */
package com.weltanix.presentation.scene.auth.password.reset

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [ResetPasswordModule::class]
)
interface ResetPasswordComponent : SceneComponent {
    fun inject(fragment: ResetPasswordFragment)
}
