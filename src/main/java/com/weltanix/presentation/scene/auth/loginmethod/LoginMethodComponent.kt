/*
 * Dagger component for the login-method scene, held per scene, combining FlowComponent's bindings
 * with LoginMethodModule to inject LoginMethodFragment.
 */
package com.weltanix.presentation.scene.auth.loginmethod

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [LoginMethodModule::class])
interface LoginMethodComponent : SceneComponent {

    fun inject(fragment: LoginMethodFragment)

}
