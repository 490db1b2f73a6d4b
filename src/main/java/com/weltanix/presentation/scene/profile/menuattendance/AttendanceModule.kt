/*
 * Dagger module that binds the fragment passed to its constructor as the scene's AttendanceView.
 */
package com.weltanix.presentation.scene.profile.menuattendance

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class AttendanceModule(private val attendanceView: AttendanceView) {

    @PerScene
    @Provides
    internal fun provideAttendanceView(): AttendanceView {
        return attendanceView
    }

}
