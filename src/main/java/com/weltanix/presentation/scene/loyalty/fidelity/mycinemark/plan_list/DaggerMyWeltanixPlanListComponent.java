/*
 * Builds the plan-list fragment's dependencies. A Builder collects a MyWeltanixPlanListModule and
 * a FlowComponent, and build() refuses to proceed without both. The constructor stores the
 * FlowComponent and wraps the module's view method in a memoizing provider. Each inject call then
 * reads the activity, analytics, schedulers, logger, repository and Cicerone from the
 * FlowComponent, null-checking each one. It writes the results into the fragment through the
 * static setters of the members injectors.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.plan_list;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wires the plan-list screen from a FlowComponent and a MyWeltanixPlanListModule. Only the view is
 * held per component. The analytics objects, the use case and the presenter are built anew on
 * every inject call.
 */
public final class DaggerMyWeltanixPlanListComponent implements MyWeltanixPlanListComponent {
  /**
   * Every getter below reads from this at call time, so a FlowComponent that returns different
   * objects per call yields different objects per inject.
   */
  private final FlowComponent flowComponent;

  /**
   * Wrapped in DoubleCheck in initialize, so the module's provide method runs at most once per
   * component and later get() calls return that first view.
   */
  private Provider<MyWeltanixPlanListView> provideMyWeltanixPlanListView$app_releaseProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * FlowComponent.
   */
  private DaggerMyWeltanixPlanListComponent(MyWeltanixPlanListModule myWeltanixPlanListModuleParam, FlowComponent flowComponentParam) {
    this.flowComponent = flowComponentParam;
    initialize(myWeltanixPlanListModuleParam, flowComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FirebaseAnalyticsRecorder getFirebaseAnalyticsRecorder() {
    // checkNotNull turns a null from the FlowComponent into a NullPointerException carrying this
    // message, instead of passing null into the recorder.
    return new FirebaseAnalyticsRecorder(checkNotNull(flowComponent.activity(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnalyticsConductor getAnalyticsConductor() {
    return new AnalyticsConductor(getFirebaseAnalyticsRecorder());
  }

  private GetLoyaltyProgramPlanList getGetLoyaltyProgramPlanList() {
    // The four arguments are taken in constructor order: background scheduler, main scheduler,
    // logger, then the loyalty repository.
    return new GetLoyaltyProgramPlanList(checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.loyaltyProgramDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyWeltanixPlanListPresenter getMyWeltanixPlanListPresenter() {
    // The view comes from the memoized provider, while the use case is built fresh, so two
    // presenters from one component share a view but not a use case.
    return new MyWeltanixPlanListPresenter(provideMyWeltanixPlanListView$app_releaseProvider.get(), getGetLoyaltyProgramPlanList());
  }

  private void initialize(final MyWeltanixPlanListModule myWeltanixPlanListModuleParam, final FlowComponent flowComponentParam) {
    // Must run before any inject call, because getMyWeltanixPlanListPresenter dereferences this
    // field; the constructor guarantees that order.
    this.provideMyWeltanixPlanListView$app_releaseProvider = DoubleCheck.provider(MyWeltanixPlanListModule_ProvideMyWeltanixPlanListView$app_releaseFactory.create(myWeltanixPlanListModuleParam));
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    // Overload resolution uses the static type, so a MyWeltanixPlanListFragment passed as a
    // BaseFragment lands here and gets only the analytics conductor, not the presenter or
    // Cicerone.
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(MyWeltanixPlanListFragment myWeltanixPlanListFragment) {
    injectMyWeltanixPlanListFragment(myWeltanixPlanListFragment);
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    return instance;
  }

  private MyWeltanixPlanListFragment injectMyWeltanixPlanListFragment(MyWeltanixPlanListFragment instance) {
    // Order is base-class field first, then presenter, then Cicerone; building the presenter also
    // creates the view on the first inject of this component.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    MyWeltanixPlanListFragment_MembersInjector.injectPresenter(instance, getMyWeltanixPlanListPresenter());
    // The Cicerone is fetched from the FlowComponent on each inject rather than held by this
    // component.
    MyWeltanixPlanListFragment_MembersInjector.injectCicerone(instance, checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MyWeltanixPlanListModule myWeltanixPlanListModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder myWeltanixPlanListModule(MyWeltanixPlanListModule myWeltanixPlanListModule) {
      // Null is rejected here with a NullPointerException, so a bad argument fails at the setter
      // rather than at build().
      this.myWeltanixPlanListModule = checkNotNull(myWeltanixPlanListModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = checkNotNull(flowComponent);
      return this;
    }

    public MyWeltanixPlanListComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was never called;
      // calling a setter twice keeps the last value.
      checkBuilderRequirement(myWeltanixPlanListModule, MyWeltanixPlanListModule.class);
      checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new DaggerMyWeltanixPlanListComponent(myWeltanixPlanListModule, flowComponent);
    }
  }
}
