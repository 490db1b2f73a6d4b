/*
 * Builds the dependencies for the Pix payment fragment from a FlowComponent alone. The Builder
 * needs only the FlowComponent. PixComponentImpl keeps no cached objects: each inject call builds
 * a new analytics recorder and conductor, and a Pix fragment also receives the flow's Cicerone.
 */
package com.weltanix.presentation.scene.shoppingcart.payment;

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
public final class DaggerPixComponent {
  private DaggerPixComponent() {
  }

  // Each call returns a new Builder that has no FlowComponent set.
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
    public Builder pixModule(PixModule pixModule) {
      // The argument is only checked for null: a null module still throws, but a valid one is
      // discarded.
      Preconditions.checkNotNull(pixModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public PixComponent build() {
      // If flowComponent was never set, build throws an IllegalStateException.
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new PixComponentImpl(flowComponent);
    }
  }

  // Holds only the FlowComponent and builds each dependency from it when an inject call runs.
  private static final class PixComponentImpl implements PixComponent {
    private final FlowComponent flowComponent;

    private final PixComponentImpl pixComponentImpl = this;

    private PixComponentImpl(FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // A new recorder is created per call; a null activity or analytics instance throws a
      // NullPointerException.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // A plain BaseFragment receives only the analytics conductor.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(PixPaymentFragment pixPaymentFragment) {
      injectPixPaymentFragment(pixPaymentFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private PixPaymentFragment injectPixPaymentFragment(PixPaymentFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // The Pix fragment additionally gets the flow's Cicerone, checked for null.
      PixPaymentFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
