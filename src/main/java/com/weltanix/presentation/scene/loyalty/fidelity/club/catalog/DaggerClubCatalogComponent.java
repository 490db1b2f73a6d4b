/*
 * Assembles the object graph for the club points catalog screen from two inputs: a
 * ClubCatalogModule that supplies the view and a parent FlowComponent that supplies schedulers,
 * logger, repositories, shared observables and navigation. The Builder collects both inputs, and
 * build() refuses to proceed unless both were given. Only the view provider is cached. Every use
 * case, the analytics conductor and the presenter are constructed anew on each request by reading
 * FlowComponent accessors at that moment. Injection fills a fragment's fields through member
 * injectors, and the catalog fragment also receives navigation and a fully wired presenter.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.AddCouponCartProduct;
import com.weltanix.domain.usecase.AddSnackbarCartProduct;
import com.weltanix.domain.usecase.GetCartCouponProductsQuantity;
import com.weltanix.domain.usecase.GetCartProducts;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity;
import com.weltanix.domain.usecase.GetClubPointsCatalog;
import com.weltanix.domain.usecase.GetClubPointsCatalogPartner;
import com.weltanix.domain.usecase.GetHasSnackInCart;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.HasCartPrimeProducts;
import com.weltanix.domain.usecase.HasCartProducts;
import com.weltanix.domain.usecase.HasSnackEloInCart;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClubCatalogComponent {
  private DaggerClubCatalogComponent() {}

  /**
   * The only way to obtain a component, since the outer class cannot be instantiated; each call
   * returns a fresh, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both builder fields stay null until their setter is called, which is what build() checks.
     */
    private FlowComponent flowComponent;

    private ClubCatalogModule clubCatalogModule;

    private Builder() {
    }

    public Builder clubCatalogModule(ClubCatalogModule clubCatalogModule) {
      // checkNotNull throws a NullPointerException right here on a null argument, so the failure
      // points at the caller rather than surfacing later in build().
      this.clubCatalogModule = Preconditions.checkNotNull(clubCatalogModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when a setter
     * was never called; setter order does not matter. Calling build() twice yields two independent
     * components that share the same module and FlowComponent objects.
     */
    public ClubCatalogComponent build() {
      Preconditions.checkBuilderRequirement(clubCatalogModule, ClubCatalogModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ClubCatalogComponentImpl(clubCatalogModule, flowComponent);
    }
  }

  private static final class ClubCatalogComponentImpl implements ClubCatalogComponent {
    /**
     * Queried on every factory-method call rather than once at construction, so dependencies are
     * resolved lazily each time a use case or presenter is built.
     */
    private final FlowComponent flowComponent;

    private final ClubCatalogComponentImpl clubCatalogComponentImpl = this;

    /**
     * Holds the view supplier; it is null until initialize runs, and DoubleCheck makes the
     * module's view provision run at most once per component.
     */
    private Provider<ClubCatalogView> provideView$app_releaseProvider;

    private ClubCatalogComponentImpl(ClubCatalogModule clubCatalogModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // initialize must run before any presenter is built, because clubCatalogPresenter
      // dereferences the view provider and would throw a NullPointerException if it were still
      // null.
      initialize(clubCatalogModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // checkNotNullFromComponent throws a NullPointerException if the FlowComponent accessor
      // returns null, and the same check applies to every accessor used below.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Use cases here follow one shape: background scheduler, main scheduler, logger, then one or
     * more repositories. A new instance is returned on every call, with no caching.
     */
    private GetIndoorSale getIndoorSale() {
      return new GetIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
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
      // A composite use case that builds its own four sub use cases, so every
      // AddSnackbarCartProduct gets private instances of GetIndoorSale, HasSnackEloInCart,
      // GetHasSnackInCart and PrimeSession. It reads the order, snackbar and user repositories.
      return new AddSnackbarCartProduct(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getIndoorSale(), hasSnackEloInCart(), getHasSnackInCart(), primeSession());
    }

    private AddCouponCartProduct addCouponCartProduct() {
      // Combines the order and coupon repositories with the user repository.
      return new AddCouponCartProduct(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.couponsDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetClubPointsCatalog getClubPointsCatalog() {
      // Unlike GetClubPointsCatalogPartner, this catalog use case also takes the user repository
      // alongside the club points repository.
      return new GetClubPointsCatalog(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.clubPointsRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCartSnackProductsQuantity getCartSnackProductsQuantity() {
      return new GetCartSnackProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartCouponProductsQuantity getCartCouponProductsQuantity() {
      return new GetCartCouponProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartProducts getCartProducts() {
      return new GetCartProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasCartProducts hasCartProducts() {
      return new HasCartProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasCartPrimeProducts hasCartPrimeProducts() {
      return new HasCartPrimeProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetClubPointsCatalogPartner getClubPointsCatalogPartner() {
      return new GetClubPointsCatalogPartner(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.clubPointsRepository()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      // Shares the session time repository with PrimeSession but receives its own repository
      // lookup and instance.
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private GetUserSnackbarCine getUserSnackbarCine() {
      return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private ClubCatalogPresenter clubCatalogPresenter() {
      // Argument order must match the presenter constructor: the cached view, nine cart and
      // catalog use cases, three shared streams from FlowComponent (cart content type, snack
      // quantity emitter, cine change), then three more use cases. For example, injecting two
      // fragments yields two presenters holding the same view but distinct use-case instances.
      return new ClubCatalogPresenter(provideView$app_releaseProvider.get(), addSnackbarCartProduct(), addCouponCartProduct(), getCartProductsQuantity(), getClubPointsCatalog(), getCartSnackProductsQuantity(), getCartCouponProductsQuantity(), getCartProducts(), hasCartProducts(), hasCartPrimeProducts(), Preconditions.checkNotNullFromComponent(flowComponent.cartContentTypeObservable()), Preconditions.checkNotNullFromComponent(flowComponent.cartSnacksQuantityChangeEmitter()), Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()), getClubPointsCatalogPartner(), getIsPrimeSession(), getUserSnackbarCine());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClubCatalogModule clubCatalogModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck memoizes the factory with double-checked locking, so concurrent first calls
      // still produce a single view.
      this.provideView$app_releaseProvider = DoubleCheck.provider(ClubCatalogModule_ProvideView$app_releaseFactory.create(clubCatalogModuleParam));
    }

    /**
     * Java picks between the two inject overloads by the argument's static type, so a
     * ClubCatalogFragment passed as a BaseFragment reference only gets the analytics conductor.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ClubCatalogFragment clubFragment) {
      injectClubCatalogFragment(clubFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // Only the analytics conductor is set on a plain BaseFragment.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ClubCatalogFragment injectClubCatalogFragment(ClubCatalogFragment instance) {
      // The base-class analytics field is set first, then navigation, then the presenter. Building
      // the presenter calls the view provider, so the module's view provision actually runs on the
      // first catalog-fragment injection.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ClubCatalogFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      ClubCatalogFragment_MembersInjector.injectClubCatalogPresenter(instance, clubCatalogPresenter());
      return instance;
    }
  }
}
