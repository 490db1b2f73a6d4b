/*
 * Dagger component for the change-password scene: it combines ChangePasswordModule's bindings with
 * those exported by FlowComponent and injects them into ChangePasswordFragment.
 */
package com.weltanix.presentation.scene.profile.changepassword

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    modules = [ChangePasswordModule::class],
    dependencies = [FlowComponent::class]
)
interface ChangePasswordComponent : SceneComponent {
    fun inject(changePasswordFragment: ChangePasswordFragment)
}
