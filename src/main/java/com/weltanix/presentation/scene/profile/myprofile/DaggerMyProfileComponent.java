/*
 * Builds the dependencies of the profile screen with Dagger. A Builder collects a MyProfileModule
 * and a FlowComponent, and build() hands both to MyProfileComponentImpl. Most use cases are
 * constructed on demand from schedulers, a logger and repositories looked up on the FlowComponent,
 * and every lookup is checked for null. The view and the user-location device controller are held
 * in DoubleCheck providers, so each is created once per component and then reused. The inject
 * overload for MyProfileFragment builds a new presenter and analytics conductor on each call, then
 * assigns them along with the Cicerone and the event bus.
 */
package com.weltanix.presentation.scene.profile.myprofile;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.AddPreBooking;
import com.weltanix.domain.usecase.CheckAccountToDelete;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.DeleteAccount;
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity;
import com.weltanix.domain.usecase.GetCartTicketsQuantity;
import com.weltanix.domain.usecase.GetCodeToAccountDelete;
import com.weltanix.domain.usecase.LinkFacebookAccount;
import com.weltanix.domain.usecase.LinkGoogleAccount;
import com.weltanix.domain.usecase.Logout;
import com.weltanix.domain.usecase.ShowClubCategory;
import com.weltanix.domain.usecase.UpdateUserProfile;
import com.weltanix.domain.usecase.ValidateBirthDate;
import com.weltanix.domain.usecase.ValidateCPF;
import com.weltanix.domain.usecase.ValidateEmail;
import com.weltanix.domain.usecase.ValidateGender;
import com.weltanix.domain.usecase.ValidatePhoneNumber;
import com.weltanix.domain.usecase.ValidateUserFullName;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only a static entry point; the private constructor keeps it from being instantiated.
 */
public final class DaggerMyProfileComponent {
  private DaggerMyProfileComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MyProfileModule myProfileModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    /**
     * Both setters reject null at once through checkNotNull, so a null argument fails at the call
     * site rather than inside build().
     */
    public Builder myProfileModule(MyProfileModule myProfileModule) {
      this.myProfileModule = Preconditions.checkNotNull(myProfileModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing class if either setter was never called,
     * so a component is never built without both inputs.
     */
    public MyProfileComponent build() {
      Preconditions.checkBuilderRequirement(myProfileModule, MyProfileModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new MyProfileComponentImpl(myProfileModule, flowComponent);
    }
  }

  /**
   * Keeps the FlowComponent for lookups on demand, plus a few providers that initialize sets up
   * once; everything else is created per request.
   */
  private static final class MyProfileComponentImpl implements MyProfileComponent {
    private final FlowComponent flowComponent;

    private final MyProfileComponentImpl myProfileComponentImpl = this;

    private Provider<UserLocationController> userLocationControllerProvider;

    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    /**
     * Filled by initialize with a DoubleCheck wrapper, so every presenter built by this component
     * receives the same view instance.
     */
    private Provider<MyProfileView> provideMyProfileView$app_releaseProvider;

    private MyProfileComponentImpl(MyProfileModule myProfileModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // initialize must run in the constructor: myProfilePresenter reads the provider fields it
      // fills, and they would be null otherwise.
      initialize(myProfileModuleParam, flowComponentParam);
    }

    /**
     * A new recorder on each call, built from the flow's activity and its Firebase analytics
     * instance; a null from either lookup raises a NullPointerException.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    /**
     * Wraps a freshly built recorder, so each injected fragment gets its own conductor.
     */
    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Each validator takes the same three values from the FlowComponent: background scheduler,
     * main scheduler and logger. None of them needs a repository.
     */
    private ValidateUserFullName validateUserFullName() {
      return new ValidateUserFullName(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateBirthDate validateBirthDate() {
      return new ValidateBirthDate(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateGender validateGender() {
      return new ValidateGender(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateCPF validateCPF() {
      return new ValidateCPF(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateEmail validateEmail() {
      return new ValidateEmail(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidatePhoneNumber validatePhoneNumber() {
      return new ValidatePhoneNumber(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    /**
     * The profile and account use cases add the user repository as a fourth argument after the
     * schedulers and logger.
     */
    private UpdateUserProfile updateUserProfile() {
      return new UpdateUserProfile(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private LinkFacebookAccount linkFacebookAccount() {
      return new LinkFacebookAccount(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private LinkGoogleAccount linkGoogleAccount() {
      return new LinkGoogleAccount(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    /**
     * The club and cart use cases take the order data repository in that fourth place instead.
     */
    private ShowClubCategory showClubCategory() {
      return new ShowClubCategory(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private CheckAccountToDelete checkAccountToDelete() {
      return new CheckAccountToDelete(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCodeToAccountDelete getCodeToAccountDelete() {
      return new GetCodeToAccountDelete(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private DeleteAccount deleteAccount() {
      return new DeleteAccount(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCartTicketsQuantity getCartTicketsQuantity() {
      return new GetCartTicketsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartSnackProductsQuantity getCartSnackProductsQuantity() {
      return new GetCartSnackProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Logout is the only use case here that takes six repositories: auth, user, cine, order, the
     * mania repository and credit cards.
     */
    private Logout logout() {
      return new Logout(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.weltanixManiaDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private ClearSnacksCart clearSnacksCart() {
      return new ClearSnacksCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private AddPreBooking addPreBooking() {
      return new AddPreBooking(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    /**
     * Receives its own newly built AddPreBooking as the fifth argument, so building a
     * ClearTicketsCart also builds an AddPreBooking.
     */
    private ClearTicketsCart clearTicketsCart() {
      return new ClearTicketsCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), addPreBooking());
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    /**
     * Passes twenty-five arguments in the order the presenter's constructor declares them. The
     * view and the location controller come from the cached providers and are shared across calls.
     * The use cases built by this class's own methods are new on each call, while the profile
     * fetcher, phone controller, auth repository and auth cache are taken straight from the
     * FlowComponent.
     */
    private MyProfilePresenter myProfilePresenter() {
      return new MyProfilePresenter(provideMyProfileView$app_releaseProvider.get(), validateUserFullName(), validateBirthDate(), validateGender(), validateCPF(), validateEmail(), validatePhoneNumber(), updateUserProfile(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), linkFacebookAccount(), linkGoogleAccount(), showClubCategory(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), checkAccountToDelete(), getCodeToAccountDelete(), deleteAccount(), getCartTicketsQuantity(), getCartSnackProductsQuantity(), logout(), clearSnacksCart(), clearTicketsCart(), Preconditions.checkNotNullFromComponent(flowComponent.authCacheDataSource()), checkIsUserLoggedIn());
    }

    /**
     * Order matters here: each factory captures the provider created just before it.
     * activityProvider must exist before LocationProvider_Factory, and
     * userLocationControllerProvider before the device-controller factory. The inner location
     * providers are not cached, but the outer DoubleCheck calls them only on its first get(), so
     * that chain runs once per component.
     */
    private void initialize(final MyProfileModule myProfileModuleParam,
        final FlowComponent flowComponentParam) {
      this.provideMyProfileView$app_releaseProvider = DoubleCheck.provider(MyProfileModule_ProvideMyProfileView$app_releaseFactory.create(myProfileModuleParam));
      // Defers the activity lookup until get() is called instead of reading it during
      // initialization.
      this.activityProvider = new ActivityProvider(flowComponentParam);
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(MyProfileModule_UserLocationDeviceControllerFactory.create(myProfileModuleParam, userLocationControllerProvider));
    }

    /**
     * Sets only the analytics conductor, the one BaseFragment member this component fills.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Assigns the base-class analytics member first, then the presenter, the Cicerone and the
     * event bus. Because each call builds a new presenter and conductor, injecting the same
     * fragment twice replaces both.
     */
    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      MyProfileFragment_MembersInjector.injectMyProfilePresenter(instance, myProfilePresenter());
      MyProfileFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      MyProfileFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(flowComponent.eventBus()));
      return instance;
    }

    /**
     * Adapts FlowComponent.activity() to a Provider so the location factories can take it. It asks
     * the FlowComponent again on every get() and throws a NullPointerException if the activity is
     * null.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final FlowComponent flowComponent;

      ActivityProvider(FlowComponent flowComponentParam) {
        this.flowComponent = flowComponentParam;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(flowComponent.activity());
      }
    }
  }
}
