/*
 * Builds the injector for the club plan payment success scene from a parent FlowComponent, which
 * the Builder must receive before build(). The resulting component fills fragments on request.
 * Each injection gets a fresh FirebaseAnalyticsRecorder and AnalyticsConductor built from the
 * FlowComponent's activity and Firebase analytics, and the Cicerone comes straight from the
 * FlowComponent.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.sucess;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerClubPlanPaymentSuccessComponent {
  private DaggerClubPlanPaymentSuccessComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FlowComponent flowComponent;

    private Builder() {
    }

    @Deprecated
    public Builder clubPlanPaymentSucessModule(
        ClubPlanPaymentSucessModule clubPlanPaymentSucessModule) {
      // Only checks that the argument is non-null. The module is not kept, so nothing in this
      // component depends on it and passing it does nothing beyond that check.
      Preconditions.checkNotNull(clubPlanPaymentSucessModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ClubPlanPaymentSuccessComponent build() {
      // Throws IllegalStateException when flowComponent(...) was never called, so a missing parent
      // component fails at build time.
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ClubPlanPaymentSuccessComponentImpl(flowComponent);
    }
  }

  private static final class ClubPlanPaymentSuccessComponentImpl implements ClubPlanPaymentSuccessComponent {
    private final ClubPlanPaymentSuccessComponentImpl clubPlanPaymentSuccessComponentImpl = this;

    private final FlowComponent flowComponent;

    private ClubPlanPaymentSuccessComponentImpl(FlowComponent flowComponent) {
      this.flowComponent = flowComponent;
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // checkNotNullFromComponent throws if the FlowComponent returns null for either the activity
      // or the analytics instance.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ClubPlanPaymentSuccessFragment clunPlanPaymentSuccessFragment) {
      injectClubPlanPaymentSuccessFragment(clunPlanPaymentSuccessFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ClubPlanPaymentSuccessFragment injectClubPlanPaymentSuccessFragment(
        ClubPlanPaymentSuccessFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ClubPlanPaymentSuccessFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
