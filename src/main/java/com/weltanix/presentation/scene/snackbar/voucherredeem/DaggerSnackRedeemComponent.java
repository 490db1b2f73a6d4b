/*
 * Builds the object graph for the snack voucher redeem screen. A Builder collects a
 * SnackRedeemModule and a parent FlowComponent, and build() returns a component whose inject
 * methods fill a fragment's fields. Use cases are assembled on demand from the schedulers, logger
 * and repositories that the FlowComponent exposes. The module supplies the view and the location
 * device controller. Providers set in initialize() hold the few objects kept for the component's
 * lifetime, and everything else is built anew on each injection.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.AddSnackbarCartProduct;
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon;
import com.weltanix.domain.usecase.GetCartCoupon;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity;
import com.weltanix.domain.usecase.GetCitySelected;
import com.weltanix.domain.usecase.GetHasSnackInCart;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetSnackFromSuperSaverVoucher;
import com.weltanix.domain.usecase.GetSnackFromVoucher;
import com.weltanix.domain.usecase.HasSnackEloInCart;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves only as an entry point: the private constructor blocks instantiation, so builder() is the
 * single way to obtain a component.
 */
public final class DaggerSnackRedeemComponent {
  private DaggerSnackRedeemComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null at once with a NullPointerException, so a missing dependency surfaces
   * at the setter call instead of deep inside the graph; calling a setter twice keeps the last
   * value.
   */
  public static final class Builder {
    private SnackRedeemModule snackRedeemModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder snackRedeemModule(SnackRedeemModule snackRedeemModule) {
      this.snackRedeemModule = Preconditions.checkNotNull(snackRedeemModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called;
     * each build() creates a separate component with its own memoized view and location device
     * controller.
     */
    public SnackRedeemComponent build() {
      Preconditions.checkBuilderRequirement(snackRedeemModule, SnackRedeemModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new SnackRedeemComponentImpl(snackRedeemModule, flowComponent);
    }
  }

  /**
   * Keeps the parent FlowComponent to read shared dependencies lazily, plus five Provider fields.
   * These fields are not final because Java allows final fields to be assigned only in the
   * constructor itself, and they are assigned in initialize().
   */
  private static final class SnackRedeemComponentImpl implements SnackRedeemComponent {
    private final FlowComponent flowComponent;

    private final SnackRedeemComponentImpl snackRedeemComponentImpl = this;

    /**
     * Memoized through DoubleCheck: the module's view is created on first request, and that same
     * instance goes to every presenter this component builds.
     */
    private Provider<SnackVoucherRedeemView> provideSnackRedeemView$app_releaseProvider;

    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    /**
     * Memoized like the view. The LocationProvider and UserLocationController providers beneath it
     * are not memoized, but this wrapper calls them only on its first get(), so each component
     * ends up with one of each.
     */
    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private SnackRedeemComponentImpl(SnackRedeemModule snackRedeemModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // Must finish before any inject call, because the private factory methods below dereference
      // the providers it sets.
      initialize(snackRedeemModuleParam, flowComponentParam);

    }

    /**
     * Each call reads the activity and FirebaseAnalytics from the parent again, and throws
     * NullPointerException if the parent returns null; nothing is cached here.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Creates a fresh instance on every call, so each use case that needs a GetIndoorSale receives
     * its own rather than a shared one.
     */
    private GetIndoorSale getIndoorSale() {
      return new GetIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetSnackFromVoucher getSnackFromVoucher() {
      return new GetSnackFromVoucher(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getIndoorSale());
    }

    private GetSnackFromSuperSaverVoucher getSnackFromSuperSaverVoucher() {
      return new GetSnackFromSuperSaverVoucher(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private HasSnackEloInCart hasSnackEloInCart() {
      return new HasSnackEloInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetHasSnackInCart getHasSnackInCart() {
      return new GetHasSnackInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private PrimeSession primeSession() {
      return new PrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private AddSnackbarCartProduct addSnackbarCartProduct() {
      return new AddSnackbarCartProduct(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getIndoorSale(), hasSnackEloInCart(), getHasSnackInCart(), primeSession());
    }

    /**
     * Unlike the other use cases, this one also needs device data. Its location controller comes
     * from the memoized provider, so every presenter in this component shares it, while phone
     * information and the auth repository come from the parent.
     */
    private AddSnackbarCartProductWithCoupon addSnackbarCartProductWithCoupon() {
      return new AddSnackbarCartProductWithCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getIndoorSale(), hasSnackEloInCart(), getHasSnackInCart(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCitySelected getCitySelected() {
      return new GetCitySelected(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()));
    }

    private GetCartSnackProductsQuantity getCartSnackProductsQuantity() {
      return new GetCartSnackProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartCoupon getCartCoupon() {
      return new GetCartCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Builds a new presenter and new use cases on every call; only the view is shared. Tracing the
     * calls, one presenter causes three GetIndoorSale constructions (one via getSnackFromVoucher
     * and one each via the two add-to-cart use cases), two HasSnackEloInCart and two
     * GetHasSnackInCart.
     */
    private SnackVoucherRedeemPresenter snackVoucherRedeemPresenter() {
      return new SnackVoucherRedeemPresenter(provideSnackRedeemView$app_releaseProvider.get(), getSnackFromVoucher(), getSnackFromSuperSaverVoucher(), addSnackbarCartProduct(), addSnackbarCartProductWithCoupon(), getCartProductsQuantity(), getCitySelected(), getCartSnackProductsQuantity(), getCartCoupon());
    }

    /**
     * Order matters because each factory captures the provider objects passed to create().
     * activityProvider must exist before the location providers, and
     * userLocationControllerProvider before the device controller factory; reordering would hand a
     * null provider to a factory.
     */
    private void initialize(final SnackRedeemModule snackRedeemModuleParam,
        final FlowComponent flowComponentParam) {
      this.provideSnackRedeemView$app_releaseProvider = DoubleCheck.provider(SnackRedeemModule_ProvideSnackRedeemView$app_releaseFactory.create(snackRedeemModuleParam));
      // Defers reading the parent's activity() until a location object is actually requested,
      // instead of reading it while the component is built.
      this.activityProvider = new ActivityProvider(flowComponentParam);
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(SnackRedeemModule_UserLocationDeviceControllerFactory.create(snackRedeemModuleParam, userLocationControllerProvider));
    }

    /**
     * Entry point for the base class: only the analytics conductor is set, since that is the sole
     * member injected for BaseFragment.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    /**
     * Java picks the overload by the argument's static type. A SnackVoucherRedeemFragment passed
     * through a BaseFragment reference therefore gets only the analytics conductor, with no
     * presenter or router.
     */
    @Override
    public void inject(SnackVoucherRedeemFragment snackRedeemFragment) {
      injectSnackVoucherRedeemFragment(snackRedeemFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Assigns base-class members first, then this fragment's own fields, and builds a fresh
     * presenter on every call.
     */
    private SnackVoucherRedeemFragment injectSnackVoucherRedeemFragment(
        SnackVoucherRedeemFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // provideCicerone() is queried twice, once for the base-class field and once for this
      // fragment's own field below; whether both receive the same instance depends on the parent
      // component.
      BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
      SnackVoucherRedeemFragment_MembersInjector.injectSnackVoucherRedeemPresenter(instance, snackVoucherRedeemPresenter());
      SnackVoucherRedeemFragment_MembersInjector.injectCinerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Adapts the parent component to a Provider, because LocationProvider_Factory and
     * UserLocationController_Factory take a Provider<Activity> rather than the activity itself.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final FlowComponent flowComponent;

      ActivityProvider(FlowComponent flowComponent) {
        this.flowComponent = flowComponent;
      }

      @Override
      public Activity get() {
        // Reads the activity on every call, so each new LocationProvider or UserLocationController
        // sees whatever the parent returns at that moment; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(flowComponent.activity());
      }
    }
  }
}
