/*
 * Wires navigation into a FlowContainerFragment. injectMembers resolves a Cicerone<Router> and a
 * FlowNavigator from their providers and writes each into the instance's field through a static
 * helper. The helpers are static so other code can assign already resolved values without building
 * this injector. Each injectMembers call reads the providers again, so the instance receives
 * whatever they yield at that moment.
 */
package com.weltanix.presentation.common;

import com.weltanix.presentation.common.navigator.FlowNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class FlowContainerFragment_MembersInjector implements MembersInjector<FlowContainerFragment> {
  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<FlowNavigator> navigatorProvider;

  public FlowContainerFragment_MembersInjector(Provider<Cicerone<Router>> ciceroneProvider,
      Provider<FlowNavigator> navigatorProvider) {
    this.ciceroneProvider = ciceroneProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FlowContainerFragment> create(
      Provider<Cicerone<Router>> ciceroneProvider, Provider<FlowNavigator> navigatorProvider) {
    return new FlowContainerFragment_MembersInjector(ciceroneProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FlowContainerFragment instance) {
    // Cicerone is assigned before the navigator; the two writes do not depend on each other.
    injectCicerone(instance, ciceroneProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectCicerone(FlowContainerFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  /**
   * Overwrites any navigator already on the instance; no null check is done.
   */
  public static void injectNavigator(FlowContainerFragment instance, FlowNavigator navigator) {
    instance.navigator = navigator;
  }
}
