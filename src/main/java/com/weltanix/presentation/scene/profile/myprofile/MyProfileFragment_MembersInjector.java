/*
 * Sets the four injected members of a MyProfileFragment: the analytics conductor declared on the
 * base fragment, and the presenter, Cicerone and event bus on the fragment itself. An instance of
 * this class pulls each value from a Provider in injectMembers. The static inject methods let a
 * component assign values it built itself, as DaggerMyProfileComponent does.
 */
package com.weltanix.presentation.scene.profile.myprofile;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<MyProfilePresenter> myProfilePresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<EventBus> eventBusProvider;

  public MyProfileFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyProfilePresenter> myProfilePresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider, Provider<EventBus> eventBusProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.myProfilePresenterProvider = myProfilePresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyProfilePresenter> myProfilePresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider, Provider<EventBus> eventBusProvider) {
    return new MyProfileFragment_MembersInjector(analyticsConductorProvider, myProfilePresenterProvider, ciceroneProvider, eventBusProvider);
  }

  /**
   * Pulls a value from every provider on each call, setting the base-class member first, in the
   * same order the component uses.
   */
  @Override
  public void injectMembers(MyProfileFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectMyProfilePresenter(instance, myProfilePresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * A plain field write with no null check; this class assigns the field directly, so it cannot be
   * private.
   */
  public static void injectMyProfilePresenter(MyProfileFragment instance,
      MyProfilePresenter myProfilePresenter) {
    instance.myProfilePresenter = myProfilePresenter;
  }

  public static void injectCicerone(MyProfileFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  public static void injectEventBus(MyProfileFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
