/*
 * Sets the analytics conductor field on any BaseFragment. injectMembers resolves the provider on
 * each call and assigns the result. The static injectAnalyticsConductor is also called by
 * BaseCineSelectBarContainerFragment_MembersInjector and DaggerSceneComponent, so all three paths
 * write this field in the same way.
 */
package com.weltanix.presentation.common;

import com.weltanix.analytics.AnalyticsConductor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  public BaseFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider) {
    return new BaseFragment_MembersInjector(analyticsConductorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectAnalyticsConductor(instance, analyticsConductorProvider.get());
  }

  /**
   * Plain field write with no null check; a later call overwrites an earlier value.
   */
  public static void injectAnalyticsConductor(BaseFragment instance,
      AnalyticsConductor analyticsConductor) {
    instance.analyticsConductor = analyticsConductor;
  }
}
