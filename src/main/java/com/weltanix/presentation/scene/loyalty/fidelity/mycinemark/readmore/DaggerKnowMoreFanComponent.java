/*
 * Builds the KnowMoreFan fragment's dependencies from a KnowMoreFanModule and a FlowComponent,
 * collected by a Builder that refuses to build without both. The module's view is memoized per
 * component through DoubleCheck, and every other object is built anew on each inject call. The
 * presenter takes the view, three use cases and the auth cache data source. Each use case draws
 * both schedulers, the logger and a repository from the FlowComponent, with null checks. Injection
 * writes the analytics conductor, then the Cicerone, then the presenter into the fragment.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerKnowMoreFanComponent implements KnowMoreFanComponent {
  /**
   * Read on every getter call; nothing obtained from it is cached in this component.
   */
  private final FlowComponent flowComponent;

  /**
   * Set once in initialize and wrapped in DoubleCheck, so the module's view method runs at most
   * once per component instance.
   */
  private Provider<KnowMoreFanView> provideKnowMoreFan$app_releaseProvider;

  /**
   * Private, so instances come only from Builder.build() after both inputs are checked.
   */
  private DaggerKnowMoreFanComponent(KnowMoreFanModule knowMoreFanModuleParam, FlowComponent flowComponentParam) {
    this.flowComponent = flowComponentParam;
    initialize(knowMoreFanModuleParam, flowComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FirebaseAnalyticsRecorder getFirebaseAnalyticsRecorder() {
    // A null from activity() or firebaseAnalytics() becomes a NullPointerException with this
    // message, before the recorder is constructed.
    return new FirebaseAnalyticsRecorder(checkNotNull(flowComponent.activity(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnalyticsConductor getAnalyticsConductor() {
    return new AnalyticsConductor(getFirebaseAnalyticsRecorder());
  }

  private GetLoyaltyProgramPlanList getGetLoyaltyProgramPlanList() {
    // The plan-list and summary use cases both take loyaltyProgramDataRepository, while the login
    // check below takes authDataRepository; all three share the same scheduler and logger sources.
    return new GetLoyaltyProgramPlanList(checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.loyaltyProgramDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CheckIsUserLoggedIn getCheckIsUserLoggedIn() {
    // Same scheduler and logger arguments as the other use cases; only the fourth argument, the
    // auth repository, differs.
    return new CheckIsUserLoggedIn(checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.authDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetUserLoyaltyProgramSummary getGetUserLoyaltyProgramSummary() {
    return new GetUserLoyaltyProgramSummary(checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.loyaltyProgramDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private KnowMoreFanPresenter getKnowMoreFanPresenter() {
    // Argument order must match the presenter constructor: view, plan list, login check, auth
    // cache, summary. Each call creates three new use cases, but the view comes from the memoized
    // provider.
    return new KnowMoreFanPresenter(provideKnowMoreFan$app_releaseProvider.get(), getGetLoyaltyProgramPlanList(), getCheckIsUserLoggedIn(), checkNotNull(flowComponent.authCacheDataSource(), "Cannot return null from a non-@Nullable component method"), getGetUserLoyaltyProgramSummary());
  }

  private void initialize(final KnowMoreFanModule knowMoreFanModuleParam, final FlowComponent flowComponentParam) {
    // Must run before any inject, because getKnowMoreFanPresenter dereferences this field.
    this.provideKnowMoreFan$app_releaseProvider = DoubleCheck.provider(KnowMoreFanModule_ProvideKnowMoreFan$app_releaseFactory.create(knowMoreFanModuleParam));
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    // Chosen by static type, so a KnowMoreFanFragment passed as a BaseFragment receives only the
    // analytics conductor, leaving the Cicerone and presenter unset.
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(KnowMoreFanFragment knowMoreFanFragment) {
    injectKnowMoreFanFragment(knowMoreFanFragment);
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    return instance;
  }

  private KnowMoreFanFragment injectKnowMoreFanFragment(KnowMoreFanFragment instance) {
    // Here the Cicerone is set before the presenter, matching
    // KnowMoreFanFragment_MembersInjector.injectMembers rather than the plan-list order.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    KnowMoreFanFragment_MembersInjector.injectCicerone(instance, checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    // Building the presenter here creates the view on the first inject of this component instance.
    KnowMoreFanFragment_MembersInjector.injectKnowMoreFanPresenter(instance, getKnowMoreFanPresenter());
    return instance;
  }

  public static final class Builder {
    private KnowMoreFanModule knowMoreFanModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder knowMoreFanModule(KnowMoreFanModule knowMoreFanModule) {
      // Null is rejected immediately with a NullPointerException instead of surfacing later in
      // build().
      this.knowMoreFanModule = checkNotNull(knowMoreFanModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = checkNotNull(flowComponent);
      return this;
    }

    public KnowMoreFanComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was skipped; calling a
      // setter twice keeps the last value.
      checkBuilderRequirement(knowMoreFanModule, KnowMoreFanModule.class);
      checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new DaggerKnowMoreFanComponent(knowMoreFanModule, flowComponent);
    }
  }
}
