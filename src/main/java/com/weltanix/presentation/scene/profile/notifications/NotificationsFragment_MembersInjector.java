/*
 * Fills the three injected fields of a NotificationsFragment: the analytics conductor inherited
 * from BaseFragment, the presenter and the Cicerone navigation holder. An instance holds one
 * provider per field and pulls one value from each on every injectMembers call. The static inject
 * methods assign objects a caller has already built; DaggerNotificationsComponent uses them
 * directly instead of creating an instance of this class. Fields are written directly, so they
 * must be reachable from this package.
 */
package com.weltanix.presentation.scene.profile.notifications;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<NotificationsPresenter> notificationsPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public NotificationsFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new NotificationsFragment_MembersInjector(analyticsConductorProvider, notificationsPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The base-class field goes through BaseFragment_MembersInjector, and the two notification
    // fields go through the static methods below. Each provider is asked exactly once.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectNotificationsPresenter(instance, notificationsPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Direct assignment without a null check; a null presenter is stored as null.
   */
  public static void injectNotificationsPresenter(NotificationsFragment instance,
      NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }

  /**
   * Direct assignment of the navigation holder, with no check or copy.
   */
  public static void injectCicerone(NotificationsFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
