/*
 * Adapts NotificationsModule's provideNotificationsView$app_release to a Dagger Factory. It keeps
 * no state beyond the module, so each get() calls the module again, and
 * DaggerNotificationsComponent wraps it in DoubleCheck to create the view once.
 */
package com.weltanix.presentation.scene.profile.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsModule_ProvideNotificationsView$app_releaseFactory implements Factory<NotificationsView> {
  private final NotificationsModule module;

  public NotificationsModule_ProvideNotificationsView$app_releaseFactory(
      NotificationsModule module) {
    this.module = module;
  }

  @Override
  public NotificationsView get() {
    return provideNotificationsView$app_release(module);
  }

  public static NotificationsModule_ProvideNotificationsView$app_releaseFactory create(
      NotificationsModule module) {
    return new NotificationsModule_ProvideNotificationsView$app_releaseFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null, so a
   * null view never reaches a presenter.
   */
  public static NotificationsView provideNotificationsView$app_release(
      NotificationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsView$app_release());
  }
}
