/*
 * Dagger component, scoped per scene, that builds on FlowComponent's bindings plus ProfileModule
 * to inject ProfileMenuFragment.
 */
package com.weltanix.presentation.scene.profile.menu

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [ProfileModule::class])
interface ProfileComponent: SceneComponent {

    fun inject(profileMenuFragment: ProfileMenuFragment)
}
