package com.weltanix.presentation.scene.profile.notifications

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [NotificationsModule::class]
)
interface NotificationsComponent : SceneComponent {
    fun inject(notificationsFragment: NotificationsFragment)
}
