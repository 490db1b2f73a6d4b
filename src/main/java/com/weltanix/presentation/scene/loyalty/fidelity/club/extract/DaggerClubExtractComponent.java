/*
 * Builds and holds the dependency graph for the club extract screen from a ClubExtractModule and a
 * parent FlowComponent supplied to the Builder. build checks that both are present and returns a
 * ClubExtractComponentImpl. That implementation caches the ClubExtractView once per component and
 * builds the analytics chain, both use cases and the presenter fresh on each use. The schedulers,
 * logger, repositories, activity, Firebase analytics and Cicerone all come from the FlowComponent,
 * and each is checked for null when fetched.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.extract;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetClubExtract;
import com.weltanix.domain.usecase.GetUserClubPoints;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClubExtractComponent {
  private DaggerClubExtractComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ClubExtractModule clubExtractModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder clubExtractModule(ClubExtractModule clubExtractModule) {
      // Null is refused here with a NullPointerException rather than later in build.
      this.clubExtractModule = Preconditions.checkNotNull(clubExtractModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ClubExtractComponent build() {
      // Both checks run before construction; a skipped setter throws an IllegalStateException and
      // no component is made.
      Preconditions.checkBuilderRequirement(clubExtractModule, ClubExtractModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ClubExtractComponentImpl(clubExtractModule, flowComponent);
    }
  }

  private static final class ClubExtractComponentImpl implements ClubExtractComponent {
    private final FlowComponent flowComponent;

    private final ClubExtractComponentImpl clubExtractComponentImpl = this;

    private Provider<ClubExtractView> provideView$app_releaseProvider;

    private ClubExtractComponentImpl(ClubExtractModule clubExtractModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // initialize assigns the view provider that clubExtractPresenter reads, so it has to run
      // during construction, before any inject call.
      initialize(clubExtractModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetClubExtract getClubExtract() {
      // Both use cases share the background and main schedulers and the logger from the
      // FlowComponent but take different repositories: this one the loyalty program data
      // repository, getUserClubPoints the club points repository.
      return new GetClubExtract(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.loyaltyProgramDataRepository()));
    }

    private GetUserClubPoints getUserClubPoints() {
      return new GetUserClubPoints(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.clubPointsRepository()));
    }

    private ClubExtractPresenter clubExtractPresenter() {
      // Every presenter from this component gets the same cached view but new GetClubExtract and
      // GetUserClubPoints objects, so two inject calls yield two presenters on one view.
      return new ClubExtractPresenter(provideView$app_releaseProvider.get(), getClubExtract(), getUserClubPoints());
    }

    private void initialize(final ClubExtractModule clubExtractModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck makes the module method run once, on the first get, and returns that same
      // ClubExtractView afterwards.
      this.provideView$app_releaseProvider = DoubleCheck.provider(ClubExtractModule_ProvideView$app_releaseFactory.create(clubExtractModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // The overload is chosen by static type, so a ClubExtractFragment passed as a BaseFragment
      // receives only the analytics conductor, not its cicerone or presenter.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ClubExtractFragment clubExtractFragment) {
      injectClubExtractFragment(clubExtractFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ClubExtractFragment injectClubExtractFragment(ClubExtractFragment instance) {
      // Sets the base analytics conductor, then the Cicerone from the FlowComponent, then a new
      // presenter, matching ClubExtractFragment_MembersInjector.injectMembers.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ClubExtractFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      ClubExtractFragment_MembersInjector.injectClubCancelPresenter(instance, clubExtractPresenter());
      return instance;
    }
  }
}
