/*
 * Dagger component scoped @PerScene that builds MyProfileModule's bindings on top of FlowComponent
 * and injects them into MyProfileFragment.
 */
package com.weltanix.presentation.scene.profile.myprofile

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [MyProfileModule::class]
)
interface MyProfileComponent: SceneComponent {
    fun inject(myProfileFragment: MyProfileFragment)
}
