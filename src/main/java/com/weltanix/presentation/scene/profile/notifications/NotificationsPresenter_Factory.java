/*
 * Builds a NotificationsPresenter from a view provider and a GetNotifications provider. Each get()
 * asks both providers and calls the constructor through newInstance, so every call yields a new
 * presenter. DaggerNotificationsComponent in this document builds its presenter without this
 * factory.
 */
package com.weltanix.presentation.scene.profile.notifications;

import com.weltanix.domain.usecase.GetNotifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<NotificationsView> notificationViewProvider;

  private final Provider<GetNotifications> getNotificationsProvider;

  public NotificationsPresenter_Factory(Provider<NotificationsView> notificationViewProvider,
      Provider<GetNotifications> getNotificationsProvider) {
    this.notificationViewProvider = notificationViewProvider;
    this.getNotificationsProvider = getNotificationsProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // The view provider is asked first, then the use case provider, in constructor argument order.
    return newInstance(notificationViewProvider.get(), getNotificationsProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<NotificationsView> notificationViewProvider,
      Provider<GetNotifications> getNotificationsProvider) {
    return new NotificationsPresenter_Factory(notificationViewProvider, getNotificationsProvider);
  }

  /**
   * Constructs from ready values with no null checks.
   */
  public static NotificationsPresenter newInstance(NotificationsView notificationView,
      GetNotifications getNotifications) {
    return new NotificationsPresenter(notificationView, getNotifications);
  }
}
