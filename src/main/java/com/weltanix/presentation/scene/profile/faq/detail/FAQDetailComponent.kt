/*
 * Per-scene Dagger component that injects the FAQ detail fragment, taking dependencies from the
 * flow component and FAQDetailModule.
 */
package com.weltanix.presentation.scene.profile.faq.detail

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [FAQDetailModule::class])
interface FAQDetailComponent : SceneComponent {
    fun inject(faqDetailFragment: FAQDetailFragment)
}
