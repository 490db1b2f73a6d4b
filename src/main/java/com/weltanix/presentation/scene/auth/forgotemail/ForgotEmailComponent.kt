/*
 * Dagger component for the forgot-email scene, scoped per scene, built on a flow component, and
 * injecting the fragment.
 */
package com.weltanix.presentation.scene.auth.forgotemail

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(
    modules = [ForgotEmailModule::class],
    dependencies = [FlowComponent::class]
)
interface ForgotEmailComponent : SceneComponent {
    fun inject(forgotEmailFragment: ForgotEmailFragment)
}
