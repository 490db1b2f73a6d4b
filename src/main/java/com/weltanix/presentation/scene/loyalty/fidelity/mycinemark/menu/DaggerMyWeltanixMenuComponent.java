/*
 * Builds the menu scene's objects on top of a parent FlowComponent. Only the view is cached:
 * initialize wraps the module factory in DoubleCheck, so every presenter this component makes gets
 * the same view. The recorder, conductor, use case and presenter are built again on each inject
 * call from values the flow component returns at that moment. Each parent value is null-checked,
 * so a null from FlowComponent fails the injection with NullPointerException.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.AcceptTermsAndConditionsUC;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Menu scene component. The view comes from MyWeltanixMenuModule and every other dependency comes
 * from the FlowComponent. It can only be built through Builder, which requires both.
 */
public final class DaggerMyWeltanixMenuComponent implements MyWeltanixMenuComponent {
  /**
   * Not final because initialize assigns it after the constructor body starts; DoubleCheck creates
   * the view on the first get() and returns that instance afterwards.
   */
  private Provider<MyWeltanixMenuView> provideMyWeltanixMenuView$app_releaseProvider;

  /**
   * Kept because the getters read the parent on every injection, not only during construction.
   */
  private final FlowComponent flowComponent;

  private DaggerMyWeltanixMenuComponent(MyWeltanixMenuModule myWeltanixMenuModuleParam, final FlowComponent flowComponentParam) {
    this.flowComponent = flowComponentParam;
    initialize(myWeltanixMenuModuleParam, flowComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FirebaseAnalyticsRecorder getFirebaseAnalyticsRecorder() {
    // A new recorder on each call, so each injected fragment gets its own recorder and conductor.
    return new FirebaseAnalyticsRecorder(Preconditions.checkNotNull(flowComponent.activity(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private AnalyticsConductor getAnalyticsConductor() {
    return new AnalyticsConductor(getFirebaseAnalyticsRecorder());
  }

  @SuppressWarnings("unchecked")
  private AcceptTermsAndConditionsUC getAcceptTermsAndConditionsUC() {
    // Argument order must match the use case constructor: background scheduler, main scheduler,
    // logger, repository.
    return new AcceptTermsAndConditionsUC(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.loyaltyProgramDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private MyWeltanixMenuPresenter getMyWeltanixMenuPresenter() {
    // Two injections give two presenters and two use cases, but the same view from the cached
    // provider.
    return new MyWeltanixMenuPresenter(provideMyWeltanixMenuView$app_releaseProvider.get(), getAcceptTermsAndConditionsUC());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyWeltanixMenuModule myWeltanixMenuModuleParam, final FlowComponent flowComponentParam) {
    // Runs from the constructor before any inject call. Without it the view provider would still
    // be null when getMyWeltanixMenuPresenter runs.
    this.provideMyWeltanixMenuView$app_releaseProvider = DoubleCheck.provider(MyWeltanixMenuModule_ProvideMyWeltanixMenuView$app_releaseFactory.create(myWeltanixMenuModuleParam));
  }

  @Override
  public void inject(BaseFragment sceneFragment) {
    // A plain BaseFragment receives only the analytics conductor. The presenter and cicerone are
    // set only through the MyWeltanixMenuFragment overload.
    injectBaseFragment(sceneFragment);
  }

  @Override
  public void inject(MyWeltanixMenuFragment MyWeltanixMenuFragment) {
    injectMyWeltanixMenuFragment(MyWeltanixMenuFragment);
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    return instance;
  }

  private MyWeltanixMenuFragment injectMyWeltanixMenuFragment(MyWeltanixMenuFragment instance) {
    // Order matches the members injector: analytics conductor, then presenter, then cicerone.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    MyWeltanixMenuFragment_MembersInjector.injectPresenter(instance, getMyWeltanixMenuPresenter());
    // The cicerone is not cached here, so whether fragments share one depends on the flow
    // component.
    MyWeltanixMenuFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MyWeltanixMenuModule myWeltanixMenuModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder myWeltanixMenuModule(MyWeltanixMenuModule myWeltanixMenuModule) {
      // Null is rejected at the setter rather than at build.
      this.myWeltanixMenuModule = Preconditions.checkNotNull(myWeltanixMenuModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      // Same check, so a null flow component fails here and not during build.
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Each call makes a new component with its own DoubleCheck, so views are never shared between
     * two components.
     */
    public MyWeltanixMenuComponent build() {
      // Throws IllegalStateException if the setter was never called.
      Preconditions.checkBuilderRequirement(myWeltanixMenuModule, MyWeltanixMenuModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new DaggerMyWeltanixMenuComponent(myWeltanixMenuModule, flowComponent);
    }
  }
}
