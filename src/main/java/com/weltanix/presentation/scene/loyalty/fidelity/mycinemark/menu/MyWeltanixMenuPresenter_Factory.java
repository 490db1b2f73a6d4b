/*
 * Builds MyWeltanixMenuPresenter for Dagger, either from two stored providers on each get() or
 * through the static newInstance from ready values.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu;

import com.weltanix.domain.usecase.AcceptTermsAndConditionsUC;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new MyWeltanixMenuPresenter from the current output of both providers. The
 * view is shared only when its provider is scoped.
 */
public final class MyWeltanixMenuPresenter_Factory implements Factory<MyWeltanixMenuPresenter> {
  private final Provider<MyWeltanixMenuView> myWeltanixMenuViewProvider;

  private final Provider<AcceptTermsAndConditionsUC> acceptTermsAndConditionsUCProvider;

  public MyWeltanixMenuPresenter_Factory(Provider<MyWeltanixMenuView> myWeltanixMenuViewProvider,
      Provider<AcceptTermsAndConditionsUC> acceptTermsAndConditionsUCProvider) {
    this.myWeltanixMenuViewProvider = myWeltanixMenuViewProvider;
    this.acceptTermsAndConditionsUCProvider = acceptTermsAndConditionsUCProvider;
  }

  @Override
  public MyWeltanixMenuPresenter get() {
    // The view provider is called before the use case provider because arguments are evaluated
    // left to right.
    return newInstance(myWeltanixMenuViewProvider.get(), acceptTermsAndConditionsUCProvider.get());
  }

  public static MyWeltanixMenuPresenter_Factory create(
      Provider<MyWeltanixMenuView> myWeltanixMenuViewProvider,
      Provider<AcceptTermsAndConditionsUC> acceptTermsAndConditionsUCProvider) {
    return new MyWeltanixMenuPresenter_Factory(myWeltanixMenuViewProvider, acceptTermsAndConditionsUCProvider);
  }

  public static MyWeltanixMenuPresenter newInstance(MyWeltanixMenuView myWeltanixMenuView,
      AcceptTermsAndConditionsUC acceptTermsAndConditionsUC) {
    // The argument order must match the presenter constructor, view first and then the use case.
    return new MyWeltanixMenuPresenter(myWeltanixMenuView, acceptTermsAndConditionsUC);
  }
}
