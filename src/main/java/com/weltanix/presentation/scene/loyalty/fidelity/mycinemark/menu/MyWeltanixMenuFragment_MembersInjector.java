/*
 * Dagger members injector for the menu fragment. It holds three providers and calls each one only
 * inside injectMembers. The resulting values go into the base-class field first and then into the
 * two fields of this class. The static injectPresenter and injectCicerone work without an injector
 * instance; DaggerMyWeltanixMenuComponent uses them to set fields with values it builds itself.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Fills the fields of a MyWeltanixMenuFragment: the analytics conductor from BaseFragment, then
 * the presenter and cicerone. The fragment is handed in already built, so these fields are unset
 * until injectMembers runs.
 */
public final class MyWeltanixMenuFragment_MembersInjector implements MembersInjector<MyWeltanixMenuFragment> {
  /**
   * Providers are stored uncalled; each injection calls get() once on each.
   */
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<MyWeltanixMenuPresenter> presenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public MyWeltanixMenuFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyWeltanixMenuPresenter> presenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.presenterProvider = presenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<MyWeltanixMenuFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<MyWeltanixMenuPresenter> presenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new MyWeltanixMenuFragment_MembersInjector(analyticsConductorProvider, presenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(MyWeltanixMenuFragment instance) {
    // The conductor lives on BaseFragment, so that class's injector sets it before the subclass
    // fields.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectPresenter(MyWeltanixMenuFragment instance,
      MyWeltanixMenuPresenter presenter) {
    // Plain field write from outside the class, so the field must stay non-private and in this
    // package.
    instance.presenter = presenter;
  }

  public static void injectCicerone(MyWeltanixMenuFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
