/*
 * Contract the profile presenter drives: event streams it subscribes to, and callbacks switching
 * menus, loading and cart refresh.
 */
package com.weltanix.presentation.scene.profile.menu

import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable

interface ProfileMenuView : BaseView {
    val onLogout: Observable<Unit>
    val onGetNotificationCount: Observable<Unit>

    fun displayLoggedMenu(userProfileVM: UserProfileVM)
    fun displayNotLoggedMenu()
    fun isUserNlp()
    fun refreshClearCart()
    fun snackNeedRefresh()
    fun displayCount(totalOrders: Int, totalPushes: Int)
}
