/*
 * Declares the scene-scoped Dagger component that combines the flow component with
 * ValidateEmailModule to inject the email validation fragment.
 */
package com.weltanix.presentation.scene.auth.password.validate

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [ValidateEmailModule::class]
)
interface ValidateEmailComponent : SceneComponent {

    fun inject(fragment: ValidateEmailFragment)
}
