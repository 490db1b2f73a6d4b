/*
 * Dagger component for the private session scene, scoped PerScene, taking bindings from
 * FlowComponent and HomePrivateSessionModule and filling the fragment's @Inject fields.
 */
package com.weltanix.presentation.scene.home.homeprivatesession

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [HomePrivateSessionModule::class]
)
interface HomePrivateSessionComponent : SceneComponent {

    fun inject(fragment: HomePrivateSessionFragment)
}
