/*
 * Dagger component for the order scene, scoped per scene and built on FlowComponent's bindings
 * plus MyOrderModule. It supplies dependencies to MyOrderFragment through inject.
 */
package com.weltanix.presentation.scene.myorder.myorder

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [MyOrderModule::class])
interface MyOrderComponent : SceneComponent {

    fun inject(myOrderFragment: MyOrderFragment)

}
