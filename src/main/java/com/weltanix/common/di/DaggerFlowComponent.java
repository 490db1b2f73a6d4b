/*
 * Builds and exposes the dependency graph for one navigation flow, pulling shared objects from an
 * ApplicationComponent and adding flow-level ones from a FlowModule. A caller sets both parts on
 * Builder, and build() creates a FlowComponentImpl whose constructor wires every Provider field in
 * a fixed order in initialize(). Flow-level objects such as the Cicerone, navigator, Activity,
 * remote data sources and data repositories are wrapped in Dagger's DoubleCheck, so each is
 * created on first request and then reused for the life of that component instance. Objects owned
 * by the application component are read again on each request through small Provider adapters at
 * the end of the class. The inject methods fill fields on fragments and a worker from these same
 * providers.
 */
package com.weltanix.common.di;

import android.app.Activity;
import android.content.Context;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.SyncWorker;
import com.weltanix.common.SyncWorker_MembersInjector;
import com.weltanix.data.cache.AuthCacheDataSource;
import com.weltanix.data.cache.CineCacheDataSource_Factory;
import com.weltanix.data.cache.WeltanixManiaCacheDataSource_Factory;
import com.weltanix.data.cache.MovieCacheDateSource_Factory;
import com.weltanix.data.cache.OrderCacheDataSource_Factory;
import com.weltanix.data.cache.PersistentTaskCacheDataSource;
import com.weltanix.data.cache.PersistentTaskCacheDataSource_Factory;
import com.weltanix.data.cache.PromotionCacheDataSource_Factory;
import com.weltanix.data.cache.SessionCodeCacheDataSource_Factory;
import com.weltanix.data.cache.UserCacheDataSource_Factory;
import com.weltanix.data.memory.CineMemoryDataSource;
import com.weltanix.data.memory.CouponsMemoryDataSource;
import com.weltanix.data.memory.FAQMemoryDataSource;
import com.weltanix.data.memory.LoyaltyProgramMemoryDataSource;
import com.weltanix.data.memory.MovieMemoryDataSource;
import com.weltanix.data.memory.SessionTimesMemoryDataSource;
import com.weltanix.data.memory.SnackbarMemoryDataSource;
import com.weltanix.data.memory.TicketsMemoryDataSource;
import com.weltanix.data.remote.AuthRemoteDataSource;
import com.weltanix.data.remote.CineRemoteDataSource;
import com.weltanix.data.remote.WeltanixManiaRemoteDataSource;
import com.weltanix.data.remote.ClubPointsRemoteDataSource;
import com.weltanix.data.remote.CouponsRemoteDataSource;
import com.weltanix.data.remote.GenericRemoteDataSource;
import com.weltanix.data.remote.HighlightRemoteDataSource;
import com.weltanix.data.remote.IndoorSaleDiscountRemoteDataSource;
import com.weltanix.data.remote.LoyaltyProgramRemoteDataSource;
import com.weltanix.data.remote.MovieRemoteDataSource;
import com.weltanix.data.remote.NotificationsRemoteDataSource;
import com.weltanix.data.remote.OrderRemoteDataSource;
import com.weltanix.data.remote.PromotionRemoteDataSource;
import com.weltanix.data.remote.SessionTimesRemoteDataSource;
import com.weltanix.data.remote.SnackbarRemoteDataSource;
import com.weltanix.data.remote.TicketsRemoteDataSource;
import com.weltanix.data.remote.UserRemoteDataSource;
import com.weltanix.data.repository.CineRepository;
import com.weltanix.data.repository.CineRepository_Factory;
import com.weltanix.data.repository.WeltanixManiaRepository;
import com.weltanix.data.repository.WeltanixManiaRepository_Factory;
import com.weltanix.data.repository.CouponsRepository;
import com.weltanix.data.repository.CouponsRepository_Factory;
import com.weltanix.data.repository.IndoorSaleDiscountRepository;
import com.weltanix.data.repository.IndoorSaleDiscountRepository_Factory;
import com.weltanix.data.repository.LoyaltyProgramRepository;
import com.weltanix.data.repository.LoyaltyProgramRepository_Factory;
import com.weltanix.data.repository.MovieRepository;
import com.weltanix.data.repository.MovieRepository_Factory;
import com.weltanix.data.repository.NotificationsRepository;
import com.weltanix.data.repository.NotificationsRepository_Factory;
import com.weltanix.data.repository.OrderRepository;
import com.weltanix.data.repository.OrderRepository_Factory;
import com.weltanix.data.repository.PromotionRepository;
import com.weltanix.data.repository.PromotionRepository_Factory;
import com.weltanix.data.repository.SessionTimesRepository;
import com.weltanix.data.repository.SessionTimesRepository_Factory;
import com.weltanix.data.repository.SnackbarRepository;
import com.weltanix.data.repository.SnackbarRepository_Factory;
import com.weltanix.data.repository.TicketsRepository;
import com.weltanix.data.repository.TicketsRepository_Factory;
import com.weltanix.data.repository.UserRepository;
import com.weltanix.data.repository.UserRepository_Factory;
import com.weltanix.device.controller.CameraPermissionController;
import com.weltanix.device.controller.CameraPermissionController_Factory;
import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.CineDataRepository;
import com.weltanix.domain.datarepository.WeltanixManiaDataRepository;
import com.weltanix.domain.datarepository.ClubPointsDataRepository;
import com.weltanix.domain.datarepository.CouponsDataRepository;
import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.datarepository.IndoorSaleDiscountDataRepository;
import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository;
import com.weltanix.domain.datarepository.MovieDataRepository;
import com.weltanix.domain.datarepository.NotificationsDataRepository;
import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.PromotionDataRepository;
import com.weltanix.domain.datarepository.RegionDataRepository;
import com.weltanix.domain.datarepository.SessionTimeDataRepository;
import com.weltanix.domain.datarepository.SnackbarDataRepository;
import com.weltanix.domain.datarepository.TicketsDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.devicecontroller.CameraPermissionDeviceController;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.model.CartContentType;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.RegisterPushNotificationToken;
import com.weltanix.domain.utility.Logger;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.EventBus;
import com.weltanix.presentation.common.FlowContainerFragment;
import com.weltanix.presentation.common.FlowContainerFragment_MembersInjector;
import com.weltanix.presentation.common.WebViewFragment;
import com.weltanix.presentation.common.WebViewFragment_MembersInjector;
import com.weltanix.presentation.common.navigator.FlowNavigator;
import com.weltanix.presentation.common.qrcode.QRCodeReaderFragment;
import com.weltanix.presentation.common.qrcode.QRCodeReaderFragment_MembersInjector;
import com.facebook.CallbackManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

/**
 * Holder for the builder entry point; the constructor is private and builder() is the only static
 * method, so every component instance comes from a Builder.
 */
public final class DaggerFlowComponent {
  private DaggerFlowComponent() {
  }

  /**
   * Each call returns a fresh, empty Builder, so settings from one builder never leak into
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs before build(). The setters can be called in any order, and
   * calling one twice keeps the last value.
   */
  public static final class Builder {
    private FlowModule flowModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder flowModule(FlowModule flowModule) {
      // A null module fails here with NullPointerException at the setter rather than later inside
      // build().
      this.flowModule = Preconditions.checkNotNull(flowModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same null rule as flowModule(): the application component is checked as soon as it is
      // handed over.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Build can be called more than once; each call yields a separate FlowComponentImpl with its
     * own DoubleCheck caches, while the module and application component objects are shared
     * between them.
     */
    public FlowComponent build() {
      // If flowModule(...) was never called, this throws IllegalStateException naming FlowModule,
      // so a half-filled builder cannot produce a component.
      Preconditions.checkBuilderRequirement(flowModule, FlowModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new FlowComponentImpl(flowModule, applicationComponent);
    }
  }

  /**
   * Holds the flow's Provider fields and answers FlowComponent requests. Every field below is
   * assigned exactly once in initialize(), which the constructor calls, so no accessor may be
   * reached before construction finishes.
   */
  private static final class FlowComponentImpl implements FlowComponent {
    /**
     * Kept for the accessors and inject helpers that read shared objects straight from the
     * application graph instead of through a Provider field.
     */
    private final ApplicationComponent applicationComponent;

    private final FlowComponentImpl flowComponentImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize(), so every caller of this component, including all
     * fragments it injects, gets the same Cicerone instance.
     */
    private Provider<Cicerone<Router>> provideCiceroneProvider;

    private Provider<FlowNavigator> provideNavigatorProvider;

    private Provider<CineDataRepository> cineDataRepositoryProvider;

    private Provider<MovieDataRepository> movieDataRepositoryProvider;

    private Provider<WeltanixManiaDataRepository> weltanixManiaDataRepositoryProvider;

    private Provider<WeltanixManiaRemoteDataSource> weltanixManiaDataSourceProvider;

    /**
     * Adapter over applicationComponent.generalRetrofit(), passed to every remote data source
     * factory in this class except the highlight one.
     */
    private Provider<Retrofit> generalRetrofitProvider;

    /**
     * Wraps the module's Activity in DoubleCheck, so the analytics recorder, camera permission
     * controller and activity() accessor all see one Activity per component.
     */
    private Provider<Activity> provideActivityProvider;

    private Provider<TicketsRemoteDataSource> ticketsRemoteDataSourceProvider;

    /**
     * Adapter over the application's integer cine-change subject; user repository construction is
     * its only consumer here.
     */
    private Provider<PublishSubject<Integer>> cineChangeEmitterProvider;

    private Provider<CouponsMemoryDataSource> couponsMemoryDataSourceProvider;

    private Provider<CouponsRemoteDataSource> couponsRemoteDataSourceProvider;

    private Provider<CineRemoteDataSource> cineRemoteDataSourceProvider;

    private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

    private Provider<CineMemoryDataSource> cineMemoryDataSourceProvider;

    private Provider<HighlightRemoteDataSource> highlightRemoteDataSourceProvider;

    private Provider<SessionTimesRemoteDataSource> sessionTimeDataSourceProvider;

    private Provider<MovieRemoteDataSource> movieRemoteDataSourceProvider;

    private Provider<MovieMemoryDataSource> movieMemoryDataSourceProvider;

    /**
     * Not wrapped in DoubleCheck, so this component adds no caching of its own for repository
     * objects; callers reach them through the memoized data repository providers further down.
     */
    private Provider<MovieRepository> movieRepositoryProvider;

    private Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider;

    private Provider<TicketsMemoryDataSource> chosenSeatsMemoryDataSourceProvider;

    private Provider<PublishSubject<Unit>> partnerCartTicketsDataEmitterProvider;

    private Provider<PublishSubject<Unit>> cartSnacksQuantityChangeEmitterProvider;

    private Provider<PublishSubject<Unit>> cartTicketsRemovedEmitterProvider;

    private Provider<PublishSubject<Unit>> cartSnacksRemovedEmitterProvider;

    private Provider<PublishSubject<Unit>> indoorSaleCodeChangedEmitterProvider;

    /**
     * Delivers the application's base URL string on each get(); the order repository factory is
     * its only consumer here.
     */
    private Provider<String> provideBaseUrlProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<PublishSubject<Unit>> favoriteCinesChangeEmitterProvider;

    private Provider<CineRepository> cineRepositoryProvider;

    private Provider<WeltanixManiaRepository> weltanixManiaRepositoryProvider;

    private Provider<SessionTimesRepository> sessionTimesRepositoryProvider;

    /**
     * Unlike the other cart emitters this is a BehaviorSubject, which in RxJava replays its most
     * recent value to each new subscriber.
     */
    private Provider<BehaviorSubject<CartContentType>> cartContentTypeEmitterProvider;

    private Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider;

    private Provider<SnackbarMemoryDataSource> snackbarMemoryDataSourceProvider;

    private Provider<ClubPointsDataRepository> clubPointsRepositoryProvider;

    private Provider<CouponsRepository> couponsRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<OrderDataRepository> orderDataRepositoryProvider;

    private Provider<SnackbarRemoteDataSource> snackbarRemoteDataSourceProvider;

    private Provider<SnackbarRepository> snackbarRepositoryProvider;

    private Provider<SnackbarDataRepository> snackbarDataRepositoryProvider;

    private Provider<PromotionRemoteDataSource> promotionRemoteDataSourceProvider;

    private Provider<PromotionRepository> promotionRepositoryProvider;

    private Provider<PromotionDataRepository> promotionDataRepositoryProvider;

    private Provider<TicketsRepository> ticketsRepositoryProvider;

    private Provider<TicketsDataRepository> ticketsDataRepositoryProvider;

    private Provider<SessionTimeDataRepository> sessionTimeDataRepositoryProvider;

    private Provider<CouponsDataRepository> couponsDataRepositoryProvider;

    private Provider<LoyaltyProgramRemoteDataSource> loyaltyProgramRemoteDataSourceProvider;

    private Provider<LoyaltyProgramMemoryDataSource> loyaltyProgramMemoryDataSourceProvider;

    private Provider<PublishSubject<Unit>> myWeltanixAvailabilityChangedEmitterProvider;

    private Provider<LoyaltyProgramRepository> loyaltyProgramRepositoryProvider;

    private Provider<LoyaltyProgramDataRepository> loyaltyProgramDataRepositoryProvider;

    private Provider<CameraPermissionController> cameraPermissionControllerProvider;

    private Provider<CameraPermissionDeviceController> cameraPermissionDeviceControllerProvider;

    private Provider<IndoorSaleDiscountRemoteDataSource> indoorSaleDiscountRemoteDataSourceProvider;

    private Provider<IndoorSaleDiscountRepository> indoorSaleDiscountRepositoryProvider;

    private Provider<IndoorSaleDiscountDataRepository> indoorSaleDiscountDataRepositoryProvider;

    /**
     * Second Retrofit source, used only for the highlight remote data source, kept apart from
     * generalRetrofitProvider.
     */
    private Provider<Retrofit> externalRetrofitProvider;

    private Provider<NotificationsRemoteDataSource> notificationsRemoteDataSourceProvider;

    private Provider<NotificationsRepository> notificationsRepositoryProvider;

    private Provider<NotificationsDataRepository> notificationsDataRepositoryProvider;

    private Provider<Context> provideInnerContextProvider;

    /**
     * Stores the application component first because initialize() and the helper methods rely on
     * it; then builds the whole provider graph before any caller can use the object.
     */
    private FlowComponentImpl(FlowModule flowModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      // Providers are built here, so after the constructor returns every Provider field is
      // non-null and accessors are ready to use.
      initialize(flowModuleParam, applicationComponentParam);

    }

    /**
     * Builds a new recorder on each call, pairing the component's single memoized Activity with
     * the application's FirebaseAnalytics; a null FirebaseAnalytics from the application component
     * throws NullPointerException here.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(provideActivityProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.firebaseAnalytics()));
    }

    /**
     * Each call yields a new AnalyticsConductor over a new recorder, so every fragment injected
     * below gets its own conductor rather than a shared one.
     */
    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Assigns providers in dependency order: each factory's create(...) reads the Provider fields
     * passed to it at that moment, so a provider must be assigned before any line that passes it.
     * Moving a line above its dependencies would hand a null into the factory and fail later on
     * get().
     */
    private void initialize(final FlowModule flowModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // The module's Cicerone, navigator and Activity are each memoized, so the module's provide
      // methods run at most once per component instance.
      this.provideCiceroneProvider = DoubleCheck.provider(FlowModule_ProvideCiceroneFactory.create(flowModuleParam));
      this.provideNavigatorProvider = DoubleCheck.provider(FlowModule_ProvideNavigatorFactory.create(flowModuleParam));
      this.provideActivityProvider = DoubleCheck.provider(FlowModule_ProvideActivityFactory.create(flowModuleParam));
      this.generalRetrofitProvider = new GeneralRetrofitProvider(applicationComponentParam);
      // Memoized: the module builds the order remote data source from generalRetrofit once, on
      // first get(), and later requests reuse it.
      this.orderRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_OrderRemoteDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      this.snackbarMemoryDataSourceProvider = new SnackbarMemoryDataSourceProvider(applicationComponentParam);
      this.clubPointsRepositoryProvider = new ClubPointsRepositoryProvider(applicationComponentParam);
      this.couponsMemoryDataSourceProvider = new CouponsMemoryDataSourceProvider(applicationComponentParam);
      this.sessionTimeDataSourceProvider = DoubleCheck.provider(FlowModule_SessionTimeDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      this.movieRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_MovieRemoteDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      this.movieMemoryDataSourceProvider = new MovieMemoryDataSourceProvider(applicationComponentParam);
      this.movieRepositoryProvider = MovieRepository_Factory.create(movieRemoteDataSourceProvider, movieMemoryDataSourceProvider, MovieCacheDateSource_Factory.create());
      this.sessionTimesMemoryDataSourceProvider = new SessionTimesMemoryDataSourceProvider(applicationComponentParam);
      this.cineRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_CineRemoteDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      this.cineMemoryDataSourceProvider = new CineMemoryDataSourceProvider(applicationComponentParam);
      this.userRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_UserRemoteDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      this.cineChangeEmitterProvider = new CineChangeEmitterProvider(applicationComponentParam);
      // Needs cineMemory (329), userRemote (330) and cineChange (331) already assigned; the two
      // cache-source factories are created inline, so each consumer gets its own factory object.
      this.userRepositoryProvider = UserRepository_Factory.create(UserCacheDataSource_Factory.create(), cineMemoryDataSourceProvider, userRemoteDataSourceProvider, CineCacheDataSource_Factory.create(), cineChangeEmitterProvider);
      this.favoriteCinesChangeEmitterProvider = new FavoriteCinesChangeEmitterProvider(applicationComponentParam);
      // Takes userRepositoryProvider as an argument, which is why the user repository line must
      // come first; the cine memory and user remote providers are the same fields already passed
      // to the user repository.
      this.cineRepositoryProvider = CineRepository_Factory.create(cineRemoteDataSourceProvider, cineMemoryDataSourceProvider, UserCacheDataSource_Factory.create(), userRemoteDataSourceProvider, CineCacheDataSource_Factory.create(), userRepositoryProvider, favoriteCinesChangeEmitterProvider);
      // Depends on the movie repository (326) and cine repository (334), so the chain 326 → 332 →
      // 334 → 335 must keep its order; the session-times remote source (323) and memory source
      // (327) are also prerequisites.
      this.sessionTimesRepositoryProvider = SessionTimesRepository_Factory.create(sessionTimeDataSourceProvider, movieRepositoryProvider, sessionTimesMemoryDataSourceProvider, cineRepositoryProvider, SessionCodeCacheDataSource_Factory.create());
      this.chosenSeatsMemoryDataSourceProvider = new ChosenSeatsMemoryDataSourceProvider(applicationComponentParam);
      this.partnerCartTicketsDataEmitterProvider = new PartnerCartTicketsDataEmitterProvider(applicationComponentParam);
      this.cartSnacksQuantityChangeEmitterProvider = new CartSnacksQuantityChangeEmitterProvider(applicationComponentParam);
      this.cartTicketsRemovedEmitterProvider = new CartTicketsRemovedEmitterProvider(applicationComponentParam);
      this.cartSnacksRemovedEmitterProvider = new CartSnacksRemovedEmitterProvider(applicationComponentParam);
      this.indoorSaleCodeChangedEmitterProvider = new IndoorSaleCodeChangedEmitterProvider(applicationComponentParam);
      this.provideBaseUrlProvider = new ProvideBaseUrlProvider(applicationComponentParam);
      this.cartContentTypeEmitterProvider = new CartContentTypeEmitterProvider(applicationComponentParam);
      // Needs sixteen inputs, all assigned above: for example sessionTimesRepositoryProvider (335)
      // itself pulls in movie, cine and user repositories, so building an OrderRepository walks
      // that whole chain.
      this.orderRepositoryProvider = OrderRepository_Factory.create(orderRemoteDataSourceProvider, snackbarMemoryDataSourceProvider, clubPointsRepositoryProvider, couponsMemoryDataSourceProvider, OrderCacheDataSource_Factory.create(), sessionTimesRepositoryProvider, SessionCodeCacheDataSource_Factory.create(), chosenSeatsMemoryDataSourceProvider, PersistentTaskCacheDataSource_Factory.create(), partnerCartTicketsDataEmitterProvider, cartSnacksQuantityChangeEmitterProvider, cartTicketsRemovedEmitterProvider, cartSnacksRemovedEmitterProvider, indoorSaleCodeChangedEmitterProvider, provideBaseUrlProvider, cartContentTypeEmitterProvider);
      // The first orderDataRepository() call makes the module build one OrderDataRepository from a
      // fresh pass through orderRepositoryProvider; every later call returns that same cached
      // object.
      this.orderDataRepositoryProvider = DoubleCheck.provider(FlowModule_OrderDataRepositoryFactory.create(flowModuleParam, orderRepositoryProvider));
      this.snackbarRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_SnackbarRemoteDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      this.snackbarRepositoryProvider = SnackbarRepository_Factory.create(snackbarRemoteDataSourceProvider, snackbarMemoryDataSourceProvider, OrderCacheDataSource_Factory.create());
      this.snackbarDataRepositoryProvider = DoubleCheck.provider(FlowModule_SnackbarDataRepositoryFactory.create(flowModuleParam, snackbarRepositoryProvider));
      // Promotion data flows remote source → repository (with a promotion cache factory) →
      // memoized data repository, the same three-step pattern used for most features below.
      this.promotionRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_PromotionRemoteDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      this.promotionRepositoryProvider = PromotionRepository_Factory.create(promotionRemoteDataSourceProvider, PromotionCacheDataSource_Factory.create());
      this.promotionDataRepositoryProvider = DoubleCheck.provider(FlowModule_PromotionDataRepositoryFactory.create(flowModuleParam, promotionRepositoryProvider));
      // Cine and movie data repositories wrap repository providers built earlier for the
      // session-times chain, so no new wiring is needed for them here.
      this.cineDataRepositoryProvider = DoubleCheck.provider(FlowModule_CineDataRepositoryFactory.create(flowModuleParam, cineRepositoryProvider));
      this.movieDataRepositoryProvider = DoubleCheck.provider(FlowModule_MovieDataRepositoryFactory.create(flowModuleParam, movieRepositoryProvider));
      // Remote source is memoized and shared between this repository chain and the
      // weltanixManiaDataSource() accessor.
      this.weltanixManiaDataSourceProvider = DoubleCheck.provider(FlowModule_WeltanixManiaDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      this.weltanixManiaRepositoryProvider = WeltanixManiaRepository_Factory.create(weltanixManiaDataSourceProvider, WeltanixManiaCacheDataSource_Factory.create());
      this.weltanixManiaDataRepositoryProvider = DoubleCheck.provider(FlowModule_WeltanixManiaDataRepositoryFactory.create(flowModuleParam, weltanixManiaRepositoryProvider));
      this.sessionTimeDataRepositoryProvider = DoubleCheck.provider(FlowModule_SessionTimeDataRepositoryFactory.create(flowModuleParam, sessionTimesRepositoryProvider));
      this.ticketsRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_TicketsRemoteDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      // Shares the session-times memory and chosen-seats adapters with the session-times and order
      // repositories, so all three read the same application-level objects when those adapters
      // return the same instance.
      this.ticketsRepositoryProvider = TicketsRepository_Factory.create(ticketsRemoteDataSourceProvider, sessionTimesMemoryDataSourceProvider, chosenSeatsMemoryDataSourceProvider, SessionCodeCacheDataSource_Factory.create());
      this.ticketsDataRepositoryProvider = DoubleCheck.provider(FlowModule_TicketsDataRepositoryFactory.create(flowModuleParam, ticketsRepositoryProvider));
      this.couponsRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_CouponsRemoteDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      this.couponsRepositoryProvider = CouponsRepository_Factory.create(couponsRemoteDataSourceProvider, couponsMemoryDataSourceProvider);
      this.couponsDataRepositoryProvider = DoubleCheck.provider(FlowModule_CouponsDataRepositoryFactory.create(flowModuleParam, couponsRepositoryProvider));
      this.externalRetrofitProvider = new ExternalRetrofitProvider(applicationComponentParam);
      // The highlight source is the only remote data source in this component built from the
      // external Retrofit instead of the general one.
      this.highlightRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_HighlightRemoteDataSourceFactory.create(flowModuleParam, externalRetrofitProvider));
      this.loyaltyProgramRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_LoyaltyProgramRemoteDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      this.loyaltyProgramMemoryDataSourceProvider = new LoyaltyProgramMemoryDataSourceProvider(applicationComponentParam);
      this.myWeltanixAvailabilityChangedEmitterProvider = new MyWeltanixAvailabilityChangedEmitterProvider(applicationComponentParam);
      // Needs the remote source (366), the memory adapter (367) and the availability emitter
      // adapter (368), assigned in that order just above.
      this.loyaltyProgramRepositoryProvider = LoyaltyProgramRepository_Factory.create(loyaltyProgramRemoteDataSourceProvider, loyaltyProgramMemoryDataSourceProvider, myWeltanixAvailabilityChangedEmitterProvider);
      this.loyaltyProgramDataRepositoryProvider = DoubleCheck.provider(FlowModule_LoyaltyProgramDataRepositoryFactory.create(flowModuleParam, loyaltyProgramRepositoryProvider));
      this.cameraPermissionControllerProvider = CameraPermissionController_Factory.create(provideActivityProvider);
      // The device-controller interface is memoized even though the controller factory beneath it
      // is not, so cameraPermissionDeviceController() keeps returning one object.
      this.cameraPermissionDeviceControllerProvider = DoubleCheck.provider(FlowModule_CameraPermissionDeviceControllerFactory.create(flowModuleParam, cameraPermissionControllerProvider));
      this.indoorSaleDiscountRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_IndoorSaleDiscountRemoteDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      // Indoor sale discount and notifications each wire a memoized remote source into a
      // single-argument repository factory, then memoize the resulting data repository.
      this.indoorSaleDiscountRepositoryProvider = IndoorSaleDiscountRepository_Factory.create(indoorSaleDiscountRemoteDataSourceProvider);
      this.indoorSaleDiscountDataRepositoryProvider = DoubleCheck.provider(FlowModule_IndoorSaleDiscountDataRepositoryFactory.create(flowModuleParam, indoorSaleDiscountRepositoryProvider));
      this.notificationsRemoteDataSourceProvider = DoubleCheck.provider(FlowModule_NotificationsRemoteDataSourceFactory.create(flowModuleParam, generalRetrofitProvider));
      this.notificationsRepositoryProvider = NotificationsRepository_Factory.create(notificationsRemoteDataSourceProvider);
      this.notificationsDataRepositoryProvider = DoubleCheck.provider(FlowModule_NotificationsDataRepositoryFactory.create(flowModuleParam, notificationsRepositoryProvider));
      // Memoized separately from provideActivityProvider, so innerContext() and activity() may
      // return different objects; both come from the same FlowModule instance.
      this.provideInnerContextProvider = DoubleCheck.provider(FlowModule_ProvideInnerContextFactory.create(flowModuleParam));
    }

    /**
     * Every accessor from here through myWeltanixAvailabilityChangedEmitter forwards to
     * applicationComponent on each call. Each throws NullPointerException if that call returns
     * null, and nothing is cached in this class.
     */
    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.context());
    }

    @Override
    public FirebaseAnalytics firebaseAnalytics() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.firebaseAnalytics());
    }

    @Override
    public Logger logger() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.logger());
    }

    @Override
    public UserDataRepository userRepositoryProtocol() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.userRepositoryProtocol());
    }

    @Override
    public CineMemoryDataSource cineMemoryDataSource() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cineMemoryDataSource());
    }

    @Override
    public MovieMemoryDataSource movieMemoryDataSource() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.movieMemoryDataSource());
    }

    @Override
    public SnackbarMemoryDataSource snackbarMemoryDataSource() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.snackbarMemoryDataSource());
    }

    @Override
    public CouponsMemoryDataSource couponsMemoryDataSource() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.couponsMemoryDataSource());
    }

    @Override
    public FAQMemoryDataSource faqMemoryDataSource() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.faqMemoryDataSource());
    }

    @Override
    public TicketsMemoryDataSource chosenSeatsMemoryDataSource() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.chosenSeatsMemoryDataSource());
    }

    @Override
    public AuthCacheDataSource authCacheDataSource() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.authCacheDataSource());
    }

    @Override
    public SessionTimesMemoryDataSource sessionTimesMemoryDataSource() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.sessionTimesMemoryDataSource());
    }

    @Override
    public LoyaltyProgramMemoryDataSource loyaltyProgramMemoryDataSource() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.loyaltyProgramMemoryDataSource());
    }

    @Override
    public RegionDataRepository regionDataRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.regionDataRepository());
    }

    /**
     * Emitter and observable are fetched by two separate application-component calls; this class
     * does not tie them together, so their relation rests on the application component.
     */
    @Override
    public PublishSubject<Integer> cineChangeEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cineChangeEmitter());
    }

    @Override
    public Observable<Integer> cineChangeObservable() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cineChangeObservable());
    }

    @Override
    public AuthDataRepository authDataRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.authDataRepository());
    }

    @Override
    public ClubPointsDataRepository clubPointsRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.clubPointsRepository());
    }

    @Override
    public ClubPointsRemoteDataSource clubPointsRemoteDataSource() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.clubPointsRemoteDataSource());
    }

    @Override
    public HighlightDataRepository homeHighlightDataRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.homeHighlightDataRepository());
    }

    @Override
    public AuthRemoteDataSource authRemoteDataSource() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.authRemoteDataSource());
    }

    @Override
    public PublishSubject<Unit> favoriteCinesChangeEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.favoriteCinesChangeEmitter());
    }

    @Override
    public PublishSubject<Unit> cartSnacksQuantityChangeEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cartSnacksQuantityChangeEmitter());
    }

    @Override
    public Observable<Unit> cartSnacksQuantityChangeObservable() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cartSnacksQuantityChangeObservable());
    }

    @Override
    public Observable<Unit> favoriteCinesChangeObservable() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.favoriteCinesChangeObservable());
    }

    /**
     * Unlike the Unit-typed emitters, this subject carries a Boolean value with each event.
     */
    @Override
    public PublishSubject<Boolean> userLoginChangeEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.userLoginChangeEmitter());
    }

    @Override
    public Observable<Boolean> userLoginChangeObservable() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.userLoginChangeObservable());
    }

    @Override
    public PublishSubject<Unit> partnerCartTicketsDataEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.partnerCartTicketsDataEmitter());
    }

    @Override
    public Observable<Unit> partnerCartTicketsDataObservable() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.partnerCartTicketsDataObservable());
    }

    @Override
    public PhoneInformationDeviceController phoneInformationController() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.phoneInformationController());
    }

    @Override
    public CallbackManager facebookSDKCallbackManager() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.facebookSDKCallbackManager());
    }

    @Override
    public Observable<Unit> cartTicketsRemovedObservable() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cartTicketsRemovedObservable());
    }

    @Override
    public PublishSubject<Unit> cartTicketsRemovedEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cartTicketsRemovedEmitter());
    }

    @Override
    public Observable<Unit> cartSnacksRemovedObservable() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cartSnacksRemovedObservable());
    }

    @Override
    public PublishSubject<Unit> cartSnacksRemovedEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cartSnacksRemovedEmitter());
    }

    @Override
    public Observable<CartContentType> cartContentTypeObservable() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cartContentTypeObservable());
    }

    /**
     * As a BehaviorSubject, a subscriber that arrives late still receives the last emitted
     * CartContentType, unlike the PublishSubject emitters above that only deliver events sent
     * after subscribing.
     */
    @Override
    public BehaviorSubject<CartContentType> cartContentTypeEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cartContentTypeEmitter());
    }

    @Override
    public PublishSubject<Unit> indoorSaleCodeChangedEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.indoorSaleCodeChangedEmitter());
    }

    @Override
    public Observable<Unit> indoorSaleCodeChangedObservable() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.indoorSaleCodeChangedObservable());
    }

    @Override
    public EventBus eventBus() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.eventBus());
    }

    @Override
    public RegisterPushNotificationToken registerPushNotificationToken() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.registerPushNotificationToken());
    }

    @Override
    public GetUserProfile getUserProfile() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUserProfile());
    }

    @Override
    public Scheduler backgroundScheduler() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.backgroundScheduler());
    }

    @Override
    public Scheduler mainScheduler() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.mainScheduler());
    }

    @Override
    public String provideBaseUrl() {
      // Same string the order repository receives through provideBaseUrlProvider, but fetched by a
      // direct call each time.
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideBaseUrl());
    }

    @Override
    public Retrofit generalRetrofit() {
      // Direct call to the application component, separate from generalRetrofitProvider; each
      // remote data source reads it only once, since those sources are memoized.
      return Preconditions.checkNotNullFromComponent(applicationComponent.generalRetrofit());
    }

    @Override
    public Retrofit externalRetrofit() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.externalRetrofit());
    }

    @Override
    public GenericRemoteDataSource networkSync() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.networkSync());
    }

    @Override
    public CreditCardDataRepository creditCardRepository() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.creditCardRepository());
    }

    @Override
    public OkHttpClient okHttpClient() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.okHttpClient());
    }

    @Override
    public OkHttpClient.Builder okHttpClientBuilder() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.okHttpClientBuilder());
    }

    @Override
    public Retrofit.Builder generalRetrofitBuilder() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.generalRetrofitBuilder());
    }

    @Override
    public Retrofit.Builder externalRetrofitBuilder() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.externalRetrofitBuilder());
    }

    @Override
    public Observable<Unit> myWeltanixAvailabilityChangedObservable() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.myWeltanixAvailabilityChangedObservable());
    }

    @Override
    public PublishSubject<Unit> myWeltanixAvailabilityChangedEmitter() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.myWeltanixAvailabilityChangedEmitter());
    }

    /**
     * Returns the memoized Activity from the FlowModule; repeated calls on one component yield the
     * same object.
     */
    @Override
    public Activity activity() {
      return provideActivityProvider.get();
    }

    /**
     * Same Cicerone that injectFlowContainerFragment and the other fragment injectors receive,
     * since all read provideCiceroneProvider.
     */
    @Override
    public Cicerone<Router> provideCicerone() {
      return provideCiceroneProvider.get();
    }

    @Override
    public FlowNavigator flowNavigator() {
      // The first call triggers the module's navigator provide method; later calls return that
      // instance.
      return provideNavigatorProvider.get();
    }

    /**
     * Each data repository accessor from here on reads a DoubleCheck provider, so callers in one
     * flow share one instance per type.
     */
    @Override
    public OrderDataRepository orderDataRepository() {
      return orderDataRepositoryProvider.get();
    }

    @Override
    public SnackbarDataRepository snackbarDataRepository() {
      return snackbarDataRepositoryProvider.get();
    }

    @Override
    public PromotionDataRepository promotionDataRepository() {
      return promotionDataRepositoryProvider.get();
    }

    @Override
    public CineDataRepository cineDataRepository() {
      return cineDataRepositoryProvider.get();
    }

    @Override
    public MovieDataRepository movieDataRepository() {
      return movieDataRepositoryProvider.get();
    }

    @Override
    public WeltanixManiaDataRepository weltanixManiaDataRepository() {
      return weltanixManiaDataRepositoryProvider.get();
    }

    @Override
    public SessionTimeDataRepository sessionTimeDataRepository() {
      return sessionTimeDataRepositoryProvider.get();
    }

    @Override
    public TicketsDataRepository ticketsDataRepository() {
      return ticketsDataRepositoryProvider.get();
    }

    @Override
    public CouponsDataRepository couponsDataRepository() {
      return couponsDataRepositoryProvider.get();
    }

    /**
     * Remote data source accessors return the same memoized objects that were handed to the
     * repository factories in initialize().
     */
    @Override
    public CineRemoteDataSource cineRemoteDataSource() {
      return cineRemoteDataSourceProvider.get();
    }

    @Override
    public WeltanixManiaRemoteDataSource weltanixManiaDataSource() {
      return weltanixManiaDataSourceProvider.get();
    }

    @Override
    public SessionTimesRemoteDataSource sessionTimeDataSource() {
      return sessionTimeDataSourceProvider.get();
    }

    @Override
    public TicketsRemoteDataSource ticketsRemoteDataSource() {
      return ticketsRemoteDataSourceProvider.get();
    }

    @Override
    public UserRemoteDataSource userRemoteDataSource() {
      return userRemoteDataSourceProvider.get();
    }

    /**
     * Reads highlightRemoteDataSourceProvider, so the object returned is the one built over the
     * external Retrofit.
     */
    @Override
    public HighlightRemoteDataSource homeRemoteDataSource() {
      return highlightRemoteDataSourceProvider.get();
    }

    @Override
    public CouponsRemoteDataSource couponsRemoteDataSource() {
      return couponsRemoteDataSourceProvider.get();
    }

    @Override
    public SnackbarRemoteDataSource snackbarRemoteDataSource() {
      return snackbarRemoteDataSourceProvider.get();
    }

    @Override
    public LoyaltyProgramRemoteDataSource loyaltyProgramRemoteDataSource() {
      return loyaltyProgramRemoteDataSourceProvider.get();
    }

    /**
     * Returns the memoized loyalty program data repository, whose repository was built with the
     * availability-changed emitter from the application component.
     */
    @Override
    public LoyaltyProgramDataRepository loyaltyProgramDataRepository() {
      return loyaltyProgramDataRepositoryProvider.get();
    }

    /**
     * Returns the memoized device-controller interface backed by CameraPermissionController and
     * the component's Activity.
     */
    @Override
    public CameraPermissionDeviceController cameraPermissionDeviceController() {
      return cameraPermissionDeviceControllerProvider.get();
    }

    @Override
    public IndoorSaleDiscountRemoteDataSource indoorSaleDiscountRemoteDataSource() {
      return indoorSaleDiscountRemoteDataSourceProvider.get();
    }

    @Override
    public IndoorSaleDiscountDataRepository indoorSaleDiscountDataRepository() {
      return indoorSaleDiscountDataRepositoryProvider.get();
    }

    @Override
    public NotificationsRemoteDataSource notificationsRemoteDataSource() {
      return notificationsRemoteDataSourceProvider.get();
    }

    @Override
    public NotificationsDataRepository notificationsDataRepository() {
      return notificationsDataRepositoryProvider.get();
    }

    @Override
    public Context innerContext() {
      // Provided by FlowModule and memoized, and distinct from context(), which forwards to the
      // application component on every call.
      return provideInnerContextProvider.get();
    }

    /**
     * Body is empty, so calling this leaves the service's fields untouched.
     */
    @Override
    public void inject(FirebaseMessagingService firebaseMessagingService) {
    }

    /**
     * Each inject overload hands off to a private helper that fills fields through the matching
     * MembersInjector.
     */
    @Override
    public void inject(SyncWorker worker) {
      injectSyncWorker(worker);
    }

    @Override
    public void inject(FlowContainerFragment flowContainerFragment) {
      injectFlowContainerFragment(flowContainerFragment);
    }

    @Override
    public void inject(QRCodeReaderFragment qrCodeReaderFragment) {
      injectQRCodeReaderFragment(qrCodeReaderFragment);
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    private SyncWorker injectSyncWorker(SyncWorker instance) {
      // A new PersistentTaskCacheDataSource is constructed for every worker injected, so workers
      // do not share this object through the component.
      SyncWorker_MembersInjector.injectTaskCacheDataSource(instance, new PersistentTaskCacheDataSource());
      // The remote data source comes straight from the application graph; a null from
      // networkSync() throws NullPointerException before the field is set.
      SyncWorker_MembersInjector.injectGenericRemoteDataSource(instance, Preconditions.checkNotNullFromComponent(applicationComponent.networkSync()));
      return instance;
    }

    private FlowContainerFragment injectFlowContainerFragment(FlowContainerFragment instance) {
      // The fragment receives the component's shared Cicerone and navigator, the same instances
      // provideCicerone() and flowNavigator() return.
      FlowContainerFragment_MembersInjector.injectCicerone(instance, provideCiceroneProvider.get());
      FlowContainerFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private QRCodeReaderFragment injectQRCodeReaderFragment(QRCodeReaderFragment instance) {
      // The base-class field is set first, then the subclass fields; each call builds a new
      // AnalyticsConductor through analyticsConductor().
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      QRCodeReaderFragment_MembersInjector.injectCicerone(instance, provideCiceroneProvider.get());
      // EventBus is fetched from the application component at injection time, with the usual null
      // check.
      QRCodeReaderFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(applicationComponent.eventBus()));
      return instance;
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Follows the same order as the QR reader: base-class analytics conductor, then the shared
      // Cicerone.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      WebViewFragment_MembersInjector.injectCicerone(instance, provideCiceroneProvider.get());
      return instance;
    }

    /**
     * Adapts applicationComponent.generalRetrofit() to the Provider interface so it can be passed
     * into remote data source factories; each get() calls the application component again.
     */
    private static final class GeneralRetrofitProvider implements Provider<Retrofit> {
      private final ApplicationComponent applicationComponent;

      GeneralRetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.generalRetrofit());
      }
    }

    /**
     * Feeds both the order repository and the snackbar repository; no value is stored, so each
     * get() reflects what the application component returns at that time.
     */
    private static final class SnackbarMemoryDataSourceProvider implements Provider<SnackbarMemoryDataSource> {
      private final ApplicationComponent applicationComponent;

      SnackbarMemoryDataSourceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SnackbarMemoryDataSource get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.snackbarMemoryDataSource());
      }
    }

    /**
     * Used only by the order repository factory; returns the application's club points repository
     * with a null check.
     */
    private static final class ClubPointsRepositoryProvider implements Provider<ClubPointsDataRepository> {
      private final ApplicationComponent applicationComponent;

      ClubPointsRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ClubPointsDataRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.clubPointsRepository());
      }
    }

    /**
     * Shared by the order and coupons repository factories; each get() re-reads the application
     * component.
     */
    private static final class CouponsMemoryDataSourceProvider implements Provider<CouponsMemoryDataSource> {
      private final ApplicationComponent applicationComponent;

      CouponsMemoryDataSourceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CouponsMemoryDataSource get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.couponsMemoryDataSource());
      }
    }

    /**
     * Consumed by the movie repository factory only.
     */
    private static final class MovieMemoryDataSourceProvider implements Provider<MovieMemoryDataSource> {
      private final ApplicationComponent applicationComponent;

      MovieMemoryDataSourceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MovieMemoryDataSource get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.movieMemoryDataSource());
      }
    }

    /**
     * Passed to the session-times and tickets repository factories.
     */
    private static final class SessionTimesMemoryDataSourceProvider implements Provider<SessionTimesMemoryDataSource> {
      private final ApplicationComponent applicationComponent;

      SessionTimesMemoryDataSourceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SessionTimesMemoryDataSource get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.sessionTimesMemoryDataSource());
      }
    }

    /**
     * Passed to both the user and cine repository factories, so both read the same
     * application-level accessor.
     */
    private static final class CineMemoryDataSourceProvider implements Provider<CineMemoryDataSource> {
      private final ApplicationComponent applicationComponent;

      CineMemoryDataSourceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CineMemoryDataSource get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.cineMemoryDataSource());
      }
    }

    /**
     * Adapter for the Integer-typed cine-change subject; its only consumer here is the user
     * repository factory.
     */
    private static final class CineChangeEmitterProvider implements Provider<PublishSubject<Integer>> {
      private final ApplicationComponent applicationComponent;

      CineChangeEmitterProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Integer> get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.cineChangeEmitter());
      }
    }

    /**
     * Consumed by the cine repository factory only; a null from the application component throws
     * NullPointerException on get().
     */
    private static final class FavoriteCinesChangeEmitterProvider implements Provider<PublishSubject<Unit>> {
      private final ApplicationComponent applicationComponent;

      FavoriteCinesChangeEmitterProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Unit> get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.favoriteCinesChangeEmitter());
      }
    }

    /**
     * Typed as TicketsMemoryDataSource and fed to the order and tickets repository factories.
     */
    private static final class ChosenSeatsMemoryDataSourceProvider implements Provider<TicketsMemoryDataSource> {
      private final ApplicationComponent applicationComponent;

      ChosenSeatsMemoryDataSourceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public TicketsMemoryDataSource get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.chosenSeatsMemoryDataSource());
      }
    }

    /**
     * The partner tickets, snack quantity, tickets removed, snacks removed and indoor sale code
     * adapters each feed only the order repository factory.
     */
    private static final class PartnerCartTicketsDataEmitterProvider implements Provider<PublishSubject<Unit>> {
      private final ApplicationComponent applicationComponent;

      PartnerCartTicketsDataEmitterProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Unit> get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.partnerCartTicketsDataEmitter());
      }
    }

    private static final class CartSnacksQuantityChangeEmitterProvider implements Provider<PublishSubject<Unit>> {
      private final ApplicationComponent applicationComponent;

      CartSnacksQuantityChangeEmitterProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Unit> get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.cartSnacksQuantityChangeEmitter());
      }
    }

    private static final class CartTicketsRemovedEmitterProvider implements Provider<PublishSubject<Unit>> {
      private final ApplicationComponent applicationComponent;

      CartTicketsRemovedEmitterProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Unit> get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.cartTicketsRemovedEmitter());
      }
    }

    private static final class CartSnacksRemovedEmitterProvider implements Provider<PublishSubject<Unit>> {
      private final ApplicationComponent applicationComponent;

      CartSnacksRemovedEmitterProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Unit> get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.cartSnacksRemovedEmitter());
      }
    }

    private static final class IndoorSaleCodeChangedEmitterProvider implements Provider<PublishSubject<Unit>> {
      private final ApplicationComponent applicationComponent;

      IndoorSaleCodeChangedEmitterProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Unit> get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.indoorSaleCodeChangedEmitter());
      }
    }

    /**
     * Delivers the base URL string to the order repository; a null URL from the application
     * component throws on get() rather than reaching the repository.
     */
    private static final class ProvideBaseUrlProvider implements Provider<String> {
      private final ApplicationComponent applicationComponent;

      ProvideBaseUrlProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.provideBaseUrl());
      }
    }

    /**
     * Hands the BehaviorSubject for cart content type to the order repository, which is the only
     * consumer of this adapter here.
     */
    private static final class CartContentTypeEmitterProvider implements Provider<BehaviorSubject<CartContentType>> {
      private final ApplicationComponent applicationComponent;

      CartContentTypeEmitterProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public BehaviorSubject<CartContentType> get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.cartContentTypeEmitter());
      }
    }

    /**
     * Adapter for the external Retrofit; its only consumer is the memoized highlight remote data
     * source, so in practice get() runs once per component.
     */
    private static final class ExternalRetrofitProvider implements Provider<Retrofit> {
      private final ApplicationComponent applicationComponent;

      ExternalRetrofitProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.externalRetrofit());
      }
    }

    /**
     * Consumed by the loyalty program repository factory together with the availability emitter
     * adapter below.
     */
    private static final class LoyaltyProgramMemoryDataSourceProvider implements Provider<LoyaltyProgramMemoryDataSource> {
      private final ApplicationComponent applicationComponent;

      LoyaltyProgramMemoryDataSourceProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public LoyaltyProgramMemoryDataSource get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.loyaltyProgramMemoryDataSource());
      }
    }

    /**
     * Supplies the availability-changed subject to the loyalty program repository; like every
     * adapter here it keeps no copy and checks for null on each get().
     */
    private static final class MyWeltanixAvailabilityChangedEmitterProvider implements Provider<PublishSubject<Unit>> {
      private final ApplicationComponent applicationComponent;

      MyWeltanixAvailabilityChangedEmitterProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PublishSubject<Unit> get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.myWeltanixAvailabilityChangedEmitter());
      }
    }
  }
}
