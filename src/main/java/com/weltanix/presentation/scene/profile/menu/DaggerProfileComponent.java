/*
 * Builds the object graph for the profile menu screen. A builder collects a ProfileModule and a
 * FlowComponent, checks that both are present, and hands them to ProfileComponentImpl. That class
 * wraps the module's view provision in DoubleCheck, so one ProfileMenuView is shared for the life
 * of a component. Each use case, the presenter and the analytics conductor are built fresh on
 * every call from objects the FlowComponent exposes. The inject overloads are the entry points:
 * each fills a fragment's fields through the members-injector helpers.
 */
package com.weltanix.presentation.scene.profile.menu;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.AddPreBooking;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetCartProducts;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetHomeNotification;
import com.weltanix.domain.usecase.Logout;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "ConstantConditions", "rawtypes"})
public final class DaggerProfileComponent {
  private DaggerProfileComponent() {}

  // Each call returns a separate builder, and each build creates its own component with its own
  // memoized view.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private FlowComponent flowComponent;

    private Builder() {}

    /**
     * checkNotNull rejects null right away, so a null module fails at this call rather than at
     * build; a second call replaces the first module.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ProfileComponent build() {
      // Both requirements are checked before construction, so omitting either setter makes build
      // throw an IllegalStateException that names the missing class.
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ProfileComponentImpl(profileModule, flowComponent);
    }
  }

  private static final class ProfileComponentImpl implements ProfileComponent {
    private final FlowComponent flowComponent;

    private final ProfileComponentImpl profileComponentImpl = this;

    /**
     * Assigned once in initialize, which the constructor runs before the component is returned, so
     * profileMenuPresenter can call get on it without a null check.
     */
    private Provider<ProfileMenuView> provideProfileView$app_releaseProvider;

    private ProfileComponentImpl(ProfileModule profileModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // flowComponent is stored first, and the view provider is set before any inject call can
      // build a presenter that reads it.
      initialize(profileModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // checkNotNullFromComponent turns a null returned by the parent FlowComponent into an
      // exception here, instead of passing null into the recorder.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    /**
     * Each call builds a new conductor around a new recorder, so every injected fragment gets its
     * own pair.
     */
    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Logout takes nine values from the parent: two schedulers, the logger and six repositories,
     * and construction stops if any of them is null.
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
     * The nested addPreBooking call gives each ClearTicketsCart its own AddPreBooking, which
     * nothing else in this component shares.
     */
    private ClearTicketsCart clearTicketsCart() {
      return new ClearTicketsCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), addPreBooking());
    }

    private GetCartProducts getCartProducts() {
      return new GetCartProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetHomeNotification getHomeNotification() {
      return new GetHomeNotification(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.notificationsDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Only the view comes from the memoized provider, so every presenter built by one component
     * shares one ProfileMenuView. The other arguments are new use cases or values from the parent,
     * passed in the order the ProfileMenuPresenter constructor declares.
     */
    private ProfileMenuPresenter profileMenuPresenter() {
      return new ProfileMenuPresenter(provideProfileView$app_releaseProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), logout(), clearSnacksCart(), clearTicketsCart(), getCartProducts(), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), checkIsUserLoggedIn(), getHomeNotification(), getCartProductsQuantity());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck.provider memoizes the factory: the first get calls ProfileModule once, and
      // every later get returns that same view.
      this.provideProfileView$app_releaseProvider = DoubleCheck.provider(ProfileModule_ProvideProfileView$app_releaseFactory.create(profileModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // Only the base-class analytics field is set; this overload is chosen whenever the caller's
      // static type is BaseFragment, even for a ProfileMenuFragment.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ProfileMenuFragment profileMenuFragment) {
      injectProfileMenuFragment(profileMenuFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ProfileMenuFragment injectProfileMenuFragment(ProfileMenuFragment instance) {
      // The base-class field is set first, then the presenter and the Cicerone holder, and each
      // inject call builds a new presenter.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ProfileMenuFragment_MembersInjector.injectProfileMenuPresenter(instance, profileMenuPresenter());
      // The Cicerone comes straight from the parent without memoizing here, so whether fragments
      // share it depends on the FlowComponent.
      ProfileMenuFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
