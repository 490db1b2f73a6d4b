/*
 * Wires the coupon-detail screen. A builder collects a DiscountCouponDetailModule and a parent
 * FlowComponent, then build creates the component implementation that injects fragments. The
 * module supplies only the detail view, which is cached once per component. Schedulers, the
 * logger, repositories, analytics inputs, navigation and the cine-change stream all come from
 * FlowComponent. Each injection assembles a fresh presenter and fresh use cases, and sets fields
 * in a fixed order: analytics, then navigation and the cine stream, then the presenter.
 */
package com.weltanix.presentation.scene.profile.coupons.details;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.AddCouponCartProduct;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetSingleCoupon;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiscountCouponDetailComponent {
  private DaggerDiscountCouponDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DiscountCouponDetailModule discountCouponDetailModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder discountCouponDetailModule(
        DiscountCouponDetailModule discountCouponDetailModule) {
      // A null module is rejected at once with NullPointerException, not later at build time.
      this.discountCouponDetailModule = Preconditions.checkNotNull(discountCouponDetailModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public DiscountCouponDetailComponent build() {
      // Both dependencies are required; skipping either setter makes build throw
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(discountCouponDetailModule, DiscountCouponDetailModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new DiscountCouponDetailComponentImpl(discountCouponDetailModule, flowComponent);
    }
  }

  private static final class DiscountCouponDetailComponentImpl implements DiscountCouponDetailComponent {
    private final DiscountCouponDetailComponentImpl discountCouponDetailComponentImpl = this;

    /**
     * Assigned in initialize and wrapped in DoubleCheck, so the module's view method runs at most
     * once per component and every presenter built here shares that one view.
     */
    private Provider<DiscountCouponDetailView> discountCouponDetailView$app_releaseProvider;

    private final FlowComponent flowComponent;

    private DiscountCouponDetailComponentImpl(
        DiscountCouponDetailModule discountCouponDetailModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(discountCouponDetailModuleParam, flowComponentParam);
    }

    /**
     * Not cached: every call builds a new recorder from the parent's activity and analytics
     * instance. A null from either component method throws NullPointerException.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Use cases are rebuilt on each call from the shared background and main schedulers, the
     * logger and the relevant repositories of FlowComponent. AddCouponCartProduct below also takes
     * the order, coupons and user repositories.
     */
    private GetSingleCoupon getSingleCoupon() {
      return new GetSingleCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.couponsDataRepository()));
    }

    private GetUserSnackbarCine getUserSnackbarCine() {
      return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private AddCouponCartProduct addCouponCartProduct() {
      return new AddCouponCartProduct(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.couponsDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Each call takes the cached view and builds new use cases. Injecting two fragments therefore
     * yields two presenters bound to the same view instance.
     */
    private DiscountCouponDetailPresenter discountCouponDetailPresenter() {
      return new DiscountCouponDetailPresenter(discountCouponDetailView$app_releaseProvider.get(), getSingleCoupon(), getUserSnackbarCine(), addCouponCartProduct(), getCartProductsQuantity(), Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
    }

    private void initialize(final DiscountCouponDetailModule discountCouponDetailModuleParam,
        final FlowComponent flowComponentParam) {
      // Only the view needs a provider field; every other dependency is built on demand by the
      // private methods above.
      this.discountCouponDetailView$app_releaseProvider = DoubleCheck.provider(DiscountCouponDetailModule_DiscountCouponDetailView$app_releaseFactory.create(discountCouponDetailModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(DiscountCouponDetailFragment discountCouponDetailFragment) {
      injectDiscountCouponDetailFragment(discountCouponDetailFragment);
    }

    /**
     * Used when the caller's static type is BaseFragment, even if the object is a
     * DiscountCouponDetailFragment. Only the analytics field is set, so the cine-bar and presenter
     * fields stay unset unless the other inject overload is chosen.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private DiscountCouponDetailFragment injectDiscountCouponDetailFragment(
        DiscountCouponDetailFragment instance) {
      // Fields are filled from the base class outward: analytics first, then the cine select bar's
      // Cicerone and cine-change stream, and the presenter last.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
      DiscountCouponDetailFragment_MembersInjector.injectDiscountCouponPresenter(instance, discountCouponDetailPresenter());
      return instance;
    }
  }
}
