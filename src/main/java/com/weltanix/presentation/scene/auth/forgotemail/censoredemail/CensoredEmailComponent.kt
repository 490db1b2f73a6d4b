/*
 * Dagger component, scoped per scene, that combines CensoredEmailModule with the bindings from
 * FlowComponent and injects them into CensoredEmailFragment.
 */
package com.weltanix.presentation.scene.auth.forgotemail.censoredemail

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [CensoredEmailModule::class])
interface CensoredEmailComponent : SceneComponent {
    fun inject(fragment: CensoredEmailFragment)
}
