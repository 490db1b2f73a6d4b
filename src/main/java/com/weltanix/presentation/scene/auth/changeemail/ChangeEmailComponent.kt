/*
 * Dagger component for the change-email scene; it takes the flow's component as a dependency and
 * ChangeEmailModule, and injects ChangeEmailFragment.
 */
package com.weltanix.presentation.scene.auth.changeemail

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [ChangeEmailModule::class])
interface ChangeEmailComponent : SceneComponent {

    fun inject(fragment: ChangeEmailFragment)
}
