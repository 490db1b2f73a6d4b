/*
 * Builds the ticket screen's object graph from a ClubBenefitsTicketsModule and a parent
 * FlowComponent. It follows the club benefits component but has no cart quantity use case. The
 * Builder requires both inputs before build() returns, and the implementation then injects
 * fragments on demand. The ClubBenefitsTicketsView is cached for the component's lifetime, while
 * the analytics recorder, conductor and presenter are rebuilt on each injection. The activity,
 * Firebase analytics and Cicerone are read from the FlowComponent each time.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClubBenefitsTicketsComponent {
  private DaggerClubBenefitsTicketsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ClubBenefitsTicketsModule clubBenefitsTicketsModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder clubBenefitsTicketsModule(ClubBenefitsTicketsModule clubBenefitsTicketsModule) {
      // Rejects null at once with a NullPointerException, so build() can only find an unset field,
      // never an explicit null.
      this.clubBenefitsTicketsModule = Preconditions.checkNotNull(clubBenefitsTicketsModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ClubBenefitsTicketsComponent build() {
      // Throws IllegalStateException naming the module class or FlowComponent class whose setter
      // was skipped; nothing is built in that case.
      Preconditions.checkBuilderRequirement(clubBenefitsTicketsModule, ClubBenefitsTicketsModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ClubBenefitsTicketsComponentImpl(clubBenefitsTicketsModule, flowComponent);
    }
  }

  private static final class ClubBenefitsTicketsComponentImpl implements ClubBenefitsTicketsComponent {
    private final ClubBenefitsTicketsComponentImpl clubBenefitsTicketsComponentImpl = this;

    private Provider<ClubBenefitsTicketsView> provideClubBenefitsTicketsView$app_releaseProvider;

    private final FlowComponent flowComponent;

    private ClubBenefitsTicketsComponentImpl(ClubBenefitsTicketsModule clubBenefitsTicketsModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(clubBenefitsTicketsModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // Builds a new recorder on every call. A null activity or Firebase analytics from the
      // FlowComponent throws here, during injection.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private ClubBenefitsTicketsPresenter clubBenefitsTicketsPresenter() {
      // Always passes in the single memoized view, so presenters from successive injections share
      // it.
      return new ClubBenefitsTicketsPresenter(provideClubBenefitsTicketsView$app_releaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClubBenefitsTicketsModule clubBenefitsTicketsModuleParam,
        final FlowComponent flowComponentParam) {
      // The module's view method is called lazily on the first get(), and its result is reused
      // after that. initialize runs from the constructor, so this provider is set before any
      // inject call can reach it.
      this.provideClubBenefitsTicketsView$app_releaseProvider = DoubleCheck.provider(ClubBenefitsTicketsModule_ProvideClubBenefitsTicketsView$app_releaseFactory.create(clubBenefitsTicketsModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ClubBenefitsTicketsFragment clubBenefitsTicketsFragment) {
      injectClubBenefitsTicketsFragment(clubBenefitsTicketsFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ClubBenefitsTicketsFragment injectClubBenefitsTicketsFragment(ClubBenefitsTicketsFragment instance) {
      // Sets the analytics conductor first, then the presenter (the first presenter creates the
      // view), then the Cicerone, which checkNotNullFromComponent rejects if null. Example: the
      // first inject creates the view, and a second inject builds a new presenter around that same
      // view.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ClubBenefitsTicketsFragment_MembersInjector.injectClubBenefitsTicketsPresenter(instance, clubBenefitsTicketsPresenter());
      ClubBenefitsTicketsFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
