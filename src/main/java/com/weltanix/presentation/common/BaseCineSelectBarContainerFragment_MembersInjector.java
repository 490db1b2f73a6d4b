/*
 * Fills the injected fields of a BaseCineSelectBarContainerFragment after the fragment exists.
 * injectMembers reads one value from each of three providers and writes them straight into the
 * instance. The analytics conductor goes through BaseFragment_MembersInjector's static helper,
 * because that field is declared for BaseFragment, which this fragment type must extend for the
 * call to compile. The cicerone and the cine-change observable are set by this class's own static
 * helpers. The fields are assigned directly, so they cannot be private.
 */
package com.weltanix.presentation.common;

import com.weltanix.analytics.AnalyticsConductor;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class BaseCineSelectBarContainerFragment_MembersInjector implements MembersInjector<BaseCineSelectBarContainerFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  /**
   * Supplies the stream of Integer values the fragment receives as onCineChangeObservable.
   */
  private final Provider<Observable<Integer>> onCineChangeObservableProvider;

  public BaseCineSelectBarContainerFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.onCineChangeObservableProvider = onCineChangeObservableProvider;
  }

  public static MembersInjector<BaseCineSelectBarContainerFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider) {
    return new BaseCineSelectBarContainerFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, onCineChangeObservableProvider);
  }

  @Override
  public void injectMembers(BaseCineSelectBarContainerFragment instance) {
    // Sets the BaseFragment field first by reusing that injector's helper, so the assignment logic
    // for it lives in one place.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    // Fields are plain assignments with no checks, so a null from a provider is stored as is.
    injectCicerone(instance, ciceroneProvider.get());
    injectOnCineChangeObservable(instance, onCineChangeObservableProvider.get());
  }

  /**
   * Static so a component can set the field with an already resolved value, without building this
   * injector.
   */
  public static void injectCicerone(BaseCineSelectBarContainerFragment instance,
      Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }

  public static void injectOnCineChangeObservable(BaseCineSelectBarContainerFragment instance,
      Observable<Integer> onCineChangeObservable) {
    instance.onCineChangeObservable = onCineChangeObservable;
  }
}
