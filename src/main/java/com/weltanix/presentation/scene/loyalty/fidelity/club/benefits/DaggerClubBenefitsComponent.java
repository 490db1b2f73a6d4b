/*
 * Assembles the club benefits screen's object graph from a ClubBenefitsModule and a parent
 * FlowComponent. The Builder collects both, and build() refuses to continue if either is missing.
 * The implementation then injects fragments by building each dependency when it is needed. Only
 * the ClubBenefitsView is cached per component. The analytics objects, the cart quantity use case
 * and the presenter are rebuilt on each injection. The activity, Firebase analytics, schedulers,
 * logger, repository and Cicerone are read from the FlowComponent.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClubBenefitsComponent {
  private DaggerClubBenefitsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ClubBenefitsModule clubBenefitsModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder clubBenefitsModule(ClubBenefitsModule clubBenefitsModule) {
      // Null is rejected at set time with a NullPointerException instead of being left for build()
      // to find.
      this.clubBenefitsModule = Preconditions.checkNotNull(clubBenefitsModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ClubBenefitsComponent build() {
      // Each requirement throws IllegalStateException naming the missing class if its setter was
      // never called. Calling a setter twice keeps only the last value.
      Preconditions.checkBuilderRequirement(clubBenefitsModule, ClubBenefitsModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ClubBenefitsComponentImpl(clubBenefitsModule, flowComponent);
    }
  }

  private static final class ClubBenefitsComponentImpl implements ClubBenefitsComponent {
    private final ClubBenefitsComponentImpl clubBenefitsComponentImpl = this;

    private Provider<ClubBenefitsView> provideClubBenefitsView$app_releaseProvider;

    private final FlowComponent flowComponent;

    private ClubBenefitsComponentImpl(ClubBenefitsModule clubBenefitsModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(clubBenefitsModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // Each call builds a new recorder. checkNotNullFromComponent throws if the FlowComponent
      // returns null for the activity or for the Firebase analytics instance.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      // Arguments are passed in constructor order: background scheduler, main scheduler, logger,
      // then the order data repository. Each is taken from the FlowComponent and checked for null.
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private ClubBenefitsPresenter clubBenefitsPresenter() {
      // The view comes from the memoized provider, so every presenter this component builds shares
      // one view instance. The use case is new each time.
      return new ClubBenefitsPresenter(provideClubBenefitsView$app_releaseProvider.get(), getCartProductsQuantity());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClubBenefitsModule clubBenefitsModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck.provider wraps the module factory so the module's view method runs at most
      // once per component, on the first request; later requests reuse that result.
      this.provideClubBenefitsView$app_releaseProvider = DoubleCheck.provider(ClubBenefitsModule_ProvideClubBenefitsView$app_releaseFactory.create(clubBenefitsModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ClubBenefitsFragment clubBenefitsFragment) {
      injectClubBenefitsFragment(clubBenefitsFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ClubBenefitsFragment injectClubBenefitsFragment(ClubBenefitsFragment instance) {
      // Example: injecting two ClubBenefitsFragment objects creates two presenters and two
      // analytics conductors, but both presenters hold the same view.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ClubBenefitsFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      ClubBenefitsFragment_MembersInjector.injectClubBenefitsPresenter(instance, clubBenefitsPresenter());
      return instance;
    }
  }
}
