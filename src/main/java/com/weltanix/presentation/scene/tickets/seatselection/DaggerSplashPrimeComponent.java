/*
 * Builds the splash-prime injection component from a FlowComponent and uses it to fill fields of
 * fragments. A caller runs builder(), passes a FlowComponent, then calls build(). Calling inject
 * then writes an AnalyticsConductor into the fragment, and for a SplashPrimeFragment also the
 * Cicerone. The FlowComponent is the only state the component keeps, and every dependency is read
 * from it again each time something is injected.
 */
package com.weltanix.presentation.scene.tickets.seatselection;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSplashPrimeComponent {
  private DaggerSplashPrimeComponent() {
  }

  // Each call returns a fresh Builder with no FlowComponent set, so flowComponent(...) must run
  // before build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FlowComponent flowComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder splashPrimeModule(SplashPrimeModule splashPrimeModule) {
      Preconditions.checkNotNull(splashPrimeModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      // A null argument throws NullPointerException here rather than at build time; calling this a
      // second time replaces the first value.
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public SplashPrimeComponent build() {
      // Throws IllegalStateException naming FlowComponent if flowComponent(...) was never called
      // on this builder.
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new SplashPrimeComponentImpl(flowComponent);
    }
  }

  private static final class SplashPrimeComponentImpl implements SplashPrimeComponent {
    private final SplashPrimeComponentImpl splashPrimeComponentImpl = this;

    private final FlowComponent flowComponent;

    private SplashPrimeComponentImpl(FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // A new recorder is built on every call from the activity and the Firebase analytics
      // instance the parent exposes; checkNotNullFromComponent throws NullPointerException if
      // either is null.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      // Nothing is cached, so every inject call gets its own AnalyticsConductor wrapping its own
      // recorder.
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Java picks the inject overload by the argument's declared type, so a SplashPrimeFragment
     * passed through a BaseFragment reference gets only the analytics field and no Cicerone.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(SplashPrimeFragment splashPrimeFragment) {
      injectSplashPrimeFragment(splashPrimeFragment);
    }

    @SuppressWarnings("unchecked")
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SplashPrimeFragment injectSplashPrimeFragment(SplashPrimeFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // The Cicerone is fetched from the parent on each injection and a null one throws
      // NullPointerException; the analytics field is set first, exactly as on the base-fragment
      // path.
      SplashPrimeFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
