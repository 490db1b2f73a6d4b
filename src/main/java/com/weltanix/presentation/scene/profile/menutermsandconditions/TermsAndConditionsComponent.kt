/*
 * Dagger component, scoped @PerScene, that takes its bindings from FlowComponent plus
 * TermsAndConditionsModule and injects the terms and conditions fragment.
 */
package com.weltanix.presentation.scene.profile.menutermsandconditions

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@Component(
    dependencies = [FlowComponent::class],
    modules = [TermsAndConditionsModule::class]
)
@PerScene
interface TermsAndConditionsComponent: SceneComponent {
    fun inject(termsAndConditionsFragment: TermsAndConditionsFragment)
}
