/*
 * Builds the dependency graph for the my-orders screen with Dagger: a Builder collects a
 * MyOrdersModule and a parent FlowComponent, and build() hands both to MyOrdersComponentImpl. The
 * implementation takes schedulers, logger, repositories, the activity and navigation from the
 * FlowComponent, and gets the view from the module through a cached provider. Each inject call
 * assembles new analytics objects and, for MyOrdersFragment, a new presenter with new use cases,
 * then writes them into the fragment's fields. Both builder setters must be called before build().
 */
package com.weltanix.presentation.scene.profile.myorders;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ConfirmOrderVisualization;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetOrder;
import com.weltanix.domain.usecase.GetOrders;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyOrdersComponent {
  private DaggerMyOrdersComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MyOrdersModule myOrdersModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder myOrdersModule(MyOrdersModule myOrdersModule) {
      this.myOrdersModule = Preconditions.checkNotNull(myOrdersModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public MyOrdersComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if the matching
      // setter was never called, and both checks run before anything is constructed.
      Preconditions.checkBuilderRequirement(myOrdersModule, MyOrdersModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new MyOrdersComponentImpl(myOrdersModule, flowComponent);
    }
  }

  private static final class MyOrdersComponentImpl implements MyOrdersComponent {
    private final FlowComponent flowComponent;

    private final MyOrdersComponentImpl myOrdersComponentImpl = this;

    /**
     * The single cached source of MyOrdersView for this component; it is assigned only in
     * initialize.
     */
    private Provider<MyOrdersView> provideMyOrdersView$app_releaseProvider;

    private MyOrdersComponentImpl(MyOrdersModule myOrdersModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // This has to run in the constructor, before any inject call can reach myOrdersPresenter(),
      // which dereferences the provider set here.
      initialize(myOrdersModuleParam, flowComponentParam);

    }
    /**
     * A new recorder is built on every call; checkNotNullFromComponent throws NullPointerException
     * if the FlowComponent returns null for the activity or the analytics instance.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Each use-case method makes a new instance per call from background and main schedulers,
     * logger and a repository, which is the order repository everywhere except
     * checkIsUserLoggedIn.
     */
    private GetOrders getOrders() {
      return new GetOrders(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetOrder getOrder() {
      return new GetOrder(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private ConfirmOrderVisualization confirmOrderVisualization() {
      return new ConfirmOrderVisualization(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * The argument order must match the MyOrdersPresenter constructor; the view comes from the
     * cached provider, so all presenters from this component share one MyOrdersView while use
     * cases are new each time.
     */
    private MyOrdersPresenter myOrdersPresenter() {
      return new MyOrdersPresenter(provideMyOrdersView$app_releaseProvider.get(), getOrders(), getOrder(), confirmOrderVisualization(), checkIsUserLoggedIn(), Preconditions.checkNotNullFromComponent(flowComponent.authCacheDataSource()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), getCartProductsQuantity());
    }

    private void initialize(final MyOrdersModule myOrdersModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck memoizes the module factory, so the module's view method runs at most once, on
      // the first get(), and its result is reused afterwards.
      this.provideMyOrdersView$app_releaseProvider = DoubleCheck.provider(MyOrdersModule_ProvideMyOrdersView$app_releaseFactory.create(myOrdersModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(MyOrdersFragment myOrdersFragment) {
      injectMyOrdersFragment(myOrdersFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Analytics is set through the BaseFragment helper, then the presenter and Cicerone; because
     * myOrdersPresenter() is called here, each injection gets its own presenter.
     */
    private MyOrdersFragment injectMyOrdersFragment(MyOrdersFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      MyOrdersFragment_MembersInjector.injectMyOrdersPresenter(instance, myOrdersPresenter());
      MyOrdersFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
