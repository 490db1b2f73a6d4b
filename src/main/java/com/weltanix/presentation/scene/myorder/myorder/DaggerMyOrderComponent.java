/*
 * Assembles the objects behind the order screen from a MyOrderModule and a parent FlowComponent,
 * then fills a fragment's fields with them. A caller sets both inputs on the Builder and calls
 * build. The resulting component asks the FlowComponent for schedulers, the logger, repositories
 * and other shared services whenever it needs them. Only the view from the module is cached,
 * behind a double-checked provider, so one component hands out a single view instance. Every use
 * case, the analytics conductor and the presenter are built fresh on each injection.
 */
package com.weltanix.presentation.scene.myorder.myorder;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.CancelOrder;
import com.weltanix.domain.usecase.ConfirmOrderVisualization;
import com.weltanix.domain.usecase.GetOrder;
import com.weltanix.domain.usecase.GetVaccinationMessage;
import com.weltanix.domain.usecase.GetValidateOrder;
import com.weltanix.domain.usecase.SendSnackPrepareOrder;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyOrderComponent {
  private DaggerMyOrderComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MyOrderModule myOrderModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder myOrderModule(MyOrderModule myOrderModule) {
      // Rejects a null module at once with a NullPointerException, so the failure does not wait
      // until build.
      this.myOrderModule = Preconditions.checkNotNull(myOrderModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either myOrderModule or flowComponent was never set, so both
     * setters must be called before this, in either order.
     */
    public MyOrderComponent build() {
      Preconditions.checkBuilderRequirement(myOrderModule, MyOrderModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new MyOrderComponentImpl(myOrderModule, flowComponent);
    }
  }

  private static final class MyOrderComponentImpl implements MyOrderComponent {
    private final FlowComponent flowComponent;

    private final MyOrderComponentImpl myOrderComponentImpl = this;

    /**
     * Assigned once by initialize during construction and never replaced; it creates the view on
     * the first get and returns that same instance afterwards.
     */
    private Provider<MyOrderView> myOrderViewProvider;

    /**
     * The field is stored before initialize runs; the factory methods below read this field, not
     * the constructor argument.
     */
    private MyOrderComponentImpl(MyOrderModule myOrderModule, FlowComponent flowComponent) {
      this.flowComponent = flowComponent;
      initialize(myOrderModule, flowComponent);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // Builds a new recorder on each call; checkNotNullFromComponent throws NullPointerException
      // if the FlowComponent returns null for the activity or the analytics handle.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(this.flowComponent.activity()), Preconditions.checkNotNullFromComponent(this.flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * GetOrder, CancelOrder, ConfirmOrderVisualization, SendSnackPrepareOrder and GetValidateOrder
     * take the same four FlowComponent values: background scheduler, main scheduler, logger and
     * order repository. GetVaccinationMessage differs only in taking the highlight repository.
     * Each call returns a new instance.
     */
    private GetOrder getOrder() {
      return new GetOrder(Preconditions.checkNotNullFromComponent(this.flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.logger()), Preconditions.checkNotNullFromComponent(this.flowComponent.orderDataRepository()));
    }

    private CancelOrder cancelOrder() {
      return new CancelOrder(Preconditions.checkNotNullFromComponent(this.flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.logger()), Preconditions.checkNotNullFromComponent(this.flowComponent.orderDataRepository()));
    }

    private ConfirmOrderVisualization confirmOrderVisualization() {
      return new ConfirmOrderVisualization(Preconditions.checkNotNullFromComponent(this.flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.logger()), Preconditions.checkNotNullFromComponent(this.flowComponent.orderDataRepository()));
    }

    private SendSnackPrepareOrder sendSnackPrepareOrder() {
      return new SendSnackPrepareOrder(Preconditions.checkNotNullFromComponent(this.flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.logger()), Preconditions.checkNotNullFromComponent(this.flowComponent.orderDataRepository()));
    }

    private GetVaccinationMessage getVaccinationMessage() {
      return new GetVaccinationMessage(Preconditions.checkNotNullFromComponent(this.flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.logger()), Preconditions.checkNotNullFromComponent(this.flowComponent.homeHighlightDataRepository()));
    }

    private GetValidateOrder getValidateOrder() {
      return new GetValidateOrder(Preconditions.checkNotNullFromComponent(this.flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(this.flowComponent.logger()), Preconditions.checkNotNullFromComponent(this.flowComponent.orderDataRepository()));
    }

    /**
     * Arguments follow MyOrderPresenter's constructor: the view, the six use cases, then the
     * highlight repository, the auth repository and the user-profile use case. The first presenter
     * built here triggers the module call that creates the cached view.
     */
    private MyOrderPresenter myOrderPresenter() {
      return new MyOrderPresenter(myOrderViewProvider.get(), getOrder(), cancelOrder(), confirmOrderVisualization(), sendSnackPrepareOrder(), getVaccinationMessage(), getValidateOrder(), Preconditions.checkNotNullFromComponent(this.flowComponent.homeHighlightDataRepository()), Preconditions.checkNotNullFromComponent(this.flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(this.flowComponent.getUserProfile()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyOrderModule myOrderModule, final FlowComponent flowComponent) {
      // DoubleCheck wraps the module-backed factory, so the module's provide method runs at most
      // once for this component, even when several threads ask at the same time.
      this.myOrderViewProvider = DoubleCheck.provider(MyOrderModule_ProvideMyOrderView$app_releaseFactory.create(myOrderModule));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(MyOrderFragment myOrderFragment) {
      injectMyOrderFragment(myOrderFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Fields are set base class first, then presenter, then Cicerone; each injection creates its
     * own analytics conductor and presenter, while the Cicerone is taken straight from the
     * FlowComponent.
     */
    private MyOrderFragment injectMyOrderFragment(MyOrderFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      MyOrderFragment_MembersInjector.injectMyOrderPresenter(instance, myOrderPresenter());
      MyOrderFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(this.flowComponent.provideCicerone()));
      return instance;
    }
  }
}
