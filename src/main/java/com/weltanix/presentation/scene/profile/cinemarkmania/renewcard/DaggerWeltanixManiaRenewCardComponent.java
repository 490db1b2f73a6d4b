/*
 * Builds and injects the mania renew card screen's objects. A Builder collects a
 * WeltanixManiaRenewCardModule and a FlowComponent, the constructor keeps the FlowComponent and
 * wraps the module's view method in a DoubleCheck provider, and the inject methods then fill a
 * fragment's fields. Each inject call creates a new AnalyticsConductor, new use cases and a new
 * presenter from FlowComponent accessors, while the view is made once per component. A null from
 * any accessor makes Preconditions.checkNotNull throw a NullPointerException with the fixed
 * message.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcard;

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

public final class DaggerWeltanixManiaRenewCardComponent implements WeltanixManiaRenewCardComponent {
  /**
   * Assigned only in initialize; every renew card presenter from this component shares the view
   * this provider caches.
   */
  private Provider<WeltanixManiaRenewCardView> provideManiaRenewCardView$app_releaseProvider;

  /**
   * Source of the activity, analytics, schedulers, logger, repositories and Cicerone read by the
   * getters below.
   */
  private final FlowComponent flowComponent;

  private DaggerWeltanixManiaRenewCardComponent(
      WeltanixManiaRenewCardModule weltanixManiaRenewCardModuleParam,
      FlowComponent flowComponentParam) {

    this.flowComponent = flowComponentParam;
    // Called in the constructor so the view provider exists before inject can use it.
    initialize(weltanixManiaRenewCardModuleParam, flowComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FirebaseAnalyticsRecorder getFirebaseAnalyticsRecorder() {
    // A fresh recorder per call, built from the activity and the analytics instance.
    return new FirebaseAnalyticsRecorder(Preconditions.checkNotNull(flowComponent.activity(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnalyticsConductor getAnalyticsConductor() {
    return new AnalyticsConductor(getFirebaseAnalyticsRecorder());
  }

  private GetCartProductsQuantity getGetCartProductsQuantity() {
    // Receives both schedulers, the logger and the order repository; GetManiaCards below adds the
    // mania and user repositories to the same three.
    return new GetCartProductsQuantity(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.orderDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetManiaCards getGetManiaCards() {
    return new GetManiaCards(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.weltanixManiaDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.userRepositoryProtocol(), "Cannot return null from a non-@Nullable component method"));
  }

  private WeltanixManiaRenewCardPresenter getWeltanixManiaRenewCardPresenter() {
    // The cached view plus two new use cases, so repeated calls yield distinct presenters bound to
    // one view.
    return new WeltanixManiaRenewCardPresenter(provideManiaRenewCardView$app_releaseProvider.get(), getGetCartProductsQuantity(), getGetManiaCards());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WeltanixManiaRenewCardModule weltanixManiaRenewCardModuleParam,
      final FlowComponent flowComponentParam) {
    // With DoubleCheck the module's provide method runs on the first get only, and every later get
    // returns that view.
    this.provideManiaRenewCardView$app_releaseProvider = DoubleCheck.provider(WeltanixManiaRenewCardModule_ProvideManiaRenewCardView$app_releaseFactory.create(weltanixManiaRenewCardModuleParam));
  }

  @Override
  public void inject(BaseFragment sceneFragment) {
    // A plain BaseFragment receives only the analytics field.
    injectBaseFragment(sceneFragment);
  }

  @Override
  public void inject(WeltanixManiaRenewCardFragment weltanixManiaRenewCardFragment) {
    injectWeltanixManiaRenewCardFragment(weltanixManiaRenewCardFragment);
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    return instance;
  }

  private WeltanixManiaRenewCardFragment injectWeltanixManiaRenewCardFragment(
      WeltanixManiaRenewCardFragment instance) {
    // Order is base-class field, Cicerone, then presenter; creating the presenter triggers the
    // module's view method if no view is cached yet.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    WeltanixManiaRenewCardFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    WeltanixManiaRenewCardFragment_MembersInjector.injectPresenter(instance, getWeltanixManiaRenewCardPresenter());
    return instance;
  }

  public static final class Builder {
    private WeltanixManiaRenewCardModule weltanixManiaRenewCardModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder weltanixManiaRenewCardModule(
        WeltanixManiaRenewCardModule weltanixManiaRenewCardModule) {
      // Rejects a null module at once instead of at build time.
      this.weltanixManiaRenewCardModule = Preconditions.checkNotNull(weltanixManiaRenewCardModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public WeltanixManiaRenewCardComponent build() {
      // Throws IllegalStateException from checkBuilderRequirement when a required setter was never
      // called.
      Preconditions.checkBuilderRequirement(weltanixManiaRenewCardModule, WeltanixManiaRenewCardModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new DaggerWeltanixManiaRenewCardComponent(weltanixManiaRenewCardModule, flowComponent);
    }
  }
}
