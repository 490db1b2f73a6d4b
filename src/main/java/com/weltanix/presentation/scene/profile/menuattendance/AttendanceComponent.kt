/*
 * Dagger component for the attendance menu scene; it takes the flow component's bindings and adds
 * AttendanceModule, then injects AttendanceFragment.
 */
package com.weltanix.presentation.scene.profile.menuattendance

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [AttendanceModule::class])
interface AttendanceComponent : SceneComponent {
    fun inject(attendanceFragment: AttendanceFragment)
}
