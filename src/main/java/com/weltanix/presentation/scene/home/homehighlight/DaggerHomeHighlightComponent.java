/*
 * Builds the dependency graph for the home highlight screen from a FlowComponent and fills the
 * dependency fields of fragments passed to it. A caller gets a Builder, supplies the FlowComponent
 * and calls build(), and the resulting component then serves inject calls. Nothing is cached
 * between calls: each injection creates a new AnalyticsConductor around a new
 * FirebaseAnalyticsRecorder. The activity, the analytics instance and the Cicerone are read from
 * the FlowComponent every time.
 */
package com.weltanix.presentation.scene.home.homehighlight;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerHomeHighlightComponent {
  /**
   * Private, so a component can only be obtained through builder().
   */
  private DaggerHomeHighlightComponent() {
  }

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
    public Builder homeHighlightModule(HomeHighlightModule homeHighlightModule) {
      Preconditions.checkNotNull(homeHighlightModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public HomeHighlightComponent build() {
      // Throws if flowComponent(...) was never called, so a missing parent component fails here
      // rather than at the first injection.
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new HomeHighlightComponentImpl(flowComponent);
    }
  }

  private static final class HomeHighlightComponentImpl implements HomeHighlightComponent {
    private final HomeHighlightComponentImpl homeHighlightComponentImpl = this;

    private final FlowComponent flowComponent;

    private HomeHighlightComponentImpl(FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
    }

    /**
     * Reads the activity and the Firebase analytics object from the parent FlowComponent.
     * checkNotNullFromComponent throws if the parent returns null for either one.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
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
    public void inject(HomeHighlightFragment homeHighlightFragment) {
      injectHomeHighlightFragment(homeHighlightFragment);
    }

    /**
     * Sets only the analytics field that BaseFragment declares. A subclass passed through the
     * BaseFragment overload keeps its own fields unset.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private HomeHighlightFragment injectHomeHighlightFragment(HomeHighlightFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // The base-class analytics field is set first, then the fragment receives the Cicerone
      // exposed by the FlowComponent. A null from that accessor throws here, after the analytics
      // field has already been assigned.
      HomeHighlightFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
