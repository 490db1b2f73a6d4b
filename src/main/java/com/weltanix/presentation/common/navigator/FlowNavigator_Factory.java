/*
 * Creates FlowNavigator instances for injection: get() pulls an activity, a fragment manager and a
 * container id from the stored providers and passes them to newInstance, which calls the
 * FlowNavigator constructor.
 */
package com.weltanix.presentation.common.navigator;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowNavigator_Factory implements Factory<FlowNavigator> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<Integer> containerIdProvider;

  public FlowNavigator_Factory(Provider<FragmentActivity> fragmentActivityProvider,
      Provider<FragmentManager> fmProvider, Provider<Integer> containerIdProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.fmProvider = fmProvider;
    this.containerIdProvider = containerIdProvider;
  }

  @Override
  public FlowNavigator get() {
    // Each call reads all three providers anew, so every get() returns a fresh FlowNavigator; the
    // Integer from containerIdProvider is unboxed into newInstance's int parameter, so a null id
    // would throw NullPointerException.
    return newInstance(fragmentActivityProvider.get(), fmProvider.get(), containerIdProvider.get());
  }

  public static FlowNavigator_Factory create(Provider<FragmentActivity> fragmentActivityProvider,
      Provider<FragmentManager> fmProvider, Provider<Integer> containerIdProvider) {
    return new FlowNavigator_Factory(fragmentActivityProvider, fmProvider, containerIdProvider);
  }

  public static FlowNavigator newInstance(FragmentActivity activity, FragmentManager fm,
      int containerId) {
    return new FlowNavigator(activity, fm, containerId);
  }
}
