/*
 * Builds the object graph for the external voucher screen on top of a FlowComponent, which
 * supplies the activity, Firebase Analytics and the Cicerone navigation holder. Callers go through
 * builder(), must set flowComponent before build(), and then call inject on a fragment. Each
 * inject call builds a fresh FirebaseAnalyticsRecorder and AnalyticsConductor. It then writes
 * them, plus the parent's Cicerone, into the fragment's fields through the members-injector
 * helpers.
 */
package com.weltanix.presentation.scene.voucher.external;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerExternalVoucherComponent {
  private DaggerExternalVoucherComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FlowComponent flowComponent;

    private Builder() {
    }

    @Deprecated
    public Builder externalVoucherModule(ExternalVoucherModule externalVoucherModule) {
      Preconditions.checkNotNull(externalVoucherModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ExternalVoucherComponent build() {
      // Throws IllegalStateException naming FlowComponent if flowComponent(...) was never called,
      // so a missing parent fails at build time rather than on the first injection.
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ExternalVoucherComponentImpl(flowComponent);
    }
  }

  private static final class ExternalVoucherComponentImpl implements ExternalVoucherComponent {
    private final ExternalVoucherComponentImpl externalVoucherComponentImpl = this;

    private final FlowComponent flowComponent;

    private ExternalVoucherComponentImpl(FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
    }

    /**
     * Re-reads the activity and analytics from the parent on every call. A null from either
     * accessor raises NullPointerException here, not later inside the recorder.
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
    public void inject(ExternalVoucherFragment externalVoucherFragment) {
      injectExternalVoucherFragment(externalVoucherFragment);
    }

    /**
     * A plain BaseFragment gets only the analytics conductor, unlike the external voucher fragment
     * below.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ExternalVoucherFragment injectExternalVoucherFragment(
        ExternalVoucherFragment instance) {
      // The inherited field is filled first, then the Cicerone taken from the parent component.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ExternalVoucherFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
