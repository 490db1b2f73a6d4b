/*
 * Dagger component for the login scene, held per scene, built on FlowComponent's bindings plus
 * LoginModule, and injecting LoginFragment.
 */
package com.weltanix.presentation.scene.auth.login

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [LoginModule::class])
interface LoginComponent : SceneComponent {

    fun inject(loginFragment: LoginFragment)

}
