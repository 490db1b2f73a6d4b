/*
 * Wires the tickets voucher screen's dependencies: a Builder collects a TicketsVoucherModule and a
 * FlowComponent, and build refuses to proceed unless both are set. The component then keeps a
 * single view per component from the module, while analytics, the three order use cases and the
 * presenter are built anew on each injection from FlowComponent's schedulers, logger, repository,
 * activity and analytics. inject(TicketsVoucherFragment) sets the analytics conductor, presenter
 * and Cicerone, and inject(BaseFragment) sets only the analytics conductor. The view provider is
 * set up in the constructor, before any inject call can read it.
 */
package com.weltanix.presentation.scene.voucher.tickets;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.CancelOrder;
import com.weltanix.domain.usecase.GetOrder;
import com.weltanix.domain.usecase.ValidateOrderTickets;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTicketsVoucherComponent {
  private DaggerTicketsVoucherComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TicketsVoucherModule ticketsVoucherModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder ticketsVoucherModule(TicketsVoucherModule ticketsVoucherModule) {
      // Null is rejected here at the setter, so the error points at the caller that passed it
      // rather than surfacing later in build.
      this.ticketsVoucherModule = Preconditions.checkNotNull(ticketsVoucherModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public TicketsVoucherComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if a setter
      // was never called.
      Preconditions.checkBuilderRequirement(ticketsVoucherModule, TicketsVoucherModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new TicketsVoucherComponentImpl(ticketsVoucherModule, flowComponent);
    }
  }

  private static final class TicketsVoucherComponentImpl implements TicketsVoucherComponent {
    private final FlowComponent flowComponent;

    private final TicketsVoucherComponentImpl ticketsVoucherComponentImpl = this;

    /**
     * Set once by initialize during construction; every presenter this component creates receives
     * the view held by this provider.
     */
    private Provider<TicketsVoucherView> provideVoucherView$app_releaseProvider;

    private TicketsVoucherComponentImpl(TicketsVoucherModule ticketsVoucherModuleParam, FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // Must run in the constructor, because ticketsVoucherPresenter calls get on the provider and
      // would hit null if initialize had not run.
      initialize(ticketsVoucherModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // Each call builds a new recorder; checkNotNullFromComponent throws NullPointerException if
      // FlowComponent returns null for the activity or for Firebase analytics.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetOrder getOrder() {
      // GetOrder, ValidateOrderTickets and CancelOrder are all built from the same four
      // FlowComponent values, and each call makes a fresh instance, so presenters never share use
      // case objects.
      return new GetOrder(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private ValidateOrderTickets validateOrderTickets() {
      return new ValidateOrderTickets(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private CancelOrder cancelOrder() {
      return new CancelOrder(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private TicketsVoucherPresenter ticketsVoucherPresenter() {
      // Only the view is shared. Two fragments injected from one component get two presenters with
      // separate use cases but the same view instance.
      return new TicketsVoucherPresenter(provideVoucherView$app_releaseProvider.get(), getOrder(), validateOrderTickets(), cancelOrder());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TicketsVoucherModule ticketsVoucherModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck.provider memoizes: the first get calls the module's provideVoucherView method,
      // and every later get returns that same object, safely across threads.
      this.provideVoucherView$app_releaseProvider = DoubleCheck.provider(TicketsVoucherModule_ProvideVoucherView$app_releaseFactory.create(ticketsVoucherModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(TicketsVoucherFragment voucherFragment) {
      injectTicketsVoucherFragment(voucherFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private TicketsVoucherFragment injectTicketsVoucherFragment(TicketsVoucherFragment instance) {
      // Fields are set in order: inherited analytics conductor, then presenter, then Cicerone;
      // each injection builds a new conductor and a new presenter.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      TicketsVoucherFragment_MembersInjector.injectVoucherPresenter(instance, ticketsVoucherPresenter());
      TicketsVoucherFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
