/*
 * Assembles the club screen's object graph from a ClubModule and a parent FlowComponent. Builder
 * collects both, rejects nulls, and build() fails if either was never set. The resulting component
 * creates the analytics conductor, the three use cases and the ClubPresenter anew on each
 * injection, using FlowComponent's schedulers, logger and repositories. Only the ClubView from
 * ClubModule is memoized, so every presenter from one component gets the same view.
 * inject(ClubFragment) sets analytics, Cicerone and presenter; inject(BaseFragment) sets analytics
 * alone.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClubComponent {
  /**
   * Not instantiable; components are obtained only through builder().
   */
  private DaggerClubComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ClubModule clubModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder clubModule(ClubModule clubModule) {
      // checkNotNull throws a NullPointerException at this call, so a null module fails where it
      // is passed rather than later in build().
      this.clubModule = Preconditions.checkNotNull(clubModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ClubComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called.
      Preconditions.checkBuilderRequirement(clubModule, ClubModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ClubComponentImpl(clubModule, flowComponent);
    }
  }

  private static final class ClubComponentImpl implements ClubComponent {
    private final ClubComponentImpl clubComponentImpl = this;

    private Provider<ClubView> provideFidelityView$app_releaseProvider;

    private final FlowComponent flowComponent;

    private ClubComponentImpl(ClubModule clubModuleParam, FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(clubModuleParam, flowComponentParam);

    }

    /**
     * A new recorder is built on each call from FlowComponent's activity and FirebaseAnalytics;
     * checkNotNullFromComponent throws if the parent returns null for either.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetLoyaltyProgramPlanList getLoyaltyProgramPlanList() {
      // Each use case receives the background and main schedulers, a logger and a repository from
      // the parent; this one and GetUserLoyaltyProgramSummary both use
      // loyaltyProgramDataRepository, while CheckIsUserLoggedIn uses authDataRepository.
      return new GetLoyaltyProgramPlanList(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.loyaltyProgramDataRepository()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetUserLoyaltyProgramSummary getUserLoyaltyProgramSummary() {
      return new GetUserLoyaltyProgramSummary(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.loyaltyProgramDataRepository()));
    }

    private ClubPresenter clubPresenter() {
      // The ClubView comes from the memoized provider, the use cases are built anew, and the rest
      // come from FlowComponent, so two injections give two presenters that share one view.
      return new ClubPresenter(provideFidelityView$app_releaseProvider.get(), getLoyaltyProgramPlanList(), checkIsUserLoggedIn(), Preconditions.checkNotNullFromComponent(flowComponent.authCacheDataSource()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), getUserLoyaltyProgramSummary());
    }

    private void initialize(final ClubModule clubModuleParam, final FlowComponent flowComponentParam) {
      // DoubleCheck.provider memoizes with double-checked locking: the first get() calls the
      // module and later calls return that same ClubView. This must run in the constructor before
      // any clubPresenter() call, or the provider field would still be null.
      this.provideFidelityView$app_releaseProvider = DoubleCheck.provider(ClubModule_ProvideFidelityView$app_releaseFactory.create(clubModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ClubFragment clubFragment) {
      injectClubFragment(clubFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // A plain BaseFragment gets only the analytics field.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ClubFragment injectClubFragment(ClubFragment instance) {
      // Same order as ClubFragment_MembersInjector.injectMembers: base field, then Cicerone from
      // FlowComponent.provideCicerone, then a newly built presenter.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ClubFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      ClubFragment_MembersInjector.injectClubPresenter(instance, clubPresenter());
      return instance;
    }
  }
}
