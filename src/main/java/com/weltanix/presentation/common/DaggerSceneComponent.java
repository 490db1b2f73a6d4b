/*
 * Assembles a SceneComponent from a FlowComponent. Builder must be given the flow component before
 * build. The resulting implementation reads the activity and Firebase analytics from it to make an
 * AnalyticsConductor for each BaseFragment it injects. No object is cached, so every inject call
 * builds a new recorder and conductor.
 */
package com.weltanix.presentation.common;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;

import dagger.internal.Preconditions;

public final class DaggerSceneComponent {
  private DaggerSceneComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      // Rejects null when the value is set, so the failure points at this call rather than at
      // build.
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public SceneComponent build() {
      // Throws if flowComponent was never set, so a component cannot exist without its only
      // dependency.
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new SceneComponentImpl(flowComponent);
    }
  }

  private static final class SceneComponentImpl implements SceneComponent {
    private final FlowComponent flowComponent;

    private final SceneComponentImpl sceneComponentImpl = this;

    private SceneComponentImpl(FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // checkNotNullFromComponent fails if the flow component returns null for either the activity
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

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // Uses the shared static helper, so this field is written the same way as through
      // BaseFragment_MembersInjector.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }
  }
}
