/*
 * Builds the injector for the terms-and-conditions screen from a FlowComponent alone and uses it
 * to fill fragments. Every BaseFragment gets an analytics conductor, and a
 * TermsAndConditionsFragment also gets a Cicerone. The component holds no cached state beyond the
 * FlowComponent reference. Each injection builds a new FirebaseAnalyticsRecorder and
 * AnalyticsConductor from the flow's activity and Firebase analytics, and fetches the Cicerone
 * from the flow again.
 */
package com.weltanix.presentation.scene.profile.menutermsandconditions;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTermsAndConditionsComponent {
  private DaggerTermsAndConditionsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class TermsAndConditionsComponentImpl implements TermsAndConditionsComponent {
    private final TermsAndConditionsComponentImpl termsAndConditionsComponentImpl = this;

    private final FlowComponent flowComponent;

    private TermsAndConditionsComponentImpl(FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
    }

    /**
     * Both flow getters are null-checked, so a missing activity or Firebase analytics instance
     * throws during injection rather than later inside the recorder.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(
          flowComponent.activity()), Preconditions.checkNotNullFromComponent(
          flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      // Built again on every call, so two fragments injected by this component never share a
      // conductor instance.
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(TermsAndConditionsFragment termsAndConditionsFragment) {
      injectTermsAndConditionsFragment(termsAndConditionsFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private TermsAndConditionsFragment injectTermsAndConditionsFragment(
        TermsAndConditionsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // This screen is injected with no presenter or view, only analytics and navigation.
      TermsAndConditionsFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }

  public static final class Builder {
    private FlowComponent flowComponent;

    private Builder() {
    }

    @Deprecated
    public Builder termsAndConditionsModule(TermsAndConditionsModule termsAndConditionsModule) {
      Preconditions.checkNotNull(termsAndConditionsModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * flowComponent is the only required input. If it was not set, build throws an
     * IllegalStateException naming FlowComponent.
     */
    public TermsAndConditionsComponent build() {
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new TermsAndConditionsComponentImpl(flowComponent);
    }
  }
}
