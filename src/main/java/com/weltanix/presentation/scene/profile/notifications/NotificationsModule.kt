package com.weltanix.presentation.scene.profile.notifications

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

/**
 * Provides the fragment passed in as the scene's NotificationsView.
 */
@Module
class NotificationsModule(private val notificationsView: NotificationsView) {

    @Provides
    @PerScene
    internal fun provideNotificationsView(): NotificationsView {
        return notificationsView
    }
}
