/*
 * Sets the injectable fields of ValidateEmailFragment from three providers. The analytics
 * conductor goes through BaseFragment_MembersInjector, and the cicerone and presenter fields are
 * written directly. The public static inject methods let DaggerValidateEmailComponent set these
 * fields with objects it builds itself, without using the providers held here.
 */
package com.weltanix.presentation.scene.auth.password.validate;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ValidateEmailFragment_MembersInjector implements MembersInjector<ValidateEmailFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  /**
   * Supplies the Cicerone instance parameterised with its Router, which the fragment stores for
   * navigation.
   */
  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<ValidateEmailPresenter> presenterProvider;

  public ValidateEmailFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ValidateEmailPresenter> presenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ValidateEmailFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<ValidateEmailPresenter> presenterProvider) {
    return new ValidateEmailFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ValidateEmailFragment instance) {
    // Each call makes one get() per provider, in the order analytics conductor, cicerone,
    // presenter.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCicerone(ValidateEmailFragment instance, Cicerone<Router> cicerone) {
    // Plain field assignment with no null check; the field must be visible from this package.
    instance.cicerone = cicerone;
  }

  public static void injectPresenter(ValidateEmailFragment instance,
      ValidateEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
