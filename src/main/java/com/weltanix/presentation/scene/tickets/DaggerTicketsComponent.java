/*
 * Builds the object graph for the tickets screen and injects it into fragments. A caller gets a
 * Builder, supplies a TicketsModule and a FlowComponent, and calls build(). The resulting
 * component copies nothing: it asks the FlowComponent for shared pieces such as the schedulers,
 * logger, repositories, activity and router, and it builds every use case, the analytics objects
 * and the presenter fresh for each injection. Only the TicketsView, taken from the module, is
 * cached, so every presenter built by one component talks to the same view.
 */
package com.weltanix.presentation.scene.tickets;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.AddIndoorSale;
import com.weltanix.domain.usecase.AddPreBooking;
import com.weltanix.domain.usecase.AddTicketCartProduct;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ClearIndoorSaleCode;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetBinInCart;
import com.weltanix.domain.usecase.GetCartProducts;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetChosenSeats;
import com.weltanix.domain.usecase.GetClubSignUp;
import com.weltanix.domain.usecase.GetHasBinBradescoEloCart;
import com.weltanix.domain.usecase.GetHasClubFanInCart;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetProductCategory;
import com.weltanix.domain.usecase.GetSessionTime;
import com.weltanix.domain.usecase.GetTicketTypes;
import com.weltanix.domain.usecase.GetTicketTypesList;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.HasBinBradescoEloCart;
import com.weltanix.domain.usecase.HasBinInCart;
import com.weltanix.domain.usecase.HasSignUpClubFanInCart;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.domain.usecase.ValidatePartner;
import com.weltanix.domain.usecase.ValidateSuperSaver;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the static entry point; the private constructor means the component can be reached
 * only through builder().
 */
public final class DaggerTicketsComponent {
  private DaggerTicketsComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs the component cannot create itself. Both setters return the same
   * builder so calls can be chained, and a later call to either setter replaces the earlier value.
   */
  public static final class Builder {
    private TicketsModule ticketsModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    /**
     * A null module is rejected here at once, not later when the view is first requested.
     */
    public Builder ticketsModule(TicketsModule ticketsModule) {
      this.ticketsModule = Preconditions.checkNotNull(ticketsModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Both setters must have been called before this point. If either value was never set,
     * checkBuilderRequirement fails now instead of leaving a null that would only surface during
     * injection.
     */
    public TicketsComponent build() {
      Preconditions.checkBuilderRequirement(ticketsModule, TicketsModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new TicketsComponentImpl(ticketsModule, flowComponent);
    }
  }

  /**
   * Keeps the FlowComponent for pulling shared objects on demand, plus one cached view provider.
   * Every private factory method below returns a new instance on each call, so two calls never
   * share use-case state.
   */
  private static final class TicketsComponentImpl implements TicketsComponent {
    private final FlowComponent flowComponent;

    private final TicketsComponentImpl ticketsComponentImpl = this;

    /**
     * Set once in initialize() and read by ticketsPresenter(), so initialize() must run before any
     * inject call.
     */
    private Provider<TicketsView> ticketsViewProvider;

    /**
     * The FlowComponent is stored before initialize() runs. Any future binding in initialize()
     * that reads the field will then see it already set.
     */
    private TicketsComponentImpl(TicketsModule ticketsModule, FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(ticketsModule, flowComponentParam);

    }

    /**
     * Each value from the FlowComponent passes through checkNotNullFromComponent, which throws if
     * the parent returns null. A missing activity or analytics instance therefore fails during
     * injection rather than on first use.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    /**
     * Builds a new recorder on every call, so each injected fragment gets its own conductor and
     * recorder pair.
     */
    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Most use cases follow this shape: background scheduler, main scheduler and logger, then the
     * repositories they need, all fetched from the FlowComponent on every call.
     */
    private AddIndoorSale addIndoorSale() {
      return new AddIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetIndoorSale getIndoorSale() {
      return new GetIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Gets its own AddIndoorSale and GetIndoorSale. These are separate from the instances that
     * GetTicketTypesList and the presenter receive.
     */
    private GetTicketTypes getTicketTypes() {
      return new GetTicketTypes(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()), addIndoorSale(), getIndoorSale());
    }

    private GetHasClubFanInCart getHasClubFanInCart() {
      return new GetHasClubFanInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetTicketTypesList getTicketTypesList() {
      return new GetTicketTypesList(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()), addIndoorSale(), getIndoorSale());
    }

    private GetChosenSeats getChosenSeats() {
      return new GetChosenSeats(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    private GetHasBinBradescoEloCart getHasBinBradescoEloCart() {
      return new GetHasBinBradescoEloCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasBinInCart hasBinInCart() {
      return new HasBinInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetBinInCart getBinInCart() {
      return new GetBinInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasBinBradescoEloCart hasBinBradescoEloCart() {
      return new HasBinBradescoEloCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Combines the tickets and order repositories with four BIN-related use cases. Each one is
     * built fresh here, so it shares no instance with the presenter's own copies.
     */
    private ValidatePartner validatePartner() {
      return new ValidatePartner(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), getHasBinBradescoEloCart(), hasBinInCart(), getBinInCart(), hasBinBradescoEloCart());
    }

    private ValidateSuperSaver validateSuperSaver() {
      return new ValidateSuperSaver(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    private HasSignUpClubFanInCart hasSignUpClubFanInCart() {
      return new HasSignUpClubFanInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Its HasSignUpClubFanInCart and HasBinInCart are private to this use case. They are distinct
     * from the HasBinInCart handed directly to the presenter.
     */
    private AddTicketCartProduct addTicketCartProduct() {
      return new AddTicketCartProduct(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()), hasSignUpClubFanInCart(), hasBinInCart());
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private ClearSnacksCart clearSnacksCart() {
      return new ClearSnacksCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private AddPreBooking addPreBooking() {
      return new AddPreBooking(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    /**
     * Wraps its own AddPreBooking. This is a different object from the AddPreBooking the presenter
     * receives directly.
     */
    private ClearTicketsCart clearTicketsCart() {
      return new ClearTicketsCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), addPreBooking());
    }

    private GetSessionTime getSessionTime() {
      return new GetSessionTime(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private GetProductCategory getProductCategory() {
      // Needs three repositories plus a nested GetIndoorSale, which becomes one more separate
      // instance of that use case.
      return new GetProductCategory(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getIndoorSale());
    }

    private GetUserSnackbarCine getUserSnackbarCine() {
      return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private ClearIndoorSaleCode clearIndoorSaleCode() {
      return new ClearIndoorSaleCode(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartProducts getCartProducts() {
      return new GetCartProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private PrimeSession primeSession() {
      return new PrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private GetClubSignUp getClubSignUp() {
      return new GetClubSignUp(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    /**
     * Arguments are positional and must match the TicketsPresenter constructor order exactly;
     * swapping two of the same type would compile silently. ticketsViewProvider.get() returns the
     * one cached view. CheckIsUserLoggedIn appears twice and yields two distinct objects. Counting
     * nested calls, one presenter build creates GetIndoorSale four times: through getTicketTypes,
     * getTicketTypesList, directly, and through getProductCategory. HasBinInCart is built three
     * times: inside validatePartner, inside addTicketCartProduct, and directly.
     */
    private TicketsPresenter ticketsPresenter() {
      return new TicketsPresenter(ticketsViewProvider.get(), getTicketTypes(), getHasClubFanInCart(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), getTicketTypesList(), getChosenSeats(), validatePartner(), validateSuperSaver(), addTicketCartProduct(), checkIsUserLoggedIn(), clearSnacksCart(), clearTicketsCart(), checkIsUserLoggedIn(), getSessionTime(), getIndoorSale(), getProductCategory(), getUserSnackbarCine(), clearIndoorSaleCode(), hasBinBradescoEloCart(), getHasBinBradescoEloCart(), getCartProductsQuantity(), hasBinInCart(), getCartProducts(), primeSession(), getIsPrimeSession(), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), getClubSignUp(), Preconditions.checkNotNullFromComponent(flowComponent.authCacheDataSource()), addPreBooking(), getBinInCart());
    }

    /**
     * DoubleCheck wraps the module factory, so the module's provider method runs at most once per
     * component, on the first get(). Later calls return that same view.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TicketsModule ticketsModule, final FlowComponent flowComponentParam) {
      this.ticketsViewProvider = DoubleCheck.provider(TicketsModule_ProvideTicketsView$app_releaseFactory.create(ticketsModule));
    }

    /**
     * A plain BaseFragment receives only the analytics conductor. Overload choice follows the
     * argument's static type, so a TicketsFragment passed as BaseFragment gets no presenter or
     * router.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(TicketsFragment ticketsFragment) {
      injectTicketsFragment(ticketsFragment);
    }

    /**
     * Returns the same instance it was given, after setting its analytics field.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Fills the base-class field first, then the presenter, then the router. Building the
     * presenter here also builds its whole use-case graph and may trigger the first view creation.
     */
    private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      TicketsFragment_MembersInjector.injectTicketsPresenter(instance, ticketsPresenter());
      // The router holder comes from the FlowComponent unchanged, so all fragments under that flow
      // share it.
      TicketsFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
