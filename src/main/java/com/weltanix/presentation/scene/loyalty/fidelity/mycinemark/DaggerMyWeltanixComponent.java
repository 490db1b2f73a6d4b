/*
 * Assembles the objects that the MyWeltanix screen and a few shared fragments and workers need, on
 * top of a parent FlowComponent that supplies almost every shared dependency. A caller obtains an
 * instance only through Builder, which requires both a MyWeltanixModule and the parent before
 * build() creates the component. The constructor then wraps the module's view factory in a
 * memoizing provider. After that, each inject method fills a target's fields: some values are
 * fresh objects built here, such as an analytics conductor or a presenter with its two loyalty use
 * cases, and the rest are values fetched from the parent at that moment. The remaining interface
 * methods forward straight to the parent.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Context;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.SyncWorker;
import com.weltanix.common.SyncWorker_MembersInjector;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.data.cache.AuthCacheDataSource;
import com.weltanix.data.cache.PersistentTaskCacheDataSource;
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
import com.weltanix.data.remote.ClubPointsRemoteDataSource;
import com.weltanix.data.remote.WeltanixManiaRemoteDataSource;
import com.weltanix.data.remote.CouponsRemoteDataSource;
import com.weltanix.data.remote.GenericRemoteDataSource;
import com.weltanix.data.remote.HighlightRemoteDataSource;
import com.weltanix.data.remote.IndoorSaleDiscountRemoteDataSource;
import com.weltanix.data.remote.LoyaltyProgramRemoteDataSource;
import com.weltanix.data.remote.NotificationsRemoteDataSource;
import com.weltanix.data.remote.SessionTimesRemoteDataSource;
import com.weltanix.data.remote.SnackbarRemoteDataSource;
import com.weltanix.data.remote.TicketsRemoteDataSource;
import com.weltanix.data.remote.UserRemoteDataSource;
import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.CineDataRepository;
import com.weltanix.domain.datarepository.ClubPointsDataRepository;
import com.weltanix.domain.datarepository.WeltanixManiaDataRepository;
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
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary;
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
 * Component for the MyWeltanix screen. Everything it exposes comes from the parent FlowComponent
 * except the MyWeltanix view and presenter. Each delegating getter re-reads the parent on every
 * call and throws NullPointerException with the fixed message if the parent returns null. Nothing
 * besides the view is cached here.
 */
public final class DaggerMyWeltanixComponent implements MyWeltanixComponent {
  /**
   * Memoizing provider for the screen's view, read only by getMyWeltanixPresenter. Because of the
   * DoubleCheck wrapper, every presenter this component builds gets the same view instance, even
   * when several fragments are injected. The field stays null until initialize runs. The
   * constructor is private and calls initialize, so no inject method can be reached before the
   * field is set.
   */
  private Provider<MyWeltanixView> provideMyWeltanixView$app_releaseProvider;

  /**
   * Parent component that backs every forwarding method and most injected values. It is final and
   * non-null whenever the component comes from Builder, because the setter rejects null and
   * build() rejects an unset parent.
   */
  private final FlowComponent flowComponent;

  /**
   * Private, so the only way in is Builder.build(), which has already checked both arguments. The
   * parent is stored before initialize so the instance is fully set up before any method can read
   * the field.
   */
  private DaggerMyWeltanixComponent(MyWeltanixModule myWeltanixModuleParam,
      FlowComponent flowComponent) {
    this.flowComponent = flowComponent;
    initialize(myWeltanixModuleParam, flowComponent);

  }

  /**
   * Returns an empty Builder. Both setters must be called before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new recorder on each call from the parent's activity and FirebaseAnalytics, with no
   * caching, so two fragment injections get two separate recorders. If the parent returns null for
   * either value, checkNotNull throws NullPointerException before the constructor runs.
   */
  private FirebaseAnalyticsRecorder getFirebaseAnalyticsRecorder() {
    return new FirebaseAnalyticsRecorder(checkNotNull(flowComponent.activity(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a freshly built recorder. It is called once per QRCodeReaderFragment, WebViewFragment or
   * MyWeltanixFragment injection, so each such fragment receives its own conductor and its own
   * recorder.
   */
  private AnalyticsConductor getAnalyticsConductor() {
    return new AnalyticsConductor(getFirebaseAnalyticsRecorder());
  }

  /**
   * Creates a new use case on each call. It reads the background scheduler, main scheduler, logger
   * and loyalty repository from the parent and passes them in that order. Both scheduler arguments
   * have the type Scheduler, so the compiler would not catch the two being swapped; keep this
   * order in step with the constructor.
   */
  private GetLoyaltyProgramPlanList getGetLoyaltyProgramPlanList() {
    return new GetLoyaltyProgramPlanList(checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.loyaltyProgramDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same four parent values, same argument order and same scheduler-swap caveat as
   * getGetLoyaltyProgramPlanList. It also builds a fresh instance on every call.
   */
  private GetUserLoyaltyProgramSummary getGetUserLoyaltyProgramSummary() {
    return new GetUserLoyaltyProgramSummary(checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), checkNotNull(flowComponent.loyaltyProgramDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the shared memoized view with two newly built use cases. The first get() on the view
   * provider runs the module's factory, and every later call returns that same instance. So each
   * call here yields a new presenter, but every presenter points at the one view.
   */
  private MyWeltanixPresenter getMyWeltanixPresenter() {
    return new MyWeltanixPresenter(provideMyWeltanixView$app_releaseProvider.get(), getGetLoyaltyProgramPlanList(), getGetUserLoyaltyProgramSummary());
  }

  /**
   * Sets only the view provider and runs exactly once, from the constructor.
   */
  private void initialize(final MyWeltanixModule myWeltanixModuleParam,
      final FlowComponent flowComponent) {
    // DoubleCheck.provider turns the module factory into a lazy singleton for this component. The
    // module's view method runs at most once, on the first get(), and locking makes concurrent
    // first calls still see a single instance. A second component built from the same module
    // object gets its own wrapper and therefore its own view.
    this.provideMyWeltanixView$app_releaseProvider = DoubleCheck.provider(MyWeltanixModule_ProvideMyWeltanixView$app_releaseFactory.create(myWeltanixModuleParam));
  }

  /**
   * Delegates to injectSyncWorker, which sets the worker's task cache and remote data source.
   */
  @Override
  public void inject(SyncWorker worker) {
    injectSyncWorker(worker);
  }

  /**
   * injectSyncWorker reads the same parent method for the worker, so both paths get whatever the
   * parent returns at that moment.
   */
  @Override
  public GenericRemoteDataSource networkSync() {
    return checkNotNull(flowComponent.networkSync(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String provideBaseUrl() {
    return checkNotNull(flowComponent.provideBaseUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit generalRetrofit() {
    return checkNotNull(flowComponent.generalRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit externalRetrofit() {
    return checkNotNull(flowComponent.externalRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OkHttpClient okHttpClient() {
    return checkNotNull(flowComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * No copy is made here. Whether callers share one mutable OkHttpClient.Builder or get separate
   * ones depends only on the parent.
   */
  @Override
  public OkHttpClient.Builder okHttpClientBuilder() {
    return checkNotNull(flowComponent.okHttpClientBuilder(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Like okHttpClientBuilder, this hands back the parent's Retrofit.Builder as is. Any mutation a
   * caller makes follows the parent's sharing policy.
   */
  @Override
  public Retrofit.Builder generalRetrofitBuilder() {
    return checkNotNull(flowComponent.generalRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit.Builder externalRetrofitBuilder() {
    return checkNotNull(flowComponent.externalRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This and mainScheduler return the same type, so a caller can swap them without a compile
   * error. The use-case factories above rely on getting the background scheduler first.
   */
  @Override
  public Scheduler backgroundScheduler() {
    return checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Scheduler mainScheduler() {
    return checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Two distinct Context methods exist on the parent, this one and innerContext. Each forwards to
   * its own parent method, and nothing here makes them agree.
   */
  @Override
  public Context context() {
    return checkNotNull(flowComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return checkNotNull(flowComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Logger logger() {
    return checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserDataRepository userRepositoryProtocol() {
    return checkNotNull(flowComponent.userRepositoryProtocol(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CineMemoryDataSource cineMemoryDataSource() {
    return checkNotNull(flowComponent.cineMemoryDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MovieMemoryDataSource movieMemoryDataSource() {
    return checkNotNull(flowComponent.movieMemoryDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SnackbarMemoryDataSource snackbarMemoryDataSource() {
    return checkNotNull(flowComponent.snackbarMemoryDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CouponsMemoryDataSource couponsMemoryDataSource() {
    return checkNotNull(flowComponent.couponsMemoryDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FAQMemoryDataSource faqMemoryDataSource() {
    return checkNotNull(flowComponent.faqMemoryDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TicketsMemoryDataSource chosenSeatsMemoryDataSource() {
    return checkNotNull(flowComponent.chosenSeatsMemoryDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthCacheDataSource authCacheDataSource() {
    return checkNotNull(flowComponent.authCacheDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionTimesMemoryDataSource sessionTimesMemoryDataSource() {
    return checkNotNull(flowComponent.sessionTimesMemoryDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoyaltyProgramMemoryDataSource loyaltyProgramMemoryDataSource() {
    return checkNotNull(flowComponent.loyaltyProgramMemoryDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RegionDataRepository regionDataRepository() {
    return checkNotNull(flowComponent.regionDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Emitter and observable come from two separate parent methods. This class does not link the
   * PublishSubject to the Observable; any connection between them is set up by the parent. The
   * same holds for every emitter/observable pair below.
   */
  @Override
  public PublishSubject<Integer> cineChangeEmitter() {
    return checkNotNull(flowComponent.cineChangeEmitter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Integer> cineChangeObservable() {
    return checkNotNull(flowComponent.cineChangeObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthDataRepository authDataRepository() {
    return checkNotNull(flowComponent.authDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HighlightDataRepository homeHighlightDataRepository() {
    return checkNotNull(flowComponent.homeHighlightDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthRemoteDataSource authRemoteDataSource() {
    return checkNotNull(flowComponent.authRemoteDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * A PublishSubject delivers only events pushed after a subscriber attaches, so a late subscriber
   * misses earlier favourites changes.
   */
  @Override
  public PublishSubject<Unit> favoriteCinesChangeEmitter() {
    return checkNotNull(flowComponent.favoriteCinesChangeEmitter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PublishSubject<Unit> cartSnacksQuantityChangeEmitter() {
    return checkNotNull(flowComponent.cartSnacksQuantityChangeEmitter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Unit> cartSnacksQuantityChangeObservable() {
    return checkNotNull(flowComponent.cartSnacksQuantityChangeObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Unit> favoriteCinesChangeObservable() {
    return checkNotNull(flowComponent.favoriteCinesChangeObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PublishSubject<Boolean> userLoginChangeEmitter() {
    return checkNotNull(flowComponent.userLoginChangeEmitter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Boolean> userLoginChangeObservable() {
    return checkNotNull(flowComponent.userLoginChangeObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PublishSubject<Unit> partnerCartTicketsDataEmitter() {
    return checkNotNull(flowComponent.partnerCartTicketsDataEmitter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Unit> partnerCartTicketsDataObservable() {
    return checkNotNull(flowComponent.partnerCartTicketsDataObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhoneInformationDeviceController phoneInformationController() {
    return checkNotNull(flowComponent.phoneInformationController(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CallbackManager facebookSDKCallbackManager() {
    return checkNotNull(flowComponent.facebookSDKCallbackManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Unit> cartTicketsRemovedObservable() {
    return checkNotNull(flowComponent.cartTicketsRemovedObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PublishSubject<Unit> cartTicketsRemovedEmitter() {
    return checkNotNull(flowComponent.cartTicketsRemovedEmitter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Unit> cartSnacksRemovedObservable() {
    return checkNotNull(flowComponent.cartSnacksRemovedObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PublishSubject<Unit> cartSnacksRemovedEmitter() {
    return checkNotNull(flowComponent.cartSnacksRemovedEmitter(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwarded independently of cartContentTypeEmitter, like the other pairs.
   */
  @Override
  public Observable<CartContentType> cartContentTypeObservable() {
    return checkNotNull(flowComponent.cartContentTypeObservable(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Unlike the other emitters, this is a BehaviorSubject. A new subscriber immediately receives
   * the most recent CartContentType, if one was emitted, and then every later value.
   */
  @Override
  public BehaviorSubject<CartContentType> cartContentTypeEmitter() {
    return checkNotNull(flowComponent.cartContentTypeEmitter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PublishSubject<Unit> indoorSaleCodeChangedEmitter() {
    return checkNotNull(flowComponent.indoorSaleCodeChangedEmitter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Unit> indoorSaleCodeChangedObservable() {
    return checkNotNull(flowComponent.indoorSaleCodeChangedObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBus eventBus() {
    return checkNotNull(flowComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * This use case comes ready-made from the parent, whereas the two loyalty use cases are built
   * here on each presenter creation.
   */
  @Override
  public RegisterPushNotificationToken registerPushNotificationToken() {
    return checkNotNull(flowComponent.registerPushNotificationToken(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CreditCardDataRepository creditCardRepository() {
    return checkNotNull(flowComponent.creditCardRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Unit> myWeltanixAvailabilityChangedObservable() {
    return checkNotNull(flowComponent.myWeltanixAvailabilityChangedObservable(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PublishSubject<Unit> myWeltanixAvailabilityChangedEmitter() {
    return checkNotNull(flowComponent.myWeltanixAvailabilityChangedEmitter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClubPointsDataRepository clubPointsRepository() {
    return checkNotNull(flowComponent.clubPointsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClubPointsRemoteDataSource clubPointsRemoteDataSource() {
    return checkNotNull(flowComponent.clubPointsRemoteDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Also taken whole from the parent rather than assembled from schedulers and a repository as the
   * loyalty use cases are.
   */
  @Override
  public GetUserProfile getUserProfile() {
    return checkNotNull(flowComponent.getUserProfile(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The container fragment gets only the cicerone and navigator, and no analytics conductor,
   * unlike the three fragment injections below.
   */
  @Override
  public void inject(FlowContainerFragment target) {
    injectFlowContainerFragment(target);
  }

  /**
   * Delegates to injectQRCodeReaderFragment, which sets a new analytics conductor, the parent's
   * cicerone and the parent's event bus.
   */
  @Override
  public void inject(QRCodeReaderFragment target) {
    injectQRCodeReaderFragment(target);
  }

  /**
   * Delegates to injectWebViewFragment, which sets a new analytics conductor and the parent's
   * cicerone.
   */
  @Override
  public void inject(WebViewFragment target) {
    injectWebViewFragment(target);
  }

  /**
   * Several injection methods below read this same parent method rather than calling this
   * forwarder, with the same null check applied.
   */
  @Override
  public Cicerone<Router> provideCicerone() {
    return checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FlowNavigator flowNavigator() {
    return checkNotNull(flowComponent.flowNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OrderDataRepository orderDataRepository() {
    return checkNotNull(flowComponent.orderDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SnackbarDataRepository snackbarDataRepository() {
    return checkNotNull(flowComponent.snackbarDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PromotionDataRepository promotionDataRepository() {
    return checkNotNull(flowComponent.promotionDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CineDataRepository cineDataRepository() {
    return checkNotNull(flowComponent.cineDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MovieDataRepository movieDataRepository() {
    return checkNotNull(flowComponent.movieDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WeltanixManiaDataRepository weltanixManiaDataRepository() {
    return checkNotNull(flowComponent.weltanixManiaDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionTimeDataRepository sessionTimeDataRepository() {
    return checkNotNull(flowComponent.sessionTimeDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TicketsDataRepository ticketsDataRepository() {
    return checkNotNull(flowComponent.ticketsDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CouponsDataRepository couponsDataRepository() {
    return checkNotNull(flowComponent.couponsDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CineRemoteDataSource cineRemoteDataSource() {
    return checkNotNull(flowComponent.cineRemoteDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRemoteDataSource userRemoteDataSource() {
    return checkNotNull(flowComponent.userRemoteDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HighlightRemoteDataSource homeRemoteDataSource() {
    return checkNotNull(flowComponent.homeRemoteDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WeltanixManiaRemoteDataSource weltanixManiaDataSource() {
    return checkNotNull(flowComponent.weltanixManiaDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SessionTimesRemoteDataSource sessionTimeDataSource() {
    return checkNotNull(flowComponent.sessionTimeDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TicketsRemoteDataSource ticketsRemoteDataSource() {
    return checkNotNull(flowComponent.ticketsRemoteDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoyaltyProgramRemoteDataSource loyaltyProgramRemoteDataSource() {
    return checkNotNull(flowComponent.loyaltyProgramRemoteDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LoyaltyProgramDataRepository loyaltyProgramDataRepository() {
    return checkNotNull(flowComponent.loyaltyProgramDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CouponsRemoteDataSource couponsRemoteDataSource() {
    return checkNotNull(flowComponent.couponsRemoteDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * getFirebaseAnalyticsRecorder reads this same parent method, so every recorder is tied to
   * whatever activity the parent reports at injection time.
   */
  @Override
  public Activity activity() {
    return checkNotNull(flowComponent.activity(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SnackbarRemoteDataSource snackbarRemoteDataSource() {
    return checkNotNull(flowComponent.snackbarRemoteDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CameraPermissionDeviceController cameraPermissionDeviceController() {
    return checkNotNull(flowComponent.cameraPermissionDeviceController(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context innerContext() {
    return checkNotNull(flowComponent.innerContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IndoorSaleDiscountRemoteDataSource indoorSaleDiscountRemoteDataSource() {
    return checkNotNull(flowComponent.indoorSaleDiscountRemoteDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IndoorSaleDiscountDataRepository indoorSaleDiscountDataRepository() {
    return checkNotNull(flowComponent.indoorSaleDiscountDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationsRemoteDataSource notificationsRemoteDataSource() {
    return checkNotNull(flowComponent.notificationsRemoteDataSource(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationsDataRepository notificationsDataRepository() {
    return checkNotNull(flowComponent.notificationsDataRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Entry point for the screen's fragment. It is the only path that resolves the memoized view and
   * builds a presenter.
   */
  @Override
  public void inject(MyWeltanixFragment myWeltanixFragment) {
    injectMyWeltanixFragment(myWeltanixFragment);
  }

  /**
   * Sets two fields: a PersistentTaskCacheDataSource created directly with no arguments, so each
   * worker gets its own instance, and the parent's networkSync. It returns the same object it
   * received; the public inject method ignores the return value.
   */
  private SyncWorker injectSyncWorker(SyncWorker instance) {
    SyncWorker_MembersInjector.injectTaskCacheDataSource(instance, new PersistentTaskCacheDataSource());
    SyncWorker_MembersInjector.injectGenericRemoteDataSource(instance, checkNotNull(flowComponent.networkSync(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * If either parent method returns null, checkNotNull throws. In the navigator case the cicerone
   * has already been injected, so the fragment is left half-filled.
   */
  private FlowContainerFragment injectFlowContainerFragment(FlowContainerFragment instance) {
    FlowContainerFragment_MembersInjector.injectCicerone(instance, checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    FlowContainerFragment_MembersInjector.injectNavigator(instance, checkNotNull(flowComponent.flowNavigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The base-fragment field is set first, then the subclass fields. Each injector sets one field,
   * so the order only decides when the conductor is built and when the parent is queried. A null
   * from the parent's event bus throws after the cicerone is already set.
   */
  private QRCodeReaderFragment injectQRCodeReaderFragment(QRCodeReaderFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    QRCodeReaderFragment_MembersInjector.injectCicerone(instance, checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    QRCodeReaderFragment_MembersInjector.injectEventBus(instance, checkNotNull(flowComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same shape as the QR reader injection but without an event bus: a fresh analytics conductor,
   * then the parent's cicerone.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    WebViewFragment_MembersInjector.injectCicerone(instance, checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills three fields in order: a new analytics conductor, a new presenter and the parent's
   * cicerone. Injecting the same fragment twice replaces both the conductor and the presenter with
   * new objects, while the view inside the presenter stays the same.
   */
  private MyWeltanixFragment injectMyWeltanixFragment(MyWeltanixFragment instance) {
    // The presenter is built during injection. The view provider is therefore resolved here, the
    // first time any MyWeltanixFragment is injected.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    // A new presenter on every injection, built from the shared view and two freshly created
    // loyalty use cases.
    MyWeltanixFragment_MembersInjector.injectPresenter(instance, getMyWeltanixPresenter());
    // The cicerone is fetched last. If the parent returns null here, NullPointerException is
    // thrown after the conductor and presenter have already been set, and by then the view has
    // already been created.
    MyWeltanixFragment_MembersInjector.injectCicerone(instance, checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(FirebaseMessagingService service) {
  }

  /**
   * Collects the two required inputs. Each setter overwrites any earlier value, so calling one
   * twice keeps the last argument.
   */
  public static final class Builder {
    /**
     * Null until myWeltanixModule(...) is called; build() refuses to proceed while it is null.
     */
    private MyWeltanixModule myWeltanixModule;

    /**
     * Null until flowComponent(...) is called; checked by build() in the same way as the module.
     */
    private FlowComponent flowComponent;

    /**
     * Private, so instances come only from DaggerMyWeltanixComponent.builder().
     */
    private Builder() {
    }

    /**
     * Returns this so the calls can be chained, for example
     * builder().myWeltanixModule(m).flowComponent(f).build().
     */
    public Builder myWeltanixModule(MyWeltanixModule myWeltanixModule) {
      // The single-argument checkNotNull throws NullPointerException at once. A null is therefore
      // rejected when it is passed, not later in build().
      this.myWeltanixModule = checkNotNull(myWeltanixModule);
      return this;
    }

    /**
     * Same eager null rejection as myWeltanixModule. A failed call leaves any previously set
     * parent unchanged.
     */
    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = checkNotNull(flowComponent);
      return this;
    }

    /**
     * Each call builds a new component with its own memoizing view provider. Two components built
     * from one builder therefore each create their own view, even though they share the module
     * object.
     */
    public MyWeltanixComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when the
      // setter was never called. The module is checked first, so it is reported even if both are
      // missing.
      checkBuilderRequirement(myWeltanixModule, MyWeltanixModule.class);
      checkBuilderRequirement(flowComponent, FlowComponent.class);
      // Both fields were verified non-null just above, which is what allows the private
      // constructor to skip its own checks.
      return new DaggerMyWeltanixComponent(myWeltanixModule, flowComponent);
    }
  }
}
