/*
 * Builds and holds the application's object graph. A Builder takes the one required
 * ApplicationModule, and the component's constructor wires every provider in a single pass without
 * creating any object yet. Objects are made on the first get(). Providers wrapped with DoubleCheck
 * keep one instance for the life of the component, so every accessor and dependent shares it,
 * while unwrapped ones are built again on each request. Network access runs through three OkHttp
 * clients and three Retrofit instances; these back the remote data sources, which feed
 * repositories that the module exposes behind domain interfaces, and the accessors and SyncWorker
 * injection read from these providers.
 */
package com.weltanix.common.di;

import android.content.Context;

import com.weltanix.common.SyncWorker;
import com.weltanix.common.SyncWorker_MembersInjector;
import com.weltanix.data.cache.AuthCacheDataSource;
import com.weltanix.data.cache.AuthCacheDataSource_Factory;
import com.weltanix.data.cache.CineCacheDataSource_Factory;
import com.weltanix.data.cache.CreditCardCacheDataSource_Factory;
import com.weltanix.data.cache.DeviceCacheDataSource_Factory;
import com.weltanix.data.cache.MovieCacheDateSource_Factory;
import com.weltanix.data.cache.OrderCacheDataSource_Factory;
import com.weltanix.data.cache.PersistentTaskCacheDataSource;
import com.weltanix.data.cache.RegionCacheDataSource_Factory;
import com.weltanix.data.cache.UserCacheDataSource_Factory;
import com.weltanix.data.memory.CineMemoryDataSource;
import com.weltanix.data.memory.CineMemoryDataSource_Factory;
import com.weltanix.data.memory.CouponsMemoryDataSource;
import com.weltanix.data.memory.CouponsMemoryDataSource_Factory;
import com.weltanix.data.memory.FAQMemoryDataSource;
import com.weltanix.data.memory.FAQMemoryDataSource_Factory;
import com.weltanix.data.memory.LoyaltyProgramMemoryDataSource;
import com.weltanix.data.memory.LoyaltyProgramMemoryDataSource_Factory;
import com.weltanix.data.memory.MovieMemoryDataSource;
import com.weltanix.data.memory.MovieMemoryDataSource_Factory;
import com.weltanix.data.memory.SessionTimesMemoryDataSource;
import com.weltanix.data.memory.SessionTimesMemoryDataSource_Factory;
import com.weltanix.data.memory.SnackbarMemoryDataSource;
import com.weltanix.data.memory.SnackbarMemoryDataSource_Factory;
import com.weltanix.data.memory.TicketsMemoryDataSource;
import com.weltanix.data.memory.TicketsMemoryDataSource_Factory;
import com.weltanix.data.remote.AuthRemoteDataSource;
import com.weltanix.data.remote.ClubPointsRemoteDataSource;
import com.weltanix.data.remote.CreditCardRemoteDataSource;
import com.weltanix.data.remote.GenericRemoteDataSource;
import com.weltanix.data.remote.GenericRemoteDataSource_Factory;
import com.weltanix.data.remote.HighlightRemoteDataSource;
import com.weltanix.data.remote.RegionRemoteDataSource;
import com.weltanix.data.remote.UserRemoteDataSource;
import com.weltanix.data.remote.infrastructure.AuthInterceptor;
import com.weltanix.data.remote.infrastructure.AuthInterceptor_Factory;
import com.weltanix.data.remote.infrastructure.GeneralInterceptor;
import com.weltanix.data.remote.infrastructure.GeneralInterceptor_Factory;
import com.weltanix.data.repository.AuthRepository;
import com.weltanix.data.repository.AuthRepository_Factory;
import com.weltanix.data.repository.ClubPointsRepository;
import com.weltanix.data.repository.ClubPointsRepository_Factory;
import com.weltanix.data.repository.CreditCardRepository;
import com.weltanix.data.repository.CreditCardRepository_Factory;
import com.weltanix.data.repository.HighlightRepository;
import com.weltanix.data.repository.HighlightRepository_Factory;
import com.weltanix.data.repository.RegionRepository;
import com.weltanix.data.repository.RegionRepository_Factory;
import com.weltanix.data.repository.UserRepository;
import com.weltanix.data.repository.UserRepository_Factory;
import com.weltanix.device.controller.PhoneInformationController;
import com.weltanix.device.controller.PhoneInformationController_Factory;
import com.weltanix.device.controller.security.SecurityProvider;
import com.weltanix.device.controller.security.SecurityProvider_Factory;
import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.ClubPointsDataRepository;
import com.weltanix.domain.datarepository.CreditCardDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.datarepository.RegionDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.model.CartContentType;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.RegisterPushNotificationToken;
import com.weltanix.domain.utility.Logger;
import com.weltanix.presentation.common.EventBus;
import com.weltanix.presentation.common.EventBus_Factory;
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

/**
 * Reached only through builder(); the private constructor means no instance of this outer class is
 * ever created.
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    /**
     * Each call returns a fresh Builder. Every component built from it has its own DoubleCheck
     * caches, so two components never share the instances they create.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until applicationModule(...) is called; build() refuses to proceed while it
         * is null.
         */
        private ApplicationModule applicationModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException at once on a null module, so
         * the failure points at this call rather than at build(). A second call replaces the
         * earlier module.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Calling build() twice on one Builder yields two separate components that share the
         * module object but none of the cached instances.
         */
        public ApplicationComponent build() {
            // Throws IllegalStateException when applicationModule(...) was never called, because
            // every provider below needs the module.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new ApplicationComponentImpl(applicationModule);
        }
    }

    /**
     * Each Provider field is assigned exactly once, in initialize, and is only read after that.
     * Fields wrapped with DoubleCheck act as per-component singletons; the rest build anew on each
     * get().
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private final ApplicationComponentImpl applicationComponentImpl = this;

        /**
         * Client built with AuthInterceptor. It feeds only authRetrofitProvider and is not the
         * client returned by okHttpClient(), which is the general one.
         */
        private Provider<OkHttpClient> okHttpClientProvider;

        private Provider<AuthInterceptor> authInterceptorProvider;

        private Provider<AuthCacheDataSource> authCacheDataSourceProvider;

        private Provider<AuthRemoteDataSource> authRemoteDataSourceProvider;

        /**
         * Retrofit for the auth remote data source. It reuses the shared Retrofit.Builder but
         * pairs it with the AuthInterceptor client.
         */
        private Provider<Retrofit> authRetrofitProvider;

        /**
         * Not wrapped in DoubleCheck, so each client factory that asks for a builder gets its own
         * from the module and the three clients do not share builder state.
         */
        private Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

        /**
         * One cached Retrofit.Builder, handed to both the general and the auth Retrofit factories
         * and also returned by generalRetrofitBuilder(), so all three see the same Builder object.
         */
        private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

        private Provider<Scheduler> mainSchedulerProvider;

        /**
         * Each emitter/observable pair below comes from two separate module factories, and neither
         * observable factory receives its subject here, so this class does not tie them together;
         * any link between them is made inside ApplicationModule.
         */
        private Provider<PublishSubject<Integer>> cineChangeEmitterProvider;

        private Provider<Observable<Integer>> cineChangeObservableProvider;

        private Provider<PublishSubject<Boolean>> userLoginChangeEmitterProvider;

        private Provider<PublishSubject<Unit>> partnerCartTicketsDataEmitterProvider;

        private Provider<Observable<Unit>> partnerCartTicketsDataObservableProvider;

        /**
         * Yields the concrete controller and is not cached; phoneInformationControllerProvider2
         * wraps it once and exposes the domain interface.
         */
        private Provider<PhoneInformationController> phoneInformationControllerProvider;

        private Provider<PublishSubject<Unit>> cartTicketsRemovedDataEmitterProvider;

        private Provider<Observable<Unit>> cartTicketsRemovedDataObservableProvider;

        private Provider<PublishSubject<Unit>> cartSnacksRemovedDataEmitterProvider;

        private Provider<Observable<Unit>> cartSnacksRemovedDataObservableProvider;

        private Provider<Observable<Boolean>> userLoginChangeObservableProvider;

        private Provider<Observable<Unit>> cartSnacksQuantityChangeDataObservableProvider;

        /**
         * A BehaviorSubject, unlike the PublishSubject emitters, replays its latest
         * CartContentType to each new subscriber.
         */
        private Provider<BehaviorSubject<CartContentType>> cartContentTypeDataEmitterProvider;

        private Provider<Observable<CartContentType>> cartContentTypeDataObservableProvider;

        private Provider<PublishSubject<Unit>> indoorSaleCodeChangedSubjectProvider;

        private Provider<PublishSubject<Unit>> favoriteCinesChangeEmitterProvider;

        private Provider<PublishSubject<Unit>> cartSnacksQuantityChangeDataEmitterProvider;

        private Provider<Observable<Unit>> favoriteCinesChangeObservableProvider;

        private Provider<Observable<Unit>> indoorSaleCodeChangedObservableProvider;

        /**
         * Cached base URL, read by the Retrofit builder factory and returned as is by
         * provideBaseUrl().
         */
        private Provider<String> provideBaseUrlProvider;

        private Provider<Retrofit> provideGeneralRetrofitProvider;

        private Provider<GenericRemoteDataSource> genericRemoteDataSourceProvider;

        /**
         * The external builder factory takes no base URL from this class, unlike the general
         * builder.
         */
        private Provider<Retrofit.Builder> provideExternalRetrofitBuilderProvider;

        private Provider<Retrofit> provideExternalRetrofitProvider;

        /**
         * Built from a fresh OkHttp builder with no interceptor passed in here, unlike the general
         * and auth clients.
         */
        private Provider<OkHttpClient> externalOkHttpClientProvider;

        /**
         * Client built with GeneralInterceptor; used by the general Retrofit, by
         * GenericRemoteDataSource and by the okHttpClient() accessor.
         */
        private Provider<OkHttpClient> generalOkHttpClientProvider;

        private Provider<Logger> loggerProvider;

        private Provider<EventBus> eventBusProvider;

        private Provider<AuthRepository> authRepositoryProvider;

        /**
         * Domain-typed view that the module builds from authRepositoryProvider. Because it is
         * cached, the AuthRepository behind it is created only once per component.
         */
        private Provider<AuthDataRepository> authDataRepositoryProvider;

        private Provider<GeneralInterceptor> generalInterceptorProvider;

        private Provider<ClubPointsRemoteDataSource> clubPointsRemoteDataSourceProvider;

        private Provider<ClubPointsRepository> clubPointsRepositoryProvider;

        private Provider<ClubPointsDataRepository> clubPointsDataRepositoryProvider;

        private Provider<CineMemoryDataSource> cineMemoryDataSourceProvider;

        private Provider<SnackbarMemoryDataSource> snackbarMemoryDataSourceProvider;

        private Provider<Observable<Unit>> myWeltanixAvailabilityChangedObservableProvider;

        private Provider<PublishSubject<Unit>> myWeltanixAvailabilityChangedEmitterProvider;

        private Provider<MovieMemoryDataSource> movieMemoryDataSourceProvider;

        private Provider<CouponsMemoryDataSource> couponsMemoryDataSourceProvider;

        private Provider<RegionRepository> regionRepositoryProvider;

        private Provider<RegionDataRepository> regionDataRepositoryProvider;

        private Provider<FAQMemoryDataSource> fAQMemoryDataSourceProvider;

        private Provider<TicketsMemoryDataSource> ticketsMemoryDataSourceProvider;

        /**
         * Unscoped; a SecurityProvider is created only when the phone controller chain is first
         * built, which happens once because that chain ends in a cached provider.
         */
        private Provider<SecurityProvider> securityProvider;

        /**
         * Same controller as phoneInformationControllerProvider but typed as the domain interface
         * and cached.
         */
        private Provider<PhoneInformationDeviceController> phoneInformationControllerProvider2;

        private Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider;

        private Provider<HighlightRemoteDataSource> highlightRemoteDataSourceProvider;

        private Provider<HighlightRepository> highlightRepositoryProvider;

        private Provider<HighlightDataRepository> highlightDataRepositoryProvider;

        private Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<UserDataRepository> userDataRepositoryProvider;

        private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

        private Provider<Context> contextProvider;

        private Provider<CreditCardRemoteDataSource> creditCardRemoteDataSourceProvider;

        private Provider<CreditCardRepository> creditCardRepositoryProvider;

        /**
         * Domain-typed, cached credit card repository; creditCardRepositoryProvider above is the
         * unscoped concrete source it is built from.
         */
        private Provider<CreditCardDataRepository> creditCardRepositoryProvider2;

        private Provider<LoyaltyProgramMemoryDataSource> loyaltyProgramMemoryDataSourceProvider;

        private Provider<RegionRemoteDataSource> regionRemoteDataSourceProvider;

        /**
         * Kept so that accessors which call module methods directly, such as backgroundScheduler()
         * and okHttpClientBuilder(), can reach it after construction.
         */
        private final ApplicationModule applicationModule;

        private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {
            applicationModule = applicationModuleParam;
            // Only wires providers; no client, repository or subject is created until an accessor
            // or injection calls get().
            initialize(applicationModuleParam);
        }

        /**
         * Order matters: each factory captures the Provider objects passed to it at this moment,
         * so a provider must be assigned before any line that hands it on. A dependency that is
         * still null when passed would only fail later, on the first get() that needs it.
         */
        private void initialize(final ApplicationModule applicationModuleParam) {
            // Assigned first because GeneralInterceptor, AuthInterceptor and AuthRepository all
            // take it. Being cached, all of them and the authCacheDataSource() accessor share one
            // instance, so state written through one is seen by the others.
            authCacheDataSourceProvider = DoubleCheck.provider(AuthCacheDataSource_Factory.create());

            // Unscoped, but only the cached general client reads it, so one GeneralInterceptor is
            // built per component in this class.
            generalInterceptorProvider = GeneralInterceptor_Factory.create(authCacheDataSourceProvider);

            // Left unwrapped so the general, auth and external clients each get a separate
            // builder. Sharing one mutable OkHttp builder would let interceptors added for one
            // client leak into the next.
            okHttpClientBuilderProvider = ApplicationModule_OkHttpClientBuilderFactory.create(applicationModuleParam);

            // The general client combines the GeneralInterceptor with its own builder from the
            // module.
            generalOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_GeneralOkHttpClientFactory.create(applicationModuleParam, generalInterceptorProvider, okHttpClientBuilderProvider));

            // Takes the OkHttp client directly rather than a Retrofit instance.
            genericRemoteDataSourceProvider = DoubleCheck.provider(GenericRemoteDataSource_Factory.create(generalOkHttpClientProvider));

            provideBaseUrlProvider = DoubleCheck.provider(ApplicationModule_ProvideBaseUrlFactory.create(applicationModuleParam));

            // Depends on the base URL, which is why provideBaseUrlProvider is assigned on the line
            // above.
            provideRetrofitBuilderProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitBuilderFactory.create(applicationModuleParam, provideBaseUrlProvider));

            // General Retrofit: the general client plus the shared base-URL builder. The user,
            // region, club points and credit card remote sources are built on it.
            provideGeneralRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideGeneralRetrofitFactory.create(applicationModuleParam, generalOkHttpClientProvider, provideRetrofitBuilderProvider));

            externalOkHttpClientProvider = DoubleCheck.provider(ApplicationModule_ExternalOkHttpClientFactory.create(applicationModuleParam, okHttpClientBuilderProvider));

            provideExternalRetrofitBuilderProvider = DoubleCheck.provider(ApplicationModule_ProvideExternalRetrofitBuilderFactory.create(applicationModuleParam));

            // External Retrofit pairs the interceptor-free client with the external builder; only
            // the highlight remote source uses it.
            provideExternalRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideExternalRetrofitFactory.create(applicationModuleParam, externalOkHttpClientProvider, provideExternalRetrofitBuilderProvider));

            mainSchedulerProvider = DoubleCheck.provider(ApplicationModule_MainSchedulerFactory.create(applicationModuleParam));

            contextProvider = DoubleCheck.provider(ApplicationModule_ContextFactory.create(applicationModuleParam));

            firebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_FirebaseAnalyticsFactory.create(applicationModuleParam));

            loggerProvider = DoubleCheck.provider(ApplicationModule_LoggerFactory.create(applicationModuleParam));

            cineMemoryDataSourceProvider = DoubleCheck.provider(CineMemoryDataSource_Factory.create());

            // First remote source on the general Retrofit; the module turns that Retrofit into the
            // data source, and the result is cached.
            userRemoteDataSourceProvider = DoubleCheck.provider(ApplicationModule_UserRemoteDataSourceFactory.create(applicationModuleParam, provideGeneralRetrofitProvider));

            cineChangeEmitterProvider = DoubleCheck.provider(ApplicationModule_CineChangeEmitterFactory.create(applicationModuleParam));

            // UserCacheDataSource and CineCacheDataSource come from inline factories that are
            // never cached, while the cine memory source and cine change emitter are the same
            // cached instances the accessors return. Whatever the repository emits on that emitter
            // reaches holders of cineChangeEmitter().
            userRepositoryProvider = UserRepository_Factory.create(UserCacheDataSource_Factory.create(), cineMemoryDataSourceProvider, userRemoteDataSourceProvider, CineCacheDataSource_Factory.create(), cineChangeEmitterProvider);

            // Caching here means UserRepository is built once per component even though its own
            // provider is unscoped.
            userDataRepositoryProvider = DoubleCheck.provider(ApplicationModule_UserDataRepositoryFactory.create(applicationModuleParam, userRepositoryProvider));

            movieMemoryDataSourceProvider = DoubleCheck.provider(MovieMemoryDataSource_Factory.create());

            snackbarMemoryDataSourceProvider = DoubleCheck.provider(SnackbarMemoryDataSource_Factory.create());

            couponsMemoryDataSourceProvider = DoubleCheck.provider(CouponsMemoryDataSource_Factory.create());

            fAQMemoryDataSourceProvider = DoubleCheck.provider(FAQMemoryDataSource_Factory.create());

            ticketsMemoryDataSourceProvider = DoubleCheck.provider(TicketsMemoryDataSource_Factory.create());

            sessionTimesMemoryDataSourceProvider = DoubleCheck.provider(SessionTimesMemoryDataSource_Factory.create());

            loyaltyProgramMemoryDataSourceProvider = DoubleCheck.provider(LoyaltyProgramMemoryDataSource_Factory.create());

            regionRemoteDataSourceProvider = DoubleCheck.provider(ApplicationModule_RegionRemoteDataSourceFactory.create(applicationModuleParam, provideGeneralRetrofitProvider));

            // Region repository combines the cached remote source with an uncached region cache
            // source.
            regionRepositoryProvider = RegionRepository_Factory.create(regionRemoteDataSourceProvider, RegionCacheDataSource_Factory.create());

            regionDataRepositoryProvider = DoubleCheck.provider(ApplicationModule_RegionDataRepositoryFactory.create(applicationModuleParam, regionRepositoryProvider));

            cineChangeObservableProvider = DoubleCheck.provider(ApplicationModule_CineChangeObservableFactory.create(applicationModuleParam));

            // A second interceptor built over the same cached AuthCacheDataSource as the
            // GeneralInterceptor.
            authInterceptorProvider = AuthInterceptor_Factory.create(authCacheDataSourceProvider);

            // Assigned after authInterceptorProvider and reuses the unscoped builder provider, so
            // this client gets its own builder.
            okHttpClientProvider = DoubleCheck.provider(ApplicationModule_OkHttpClientFactory.create(applicationModuleParam, authInterceptorProvider, okHttpClientBuilderProvider));

            authRetrofitProvider = DoubleCheck.provider(ApplicationModule_AuthRetrofitFactory.create(applicationModuleParam, okHttpClientProvider, provideRetrofitBuilderProvider));

            // The only remote source built on the auth Retrofit; every other remote source here
            // uses the general or the external one.
            authRemoteDataSourceProvider = DoubleCheck.provider(ApplicationModule_AuthRemoteDataSourceFactory.create(applicationModuleParam, authRetrofitProvider));

            userLoginChangeEmitterProvider = DoubleCheck.provider(ApplicationModule_UserLoginChangeEmitterFactory.create(applicationModuleParam));

            // Receives the same cached AuthCacheDataSource as both interceptors and the cached
            // userLoginChangeEmitter, plus fresh user, device and order cache sources from inline
            // factories.
            authRepositoryProvider = AuthRepository_Factory.create(authRemoteDataSourceProvider, authCacheDataSourceProvider, UserCacheDataSource_Factory.create(), DeviceCacheDataSource_Factory.create(), OrderCacheDataSource_Factory.create(), userLoginChangeEmitterProvider);

            authDataRepositoryProvider = DoubleCheck.provider(ApplicationModule_AuthDataRepositoryFactory.create(applicationModuleParam, authRepositoryProvider));

            clubPointsRemoteDataSourceProvider = DoubleCheck.provider(ApplicationModule_ClubPointsRemoteDataSourceFactory.create(applicationModuleParam, provideGeneralRetrofitProvider));

            // Club points repository pairs the cached remote source with fresh order and user
            // cache sources.
            clubPointsRepositoryProvider = ClubPointsRepository_Factory.create(clubPointsRemoteDataSourceProvider, OrderCacheDataSource_Factory.create(), UserCacheDataSource_Factory.create());

            clubPointsDataRepositoryProvider = DoubleCheck.provider(ApplicationModule_ClubPointsDataRepositoryFactory.create(applicationModuleParam, clubPointsRepositoryProvider));

            // Built on the external Retrofit, so its requests go out without the interceptors the
            // general and auth clients carry.
            highlightRemoteDataSourceProvider = DoubleCheck.provider(ApplicationModule_HighlightRemoteDataSourceFactory.create(applicationModuleParam, provideExternalRetrofitProvider));

            // Reads five cache sources created through inline factories and the cached session
            // times memory source that sessionTimesMemoryDataSource() also returns.
            highlightRepositoryProvider = HighlightRepository_Factory.create(highlightRemoteDataSourceProvider, RegionCacheDataSource_Factory.create(), CineCacheDataSource_Factory.create(), UserCacheDataSource_Factory.create(), MovieCacheDateSource_Factory.create(), OrderCacheDataSource_Factory.create(), sessionTimesMemoryDataSourceProvider);

            highlightDataRepositoryProvider = DoubleCheck.provider(ApplicationModule_HighlightDataRepositoryFactory.create(applicationModuleParam, highlightRepositoryProvider));

            favoriteCinesChangeEmitterProvider = DoubleCheck.provider(ApplicationModule_FavoriteCinesChangeEmitterFactory.create(applicationModuleParam));

            cartSnacksQuantityChangeDataEmitterProvider = DoubleCheck.provider(ApplicationModule_CartSnacksQuantityChangeDataEmitterFactory.create(applicationModuleParam));

            cartSnacksQuantityChangeDataObservableProvider = DoubleCheck.provider(ApplicationModule_CartSnacksQuantityChangeDataObservableFactory.create(applicationModuleParam));

            favoriteCinesChangeObservableProvider = DoubleCheck.provider(ApplicationModule_FavoriteCinesChangeObservableFactory.create(applicationModuleParam));

            userLoginChangeObservableProvider = DoubleCheck.provider(ApplicationModule_UserLoginChangeObservableFactory.create(applicationModuleParam));

            partnerCartTicketsDataEmitterProvider = DoubleCheck.provider(ApplicationModule_PartnerCartTicketsDataEmitterFactory.create(applicationModuleParam));

            partnerCartTicketsDataObservableProvider = DoubleCheck.provider(ApplicationModule_PartnerCartTicketsDataObservableFactory.create(applicationModuleParam));

            securityProvider = SecurityProvider_Factory.create(contextProvider);

            // Chain is SecurityProvider, then PhoneInformationController, then the cached
            // interface on the next line; only that last step is stored for reuse.
            phoneInformationControllerProvider = PhoneInformationController_Factory.create(securityProvider);

            phoneInformationControllerProvider2 = DoubleCheck.provider(ApplicationModule_PhoneInformationControllerFactory.create(applicationModuleParam, phoneInformationControllerProvider));

            cartTicketsRemovedDataObservableProvider = DoubleCheck.provider(ApplicationModule_CartTicketsRemovedDataObservableFactory.create(applicationModuleParam));

            cartTicketsRemovedDataEmitterProvider = DoubleCheck.provider(ApplicationModule_CartTicketsRemovedDataEmitterFactory.create(applicationModuleParam));

            cartSnacksRemovedDataObservableProvider = DoubleCheck.provider(ApplicationModule_CartSnacksRemovedDataObservableFactory.create(applicationModuleParam));

            cartSnacksRemovedDataEmitterProvider = DoubleCheck.provider(ApplicationModule_CartSnacksRemovedDataEmitterFactory.create(applicationModuleParam));

            cartContentTypeDataObservableProvider = DoubleCheck.provider(ApplicationModule_CartContentTypeDataObservableFactory.create(applicationModuleParam));

            cartContentTypeDataEmitterProvider = DoubleCheck.provider(ApplicationModule_CartContentTypeDataEmitterFactory.create(applicationModuleParam));

            indoorSaleCodeChangedSubjectProvider = DoubleCheck.provider(ApplicationModule_IndoorSaleCodeChangedSubjectFactory.create(applicationModuleParam));

            indoorSaleCodeChangedObservableProvider = DoubleCheck.provider(ApplicationModule_IndoorSaleCodeChangedObservableFactory.create(applicationModuleParam));

            // EventBus is built without module input and cached, so all holders of eventBus()
            // share one bus.
            eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());

            creditCardRemoteDataSourceProvider = DoubleCheck.provider(ApplicationModule_CreditCardRemoteDataSourceFactory.create(applicationModuleParam, provideGeneralRetrofitProvider));

            creditCardRepositoryProvider = CreditCardRepository_Factory.create(creditCardRemoteDataSourceProvider, CreditCardCacheDataSource_Factory.create());

            // The cached domain repository wraps the unscoped concrete one built on the line
            // above.
            creditCardRepositoryProvider2 = DoubleCheck.provider(ApplicationModule_CreditCardRepositoryFactory.create(applicationModuleParam, creditCardRepositoryProvider));

            myWeltanixAvailabilityChangedObservableProvider = DoubleCheck.provider(ApplicationModule_MyWeltanixAvailabilityChangedObservableFactory.create(applicationModuleParam));

            myWeltanixAvailabilityChangedEmitterProvider = DoubleCheck.provider(ApplicationModule_MyWeltanixAvailabilityChangedEmitterFactory.create(applicationModuleParam));
        }

        @Override
        public void inject(FirebaseMessagingService service) {
        }

        @Override
        public void inject(SyncWorker syncWorker) {
            // Fills the worker's fields through injectSyncWorker; the worker is created elsewhere
            // and passed in.
            injectSyncWorker(syncWorker);
        }

        /**
         * Returns the general client with GeneralInterceptor, not the AuthInterceptor client used
         * for auth calls.
         */
        @Override
        public OkHttpClient okHttpClient() {
            return generalOkHttpClientProvider.get();
        }

        /**
         * Calls the module method directly, not through a provider, so no builder is cached and
         * each call gets whatever the module returns.
         */
        @Override
        public OkHttpClient.Builder okHttpClientBuilder() {
            return ApplicationModule_OkHttpClientBuilderFactory.okHttpClientBuilder(applicationModule);
        }

        /**
         * Returns the same cached Builder the general and auth Retrofit instances were built from.
         */
        @Override
        public Retrofit.Builder generalRetrofitBuilder() {
            return provideRetrofitBuilderProvider.get();
        }

        /**
         * Not cached: each call asks the module again, unlike mainScheduler().
         */
        @Override
        public Scheduler backgroundScheduler() {
            return ApplicationModule_BackgroundSchedulerFactory.backgroundScheduler(applicationModule);
        }

        /**
         * Cached on first call; every caller and every use case built below receives this same
         * main Scheduler instance.
         */
        @Override
        public Scheduler mainScheduler() {
            return mainSchedulerProvider.get();
        }

        @Override
        public PublishSubject<Integer> cineChangeEmitter() {
            return cineChangeEmitterProvider.get();
        }

        @Override
        public Observable<Integer> cineChangeObservable() {
            return cineChangeObservableProvider.get();
        }

        @Override
        public PublishSubject<Boolean> userLoginChangeEmitter() {
            return userLoginChangeEmitterProvider.get();
        }

        @Override
        public PublishSubject<Unit> partnerCartTicketsDataEmitter() {
            return partnerCartTicketsDataEmitterProvider.get();
        }

        @Override
        public Observable<Unit> partnerCartTicketsDataObservable() {
            return partnerCartTicketsDataObservableProvider.get();
        }

        @Override
        public PhoneInformationDeviceController phoneInformationController() {
            // Cached per component; on first call it builds a SecurityProvider from the context,
            // then the controller, then the module's interface wrapper.
            return phoneInformationControllerProvider2.get();
        }

        @Override
        public CallbackManager facebookSDKCallbackManager() {
            // Obtained from the module on every call with no caching, so any sharing of the
            // CallbackManager is up to the module.
            return ApplicationModule_FacebookSDKCallbackManagerFactory.facebookSDKCallbackManager(applicationModule);
        }

        @Override
        public PublishSubject<Unit> cartTicketsRemovedEmitter() {
            return cartTicketsRemovedDataEmitterProvider.get();
        }

        @Override
        public Observable<Unit> cartTicketsRemovedObservable() {
            return cartTicketsRemovedDataObservableProvider.get();
        }

        @Override
        public PublishSubject<Unit> cartSnacksRemovedEmitter() {
            return cartSnacksRemovedDataEmitterProvider.get();
        }

        @Override
        public Observable<Unit> cartSnacksRemovedObservable() {
            return cartSnacksRemovedDataObservableProvider.get();
        }

        @Override
        public Observable<Boolean> userLoginChangeObservable() {
            return userLoginChangeObservableProvider.get();
        }

        @Override
        public Observable<Unit> cartSnacksQuantityChangeObservable() {
            return cartSnacksQuantityChangeDataObservableProvider.get();
        }

        @Override
        public BehaviorSubject<CartContentType> cartContentTypeEmitter() {
            // Same BehaviorSubject on every call, so any value pushed through it is replayed to
            // later subscribers of the subject itself.
            return cartContentTypeDataEmitterProvider.get();
        }

        @Override
        public Observable<CartContentType> cartContentTypeObservable() {
            return cartContentTypeDataObservableProvider.get();
        }

        @Override
        public PublishSubject<Unit> indoorSaleCodeChangedEmitter() {
            return indoorSaleCodeChangedSubjectProvider.get();
        }

        @Override
        public PublishSubject<Unit> favoriteCinesChangeEmitter() {
            return favoriteCinesChangeEmitterProvider.get();
        }

        @Override
        public PublishSubject<Unit> cartSnacksQuantityChangeEmitter() {
            return cartSnacksQuantityChangeDataEmitterProvider.get();
        }

        @Override
        public Observable<Unit> favoriteCinesChangeObservable() {
            return favoriteCinesChangeObservableProvider.get();
        }

        @Override
        public Observable<Unit> myWeltanixAvailabilityChangedObservable() {
            return myWeltanixAvailabilityChangedObservableProvider.get();
        }

        @Override
        public Observable<Unit> indoorSaleCodeChangedObservable() {
            return indoorSaleCodeChangedObservableProvider.get();
        }

        @Override
        public String provideBaseUrl() {
            return provideBaseUrlProvider.get();
        }

        @Override
        public Retrofit generalRetrofit() {
            return provideGeneralRetrofitProvider.get();
        }

        @Override
        public GenericRemoteDataSource networkSync() {
            // Returns the cached GenericRemoteDataSource, the same instance injected into each
            // SyncWorker.
            return genericRemoteDataSourceProvider.get();
        }

        @Override
        public Retrofit.Builder externalRetrofitBuilder() {
            return provideExternalRetrofitBuilderProvider.get();
        }

        @Override
        public Retrofit externalRetrofit() {
            return provideExternalRetrofitProvider.get();
        }

        @Override
        public Context context() {
            return contextProvider.get();
        }

        @Override
        public FirebaseAnalytics firebaseAnalytics() {
            return firebaseAnalyticsProvider.get();
        }

        @Override
        public Logger logger() {
            return loggerProvider.get();
        }

        @Override
        public EventBus eventBus() {
            return eventBusProvider.get();
        }

        @Override
        public AuthDataRepository authDataRepository() {
            // Example trace of a first call: DoubleCheck finds no instance and asks the module,
            // which pulls AuthRepository. That pulls the auth remote source, whose chain builds
            // the auth Retrofit from the AuthInterceptor client on a fresh OkHttp builder and the
            // shared Retrofit.Builder. It also takes the shared auth cache, fresh user, device and
            // order caches and the login emitter. A second call skips all of that and returns the
            // same object.
            return authDataRepositoryProvider.get();
        }

        @Override
        public ClubPointsDataRepository clubPointsRepository() {
            return clubPointsDataRepositoryProvider.get();
        }

        @Override
        public CineMemoryDataSource cineMemoryDataSource() {
            return cineMemoryDataSourceProvider.get();
        }

        @Override
        public SnackbarMemoryDataSource snackbarMemoryDataSource() {
            return snackbarMemoryDataSourceProvider.get();
        }

        @Override
        public MovieMemoryDataSource movieMemoryDataSource() {
            return movieMemoryDataSourceProvider.get();
        }

        @Override
        public CouponsMemoryDataSource couponsMemoryDataSource() {
            return couponsMemoryDataSourceProvider.get();
        }

        @Override
        public AuthRemoteDataSource authRemoteDataSource() {
            return authRemoteDataSourceProvider.get();
        }

        @Override
        public RegionDataRepository regionDataRepository() {
            return regionDataRepositoryProvider.get();
        }

        @Override
        public FAQMemoryDataSource faqMemoryDataSource() {
            return fAQMemoryDataSourceProvider.get();
        }

        @Override
        public TicketsMemoryDataSource chosenSeatsMemoryDataSource() {
            // Returns the cached tickets memory source under this accessor's name.
            return ticketsMemoryDataSourceProvider.get();
        }

        @Override
        public HighlightDataRepository homeHighlightDataRepository() {
            return highlightDataRepositoryProvider.get();
        }

        @Override
        public AuthCacheDataSource authCacheDataSource() {
            // Same instance the GeneralInterceptor, AuthInterceptor and AuthRepository hold.
            return authCacheDataSourceProvider.get();
        }

        @Override
        public UserDataRepository userRepositoryProtocol() {
            // Returns the cached user data repository, the same one that the use cases below
            // receive.
            return userDataRepositoryProvider.get();
        }

        @Override
        public SessionTimesMemoryDataSource sessionTimesMemoryDataSource() {
            return sessionTimesMemoryDataSourceProvider.get();
        }

        @Override
        public RegisterPushNotificationToken registerPushNotificationToken() {
            // A new use case on every call. It gets a background scheduler fresh from the module,
            // while the main scheduler, logger and both repositories are the shared cached
            // instances.
            return new RegisterPushNotificationToken(ApplicationModule_BackgroundSchedulerFactory.backgroundScheduler(applicationModule), mainSchedulerProvider.get(), loggerProvider.get(), authDataRepositoryProvider.get(), userDataRepositoryProvider.get());
        }

        @Override
        public GetUserProfile getUserProfile() {
            // Built like registerPushNotificationToken: a new instance per call, a fresh
            // background scheduler and the shared cached main scheduler, logger and user
            // repository.
            return new GetUserProfile(ApplicationModule_BackgroundSchedulerFactory.backgroundScheduler(applicationModule), mainSchedulerProvider.get(), loggerProvider.get(), userDataRepositoryProvider.get());
        }

        @Override
        public ClubPointsRemoteDataSource clubPointsRemoteDataSource() {
            return clubPointsRemoteDataSourceProvider.get();
        }

        @Override
        public CreditCardDataRepository creditCardRepository() {
            return creditCardRepositoryProvider2.get();
        }

        @Override
        public PublishSubject<Unit> myWeltanixAvailabilityChangedEmitter() {
            return myWeltanixAvailabilityChangedEmitterProvider.get();
        }

        @Override
        public LoyaltyProgramMemoryDataSource loyaltyProgramMemoryDataSource() {
            return loyaltyProgramMemoryDataSourceProvider.get();
        }

        private SyncWorker injectSyncWorker(SyncWorker instance) {
            // A new PersistentTaskCacheDataSource is created for each worker injected, so workers
            // do not share one task cache instance through this component.
            SyncWorker_MembersInjector.injectTaskCacheDataSource(instance, new PersistentTaskCacheDataSource());
            // Unlike the task cache, the remote source is the single cached instance, shared with
            // networkSync() and every other worker.
            SyncWorker_MembersInjector.injectGenericRemoteDataSource(instance, genericRemoteDataSourceProvider.get());
            return instance;
        }
    }
}
