/*
 * Dagger members injector for the fragment. It keeps three providers and asks each for one value
 * only when injectMembers runs. The values are then assigned in a fixed order: the base-class
 * field first, then the two fields of this class. The static injectPresenter and injectCicerone
 * need no instance of this injector, so a component can also set the fields one at a time.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Fills the fields of a MyWeltanixFragment: the analytics conductor declared on BaseFragment, then
 * the presenter and cicerone. The fragment is handed in already built, so these fields are unset
 * until injectMembers runs.
 */
public final class MyWeltanixFragment_MembersInjector implements MembersInjector<MyWeltanixFragment> {
  /**
   * Stored providers are not called here; each get() happens inside injectMembers, so every
   * injection gets whatever the provider returns at that moment.
   */
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<MyWeltanixPresenter> presenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public MyWeltanixFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyWeltanixPresenter> presenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.presenterProvider = presenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<MyWeltanixFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyWeltanixPresenter> presenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new MyWeltanixFragment_MembersInjector(analyticsConductorProvider, presenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(MyWeltanixFragment instance) {
    // The conductor field belongs to BaseFragment, so BaseFragment's own injector sets it before
    // the subclass fields.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectPresenter(MyWeltanixFragment instance, MyWeltanixPresenter presenter) {
    // Direct field assignment from another class, so the field must not be private and this class
    // must stay in the fragment's package.
    instance.presenter = presenter;
  }

  public static void injectCicerone(MyWeltanixFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
