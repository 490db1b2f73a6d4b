/*
 * Builds the object graph for the snackbar voucher screen from two sources: a
 * SnackbarVoucherModule, which supplies the view, and a FlowComponent, which supplies schedulers,
 * logger, order repository, activity, Firebase Analytics and Cicerone. Both must be handed to the
 * Builder before build(). On injection the fragment receives a new AnalyticsConductor, a new
 * SnackbarVoucherPresenter wired to the view plus GetOrder and CancelOrder use cases, and the
 * parent's Cicerone. The view is held once per component and shared by every presenter it builds;
 * the conductor, presenter and use cases are built anew on each inject call.
 */
package com.weltanix.presentation.scene.voucher.snackbar;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.CancelOrder;
import com.weltanix.domain.usecase.GetOrder;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSnackbarVoucherComponent {
  private DaggerSnackbarVoucherComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SnackbarVoucherModule snackbarVoucherModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder snackbarVoucherModule(SnackbarVoucherModule snackbarVoucherModule) {
      this.snackbarVoucherModule = Preconditions.checkNotNull(snackbarVoucherModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public SnackbarVoucherComponent build() {
      // The module is checked before the parent, so when both are missing the
      // IllegalStateException names SnackbarVoucherModule.
      Preconditions.checkBuilderRequirement(snackbarVoucherModule, SnackbarVoucherModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new SnackbarVoucherComponentImpl(snackbarVoucherModule, flowComponent);
    }
  }

  private static final class SnackbarVoucherComponentImpl implements SnackbarVoucherComponent {
    private final SnackbarVoucherComponentImpl snackbarVoucherComponentImpl = this;

    /**
     * Not final because initialize(), called from the constructor, assigns it. It must be set
     * before any inject call reaches snackbarVoucherPresenter().
     */
    private Provider<SnackbarVoucherView> provideVoucherView$app_releaseProvider;

    private final FlowComponent flowComponent;

    private SnackbarVoucherComponentImpl(SnackbarVoucherModule snackbarVoucherModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(snackbarVoucherModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetOrder getOrder() {
      // GetOrder and CancelOrder take the same four parent dependencies in the same order. A null
      // from any of them throws NullPointerException.
      return new GetOrder(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private CancelOrder cancelOrder() {
      return new CancelOrder(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private SnackbarVoucherPresenter snackbarVoucherPresenter() {
      // Two presenters built by the same component share one view instance through the cached
      // provider, but each gets its own use-case objects.
      return new SnackbarVoucherPresenter(provideVoucherView$app_releaseProvider.get(), getOrder(), cancelOrder());
    }

    private void initialize(final SnackbarVoucherModule snackbarVoucherModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck wraps the factory so the module's view method runs at most once, on the first
      // get(). Later calls return that same view.
      this.provideVoucherView$app_releaseProvider = DoubleCheck.provider(SnackbarVoucherModule_ProvideVoucherView$app_releaseFactory.create(snackbarVoucherModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(SnackbarVoucherFragment voucherFragment) {
      injectSnackbarVoucherFragment(voucherFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private SnackbarVoucherFragment injectSnackbarVoucherFragment(SnackbarVoucherFragment instance) {
      // The order is the inherited analytics field, then the presenter, then the Cicerone. Because
      // the presenter is built here, the module's view is first requested on the first snackbar
      // fragment injection.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      SnackbarVoucherFragment_MembersInjector.injectVoucherPresenter(instance, snackbarVoucherPresenter());
      SnackbarVoucherFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
