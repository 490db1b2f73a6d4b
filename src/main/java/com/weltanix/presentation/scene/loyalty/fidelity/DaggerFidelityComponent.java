/*
 * Assembles the dependencies of the fidelity screen from a FidelityModule and a FlowComponent and
 * injects them into fragments. build() requires both inputs. The constructor stores the
 * FlowComponent and wraps the module's view factory in a DoubleCheck provider. Each inject call
 * then creates an analytics conductor and a FidelityPresenter with the six use cases it
 * constructs, and fetches the Cicerone. Only the view is memoized per component; presenter, use
 * case and analytics objects are created anew on every injection.
 */
package com.weltanix.presentation.scene.loyalty.fidelity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCitySelected;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFidelityComponent {
  private DaggerFidelityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FidelityModule fidelityModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder fidelityModule(FidelityModule fidelityModule) {
      this.fidelityModule = Preconditions.checkNotNull(fidelityModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public FidelityComponent build() {
      // Each check throws if its setter was skipped. The module is required here because its view
      // provider is wired in initialize().
      Preconditions.checkBuilderRequirement(fidelityModule, FidelityModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new FidelityComponentImpl(fidelityModule, flowComponent);
    }
  }

  private static final class FidelityComponentImpl implements FidelityComponent {
    private final FidelityComponentImpl fidelityComponentImpl = this;

    /**
     * Assigned once in initialize() and reused afterwards, so every presenter this component
     * creates receives the same FidelityView instance.
     */
    private Provider<FidelityView> provideFidelityView$app_releaseProvider;

    private final FlowComponent flowComponent;

    private FidelityComponentImpl(FidelityModule fidelityModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // Must run in the constructor, before any inject call. Otherwise fidelityPresenter() would
      // call get() on a null provider.
      initialize(fidelityModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * This method and the five after it each build a use case from the FlowComponent's background
     * scheduler, main scheduler and logger plus one repository. A null from any of these accessors
     * throws. The two loyalty use cases share loyaltyProgramDataRepository.
     */
    private GetLoyaltyProgramPlanList getLoyaltyProgramPlanList() {
      return new GetLoyaltyProgramPlanList(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.loyaltyProgramDataRepository()));
    }

    private GetUserLoyaltyProgramSummary getUserLoyaltyProgramSummary() {
      return new GetUserLoyaltyProgramSummary(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.loyaltyProgramDataRepository()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    /**
     * GetCitySelected is backed by homeHighlightDataRepository rather than by a loyalty
     * repository.
     */
    private GetCitySelected getCitySelected() {
      return new GetCitySelected(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private FidelityPresenter fidelityPresenter() {
      // The arguments go in the order view, plan list, summary, login check, auth cache, user
      // profile, auth repository, city, prime session, cart quantity. Only the view comes from the
      // memoized provider. GetUserProfile, the auth cache and the auth repository are taken
      // ready-made from the FlowComponent, and the other use cases are created fresh on each call.
      return new FidelityPresenter(provideFidelityView$app_releaseProvider.get(), getLoyaltyProgramPlanList(), getUserLoyaltyProgramSummary(), checkIsUserLoggedIn(), Preconditions.checkNotNullFromComponent(flowComponent.authCacheDataSource()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), getCitySelected(), getIsPrimeSession(), getCartProductsQuantity());
    }

    private void initialize(final FidelityModule fidelityModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck.provider caches the first view the module returns, so the module's provide
      // method runs at most once per component.
      this.provideFidelityView$app_releaseProvider = DoubleCheck.provider(FidelityModule_ProvideFidelityView$app_releaseFactory.create(fidelityModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(FidelityFragment fidelityFragment) {
      injectFidelityFragment(fidelityFragment);
    }

    /**
     * Sets only the BaseFragment analytics field. A FidelityFragment reaching inject through this
     * overload gets no presenter and no Cicerone.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private FidelityFragment injectFidelityFragment(FidelityFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // The presenter is created and assigned before the Cicerone is fetched. If the FlowComponent
      // returns a null Cicerone, the call throws after the fragment already holds its presenter.
      FidelityFragment_MembersInjector.injectPresenter(instance, fidelityPresenter());
      FidelityFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
