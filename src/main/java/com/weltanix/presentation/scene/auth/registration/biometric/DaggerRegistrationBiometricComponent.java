/*
 * Assembles the injection graph for the registration biometric screen on top of a parent
 * FlowComponent. The Builder must receive that FlowComponent before build; build then returns an
 * implementation whose inject methods fill fragment members from values the flow exposes. Nothing
 * is cached. Every injection creates a new FirebaseAnalyticsRecorder and AnalyticsConductor from
 * the flow's activity and Firebase analytics instance, and the fragment-specific path also sets
 * the flow's Cicerone.
 */
package com.weltanix.presentation.scene.auth.registration.biometric;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRegistrationBiometricComponent {
  private DaggerRegistrationBiometricComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FlowComponent flowComponent;

    private Builder() {
    }

    /**
     * Only null-checks the module and does not store it, so the module passed in has no effect on
     * what this component provides.
     */
    @Deprecated
    public Builder registrationBiometricModule(RegistrationBiometricModule registrationBiometricModule) {
      Preconditions.checkNotNull(registrationBiometricModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      // A null FlowComponent fails here, at the setter, rather than later in build.
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public RegistrationBiometricComponent build() {
      // Throws if flowComponent was never set, so no component can exist without its parent flow.
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new RegistrationBiometricComponentImpl(flowComponent);
    }
  }

  private static final class RegistrationBiometricComponentImpl implements RegistrationBiometricComponent {
    private final FlowComponent flowComponent;

    private final RegistrationBiometricComponentImpl registrationBiometricComponentImpl = this;

    private RegistrationBiometricComponentImpl(FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // If the flow returns null for its activity or its Firebase analytics instance, this throws
      // a NullPointerException and the injection aborts.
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
    public void inject(RegistrationBiometricFragment fragment) {
      injectRegistrationBiometricFragment(fragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private RegistrationBiometricFragment injectRegistrationBiometricFragment(
        RegistrationBiometricFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // The Cicerone comes straight from the flow on every injection, so this fragment shares
      // whatever router holder the flow hands out.
      RegistrationBiometricFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
