/*
 * Assembles the seat-selection screen's objects from a SeatSelectionModule and a parent
 * FlowComponent, then writes them into fragment fields. Only the view binding is cached, through a
 * DoubleCheck. Every use case is built anew on each request, from the parent's background and main
 * schedulers, logger and the repositories or device controllers it needs. Some use cases are
 * nested inside others: SetUserCine gets its own ClearIndoorSaleCode, ShouldSuggestIndoorSale its
 * own HasSuggestedIndoorSale, and ClearTicketsCart its own AddPreBooking. A single fragment
 * injection therefore builds one presenter from twenty arguments and two separate AddPreBooking
 * objects.
 */
package com.weltanix.presentation.scene.tickets.seatselection;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.AddPreBooking;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ChooseSeats;
import com.weltanix.domain.usecase.ClearIndoorSaleCode;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity;
import com.weltanix.domain.usecase.GetCineSessionTimes;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetSeatMap;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.HasSuggestedIndoorSale;
import com.weltanix.domain.usecase.MarkIndoorSaleAsSuggested;
import com.weltanix.domain.usecase.RequestCameraPermission;
import com.weltanix.domain.usecase.SetUserCine;
import com.weltanix.domain.usecase.ShouldSuggestIndoorSale;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSeatSelectionComponent {
  private DaggerSeatSelectionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SeatSelectionModule seatSelectionModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once, so a missing module is reported at this call rather than in
     * build().
     */
    public Builder seatSelectionModule(SeatSelectionModule seatSelectionModule) {
      this.seatSelectionModule = Preconditions.checkNotNull(seatSelectionModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Both dependencies are required; build() throws IllegalStateException naming whichever one
     * was never set.
     */
    public SeatSelectionComponent build() {
      Preconditions.checkBuilderRequirement(seatSelectionModule, SeatSelectionModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new SeatSelectionComponentImpl(seatSelectionModule, flowComponent);
    }
  }

  private static final class SeatSelectionComponentImpl implements SeatSelectionComponent {
    /**
     * Kept for the component's lifetime; every helper below reads its schedulers, logger and
     * repositories from it on each call.
     */
    private final FlowComponent flowComponent;

    private final SeatSelectionComponentImpl seatSelectionComponentImpl = this;

    /**
     * Assigned only by initialize() from the constructor, so it is non-null before any inject
     * call.
     */
    private Provider<SeatSelectionView> provideSeatSelectionView$app_releaseProvider;

    private SeatSelectionComponentImpl(SeatSelectionModule seatSelectionModule,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(seatSelectionModule, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // If the parent returns null for the activity or Firebase analytics,
      // checkNotNullFromComponent throws NullPointerException before the recorder is built.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    /**
     * A new conductor and recorder are made per injection; nothing is shared across fragments.
     */
    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetSeatMap getSeatMap() {
      // Needs three repositories from the parent: tickets, order and session time.
      return new GetSeatMap(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private ChooseSeats chooseSeats() {
      return new ChooseSeats(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    private GetCineSessionTimes getCineSessionTimes() {
      // Combines session-time data with the user repository; a null from either accessor stops
      // construction.
      return new GetCineSessionTimes(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private ClearIndoorSaleCode clearIndoorSaleCode() {
      return new ClearIndoorSaleCode(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private SetUserCine setUserCine() {
      // The ClearIndoorSaleCode passed here is built just for this SetUserCine and is not shared
      // with any other use case.
      return new SetUserCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), clearIndoorSaleCode(), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetUserSnackbarCine getUserSnackbarCine() {
      return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private MarkIndoorSaleAsSuggested markIndoorSaleAsSuggested() {
      return new MarkIndoorSaleAsSuggested(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCartSnackProductsQuantity getCartSnackProductsQuantity() {
      return new GetCartSnackProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private ClearSnacksCart clearSnacksCart() {
      return new ClearSnacksCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private AddPreBooking addPreBooking() {
      return new AddPreBooking(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    private ClearTicketsCart clearTicketsCart() {
      // Builds its own AddPreBooking through addPreBooking(), separate from the one the presenter
      // receives last in its argument list.
      return new ClearTicketsCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), addPreBooking());
    }

    private HasSuggestedIndoorSale hasSuggestedIndoorSale() {
      return new HasSuggestedIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private ShouldSuggestIndoorSale shouldSuggestIndoorSale() {
      // Needs the camera-permission device controller and the order repository, and builds its own
      // HasSuggestedIndoorSale.
      return new ShouldSuggestIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.cameraPermissionDeviceController()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), hasSuggestedIndoorSale());
    }

    private RequestCameraPermission requestCameraPermission() {
      // Shares the camera-permission controller with ShouldSuggestIndoorSale, as both ask the
      // parent for it.
      return new RequestCameraPermission(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.cameraPermissionDeviceController()));
    }

    private GetIndoorSale getIndoorSale() {
      return new GetIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      // Reads from the auth repository, which the presenter also receives directly as its eighth
      // argument.
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private SeatSelectionPresenter seatSelectionPresenter() {
      // Arguments go by position, so their order must match the presenter's constructor. Of the
      // twenty, the view comes from the cached provider, four are parent objects passed straight
      // through (user profile, auth repository, home highlight repository, session-times memory
      // source) and fifteen are use cases built just now. Getting the view here is what first runs
      // the module's view method.
      return new SeatSelectionPresenter(provideSeatSelectionView$app_releaseProvider.get(), getSeatMap(), chooseSeats(), getCineSessionTimes(), setUserCine(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), getUserSnackbarCine(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), getCartProductsQuantity(), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), markIndoorSaleAsSuggested(), getCartSnackProductsQuantity(), clearSnacksCart(), clearTicketsCart(), shouldSuggestIndoorSale(), requestCameraPermission(), getIndoorSale(), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimesMemoryDataSource()), checkIsUserLoggedIn(), addPreBooking());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SeatSelectionModule seatSelectionModuleParam,
        final FlowComponent flowComponentParam) {
      // The DoubleCheck makes the module's view method run at most once for this component, even
      // when it is injected into several times.
      this.provideSeatSelectionView$app_releaseProvider = DoubleCheck.provider(SeatSelectionModule_ProvideSeatSelectionView$app_releaseFactory.create(seatSelectionModuleParam));
    }

    /**
     * Overload selection follows the declared type, so a SeatSelectionFragment passed as a
     * BaseFragment gets only the analytics conductor.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(SeatSelectionFragment seatSelectionFragment) {
      injectSeatSelectionFragment(seatSelectionFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * The presenter is built and set before the cicerone and event bus. Building it resolves the
     * view and every use case, so a null from the parent for any presenter input throws before the
     * cicerone or event bus is written.
     */
    private SeatSelectionFragment injectSeatSelectionFragment(SeatSelectionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      SeatSelectionFragment_MembersInjector.injectSeatSelectionPresenter(instance, seatSelectionPresenter());
      SeatSelectionFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      // Both the cicerone and the event bus come from the parent on every injection and are not
      // cached in this component.
      SeatSelectionFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(flowComponent.eventBus()));
      return instance;
    }
  }
}
