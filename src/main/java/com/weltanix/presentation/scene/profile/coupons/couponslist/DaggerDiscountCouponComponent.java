/*
 * Wires the discount coupon screen. A Builder takes a DiscountCouponModule and a FlowComponent,
 * and the private implementation turns them into a DiscountCouponFragment's analytics conductor,
 * Cicerone, cine-change Observable and presenter. Only the view is cached per component. The
 * presenter and the thirteen objects passed to it are assembled anew on each injection, with use
 * cases built from the FlowComponent's schedulers, logger and repositories. Several use cases nest
 * others, so one presenter can end up holding separate instances of the same use case type.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.AddPreBooking;
import com.weltanix.domain.usecase.ClearIndoorSaleCode;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCines;
import com.weltanix.domain.usecase.GetCoupons;
import com.weltanix.domain.usecase.GetCouponsBanner;
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.SetUserCine;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only builder() creates components; the class itself has no state.
 */
public final class DaggerDiscountCouponComponent {
  private DaggerDiscountCouponComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DiscountCouponModule discountCouponModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder discountCouponModule(DiscountCouponModule discountCouponModule) {
      // A null module is rejected here with a NullPointerException instead of being stored.
      this.discountCouponModule = Preconditions.checkNotNull(discountCouponModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public DiscountCouponComponent build() {
      // Throws IllegalStateException naming the class if either setter was skipped. After that,
      // the module and FlowComponent are fixed for the component's life.
      Preconditions.checkBuilderRequirement(discountCouponModule, DiscountCouponModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new DiscountCouponComponentImpl(discountCouponModule, flowComponent);
    }
  }

  private static final class DiscountCouponComponentImpl implements DiscountCouponComponent {
    /**
     * Source of nearly every dependency. Each accessor result goes through
     * checkNotNullFromComponent, which throws NullPointerException if the FlowComponent hands back
     * null.
     */
    private final FlowComponent flowComponent;

    private final DiscountCouponComponentImpl discountCouponComponentImpl = this;

    /**
     * Set once in initialize and memoized by DoubleCheck, so repeated injections reuse the same
     * view.
     */
    private Provider<DiscountCouponView> discountCouponView$app_releaseProvider;

    private DiscountCouponComponentImpl(DiscountCouponModule discountCouponModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // Must run before any inject call, because injection reads the view provider.
      initialize(discountCouponModuleParam, flowComponentParam);
    }

    /**
     * Builds a new recorder, and so a new conductor, for every injection.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetUserSnackbarCine getUserSnackbarCine() {
      return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    /**
     * Called both inside getCoupons and directly by discountCouponPresenter, so one presenter
     * build creates two of these.
     */
    private GetUserLoyaltyProgramSummary getUserLoyaltyProgramSummary() {
      return new GetUserLoyaltyProgramSummary(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.loyaltyProgramDataRepository()));
    }

    private GetCoupons getCoupons() {
      // The coupons use case takes its own loyalty summary use case as its last argument.
      return new GetCoupons(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.couponsDataRepository()), getUserLoyaltyProgramSummary());
    }

    private GetCouponsBanner getCouponsBanner() {
      return new GetCouponsBanner(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.couponsDataRepository()));
    }

    private ClearSnacksCart clearSnacksCart() {
      return new ClearSnacksCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private AddPreBooking addPreBooking() {
      return new AddPreBooking(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    private ClearTicketsCart clearTicketsCart() {
      // Each cart clearer gets its own AddPreBooking, built on the spot.
      return new ClearTicketsCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), addPreBooking());
    }

    private GetCines getCines() {
      return new GetCines(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private ClearIndoorSaleCode clearIndoorSaleCode() {
      return new ClearIndoorSaleCode(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private SetUserCine setUserCine() {
      // Takes its own freshly built ClearIndoorSaleCode alongside the user and order repositories.
      return new SetUserCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), clearIndoorSaleCode(), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private DiscountCouponPresenter discountCouponPresenter() {
      // Argument order follows the presenter constructor. The cine-change Observable is read from
      // the FlowComponent both here and again for the fragment's own field.
      return new DiscountCouponPresenter(discountCouponView$app_releaseProvider.get(), getUserSnackbarCine(), getCoupons(), getCouponsBanner(), getUserLoyaltyProgramSummary(), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), clearSnacksCart(), clearTicketsCart(), getCines(), setUserCine(), getCartProductsQuantity(), Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
    }

    private void initialize(final DiscountCouponModule discountCouponModuleParam,
        final FlowComponent flowComponentParam) {
      // Only the view needs module-specific setup; every other object comes from the methods
      // above.
      this.discountCouponView$app_releaseProvider = DoubleCheck.provider(DiscountCouponModule_DiscountCouponView$app_releaseFactory.create(discountCouponModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // A bare BaseFragment gets only analytics; the cine bar and presenter fields belong to
      // DiscountCouponFragment.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(DiscountCouponFragment discountCouponFragment) {
      injectDiscountCouponFragment(discountCouponFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private DiscountCouponFragment injectDiscountCouponFragment(DiscountCouponFragment instance) {
      // Fields are set from the base classes down: analytics, then the cine bar's Cicerone and
      // cine-change Observable, then the presenter.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
      // Uses the static setter, so this component builds the presenter itself instead of going
      // through a MembersInjector instance.
      DiscountCouponFragment_MembersInjector.injectDiscountCouponPresenter(instance, discountCouponPresenter());
      return instance;
    }
  }
}
