/*
 * View contract for the attendance scene, adding displayAttendance to BaseView.
 */
package com.weltanix.presentation.scene.profile.menuattendance

import com.weltanix.presentation.common.BaseView

interface AttendanceView : BaseView {
    fun displayAttendance()
}
