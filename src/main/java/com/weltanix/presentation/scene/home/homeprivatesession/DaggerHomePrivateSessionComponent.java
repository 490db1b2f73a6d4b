/*
 * Fills fragment fields in a dependency-injection component using objects obtained from a parent
 * FlowComponent. It is built through Builder, which requires a FlowComponent. inject then sets an
 * AnalyticsConductor on either fragment type and, for HomePrivateSessionFragment, also a Cicerone.
 * Each injection creates a new AnalyticsConductor around a new FirebaseAnalyticsRecorder, so
 * injected fragments share only what FlowComponent itself returns.
 */
package com.weltanix.presentation.scene.home.homeprivatesession;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerHomePrivateSessionComponent implements HomePrivateSessionComponent {
  private final FlowComponent flowComponent;

  private DaggerHomePrivateSessionComponent(FlowComponent flowComponentParam) {
    this.flowComponent = flowComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FirebaseAnalyticsRecorder getFirebaseAnalyticsRecorder() {
    // Both values come from the parent component. checkNotNull throws NullPointerException with
    // this message if either accessor returns null.
    return new FirebaseAnalyticsRecorder(Preconditions.checkNotNull(flowComponent.activity(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnalyticsConductor getAnalyticsConductor() {
    return new AnalyticsConductor(getFirebaseAnalyticsRecorder());
  }

  @Override
  public void inject(BaseFragment sceneFragment) {
    injectBaseFragment(sceneFragment);
  }

  @Override
  public void inject(HomePrivateSessionFragment fragment) {
    injectHomePrivateSessionFragment(fragment);
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    return instance;
  }

  private HomePrivateSessionFragment injectHomePrivateSessionFragment(
      HomePrivateSessionFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    // The base-class analytics field is set before the fragment's own Cicerone field, the same
    // order HomePrivateSessionFragment_MembersInjector uses.
    HomePrivateSessionFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FlowComponent flowComponent;

    private Builder() {
    }

    @Deprecated
    public Builder homePrivateSessionModule(HomePrivateSessionModule homePrivateSessionModule) {
      Preconditions.checkNotNull(homePrivateSessionModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public HomePrivateSessionComponent build() {
      // Throws IllegalStateException if flowComponent was never supplied, so a flowComponent call
      // must come before build.
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new DaggerHomePrivateSessionComponent(flowComponent);
    }
  }
}
