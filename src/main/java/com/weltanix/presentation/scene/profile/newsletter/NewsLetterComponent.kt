/*
 * Dagger component for one newsletter scene: it takes the FlowComponent's bindings and
 * NewsLetterModule and injects the fragment's fields.
 */
package com.weltanix.presentation.scene.profile.newsletter

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(modules = [NewsLetterModule::class], dependencies = [FlowComponent::class])
interface NewsLetterComponent : SceneComponent {

    fun inject(newsLetterFragment: NewsLetterFragment)
}
