/*
 * Builds and injects the mania menu screen's objects. A Builder collects a WeltanixManiaMenuModule
 * and a FlowComponent, the constructor stores the FlowComponent and wraps the module's view method
 * in a DoubleCheck provider, and the two inject methods then fill a fragment's fields. Each inject
 * call builds a new AnalyticsConductor, new use cases and a new presenter from the FlowComponent's
 * accessors, while the view is created once per component and reused. Any accessor that returns
 * null makes Preconditions.checkNotNull throw a NullPointerException with the fixed message shown.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.menu;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetManiaCards;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWeltanixManiaMenuComponent implements WeltanixManiaMenuComponent {
  /**
   * Set only in initialize, so it cannot be final; every presenter this component creates gets the
   * view held by this one provider.
   */
  private Provider<WeltanixManiaMenuView> provideManiaMenuView$app_releaseProvider;

  /**
   * Supplies the activity, analytics, schedulers, logger, repositories and Cicerone used by the
   * getters below.
   */
  private final FlowComponent flowComponent;

  private DaggerWeltanixManiaMenuComponent(WeltanixManiaMenuModule weltanixManiaMenuModuleParam,
      FlowComponent flowComponentParam) {

    this.flowComponent = flowComponentParam;
    // Runs in the constructor so the view provider is set before any inject call reads it.
    initialize(weltanixManiaMenuModuleParam, flowComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FirebaseAnalyticsRecorder getFirebaseAnalyticsRecorder() {
    // Builds a new recorder on each call from the activity and the analytics instance.
    return new FirebaseAnalyticsRecorder(Preconditions.checkNotNull(flowComponent.activity(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnalyticsConductor getAnalyticsConductor() {
    return new AnalyticsConductor(getFirebaseAnalyticsRecorder());
  }

  private GetCartProductsQuantity getGetCartProductsQuantity() {
    // Gets the background and main schedulers, the logger and the order repository; GetManiaCards
    // below takes the same three plus the mania and user repositories.
    return new GetCartProductsQuantity(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.orderDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetManiaCards getGetManiaCards() {
    return new GetManiaCards(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.weltanixManiaDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.userRepositoryProtocol(), "Cannot return null from a non-@Nullable component method"));
  }

  private WeltanixManiaMenuPresenter getWeltanixManiaMenuPresenter() {
    // The view comes from the cached provider and the two use cases are new, so calling this twice
    // gives two presenters that share one view.
    return new WeltanixManiaMenuPresenter(provideManiaMenuView$app_releaseProvider.get(), getGetCartProductsQuantity(), getGetManiaCards());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WeltanixManiaMenuModule weltanixManiaMenuModuleParam,
      final FlowComponent flowComponentParam) {
    // DoubleCheck.provider runs the module's provide method on the first get only and returns that
    // same view on every later get.
    this.provideManiaMenuView$app_releaseProvider = DoubleCheck.provider(WeltanixManiaMenuModule_ProvideManiaMenuView$app_releaseFactory.create(weltanixManiaMenuModuleParam));
  }

  @Override
  public void inject(BaseFragment sceneFragment) {
    // A plain BaseFragment gets only its analytics field.
    injectBaseFragment(sceneFragment);
  }

  @Override
  public void inject(WeltanixManiaMenuFragment weltanixManiaMenuFragment) {
    injectWeltanixManiaMenuFragment(weltanixManiaMenuFragment);
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    return instance;
  }

  private WeltanixManiaMenuFragment injectWeltanixManiaMenuFragment(
      WeltanixManiaMenuFragment instance) {
    // Base-class field first, then Cicerone, then presenter; building the presenter is what first
    // calls the module's view method if nothing has yet.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    WeltanixManiaMenuFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    WeltanixManiaMenuFragment_MembersInjector.injectPresenter(instance, getWeltanixManiaMenuPresenter());
    return instance;
  }

  public static final class Builder {
    private WeltanixManiaMenuModule weltanixManiaMenuModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder weltanixManiaMenuModule(
        WeltanixManiaMenuModule weltanixManiaMenuModule) {
      // A null module is rejected here rather than at build time.
      this.weltanixManiaMenuModule = Preconditions.checkNotNull(weltanixManiaMenuModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public WeltanixManiaMenuComponent build() {
      // checkBuilderRequirement throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(weltanixManiaMenuModule, WeltanixManiaMenuModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new DaggerWeltanixManiaMenuComponent(weltanixManiaMenuModule, flowComponent);
    }
  }
}
